/*
 * Lists 28 social science courses in a single-column RecyclerView, titled with a string extra from
 * the launching screen, with a back button and a banner ad. onCreate sets the title and attaches
 * SocialSciencesAdapter to socialSciencesList. It then fills that list through coursesArray before
 * setting up the back button and the ad.
 */
package com.app.markhor.vustudypoint.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.adapters.SocialSciencesAdapter;
import com.app.markhor.vustudypoint.models.SocialScience;
import com.app.markhor.vustudypoint.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class SocialSciencesListActivity extends AppCompatActivity  {


    String socialScienceName;
    TextView tvTittle;
    Button btBack;
    private RecyclerView rvSocialScience;
    SocialSciencesAdapter socialSciencesAdapter;
    /**
     * Created at declaration, so it is non-null when passed to the adapter; coursesArray fills it
     * afterwards.
     */
    private ArrayList<SocialScience> socialSciencesList = new ArrayList<>();
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_sciences_list);
        // Runs before the loadAd call at the end of onCreate.
        MobileAds.initialize(this, Constants.ADMOB_ID);
        // The launching intent must carry extras with the key "socialSciences". getExtras returns
        // null for an intent with no extras, and the chained getString call then throws.
        socialScienceName = getIntent().getExtras().getString("socialSciences");
        //Initialize TextView
        tvTittle = findViewById(R.id.tv_social_science);
        // The heading is whatever the launching screen passed, not a fixed string.
        tvTittle.setText(socialScienceName);
        //Initialize RecyclerView Adapter
        rvSocialScience = findViewById(R.id.rv_social_science);
        socialSciencesAdapter = new SocialSciencesAdapter(this, socialSciencesList);
        // A span count of 1 gives one card per row.
        rvSocialScience.setLayoutManager(new GridLayoutManager(this, 1));
        rvSocialScience.setAdapter(socialSciencesAdapter);
        //Array List
        coursesArray();
        //Button Back
        btBack = findViewById(R.id.bt_social_science_back);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With default handling this finishes the activity and returns to the previous
                // screen.
                onBackPressed();
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The AdView comes from the same layout as the list, and the request uses default
        // settings.
        mAdView.loadAd(adRequest);

    }

    /**
     * Appends the courses one by one. Each entry pairs a course code and title with the same
     * background drawable, so to change one card's background, change its drawable argument here.
     */
    private void coursesArray() {

            socialSciencesList.add(new SocialScience("PSY 101 Introduction to psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("SOC 101 Introduction to Sociology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSC 201 International Relations",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 401 Clinical Psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("SOC 401 Culture Anthropology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSC 401 Public International Law",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("ECO 402 Microeconomics",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("ECO 403 Macroeconomics",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 403 Social Psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 404 Abnormal Psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("ECO 404 Managerial Economics",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 405 Personality Psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 406 Educational Psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 407 Sport Psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 408 Health Psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 409 Positive Psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("ECO 501 Development Economics",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 502 History and System of psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 504 Cognitive Psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 510 Organizational Psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 511 Environmental Psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 512 Gender Issues in Psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 513 Forensic Psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 514 Consumer psychology",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("ECO 601 Business Econometrics",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 610 Neurological Bases of Behaviour",R.drawable.bg_social_science));
            socialSciencesList.add(new SocialScience("PSY 631 Psychological Testing & Measurement",R.drawable.bg_social_science));
            // This is the 28th and last entry; the list is filled nowhere else in this activity,
            // so a new course needs a line here.
            socialSciencesList.add(new SocialScience("PSY 632 Theory & Practice of Counseling",R.drawable.bg_social_science));

    }


}
