/*
 * Shows one category's handouts: the header takes the string extra stored under the subclass's
 * key, a WebView with JavaScript on loads the subclass's address, and a banner ad is requested at
 * the bottom. Subclasses fix the key and address in their no-argument constructors, which run
 * before onCreate, so both fields are set by the time the page is built.
 */
package com.app.markhor.vustudypoint.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * One category's handouts page: the card title, sent by HandoutsAdapter under the category's own
 * key, in the header, and the category's shared folder in a WebView. Each category names its key
 * and address.
 */
public abstract class HandoutsActivity extends AppCompatActivity {

    private final String titleKey;
    private final String targetUrl;
    TextView tvTittle;
    Button btBack;
    private WebView webViewHandouts;
    private AdView mAdView;

    /**
     * Called only by subclass constructors; the system creates the activity through the subclass's
     * no-argument constructor.
     */
    protected HandoutsActivity(String titleKey, String targetUrl) {
        this.titleKey = titleKey;
        this.targetUrl = targetUrl;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handouts);

        // The ads SDK is initialized before the banner below requests its ad.
        MobileAds.initialize(this, Constants.ADMOB_ID);

        tvTittle = findViewById(R.id.tv_handouts_tittle);
        // If the intent has no extra under titleKey, getStringExtra returns null and the header
        // shows no text.
        tvTittle.setText(getIntent().getStringExtra(titleKey));

        webViewHandouts = findViewById(R.id.webView_handouts);
        webViewHandouts.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links that are followed inside this WebView rather than
        // handing them to a browser.
        webViewHandouts.setWebViewClient(new WebViewClient());
        webViewHandouts.loadUrl(targetUrl);

        btBack = findViewById(R.id.bt_back);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does exactly what the system back key does.
                onBackPressed();
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
