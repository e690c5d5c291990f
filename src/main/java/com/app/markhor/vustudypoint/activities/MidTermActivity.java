/*
 * Loads a shared folder page in a WebView, with pull to refresh, a progress bar, a delayed guide
 * overlay and a banner ad. onCreate sets the layout from layoutId, calls initialize to look up
 * views and fonts, then calls MidTermWebView to configure the WebView and load targetUrl. Both
 * hooks are protected, so a subclass can reuse the whole flow with another layout and address.
 * UriWebViewClient decides which links stay in the WebView and which go to other apps, while
 * UriChromeClient lays popup windows over the page inside rlMidTerm and removes them when closed.
 * Back key presses step through WebView history via a Handler before the activity itself closes.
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
import android.view.ViewGroup;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class MidTermActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    private static final String target_url_prefix = "";
    private static final String target_url = "https://www.dropbox.com/sh/urzwuiadwx4ai29/AAC4kUeoGh0HBqnvr4iKJWVDa?dl=0";
    /**
     * The main page view and the newest popup; mWebViewMidTermPop is null whenever no popup is
     * tracked.
     */
    private WebView webViewMidTerm, mWebViewMidTermPop;
    private RelativeLayout rlMidTerm;
    private Context mContext;
    Button btBack;
    private ProgressBar progressBar;
    View midTermCross;
    Typeface tittleTypeface, contentTypeface;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (1 == msg.what) {
                webViewGoBack();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutId must give a layout holding every id that initialize looks up, or those lookups
        // return null and the later calls on them throw.
        setContentView(layoutId());

        // Set before initialize, which loads the fonts through it.
        mContext = this;

        MobileAds.initialize(this, Constants.ADMOB_ID);

        // Must run before MidTermWebView and loadAd, which use the views it finds.
        initialize();

        MidTermWebView();

        btBack = findViewById(R.id.bt_back);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the activity directly; stepping back through WebView pages happens only
                // through the key listener, and only while the WebView has focus.
                onBackPressed();
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * The page's layout and address; FinalTermActivity gives its own.
     */
    protected int layoutId() {
        return R.layout.activity_mid_term;
    }

    /**
     * Called on each load, including every refresh.
     */
    protected String targetUrl() {
        return target_url;
    }

    public void initialize() {
        webViewMidTerm = findViewById(R.id.webView_mid_term);
        rlMidTerm = findViewById(R.id.rl_mid_term);
        progressBar = findViewById(R.id.progressBarMidTerm);
        midTermCross = findViewById(R.id.mid_term_cross);
        tittleTypeface = ResourcesCompat.getFont(mContext, R.font.cabin_bold);
        contentTypeface = ResourcesCompat.getFont(mContext, R.font.cabin_regular);

        mSwipeRefreshLayout = findViewById(R.id.swipeToReferesh);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mAdView = findViewById(R.id.adView);
    }

    @Override
    public void onRefresh() {
        // loadUrl returns without waiting for the page, so the swipe indicator is hidden as soon
        // as the reload starts; the progress bar is what tracks the actual load.
        mSwipeRefreshLayout.setRefreshing(true);//show the refresh icon
        MidTermWebView();
        mSwipeRefreshLayout.setRefreshing(false);//stop refreshing
    }

    /**
     * Shows a guide bubble pointing at midTermCross that stays until that view is tapped, as
     * DismissType.targetView sets. It is scheduled after each page finish, so a refresh or a popup
     * page shows it again.
     */
    private void FinalTermGuideView() {
        new GuideView.Builder(mContext)
                .setTitle("CLICK ON THIS ICON")
                .setTargetView(midTermCross)
                .setContentSpan((Spannable) Html.fromHtml("<font color='blue'>Click here to close this message and get your papers.</p>"))
                .setDismissType(DismissType.targetView)
                .setTitleTypeFace(tittleTypeface)
                .setContentTypeFace(contentTypeface)
                .build()
                .show();
    }

    /**
     * Re-applies the settings and clients on every call, then loads targetUrl. The progress bar is
     * hidden first and shown again by onPageStarted. Multiple windows are enabled so that popup
     * requests reach UriChromeClient.onCreateWindow.
     */
    private void MidTermWebView() {

        progressBar.setVisibility(View.GONE);
        CookieManager.getInstance().setAcceptCookie(true);
        WebSettings settings = webViewMidTerm.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setSavePassword(true);
        webViewMidTerm.setWebViewClient(new UriWebViewClient());
        webViewMidTerm.setWebChromeClient(new UriChromeClient());

        webViewMidTerm.loadUrl(targetUrl());

        webViewMidTerm.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key's release, so one press moves one page back; the down event
                // is left unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (webViewMidTerm.canGoBack()) {
                        handler.sendEmptyMessage(1);
                        return true;
                    }
                }
                // Returning false lets the back key reach the activity, which closes when the
                // WebView has no history to go back to.
                return false;
            }
        });

    }

    private void webViewGoBack() {
        webViewMidTerm.goBack();
    }

    class UriChromeClient extends WebChromeClient {
        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {

            // Builds a full-size view in rlMidTerm for the page's new window; the field keeps only
            // the newest one.
            mWebViewMidTermPop = new WebView(mContext);
            mWebViewMidTermPop.setVerticalScrollBarEnabled(false);
            mWebViewMidTermPop.setHorizontalScrollBarEnabled(false);
            mWebViewMidTermPop.setWebViewClient(new UriWebViewClient());


            WebSettings settings = mWebViewMidTermPop.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSavePassword(true);
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(true);
            settings.setDisplayZoomControls(false);
            mWebViewMidTermPop.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            rlMidTerm.addView(mWebViewMidTermPop);

            // Setting the view on the transport and sending the message is what connects the new
            // window to the page; returning true tells WebView a window was made.
            WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) message.obj;
            webViewTransport.setWebView(mWebViewMidTermPop);
            message.sendToTarget();

            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            Log.d("onCloseWindow", "called");
            // The page closed its popup, so it leaves the layout, and the field forgets it.
            rlMidTerm.removeView(window);
            if (window == mWebViewMidTermPop) {
                mWebViewMidTermPop = null;
            }
        }

    }

    private class UriWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            Uri uri = Uri.parse(url);
            String host = uri.getHost();

            if ("".equals(host)) {
                if (mWebViewMidTermPop != null) {
                    mWebViewMidTermPop.setVisibility(View.GONE);
                    rlMidTerm.removeView(mWebViewMidTermPop);
                    mWebViewMidTermPop = null;
                }
                return false;
            }

            // Exact match only, so a link to any other dropbox.com subdomain takes the next
            // branch.
            if ("www.dropbox.com".equals(host)) {
                return false;
            }

            // Opens the link in an outside app via ACTION_VIEW; returning true stops the WebView
            // from loading it itself.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // WebViewClient callbacks run on the main thread, so this Handler posts there, and the
            // guide appears 1000 ms after the page reports it has finished.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FinalTermGuideView();
                }
            }, 1000);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            Log.d("onReceivedSslError", "onReceivedSslError");
        }
    }



}
