/*
 * Shows a one-column scrolling list of natural science courses under a title passed in by the
 * launching screen, with a back button and a banner ad. onCreate reads the title from the intent
 * extras, hands the still empty course list to NaturalSciencesAdapter and attaches it to the
 * RecyclerView, and only then fills the list in coursesArray. The ads SDK is initialised before
 * anything else, and the banner is loaded last.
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
import com.app.markhor.vustudypoint.adapters.NaturalSciencesAdapter;
import com.app.markhor.vustudypoint.models.NaturalScience;
import com.app.markhor.vustudypoint.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class NaturalSciencesListActivity extends AppCompatActivity {

    private RecyclerView rvNaturalScience;
    Button btBack;
    TextView tvTittle;
    /**
     * Title text from the "naturalSciences" extra, written straight into tvTittle.
     */
    String naturalScienceName;
    NaturalSciencesAdapter naturalSciencesAdapter;
    /**
     * Backing list for the adapter, created with the activity and filled once per onCreate, so a
     * recreated activity starts again from an empty list.
     */
    private ArrayList<NaturalScience> naturalSciencesList = new ArrayList<>();
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_natural_sciences_list);

        // Initialises the ads SDK with the app id from Constants before the banner at the end of
        // onCreate asks for an ad.
        MobileAds.initialize(this, Constants.ADMOB_ID);

        Intent intentNaturalScienceList = getIntent();
        // The launching intent must carry extras with a "naturalSciences" string; getExtras()
        // returns null when there are none, and getString would then throw.
        Bundle bundleNaturalScienceList = intentNaturalScienceList.getExtras();
        naturalScienceName = bundleNaturalScienceList.getString("naturalSciences");

        tvTittle = findViewById(R.id.tv_natural_science);
        tvTittle.setText(naturalScienceName);

        rvNaturalScience = findViewById(R.id.rv_natural_science);
        naturalSciencesAdapter = new NaturalSciencesAdapter(this, naturalSciencesList);
        // A span count of 1 gives a single column, so the grid behaves as a plain vertical list.
        rvNaturalScience.setLayoutManager(new GridLayoutManager(this, 1));
        rvNaturalScience.setAdapter(naturalSciencesAdapter);

        // Fills the list after it was handed to the adapter, and no notify call follows; moving
        // this past the first layout pass, or into a background task, would need one.
        coursesArray();

        btBack = findViewById(R.id.bt_natural_science_back);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here overrides onBackPressed, so this closes the screen just as the
                // system back key does.
                onBackPressed();
            }
        });

        // Looked up only here, after the list is set up; the request carries no extra targeting.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }
    /**
     * Adds 31 fixed courses, each with the shared natural science background drawable. Rows appear
     * in insertion order rather than sorted by code, so MTH 001 is first and BT 733 last. Calling
     * it twice would list every course twice, since add does not skip duplicates.
     */
    private void coursesArray() {

        naturalSciencesList.add(new NaturalScience("MTH 001 Elementary Mathematics", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("MTH 100 General Mathematics", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("MTH 101 Calculus and Analytical Geometry", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("GSC 101 General Science", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("PHY 101 Physics", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("MTH 201 Multi Variable Calculus", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("GSC 201 Teaching of General Science", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("MTH 202 Discrete Mathematics", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("PHY 301 Circuit Theory", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("MTH 301 Calculus II", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("MTH 302 Business Mathematics and Statics", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("MTH 303 Mathematical Methods", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("MTH 401 Differential Equations", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("MTH 501 Linear Algebra", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("MTH 601 Operations Research", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("MTH 603 Numerical Analysis", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("STA 301 Statics and Probability", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("STA 630 Research Methods", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("STA 730 Advanced Research Methods", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("BIF F731 Advanced Bioinformatics", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("BIF F732 Advanced Computing Approaches", R.drawable.bg_natural_science));
        // The vertical bars in this and the following titles are literal characters in the
        // displayed text, not separators the code splits on.
        naturalSciencesList.add(new NaturalScience("BIF F733 Bioinformatics | Essential of Genome", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("GSC 0101 Basic | Biology", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("GSC 0102 Basic || Chemistry", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("GSC 0201 Cell Biology", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("BIO 0202 Biochemistry |", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("BIO 301 Essentials of Genetics", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("BIO 0302 Molecular Biology", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("BIO 732 Gene Manipulation and Genetic Engineering", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("BT 731 Modern Biotechnology: Principles & Applications", R.drawable.bg_natural_science));
        naturalSciencesList.add(new NaturalScience("BT 733 Bioethics, Biosecurity and Biosafety", R.drawable.bg_natural_science));

    }

}
