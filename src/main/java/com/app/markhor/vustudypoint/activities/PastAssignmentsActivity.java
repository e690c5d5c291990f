/*
 * Shows a Dropbox shared folder inside a WebView, with a banner ad, a back button and a guide
 * bubble that points at a close icon. onCreate sets the context, binds the views in initialize,
 * then configures and loads the WebView. The inner WebViewClient keeps Dropbox links in the app
 * and hands other hosts to the system, while the WebChromeClient turns page-requested windows into
 * extra WebViews laid over the main one. The hardware back key goes through a Handler message so
 * the WebView steps back through its history before the activity itself is left.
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

public class PastAssignmentsActivity extends AppCompatActivity {

    /**
     * Joined in front of the Dropbox host name when shouldOverrideUrlLoading decides which links
     * stay in the WebView.
     */
    private static final String target_url_prefix = "";
    private WebView webViewPastAssignments;
    private static final String target_url = "https://www.dropbox.com/sh/examplefolder01/EXAMPLEKEY01/Assignments?dl=0";
    private RelativeLayout rlPastAssignments;
    private View pastAssignmentsCross;
    /**
     * Latest popup created by onCreateWindow, or null when none is tracked;
     * shouldOverrideUrlLoading and onCloseWindow both null it after taking the view out of the
     * layout.
     */
    private WebView mWebViewPastAssignmentsPop;
    private ProgressBar progressBar;
    private AdView mAdView;
    private Context mContext;
    private Typeface tittleTypeface;
    private Typeface contentTypeface;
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
        setContentView(R.layout.activity_past_assignments);
        // Must be set before initialize, which loads the fonts through this context.
        mContext = PastAssignmentsActivity.this;
        MobileAds.initialize(mContext, Constants.ADMOB_ID);
        // initialize has to run first, because pastAssignmentsWebView uses progressBar and the
        // WebView, and loadAd below uses mAdView, all bound there.
        initialize();
        pastAssignmentsWebView();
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

    private void initialize(){
        webViewPastAssignments = findViewById(R.id.webView_past_assignments);
        rlPastAssignments = findViewById(R.id.rl_past_assignments);
        progressBar = findViewById(R.id.progressBarPastAssignments);
        pastAssignmentsCross = findViewById(R.id.past_assignments_cross);
        // These fonts are used only by the guide bubble in PastAssignmentsGuideView.
        tittleTypeface = ResourcesCompat.getFont(mContext,R.font.cabin_bold);
        contentTypeface = ResourcesCompat.getFont(mContext,R.font.cabin_regular);
        mAdView = findViewById(R.id.adView);
    }

    //GuideView Dialogue Box
    private void PastAssignmentsGuideView() {

        // Points at the close icon, and with DismissType.targetView the bubble goes away when that
        // icon is tapped. It is called from onPageFinished, so a new bubble is built after every
        // finished load, popup loads included.
        new GuideView.Builder(mContext)
                .setTitle("CLICK ON THIS ICON")
                .setTargetView(pastAssignmentsCross)
                .setContentSpan((Spannable) Html.fromHtml("<font color='blue'>Click here to close this message and get your assignments.</p>"))
                .setDismissType(DismissType.targetView)
                .setTitleTypeFace(tittleTypeface)
                .setContentTypeFace(contentTypeface)
                .build()
                .show();

    }

    //Web View
    @SuppressLint("SetJavaScriptEnabled")
    private void pastAssignmentsWebView() {

        // Stays hidden until the first onPageStarted makes it visible.
        progressBar.setVisibility(View.GONE);
        CookieManager.getInstance().setAcceptCookie(true);
        WebSettings settings = webViewPastAssignments.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Together with multiple-window support, this lets page scripts open windows, which
        // UriChromeClient.onCreateWindow turns into popup WebViews.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //if you need multiple windows
        settings.setSupportMultipleWindows(true);
        //if windows will be used using webpage javascript, need to implements onCreateWindow
        webViewPastAssignments.setWebViewClient(new UriWebViewClient());
        webViewPastAssignments.setWebChromeClient(new UriChromeClient());

        // Enable zoom controls
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setSavePassword(true);
        webViewPastAssignments.loadUrl(target_url);
        webViewPastAssignments.setOnKeyListener(new WebView.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key release counts, so one press moves back one page, not two. With no
                // history the event is not consumed, and the activity's own back handling runs.
                if(keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP && webViewPastAssignments.canGoBack()){
                    handler.sendEmptyMessage(1);
                    return true;
                }
                return false;
            }
        });

    }

    private void webViewGoBack() {

        // Reached only through the handler, after the key listener has checked canGoBack.
        webViewPastAssignments.goBack();

    }

    class UriChromeClient extends WebChromeClient {

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog,
                                      boolean isUserGesture, Message resultMsg)
        {
            // The field is overwritten for each new window, so an earlier popup stays in the
            // layout with no reference kept here.
            mWebViewPastAssignmentsPop = new WebView(PastAssignmentsActivity.this);
            mWebViewPastAssignmentsPop.setVerticalScrollBarEnabled(false);
            mWebViewPastAssignmentsPop.setHorizontalScrollBarEnabled(false);
            mWebViewPastAssignmentsPop.setWebViewClient(new UriWebViewClient());
            WebSettings settings = mWebViewPastAssignmentsPop.getSettings();
            // Set Web View Settings
            settings.setJavaScriptEnabled(true);
            settings.setSavePassword(true);

            // Enable zoom controls
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(true);
            settings.setDisplayZoomControls(false);
            // Filling the RelativeLayout makes the popup cover the main WebView until it is
            // removed.
            mWebViewPastAssignmentsPop.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            rlPastAssignments.addView(mWebViewPastAssignmentsPop);

            // The transport in resultMsg is how WebView receives the new window: setting the popup
            // on it and sending the message hands it to the page, and returning true reports that
            // a window was created.
            WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
            transport.setWebView(mWebViewPastAssignmentsPop);
            resultMsg.sendToTarget();

            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            Log.d("onCloseWindow", "called");
            // The page closed its popup, so it leaves the layout, and the field forgets it.
            rlPastAssignments.removeView(window);
            // Comparing with the field keeps a newer popup tracked when an older one closes.
            if (window == mWebViewPastAssignmentsPop) {
                mWebViewPastAssignmentsPop = null;
            }
        }

    }

    /**
     * Shared by the main WebView and every popup, so the progress bar, link routing and guide
     * bubble work the same in both.
     */
    private class UriWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // getHost returns null for a URL with no authority; null matches neither check below,
            // so such links go to the system intent.
            String host = Uri.parse(url).getHost();

            // An empty host closes the tracked popup, if there is one, and lets the WebView load
            // the URL itself.
            if ("".equals(host)) {
                if (mWebViewPastAssignmentsPop != null){
                    mWebViewPastAssignmentsPop.setVisibility(View.GONE);
                    rlPastAssignments.removeView(mWebViewPastAssignmentsPop);
                    mWebViewPastAssignmentsPop = null;
                }
                return false;
            }

            // Returning false here means the WebView that fired the callback loads the link in
            // place.
            if ((target_url_prefix+"www.dropbox.com").equals(host)) {
                return false;
            }

            // Otherwise allow the OS to handle it
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Returning true after starting the intent stops the WebView from also loading the
            // URL.
            startActivity(i);
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // Shows the guide bubble one second after the page ends; the Handler posts to the
            // looper of the thread that runs this callback.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    PastAssignmentsGuideView();
                }
            }, 1000L);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            Log.d("onReceivedSslError", "onReceivedSslError");

        }

    }

}
