/*
 * Shows a website inside a WebView, with a progress bar, back-key navigation, popup windows and a
 * banner ad. onCreateView initializes the ads SDK, finds the views, configures the WebView, loads
 * target_url, and then loads the banner. UriWebViewClient decides where each link opens. Links
 * with an empty host or the target site's own host stay in the WebView, and any other URL goes to
 * the system through an ACTION_VIEW intent. UriChromeClient answers the page's window-open
 * requests with a popup WebView laid over the main one in rlStudentHandBook. That popup is tracked
 * in mWebViewPopStudentHandBook until it is closed or removed. A back press while the WebView has
 * history is turned into handler message 1, which calls goBack.
 */
package com.app.markhor.vustudypoint.fragments;

import android.annotation.SuppressLint;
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

public class StudentHandBookFragment extends Fragment
{

    private WebView webViewStudentHandBook;
    private ProgressBar progressBar;
    private static final String target_url = "http://handbook.vu.edu.pk/";
    private static final String target_url_prefix = "";
    /**
     * Null when no popup is open. onCreateWindow sets it to the newest popup, and onCloseWindow or
     * an empty-host link clears it after removing the view.
     */
    private WebView mWebViewPopStudentHandBook;
    private RelativeLayout rlStudentHandBook;


    //  AdMob
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;



    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment,
     * normally the main thread. Message 1 is the only one handled, and it makes the WebView go
     * back. Posting the message defers goBack until key dispatch has returned.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == 1)
            {
                webViewGoBack();
            }
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getActivity().setTitle("Student Hand Book");
        View studentHandBook = inflater.inflate(R.layout.fragment_student_hand_book, container, false);

        MobileAds.initialize(getContext(), Constants.ADMOB_ID);
        initialize(studentHandBook);
        studentHandBookWebview();

        //  Ad Request
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        return studentHandBook;
    }

    public void initialize(View view)
    {

        webViewStudentHandBook = view.findViewById(R.id.webView_student_hand_book);
        rlStudentHandBook = view.findViewById(R.id.rl_student_hand_book);
        progressBar = view.findViewById(R.id.progressBar);
        mAdView = view.findViewById(R.id.adView);
    }

    private void studentHandBookWebview()
    {
        // The bar stays hidden until onPageStarted shows it for the first load.
        progressBar.setVisibility(View.GONE);

        // CookieManager is a process-wide singleton, so this setting applies to every WebView in
        // the app, the popups included.
        CookieManager.getInstance().setAcceptCookie(true);

        WebSettings webSettings = webViewStudentHandBook.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // Together these lay the page out at its own viewport width and then zoom out so the whole
        // width fits on screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Along with setJavaScriptCanOpenWindowsAutomatically, this lets the page's window-open
        // requests reach UriChromeClient.onCreateWindow instead of loading in the same view.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        webSettings.setDisplayZoomControls(false);

        webViewStudentHandBook.setWebViewClient(new UriWebViewClient());
        webViewStudentHandBook.setWebChromeClient(new UriChromeClient());
        webViewStudentHandBook.loadUrl(target_url);

        webViewStudentHandBook.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only ACTION_UP counts, so a single press, which sends both a down and an up
                // event, triggers one goBack. Returning true consumes the key; returning false
                // lets the activity handle back, for example when there is no history.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP)
                {
                    if (webViewStudentHandBook.canGoBack() == true)
                    {
                        handler.sendEmptyMessage(1);
                        return true;
                    } else
                    {
                        return false;
                    }
                }
                return false;
            }
        });
    }

    //  WebViewGoBack
    private void webViewGoBack()
    {
        webViewStudentHandBook.goBack();
    }


    //  Internal Browsing Starts Here for http.
    private class UriWebViewClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Uri.getHost returns null for a URL without an authority. Neither equals check below
            // matches null, so such URLs fall through to the intent.
            String host = Uri.parse(url).getHost();

            // An empty host also dismisses any open popup, and the URL then loads in the view that
            // requested it.
            if ("".equals(host))
            {
                if (mWebViewPopStudentHandBook != null)
                {
                    mWebViewPopStudentHandBook.setVisibility(View.GONE);
                    rlStudentHandBook.removeView(mWebViewPopStudentHandBook);
                    mWebViewPopStudentHandBook = null;
                }
                return false;
            }
            if ("handbook.vu.edu.pk".equals(host))
            {
                return false;
            }

            // Otherwise allow the OS to handle it
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // startActivity throws ActivityNotFoundException if no installed app handles the URL.
            startActivity(intent);
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError)
        {
            Log.d("onReceivedSslError", "onReceivedSslError");
        }

    }
    //  Internal Browsing Ends Here

    class UriChromeClient extends WebChromeClient
    {

        @Override
        @SuppressLint("SetJavaScriptEnabled")
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg)
        {
            // getContext() is null if the fragment has been detached, so this relies on the
            // fragment still being attached.
            mWebViewPopStudentHandBook = new WebView(getContext());
            mWebViewPopStudentHandBook.setVerticalScrollBarEnabled(false);
            mWebViewPopStudentHandBook.setHorizontalScrollBarEnabled(false);
            // The popup shares the main client, so its links follow the same host rules and its
            // page loads toggle the same progressBar.
            mWebViewPopStudentHandBook.setWebViewClient(new UriWebViewClient());

            WebSettings webSettings = mWebViewPopStudentHandBook.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Stops the WebView from offering to save passwords typed into the popup.
            webSettings.setSavePassword(false);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            webSettings.setDisplayZoomControls(false);
            // MATCH_PARENT on both axes makes the popup cover the whole of rlStudentHandBook, laid
            // over the main WebView.
            mWebViewPopStudentHandBook.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));

            rlStudentHandBook.addView(mWebViewPopStudentHandBook);

            // Putting the new WebView into the transport and sending resultMsg tells the opener
            // where the new window loads. Returning true reports that a window was created.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(mWebViewPopStudentHandBook);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onCloseWindow(WebView window)
        {
            Log.d("onCloseWindow", "called");
            // The page closed its popup, so it leaves the layout, and the field forgets it.
            rlStudentHandBook.removeView(window);
            if (window == mWebViewPopStudentHandBook)
            {
                mWebViewPopStudentHandBook = null;
            }
        }
    }

}
