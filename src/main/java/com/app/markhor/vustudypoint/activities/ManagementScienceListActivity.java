/*
 * Shows a scrolling single-column list of management-science course titles under a heading passed
 * in by the launching intent, with a banner ad. onCreate initialises the ads SDK, reads the
 * heading, wires the RecyclerView, fills its list from a fixed table in setUpArray, hooks the back
 * button and finally requests the banner. The list belongs to this instance only, so a recreated
 * activity starts with an empty list and fills it exactly once.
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
import com.app.markhor.vustudypoint.adapters.ManagementSciencesAdapter;
import com.app.markhor.vustudypoint.models.ManagementScience;
import com.app.markhor.vustudypoint.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class ManagementScienceListActivity extends AppCompatActivity {

    /**
     * Shows the heading text read from the intent extra.
     */
    TextView tvTittle;
    private RecyclerView rvManagementScience;
    /**
     * Backing list handed to the adapter; it starts empty for each instance and is appended to
     * only by setUpArray, so rows do not repeat when the activity is recreated.
     */
    private ArrayList<ManagementScience> managementScienceList = new ArrayList<>();
    ManagementSciencesAdapter managementSciencesAdapter;
    Button btBack;
    /**
     * Heading taken from the "managementSciences" extra; it is null when that key is missing, and
     * the title then shows no text.
     */
    String managementScienceName;

    /**
     * Banner view found in the layout and loaded at the end of onCreate.
     */
    private AdView mAdView;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_science_list);


        // Initialises the ads SDK with the app id before the banner request made later in
        // onCreate.
        MobileAds.initialize(this, Constants.ADMOB_ID);

        // getExtras() returns null when the intent carries no extras, so this activity must be
        // started with extras or the next line throws NullPointerException.
        Bundle data = getIntent().getExtras();
        managementScienceName = data.getString("managementSciences");

        tvTittle = findViewById(R.id.tv_management_science);
        tvTittle.setText(managementScienceName);

        rvManagementScience = findViewById(R.id.rv_management_science);
        mAdView = findViewById(R.id.adView);

        // setUpRv runs before setUpArray and no change notification follows, so the rows rely on
        // the adapter reading the same list passed to its constructor; both steps finish inside
        // onCreate, before the first layout pass.
        setUpRv();
        setUpArray();

        btBack = findViewById(R.id.bt_management_science_back);
        // Delegates to onBackPressed so the on-screen back button and the system back key behave
        // the same and finish this activity.
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The banner request is sent last, after the SDK initialise call and the view lookup
        // above.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    private void setUpRv() {
        managementSciencesAdapter = new ManagementSciencesAdapter(this, managementScienceList);
        // A span count of 1 makes the grid a single column, with one course per row.
        rvManagementScience.setLayoutManager(new GridLayoutManager(this, 1));
        rvManagementScience.setAdapter(managementSciencesAdapter);
    }

    /**
     * Appends 55 fixed entries, all sharing the bg_management_science drawable, so only the title
     * differs between rows. The first 24 mix ACC, IT, MKT, BNK, FIN and HRM codes, then come 8
     * MGMT courses, then 23 MGT courses, and each block is ordered by ascending course number (for
     * example 311, 430, 501 in the first block).
     */
    private void setUpArray() {

        // Each entry pairs a course code and title string with a drawable resource id passed as an
        // int.
        managementScienceList.add(new ManagementScience("ACC 311 Fundamental of Auditing", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("IT 430 E-Commerce", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("ACC 501 Business Finance", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MKT 501 Marketing Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MKT 530 Consumer behavior", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("BNK 601 Banking Law & Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("BNK 603 Consumer Banking", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MKT 603 Strategic Marketing Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MKT 610 Costumer Relationship Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("FIN 611 Advance Financial Accounting", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MKT 611 Marketing Research", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("HRM 617 Training and development", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MKT 621 Advertising and Promotion", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("FIN 621 Financial Statement Analysis", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("FIN 622 Corporate Finance", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("FIN 623 Taxation Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MKT 624 Brand Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("HRM 624 Conflict Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("FIN 625 Credit & Risk Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MKT 625 Services Marketing", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("HRM 627 Human Resource Development", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MKT 630 International Marketing", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("FIN 630 Investment Analysis & Portfolio Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("HRM 713 Performance Management", R.drawable.bg_management_science));

        // MGMT entries form their own block after the mixed-prefix block and are not merged into
        // the MGT block, even where numbers coincide, as with MGMT 611 and MGT 611.
        managementScienceList.add(new ManagementScience("MGMT 611 Human Relations", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGMT 614 Supply Chain Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGMT 623 Leadership & Team Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGMT 625 Change Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGMT 627 Project Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGMT 628 Organizational Development", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGMT 629 Crisis Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGMT 630 Knowledge Management", R.drawable.bg_management_science));


        // The MGT block comes last and runs in ascending order from 101 to 705, ending the list.
        managementScienceList.add(new ManagementScience("MGT 101 Financial Accounting", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 111 Introduction to Public Administration", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 201 Financial Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 211 Introduction to Business", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 301 Principle of Marketing", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 401 Financial Accounting II", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 402 Cost & Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 404 Managerial Accounting", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 411 Money & Banking", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 501 Human Resource Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 502 Organizational Behaviour", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 503 Principle of Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 504 Organizational Theory & Design", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 510 Total Quality Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 520 International Business", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 601 SME Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 602 Entrepreneurship", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 603 Strategic Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 604 Management of Financial Institution", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 610 Business Ethics", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 611 Business & Labor Law", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 613 Production/Operation Management", R.drawable.bg_management_science));
        managementScienceList.add(new ManagementScience("MGT 705 Advance Cost and Management Accounting", R.drawable.bg_management_science));

    }
}
