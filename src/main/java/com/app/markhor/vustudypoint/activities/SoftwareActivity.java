/*
 * Shows a Dropbox shared folder in a WebView, with a back button, a banner ad and a guide bubble
 * over a close icon once pages load. onCreate sets mContext, binds the views and fonts in
 * initialize, then configures and loads the WebView in SoftwareWebView. UriWebViewClient keeps
 * Dropbox pages in the app and sends other hosts to the system. UriChromeClient places windows
 * opened by scripts as full-size WebViews over the main one. A back key release is turned into a
 * Handler message, so the WebView's history is used before the activity is left.
 */
package com.app.markhor.vustudypoint.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class SoftwareActivity extends AppCompatActivity {

    /**
     * Put in front of the Dropbox host name in the host check of shouldOverrideUrlLoading.
     */
    private static final String target_url_prefix = "";
    private WebView webViewSoftware;
    private static final String target_url = "https://www.dropbox.com/sh/examplefolder02/EXAMPLEKEY02?dl=0";
    private RelativeLayout rlSoftware;
    View softwareCross;
    /**
     * Holds the latest popup or null; both the empty-host branch and onCloseWindow null it after
     * removing the view.
     */
    private WebView mWebViewSoftwarePop;
    private ProgressBar progressBar;
    private AdView mAdView;
    private Context mContext;
    Typeface tittleTypeface;
    Typeface contentTypeface;
    private InterstitialAd mInterstitialAd;
    Button btBack;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            if (msg.what == 1) {
                webViewGoBack();
            }
        }};




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_software);
        // Set before initialize, because the font loading there reads mContext.
        mContext = SoftwareActivity.this;
        MobileAds.initialize(this, Constants.ADMOB_ID);
        initialize();
        // Uses progressBar and webViewSoftware, so it must come after initialize has bound them.
        SoftwareWebView();
        //Initialize Back Button
        btBack = findViewById(R.id.bt_back);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //Initialize Google Admob
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Also binds mAdView, which loadAd in onCreate needs to be non-null.
     */
    public void initialize() {
        webViewSoftware = findViewById(R.id.webView_software);
        rlSoftware = findViewById(R.id.rl_software);
        progressBar = findViewById(R.id.progressBarSoftware);
        softwareCross = findViewById(R.id.software_cross);
        tittleTypeface = ResourcesCompat.getFont(mContext,R.font.cabin_bold);
        contentTypeface = ResourcesCompat.getFont(mContext,R.font.cabin_regular);
        mAdView = findViewById(R.id.adView);
    }

    //GuideView Dialogue Box
    private void SoftwareGuideView() {

            // Built again after every onPageFinished, popup loads included, and dismissed by
            // tapping the highlighted close icon.
            new GuideView.Builder(mContext)
                    .setTitle("CLICK ON THIS ICON")
                    .setTargetView(softwareCross)
                    .setContentSpan((Spannable) Html.fromHtml("<font color='blue'>Click here to close this message and get your software.</p>"))
                    .setDismissType(DismissType.targetView)
                    .setTitleTypeFace(tittleTypeface)
                    .setContentTypeFace(contentTypeface)
                    .build()
                    .show();

    }

    //Web View
    @SuppressLint("SetJavaScriptEnabled")
    private void SoftwareWebView() {

        // onPageStarted makes it visible and onPageFinished hides it again.
        progressBar.setVisibility(View.GONE);
        CookieManager.getInstance().setAcceptCookie(true);
        WebSettings settings = webViewSoftware.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Needed, along with setSupportMultipleWindows, for page scripts to reach onCreateWindow
        // without a user tap.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //if you need multiple windows
        settings.setSupportMultipleWindows(true);
        //if windows will be used using webpage javascript, need to implements onCreateWindow
        webViewSoftware.setWebViewClient(new UriWebViewClient());
        webViewSoftware.setWebChromeClient(new UriChromeClient());

        // Enable zoom controls
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setSavePassword(true);
        webViewSoftware.loadUrl(target_url);
        webViewSoftware.setOnKeyListener(new WebView.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key release triggers, so each press goes back once. When there is no
                // history, false is returned and the activity's back handling closes the screen.
                if(keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP && webViewSoftware.canGoBack()){
                    handler.sendEmptyMessage(1);
                    return true;
                }
                return false;
            }
        });

    }

    private void webViewGoBack() {

        // Only reached from the handler, after canGoBack has already been checked.
        webViewSoftware.goBack();

    }

    class UriChromeClient extends WebChromeClient {

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog,
                                      boolean isUserGesture, Message resultMsg)
        {
            // Only the most recent popup is kept here, so only that one can be removed by the
            // empty-host branch.
            mWebViewSoftwarePop = new WebView(SoftwareActivity.this);
            mWebViewSoftwarePop.setVerticalScrollBarEnabled(false);
            mWebViewSoftwarePop.setHorizontalScrollBarEnabled(false);
            mWebViewSoftwarePop.setWebViewClient(new UriWebViewClient());
            WebSettings settings = mWebViewSoftwarePop.getSettings();
            // Set Web View Settings
            settings.setJavaScriptEnabled(true);
            settings.setSavePassword(true);

            // Enable zoom controls
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(true);
            settings.setDisplayZoomControls(false);
            // A MATCH_PARENT size inside rlSoftware puts the popup over the whole main WebView.
            mWebViewSoftwarePop.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            rlSoftware.addView(mWebViewSoftwarePop);

            // Sets the new WebView on the transport from resultMsg and sends it back, which
            // delivers the window to the requesting page; returning true confirms a window was
            // made.
            WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
            transport.setWebView(mWebViewSoftwarePop);
            resultMsg.sendToTarget();

            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            Log.d("onCloseWindow", "called");
            // The page closed its popup, so it leaves the layout, and the field forgets it.
            rlSoftware.removeView(window);
            // An older, untracked popup closing must not clear the reference to the current one.
            if (window == mWebViewSoftwarePop) {
                mWebViewSoftwarePop = null;
            }
        }

    }

    /**
     * Installed on the main WebView and on each popup, so link routing, the progress bar and the
     * guide bubble act on both.
     */
    private class UriWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // A URL with no authority gives a null host, which fails both checks below and ends at
            // the system intent.
            String host = Uri.parse(url).getHost();

            // With an empty host, the tracked popup is hidden and removed, and the URL still loads
            // in the calling WebView.
            if ("".equals(host)) {
                if (mWebViewSoftwarePop != null){
                    mWebViewSoftwarePop.setVisibility(View.GONE);
                    rlSoftware.removeView(mWebViewSoftwarePop);
                    mWebViewSoftwarePop = null;
                }
                return false;
            }

            // A match returns false, so the link loads in place in the WebView that raised the
            // callback.
            if ((target_url_prefix+"www.dropbox.com").equals(host)) {
                return false;
            }

            // Otherwise allow the OS to handle it
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Returning true keeps the WebView from loading the URL after it was handed to another
            // app.
            startActivity(i);
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // Delays the guide bubble by one second after loading ends; the new Handler posts to
            // the looper of the calling thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
            SoftwareGuideView();
                }
            }, 1000L);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            Log.d("onReceivedSslError", "onReceivedSslError");

        }

    }

}
