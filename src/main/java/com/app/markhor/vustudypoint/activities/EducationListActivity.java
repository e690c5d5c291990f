/*
 * Presents a hard-coded list of education, general-study and language courses in a single-column
 * RecyclerView, with a title read from the launching intent's "education" extra, a back button and
 * a banner ad. onCreate follows the same steps as the computer science list screen, except for
 * order: it attaches EducationAdapter to the still-empty educationList first, and coursesArray
 * fills that list afterwards.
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
import com.app.markhor.vustudypoint.adapters.EducationAdapter;
import com.app.markhor.vustudypoint.models.Education;
import com.app.markhor.vustudypoint.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class EducationListActivity extends AppCompatActivity {
    String educationName;
    TextView tvTittle;
    Button btBack;

    /**
     * Backing list shared with educationAdapter. It is created empty with the field and filled
     * only by coursesArray during onCreate.
     */
    private ArrayList<Education> educationList = new ArrayList<>();
    private RecyclerView rvEducation;
    EducationAdapter educationAdapter;
    private AdView mAdView;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_list);

        MobileAds.initialize(this, Constants.ADMOB_ID);
        // Like the other list screen, this requires an extras bundle on the launching intent; a
        // missing "education" key gives a null title.
        educationName = getIntent().getExtras().getString("education");
        tvTittle = findViewById(R.id.tv_education);
        tvTittle.setText(educationName);

        rvEducation = findViewById(R.id.rv_education);
        educationAdapter = new EducationAdapter(this, educationList);
        rvEducation.setLayoutManager(new GridLayoutManager(this, 1));
        rvEducation.setAdapter(educationAdapter);
        // Runs after setAdapter. The rows still appear because the RecyclerView's first layout
        // pass happens after onCreate returns, provided the adapter reads this same list object.
        // Moving this call later, outside onCreate, would need the adapter to be notified of the
        // change.
        coursesArray();

        // This screen's back button has its own id, bt_education_list_back, and it also defers to
        // onBackPressed.
        btBack = findViewById(R.id.bt_education_list_back);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Appends one Education entry per course, each with the same background drawable, in display
     * order. It never clears the list, so calling it twice would duplicate every row.
     */
    private void coursesArray() {

        educationList.add(new Education("ENG 001 Elementary English", R.drawable.bg_education));
        educationList.add(new Education("ENG 101 English Comprehension", R.drawable.bg_education));
        educationList.add(new Education("EDU 101 Foundations of Education", R.drawable.bg_education));
        educationList.add(new Education("URD 101 Urdu", R.drawable.bg_education));
        educationList.add(new Education("ISL 201 Islamic Studies", R.drawable.bg_education));
        educationList.add(new Education("EDU 201 Learning Theories", R.drawable.bg_education));
        educationList.add(new Education("ENG 201 Technical and Business English", R.drawable.bg_education));
        educationList.add(new Education("ENG 301 Business Communication", R.drawable.bg_education));
        educationList.add(new Education("EDU 301 General Methods of Teaching", R.drawable.bg_education));
        educationList.add(new Education("PAK 301 Pakistan Studies", R.drawable.bg_education));
        educationList.add(new Education("EDU 303 Child Development", R.drawable.bg_education));
        educationList.add(new Education("EDU 304 Introduction To Guidance And Counseling", R.drawable.bg_education));
        educationList.add(new Education("EDU 305 Classroom Management", R.drawable.bg_education));
        educationList.add(new Education("EDU 402 Curriculum Development", R.drawable.bg_education));
        educationList.add(new Education("EDU 405 Classroom Assessment", R.drawable.bg_education));
        educationList.add(new Education("EDU 410 Teaching of Literacy Skills", R.drawable.bg_education));
        educationList.add(new Education("EDU 411 Teaching of Urdu", R.drawable.bg_education));
        educationList.add(new Education("EDU 501 School, Community and Teacher", R.drawable.bg_education));
        educationList.add(new Education("EDU 505 Education Development in Pakistan", R.drawable.bg_education));
        educationList.add(new Education("EDU 512 Teaching of Islamic Studies", R.drawable.bg_education));
        educationList.add(new Education("EDU 515 Teaching of Geography", R.drawable.bg_education));
        educationList.add(new Education("EDU 516 Teaching of English", R.drawable.bg_education));
        educationList.add(new Education("EDU 601 Philosophy of Education", R.drawable.bg_education));
        educationList.add(new Education("EDU 602 Educational Leadership and Management", R.drawable.bg_education));
        educationList.add(new Education("EDU 603 Educational Governance Policy and Practice", R.drawable.bg_education));
        educationList.add(new Education("EDU 705 Writing for Research", R.drawable.bg_education));
        // Entries from here on have no course code, only a plain name. Because the list keeps
        // insertion order, they show last.
        educationList.add(new Education("Global Languages - Chinese", R.drawable.bg_education));
        educationList.add(new Education("Global Languages - English", R.drawable.bg_education));
        educationList.add(new Education("Global Languages - German", R.drawable.bg_education));
        educationList.add(new Education("Global Languages - French", R.drawable.bg_education));


    }
}
