/*
 * Shows a one-column scrolling list of media science courses under a title passed in by the
 * launching screen, with a back button and a banner ad. onCreate reads the title from the intent
 * extras, hands the still empty course list to MediaSciencesAdapter and attaches it to the
 * RecyclerView, and only then fills the list in coursesArray. The list field is the state those
 * steps share. The ads SDK is initialised first, and the banner request is built and loaded at the
 * very end of onCreate.
 */
package com.app.markhor.vustudypoint.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.adapters.MediaSciencesAdapter;
import com.app.markhor.vustudypoint.models.MediaScience;
import com.app.markhor.vustudypoint.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class MediaSciencesListActivity extends AppCompatActivity {

    /**
     * Title text from the "mediaSciences" extra, written straight into tvTittle.
     */
    String mediaScienceName;
    MediaSciencesAdapter mediaSciencesAdapter;
    TextView tvTittle;
    private RecyclerView rvMediaScience;
    /**
     * Backing list for the adapter, created with the activity and filled once per onCreate, so a
     * recreated activity starts again from an empty list.
     */
    private ArrayList<MediaScience> mediaSciencesList = new ArrayList<>();
    Button btBack;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_sciences_list);

        // Initialises the ads SDK with the app id from Constants before the banner at the end of
        // onCreate asks for an ad.
        MobileAds.initialize(this, Constants.ADMOB_ID);

        Intent intentMediaScienceList = getIntent();
        // The launching intent must carry extras with a "mediaSciences" string; getExtras()
        // returns null when there are none, and the getString call would then throw.
        Bundle bundleMediaScienceList = intentMediaScienceList.getExtras();
        mediaScienceName = bundleMediaScienceList.getString("mediaSciences");

        tvTittle = findViewById(R.id.tv_media_science);
        tvTittle.setText(mediaScienceName);

        rvMediaScience = findViewById(R.id.rv_media_science);
        mediaSciencesAdapter = new MediaSciencesAdapter(this, mediaSciencesList);
        // A span count of 1 gives a single column, so the grid behaves as a plain vertical list.
        rvMediaScience.setLayoutManager(new GridLayoutManager(this, 1));
        rvMediaScience.setAdapter(mediaSciencesAdapter);

        // Fills the list after it was handed to the adapter, and no notify call follows; moving
        // this past the first layout pass, or into a background task, would need one.
        coursesArray();

        btBack = findViewById(R.id.bt_media_science_back);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as the system back key; nothing here overrides onBackPressed, so it
                // closes this screen.
                onBackPressed();
            }
        });


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Adds 20 fixed courses, each with the shared media science background drawable. Rows appear
     * in insertion order, so MCM 101 is first and MCM 610 last. Calling it twice would list every
     * course twice, since add does not skip duplicates.
     */
    private void coursesArray() {

        mediaSciencesList.add(new MediaScience("MCM 101 Introduction to Mass Communication", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCM 301 Communication Skills", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCM 304 Mass Media in Pakistan", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCM 310 Journalistic Writing", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCM 311 Reporting and Sub-Editing", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCD 401 Camera basics, principles and practices", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCM 401 Fundamental of Public Relations", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCD 402 Lighting for TV Production", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCD 403 Music Production", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCM 411 Introduction to Broadcasting", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCD 501 TV Direction", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCM 501 Advertising for Print and Electronic Media", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCD 502 Script Writing", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCD 504 Acting and Performance", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCM 511 Theories of Communication", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCM 514 Features & Column Writing", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCM 515 Radio News Reporting & Production", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCM 516 TV News Reporting & Production", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCM 604 International Communication", R.drawable.bg_media_science));
        mediaSciencesList.add(new MediaScience("MCM 610 Mass Communication Law & Ethics", R.drawable.bg_media_science));

    }
}
