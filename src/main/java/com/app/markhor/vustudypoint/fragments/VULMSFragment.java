/*
 * Shows the portal at target_url in a WebView inside a fragment, plus a banner ad. onCreateView
 * binds the views, configures the WebView and loads the portal; UriWebViewClient keeps portal-host
 * links in the app, sends other hosts to an external viewer and toggles the progress bar, while
 * UriChromeClient opens script-requested windows as a second WebView stacked over the first.
 * mWebViewPop is the shared popup reference, set in onCreateWindow and cleared in onCloseWindow or
 * when a link with an empty host is followed. The back key goes through a Handler so the main view
 * steps back through its history.
 */
package com.app.markhor.vustudypoint.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class VULMSFragment extends Fragment {

    /**
     * Main browser view; its history drives the back-key handling, and it stays underneath any
     * popup added to rlVULMS.
     */
    private WebView webViewVULMS;

    //  Urls
    private static final String target_url = "https://vulms.vu.edu.pk/";
    private static final String target_url_prefix = "";

    //  WebChromeView
    private WebView mWebViewPop;
    /**
     * Parent layout of both WebViews; popups are added to and removed from it, so it must be bound
     * by initialize before any popup can open.
     */
    private RelativeLayout rlVULMS;

    /**
     * Hidden at setup, shown by onPageStarted and hidden again by onPageFinished, for the main
     * view and popups alike since both use UriWebViewClient.
     */
    private ProgressBar progressBar;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle("VULMS");
        View view = inflater.inflate(R.layout.fragment_vulms, container, false);

        // The ads SDK is started with the id from Constants before the banner request further down
        // is made.
        MobileAds.initialize(getContext(), Constants.ADMOB_ID);

        // initialize must run first: VULMSWebView and the ad load dereference the fields it binds
        // and would throw NullPointerException otherwise.
        initialize(view);
        VULMSWebView();

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void VULMSWebView() {

        progressBar.setVisibility(View.GONE);

        CookieManager.getInstance().setAcceptCookie(true);

        WebSettings webSettings = webViewVULMS.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Both this flag and multiple-window support are needed for the WebView to call
        // UriChromeClient.onCreateWindow when a page asks for a new window; without them the
        // target opens in the same view instead.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSavePassword(true);

        webViewVULMS.setWebViewClient(new UriWebViewClient());
        webViewVULMS.setWebChromeClient(new UriChromeClient());
        webViewVULMS.loadUrl(target_url);

        // Set keypress listener for backbutton
        webViewVULMS.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key release and only when there is history to return to; returning
                // false in every other case lets the host activity handle back itself.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && webViewVULMS.canGoBack()) {
                    // goBack is deferred through the handler as message 1 rather than called
                    // inside the key callback.
                    handler.sendEmptyMessage(1);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; only message code 1 is acted
     * on, any other what value is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {

            if(msg.what == 1){
                webViewGoBack();
            }
        }
    };

    private void webViewGoBack() {
        webViewVULMS.goBack();
    }

    public void initialize(View view) {

        webViewVULMS = view.findViewById(R.id.webView_vulms);
        rlVULMS = view.findViewById(R.id.rl_vulms);
        progressBar = view.findViewById(R.id.progressBar);
        mAdView = view.findViewById(R.id.adView);
    }

    /**
     * Shared by the main view and every popup, so link routing and the progress bar behave the
     * same in both.
     */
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

            // After the popup is removed this branch still falls through to return false, so the
            // WebView loads the empty-host link itself.
            if ("".equals(host)) {  // Empty host: close the popup window
                if (mWebViewPop != null) {
                    mWebViewPop.setVisibility(View.GONE);
                    rlVULMS.removeView(mWebViewPop);
                    mWebViewPop = null;
                }
            } else if (!"vulms.vu.edu.pk".equals(host)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler sslErrorHandler,
                                       SslError sslError) {
            // Logs, then defers to the default WebViewClient handling, which cancels the load
            // rather than proceeding past the certificate error.
            Log.d("onReceivedSslError", "onReceivedSslError");
            super.onReceivedSslError(view, sslErrorHandler, sslError);
        }

    }

    class UriChromeClient extends WebChromeClient {

        @Override
        @SuppressLint("SetJavaScriptEnabled")
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

            Context context = getContext();

            // Each call replaces mWebViewPop with a fresh WebView on the fragment context; the
            // popup gets the same view client but no chrome client.
            mWebViewPop = new WebView(context);
            mWebViewPop.setVerticalScrollBarEnabled(false);
            mWebViewPop.setHorizontalScrollBarEnabled(false);
            mWebViewPop.setWebViewClient(new UriWebViewClient());
            WebSettings Settings = mWebViewPop.getSettings();
            Settings.setJavaScriptEnabled(true);
            Settings.setSavePassword(true);
            Settings.setBuiltInZoomControls(true);
            Settings.setSupportZoom(true);
            Settings.setDisplayZoomControls(false);
            // MATCH_PARENT makes the popup fill rlVULMS, and being added last it draws over the
            // main WebView.
            mWebViewPop.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            rlVULMS.addView(mWebViewPop);

            // The WebView expects the new view placed in the transport carried by resultMsg and
            // the message sent; returning true reports that a window was created, so the page's
            // new window loads into the popup.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(mWebViewPop);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            Log.d("onCloseWindow", "called");
            // The page closed its popup, so it leaves the layout, and the field forgets it.
            rlVULMS.removeView(window);
            if (window == mWebViewPop) {
                mWebViewPop = null;
            }
        }
    }

}
