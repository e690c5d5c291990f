/*
 * Shows a hard-coded catalogue of computer science courses in a single-column scrolling list, with
 * a title passed in by the screen that launched it, a back button and a banner ad. onCreate reads
 * the "computerSciences" extra and fills computerSciencesList through CoursesArray. It then hands
 * that list to ComputerSciencesAdapter and attaches the adapter to the RecyclerView. The list is
 * built once per activity instance: a recreated activity starts with a new empty field and fills
 * it again in its own onCreate.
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
import com.app.markhor.vustudypoint.adapters.ComputerSciencesAdapter;
import com.app.markhor.vustudypoint.models.ComputerSciences;
import com.app.markhor.vustudypoint.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class ComputeSciencesListActivity extends AppCompatActivity {

    /**
     * Title text read from the launching intent's extras under the key "computerSciences" and
     * shown unchanged in tvTittle.
     */
    String computerScienceName;
    TextView tvTittle;
    Button btBack;

    /**
     * Holds the rows for the RecyclerView. It is created with the field, so CoursesArray can
     * append to it before the adapter exists. After onCreate it holds exactly the entries
     * CoursesArray adds, in the order they are added.
     */
    private ArrayList<ComputerSciences> computerSciencesList = new ArrayList<>();
    private RecyclerView rvComputerSciences;
    ComputerSciencesAdapter computerSciencesAdapter;
    private AdView mAdView;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_computer_sciences_list);

        // Initialises the Mobile Ads SDK with the app id from Constants, before the banner further
        // down is asked to load.
        MobileAds.initialize(this, Constants.ADMOB_ID);
        // getExtras() is used without a check, so the launching intent must carry an extras
        // bundle. If the bundle lacks the key, getString returns null.
        computerScienceName = getIntent().getExtras().getString("computerSciences");
        // Fills the list before the adapter is created below, so the adapter gets the full set of
        // courses from its first use.
        CoursesArray();
        tvTittle = findViewById(R.id.tv_computer_sciences_tittle);
        tvTittle.setText(computerScienceName);

        rvComputerSciences = findViewById(R.id.rv_computer_sciences);
        computerSciencesAdapter = new ComputerSciencesAdapter(this, computerSciencesList);
        // A GridLayoutManager with a span count of 1 places one item per row, giving a single
        // vertical column of courses.
        rvComputerSciences.setLayoutManager(new GridLayoutManager(this, 1));
        rvComputerSciences.setAdapter(computerSciencesAdapter);

        btBack = findViewById(R.id.bt_back);
        // The back button routes to onBackPressed, so it does the same as the system back key.
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        mAdView = findViewById(R.id.adView);
        // Builds a default request with no extra settings; loadAd works asynchronously, so
        // onCreate returns without waiting for the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Appends one ComputerSciences entry per course, each pairing a display name with the same
     * background drawable; the order of the calls is the order of the rows on screen. It never
     * clears the list, so a second call on the same instance would add every course again after
     * the first set. The method is public, but within this class it is called only from onCreate,
     * once, before the adapter is built.
     */
    public void CoursesArray() {

        computerSciencesList.add(new ComputerSciences("CS 101 Introduction to Computing", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 201 Introduction to Programming", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 202 Fundamentals of Front End Development", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 206 Introduction to Network Design & Analysis", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 301 Data Structures", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 302 Digital Logic and Design", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 304 Object Oriented Programming", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 401 Computer Architecture and Assembly language", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 402 Theory of Automata", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 403 Database management system", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 405 Database Programming using Oracle 11g", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 407 Routing and Switching", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 408 Human Computer Interaction", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 410 Visual Programming", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 411 Visual Programming", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 435 Cloud Computing", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 501 Advance Computer Architecture", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 502 Fundamentals of Algorithms", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 503 Graph Theory Algorithms", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 504 Software Engineering", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 506 Web Development and Design", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 507 Information systems", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 508 Modern Programming Languages", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 601 Data Communication", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 602 Computer Graphics", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 604 Operating Systems", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 605 Software Engineering II", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 606 Compiler Construction", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 607 Artificial Intelligence", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 609 System Programming", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 610 Computer Networks", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 612 Distributed Data Base Management System", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 614 Data Warehouse", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 615 Software Project Management", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 701 Theory of Computation", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 702 Advance Algorithms Analysis and Design", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 703 Advance Operating System", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 704 Advance Computer Architecture", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 706 Software Quality Assurance", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 707 Network Security", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 708 Software Requirements Engineering", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 709 Formal methods for Software Engineering", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 710 Mobile and Pervasive Computing", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 711 Software Design", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 712 Distributed Database Management System II", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 713 Object Oriented Database Management", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 716 Advance Computer Network", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 718 Wireless Network", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 721 Network Performance and Evaluation", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 723 Probability Stochastic Process", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 724 Software Process Improvement", R.drawable.bg_computer_science));
        computerSciencesList.add(new ComputerSciences("CS 726 Information Retrieval Techniques", R.drawable.bg_computer_science));

    }
}
