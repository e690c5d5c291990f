/*
 * Hosts a web view that opens a student login page returning to the date-sheet site, with a
 * progress bar for page loads and a banner ad. Settings allow JavaScript, cookies and windows
 * opened by page script; such a window is added as a second full-size web view over the first in
 * the same layout and removed when the page closes it. Links stay in the web view for the
 * date-sheet host and go to an outside app for other hosts. The back key, when the web view has
 * history, is routed through a Handler message to step back one page.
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

public class DateSheetFragment extends Fragment {

    private static final String target_url = "https://vulms.vu.edu.pk//authenticateStudent.aspx?retURL=https://datesheet.vu.edu.pk/Login.aspx";
    private final static String target_url_prefix = "";
    private AdView mAdView;
    private WebView webViewDateSheet;
    /**
     * Tracks only the most recent popup; it is set to null when that popup is closed so later
     * checks see no popup.
     */
    private WebView mWebViewPopDateSheet;
    private RelativeLayout rlDateSheet;
    private ProgressBar progressBar;
    /**
     * Set from getActivity in onCreateView and passed to the ads SDK.
     */
    private Context mContext;
    private InterstitialAd mInterstitialAd;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                webViewGoBack();
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().setTitle("Date Sheet");

        View view = inflater.inflate(R.layout.fragment_date_sheet, container, false);
        mContext = getActivity();
        // Views have to be looked up before DateSheetWebView and loadAd use them.
        initialize(view);

        // The ads SDK is initialised before the banner below requests its ad.
        MobileAds.initialize(mContext, Constants.ADMOB_ID);

        DateSheetWebView();

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        return view;
    }

    public void initialize(View view) {
        webViewDateSheet = view.findViewById(R.id.webView_dateSheet);
        rlDateSheet = view.findViewById(R.id.rl_date_sheet);
        progressBar = view.findViewById(R.id.progressBar);
        mAdView = view.findViewById(R.id.adView);
    }

    private void DateSheetWebView() {
        // Hidden until onPageStarted shows it for the first load.
        progressBar.setVisibility(View.GONE);

        // Cookies are accepted so a session cookie set by one page is sent with later requests.
        CookieManager.getInstance().setAcceptCookie(true);
        WebSettings webSettings = webViewDateSheet.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // These two settings together let page script open windows, which then arrive in
        // UriChromeClient.onCreateWindow instead of replacing the current page.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);


        // Page loads go through UriWebViewClient for the progress bar and link routing; window
        // creation goes through UriChromeClient.
        webViewDateSheet.setWebViewClient(new UriWebViewClient());
        webViewDateSheet.setWebChromeClient(new UriChromeClient());
        //Load the URL
        webViewDateSheet.loadUrl("https://vulms.vu.edu.pk//authenticateStudent.aspx?retURL=https://datesheet.vu.edu.pk/Login.aspx");

        //Handle Device Back Button
        webViewDateSheet.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on key-up gives one back step per press, since a press delivers both
                // a down and an up event; with no history the event is left unhandled so the host
                // activity can treat it as a normal back.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP
                        && webViewDateSheet.canGoBack()) {
                    handler.sendEmptyMessage(1);
                    return true;
                }
                return false;
            }
        });
    }

    private void webViewGoBack() {
        webViewDateSheet.goBack();
    }


    /**
     * Creates a web view for each window the page opens and takes it out of the layout when the
     * page closes it.
     */
    class UriChromeClient extends WebChromeClient {
        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public boolean onCreateWindow(WebView view, boolean dialog,
                                      boolean userGesture, Message resultMsg) {

            Context mContext = getContext();

            mWebViewPopDateSheet = new WebView(mContext);
            mWebViewPopDateSheet.setVerticalScrollBarEnabled(false);
            mWebViewPopDateSheet.setHorizontalScrollBarEnabled(false);
            // The popup shares the main view's client type, so its links are routed the same way
            // and it drives the same progress bar.
            mWebViewPopDateSheet.setWebViewClient(new UriWebViewClient());

            WebSettings webSettings = mWebViewPopDateSheet.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSavePassword(false);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            webSettings.setDisplayZoomControls(false);

            mWebViewPopDateSheet.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));

            // Added last with match-parent size, so it is drawn over the main web view in the
            // layout.
            rlDateSheet.addView(mWebViewPopDateSheet);
            // The transport must receive the new view and the message must be sent, or the page's
            // window-open call gets no window to load into.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(mWebViewPopDateSheet);
            resultMsg.sendToTarget();

            // Returning true tells the web view that a window was supplied.
            return true;
        }


        @Override
        public void onCloseWindow(WebView window) {
            Log.d("onCloseWindow", "called");
            // The page closed its popup, so it leaves the layout, and the field forgets it.
            rlDateSheet.removeView(window);
            // The field is cleared only when the closed window is the tracked one, so closing an
            // older popup keeps the newer reference.
            if (window == mWebViewPopDateSheet) {
                mWebViewPopDateSheet = null;
            }
        }

    }


    private class UriWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Shown at the start of every page load in either web view; onPageFinished hides it
            // again.
            progressBar.setVisibility(View.VISIBLE);

        }

        /**
         * Returning false lets the calling web view load the URL itself; returning true means the
         * app handled it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The host is null for URLs without one; the equals calls below are made on constant
            // strings, so a null host simply matches neither.
            String host = Uri.parse(url).getHost();

            // When this branch matches, any tracked popup is hidden, removed from the layout and
            // forgotten before the load goes ahead in the calling web view.
            if (target_url_prefix.equals(host)) {

                // Close the popup WebView
                if (mWebViewPopDateSheet != null) {
                    mWebViewPopDateSheet.setVisibility(View.GONE);
                    rlDateSheet.removeView(mWebViewPopDateSheet);
                    mWebViewPopDateSheet = null;
                }
                return false;

            }
            // Example: a link to the date-sheet host loads in place, while a link to any other
            // host falls through to an outside app.
            if ("datesheet.vu.edu.pk".equals(host)) {
                return false;
            }

            // startActivity throws if no installed app can handle this URL.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Hides the bar when either web view finishes a page.
            progressBar.setVisibility(View.GONE);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.d("onReceivedSslError", "onReceivedSslError");
        }

    }
}
