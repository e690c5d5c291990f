/*
 * Shows the lecture videos for one computer science course. The course title arrives as an Intent
 * extra and is matched against fixed titles to pick a playlist ID from string resources; TheTask
 * then fetches that playlist's items over HTTP as JSON and adds them to the list behind the
 * RecyclerView. The matcher adds its tap handler to the RecyclerView, and the task reads the ID
 * the matcher chose, so onCreate builds the list first, then matches, then starts the task.
 * Tapping a row opens YoutubePlayerActivity with that row's video ID, a banner ad loads with the
 * screen, and pressing back finishes the screen and requests an interstitial ad that shows once it
 * loads.
 */
package com.app.markhor.vustudypoint.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.adapters.YoutubeVideoPlayListAdapter;
import com.app.markhor.vustudypoint.models.YoutubeVideoPlayListModel;
import com.app.markhor.vustudypoint.utils.Constants;
import com.app.markhor.vustudypoint.utils.RecyclerViewOnClickListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the state that the UI thread and TheTask share: the adapter, the list behind it, the key
 * and the chosen playlist ID.
 */
public class ComputerScienceActivity extends AppCompatActivity {

    /**
     * Created once in setUpRecyclerView; onPostExecute calls notifyDataSetChanged on it after the
     * fetched rows are appended.
     */
    private YoutubeVideoPlayListAdapter mYoutubeVideoPlayListAdapter;
    /**
     * ComputerSubjectsArray adds its tap handler to this view, so it must be looked up before that
     * method runs.
     */
    private RecyclerView rvCsLectures;
    /**
     * Banner ad view from the layout, loaded at the end of onCreate.
     */
    private AdView mAdView;
    /**
     * Replaced by a new instance on every loadInterstitial call; the ad listener reads this field
     * when loading ends.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Passed to the adapter and sent as the key query parameter of the playlist request.
     */
    private String browserKey;
    /**
     * Set by ComputerSubjectsArray from the course title; it stays null when no title matches, and
     * string concatenation then puts the text null into the request URL.
     */
    private String computerSciencesPlaylistID;
    /**
     * Starts empty; onPostExecute appends the fetched rows, and every tap handler indexes into it
     * by the tapped position.
     */
    ArrayList<YoutubeVideoPlayListModel> mYoutubeVideoPlayListModel = new ArrayList<>();
    // The fetch started in onCreate; its dialog goes when the screen does.
    private TheTask task;
    String loadTitle;
    String loadMsg;
    TextView tv_tittle;
    Button btBack;
    /**
     * Read from the launching Intent, shown as the header text and compared, ignoring case, with
     * the fixed course titles.
     */
    String LecturesCategoryName;
    /**
     * Set to this activity in onCreate; TheTask builds its progress dialog with it, so the dialog
     * belongs to this screen.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the title, ad, list and back views looked up below; findViewById
        // returns null for any view that is absent.
        setContentView(R.layout.activity_computer_sciences);
        context = ComputerScienceActivity.this;

        // Starts the mobile ads library with the app ID from Constants before the banner request
        // at the end of onCreate is built.
        MobileAds.initialize(this, Constants.ADMOB_ID);

        tv_tittle = findViewById(R.id.tv_computer_science_tittle);
        mAdView = findViewById(R.id.adView);

        // getExtras is dereferenced directly, so the launching Intent must carry extras; a missing
        // computerSciencesList key yields null here, and ComputerSubjectsArray then throws on its
        // first equalsIgnoreCase call.
        LecturesCategoryName = getIntent().getExtras().getString("computerSciencesList");
        tv_tittle.setText(LecturesCategoryName);

        // browserKey, loadTitle and loadMsg are set before setUpRecyclerView. That method hands
        // browserKey to the adapter; TheTask, started below, reads the two dialog strings at once
        // on execute.
        browserKey = Constants.DEVELOPER_KEY;
        loadTitle = "Loading...";
        loadMsg = "Loading your videos...";

        // These three steps cannot be swapped: ComputerSubjectsArray calls addOnItemTouchListener
        // on rvCsLectures, which stays null until setUpRecyclerView runs, and the task's URL
        // embeds computerSciencesPlaylistID, which stays null until the matcher sets it.
        setUpRecyclerView();
        ComputerSubjectsArray();
        // execute runs onPreExecute on this thread before it returns, so task.dialog exists and is
        // showing once this line completes; the download then runs on a worker thread. A TheTask
        // instance can be executed only once, so a new fetch needs a new instance.
        task = new TheTask();
        task.execute();

        btBack = findViewById(R.id.bt_back);
        // The back button goes through onBackPressed, so it also finishes the screen and requests
        // the interstitial.
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The banner request is built last and loads on its own, independent of the video fetch.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    /**
     * Binds a vertical list to an adapter over mYoutubeVideoPlayListModel, which TheTask fills.
     */
    private void setUpRecyclerView() {
        rvCsLectures = findViewById(R.id.rv_cs_lectures);
        // The RecyclerView's own size does not depend on how many rows it holds, so adding rows
        // does not force it to re-measure itself.
        rvCsLectures.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvCsLectures.setLayoutManager(mLayoutManager);
        // browserKey was set in onCreate just before this call. The adapter receives the same list
        // object that onPostExecute later appends to.
        mYoutubeVideoPlayListAdapter = new YoutubeVideoPlayListAdapter(mYoutubeVideoPlayListModel, browserKey, this);
        rvCsLectures.setAdapter(mYoutubeVideoPlayListAdapter);
        // The list is still empty at this point; rows appear only when onPostExecute calls
        // notifyDataSetChanged again.
        mYoutubeVideoPlayListAdapter.notifyDataSetChanged();

    }

    /**
     * Compares LecturesCategoryName, ignoring case, with fixed course titles. On a match it stores
     * that course's playlist ID from string resources and adds a tap handler to the list. The
     * checks are separate ifs rather than else-ifs, so every check runs, but the titles are
     * distinct and at most one can match. With no match the ID stays null and no tap handler is
     * added, so tapping a row starts nothing.
     */
    public void ComputerSubjectsArray() {

        // Example: an extra reading cs 101 introduction to computing matches here because case is
        // ignored, but a title with an extra space or different wording matches no branch.
        if (LecturesCategoryName.equalsIgnoreCase("CS 101 Introduction to Computing")) {
            computerSciencesPlaylistID = getResources().getString(R.string.introduction_to_computing);
            // The handler takes the tapped position as an index into mYoutubeVideoPlayListModel
            // and starts YoutubePlayerActivity with that row's video ID under the key video_id.
            // The later branches add the same handler and differ only in the string resource they
            // read.
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        // Matching is on the whole title, course code included, so a new course needs a branch of
        // its own with its own string resource.
        if (LecturesCategoryName.equalsIgnoreCase("CS 201 Introduction to Programming")) {
            computerSciencesPlaylistID = getResources().getString(R.string.introduction_to_programming);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 301 Data Structures")) {
            computerSciencesPlaylistID = getResources().getString(R.string.data_structures);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 302 Digital Logic and Design")) {
            computerSciencesPlaylistID = getResources().getString(R.string.digital_logic_and_design);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 304 Object Oriented Programming")) {
            computerSciencesPlaylistID = getResources().getString(R.string.object_oriented_programming);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 401 Computer Architecture and Assembly language")) {
            computerSciencesPlaylistID = getResources().getString(R.string.computer_architecture_and_assembly_language);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 402 Theory of Automata")) {
            computerSciencesPlaylistID = getResources().getString(R.string.theory_of_automata);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 403 Database management system")) {
            computerSciencesPlaylistID = getResources().getString(R.string.database_management_system);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 408 Human Computer Interaction")) {
            computerSciencesPlaylistID = getResources().getString(R.string.HUMAN_COMPUTER_INTERACTION);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 410 Visual Programming")) {
            computerSciencesPlaylistID = getResources().getString(R.string.VISUAL_PROGRAMMING);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        // CS 410 and CS 411 share the words Visual Programming, so only the course code tells the
        // two apart and selects the second resource here.
        if (LecturesCategoryName.equalsIgnoreCase("CS 411 Visual Programming")) {
            computerSciencesPlaylistID = getResources().getString(R.string.VISUAL_PROGRAMMING_II);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        // The words Advance Computer Architecture appear again under CS 704; the code prefix
        // decides which of the two resources is read.
        if (LecturesCategoryName.equalsIgnoreCase("CS 501 Advance Computer Architecture")) {
            computerSciencesPlaylistID = getResources().getString(R.string.advance_computer_architecture);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 502 Fundamentals of Algorithms")) {
            computerSciencesPlaylistID = getResources().getString(R.string.fundamentals_of_algorithms);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 503 Graph Theory Algorithms")) {
            computerSciencesPlaylistID = getResources().getString(R.string.graph_theory_and_algorithms);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 504 Software Engineering")) {
            computerSciencesPlaylistID = getResources().getString(R.string.software_engineering);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 506 Web Development and Design")) {
            computerSciencesPlaylistID = getResources().getString(R.string.web_development_and_design);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 507 Information systems")) {
            computerSciencesPlaylistID = getResources().getString(R.string.Information_system);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 508 Modern Programming Languages")) {
            computerSciencesPlaylistID = getResources().getString(R.string.modern_programming_languages);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 601 Data Communication")) {
            computerSciencesPlaylistID = getResources().getString(R.string.data_communication);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 602 Computer Graphics")) {
            computerSciencesPlaylistID = getResources().getString(R.string.computer_graphics);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 604 Operating Systems")) {
            computerSciencesPlaylistID = getResources().getString(R.string.operating_systems);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 605 Software Engineering II")) {
            computerSciencesPlaylistID = getResources().getString(R.string.software_engineeringII);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 606 Compiler Construction")) {
            computerSciencesPlaylistID = getResources().getString(R.string.compiler_construction);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 607 Artificial Intelligence")) {
            computerSciencesPlaylistID = getResources().getString(R.string.artificial_intelligence);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 609 System Programming")) {
            computerSciencesPlaylistID = getResources().getString(R.string.system_programming);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 610 Computer Networks")) {
            computerSciencesPlaylistID = getResources().getString(R.string.Computer_networks);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 612 Distributed Data Base Management System")) {
            computerSciencesPlaylistID = getResources().getString(R.string.distributed_database_management_system);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 614 Data Warehouse")) {
            computerSciencesPlaylistID = getResources().getString(R.string.data_warehousing);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 615 Software Project Management")) {
            computerSciencesPlaylistID = getResources().getString(R.string.software_project_management);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 701 Theory of Computation")) {
            computerSciencesPlaylistID = getResources().getString(R.string.theory_of_computation);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 702 Advance Algorithms Analysis and Design")) {
            computerSciencesPlaylistID = getResources().getString(R.string.advance_algorithms_and_design);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 703 Advance Operating System")) {
            computerSciencesPlaylistID = getResources().getString(R.string.advance_operating_system);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        // Reads a resource separate from the CS 501 branch even though the course name after the
        // code is the same.
        if (LecturesCategoryName.equalsIgnoreCase("CS 704 Advance Computer Architecture")) {
            computerSciencesPlaylistID = getResources().getString(R.string.advance_computer_architecture_II);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 706 Software Quality Assurance")) {
            computerSciencesPlaylistID = getResources().getString(R.string.software_quality_assurance);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 707 Network Security")) {
            computerSciencesPlaylistID = getResources().getString(R.string.network_security);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 708 Software Requirements Engineering")) {
            computerSciencesPlaylistID = getResources().getString(R.string.software_requirement_engineering);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 709 Formal methods for Software Engineering")) {
            computerSciencesPlaylistID = getResources().getString(R.string.formal_methods_for_software_engineering);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 710 Mobile and Pervasive Computing")) {
            computerSciencesPlaylistID = getResources().getString(R.string.mobile_and_pervasive_computing);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 711 Software Design")) {
            computerSciencesPlaylistID = getResources().getString(R.string.software_design);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 712 Distributed Database Management System II")) {
            computerSciencesPlaylistID = getResources().getString(R.string.distributed_database_management_systems_II);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 713 Object Oriented Database Management")) {
            computerSciencesPlaylistID = getResources().getString(R.string.object_oriented_database_management_system);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 716 Advance Computer Network")) {
            computerSciencesPlaylistID = getResources().getString(R.string.advance_computer_networks);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 718 Wireless Network")) {
            computerSciencesPlaylistID = getResources().getString(R.string.wireless_network);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 721 Network Performance and Evaluation")) {
            computerSciencesPlaylistID = getResources().getString(R.string.network_performance_and_evaluation);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 723 Probability Stochastic Process")) {
            computerSciencesPlaylistID = getResources().getString(R.string.probability_and_stochastic_process);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 724 Software Process Improvement")) {
            computerSciencesPlaylistID = getResources().getString(R.string.software_process_improvement);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 726 Information Retrieval Techniques")) {
            computerSciencesPlaylistID = getResources().getString(R.string.information_retrieval_techniques);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        // These branches follow the 700-level ones in the source, but order does not change the
        // result, because at most one title can match.
        if (LecturesCategoryName.equalsIgnoreCase("CS 202 Fundamentals of Front End Development")) {
            computerSciencesPlaylistID = getResources().getString(R.string.fundamental_of_front_end_development);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        // The title contains an ampersand, so the extra must carry that character exactly for this
        // branch to match.
        if (LecturesCategoryName.equalsIgnoreCase("CS 206 Introduction to Network Design & Analysis")) {
            computerSciencesPlaylistID = getResources().getString(R.string.introduction_to_network_design_and_development);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 405 Database Programming using Oracle 11g")) {
            computerSciencesPlaylistID = getResources().getString(R.string.database_programming_using_oracle);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("CS 407 Routing and Switching")) {
            computerSciencesPlaylistID = getResources().getString(R.string.routing_and_switching);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

        // Last check; when it fails too and nothing earlier matched, computerSciencesPlaylistID
        // keeps the null it started with.
        if (LecturesCategoryName.equalsIgnoreCase("CS 435 Cloud Computing")) {
            computerSciencesPlaylistID = getResources().getString(R.string.cloud_computing);
            rvCsLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(ComputerScienceActivity.this, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

    }

    /**
     * Sends a GET to urlSpec and returns the whole response body as bytes held in memory. The
     * connection is disconnected in the finally block, whether the read succeeds or throws.
     */
    private byte[] getUrlBytes(String urlSpec) throws IOException {
        URL url = new URL(urlSpec);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // A status other than 200 ends in an IOException, thrown either by getInputStream for
            // an error status or by the check below, whose message carries the response message
            // and the URL.
            InputStream in = connection.getInputStream();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(connection.getResponseMessage() + ": with " + urlSpec);
            }
            int bytesRead = 0;
            byte[] buffer = new byte[1024];
            // Reads in chunks of up to 1024 bytes until read signals end of stream with -1; for
            // example, a 2500-byte body might arrive as 1024, 1024 and 452 bytes.
            while ((bytesRead = in.read(buffer)) > 0) {
                out.write(buffer, 0, bytesRead);
            }
            out.close();
            // Returns everything collected in the buffer; an empty body gives an empty array,
            // which later fails JSON parsing.
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Decodes with the platform default charset, which is UTF-8 on Android, matching the usual
     * encoding of JSON text.
     */
    private String getUrlString(String urlSpec) throws IOException {
        return new String(getUrlBytes(urlSpec));
    }

    /**
     * super.onBackPressed starts finishing the screen first; the interstitial is requested
     * afterwards and appears only if it loads.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        loadInterstitial();
    }


    /**
     * Builds a new interstitial with the ad unit ID from string resources, starts loading it, and
     * shows it from the listener once loading succeeds; a failed load shows nothing, because only
     * onAdLoaded is overridden.
     */
    public void loadInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_add));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The listener is attached on the same thread right after loadAd is called; onAdLoaded is
        // delivered later, through the listener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the ad only if the instance reports it as loaded, reading the field that
                // this call assigned.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }


    /**
     * Runs the playlist fetch in three steps: onPreExecute shows a progress dialog on the UI
     * thread, doInBackground downloads and parses the JSON into fetched on a worker thread, and
     * onPostExecute appends those rows to the shown list and closes the dialog. Only the two
     * UI-thread steps touch the adapter's list.
     */
    private class TheTask extends AsyncTask<Void, Void, Void> {
        /**
         * Created in onPreExecute; onDestroy also reaches it through the task field.
         */
        private ProgressDialog dialog;
        // Rows read on the worker thread; onPostExecute hands them to the shown list.
        ArrayList<YoutubeVideoPlayListModel> fetched = new ArrayList<>();
        /**
         * Holds the most recently built row; every loop pass overwrites it after the previous row
         * is already in fetched.
         */
        YoutubeVideoPlayListModel mYoutubeVideoPlayList;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // context was set in onCreate before execute ran, so it is non-null here.
            dialog = new ProgressDialog(context);
            dialog.setTitle(loadTitle);
            dialog.setMessage(loadMsg);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Builds a playlistItems query for the snippet part, with the chosen playlist ID
                // and browserKey. The constant is prefixed directly, so it must end where
                // playlistItems can follow. maxResults=50 caps the reply at one page of 50 items,
                // and no further page is requested, so at most 50 rows are added.
                String url = Constants.YOUTUBE_API_URL + "playlistItems?part=snippet&" +
                        "playlistId=" + computerSciencesPlaylistID + "&" +
                        "key=" + browserKey + "&maxResults=50";
                // Network, HTTP status and decoding failures all throw from here and go straight
                // to the catch, leaving fetched empty.
                String jsonString = getUrlString(url);
                JSONObject jsonObject = new JSONObject(jsonString);
                // A reply without an items array throws here, also leaving fetched empty.
                JSONArray jsonArray = jsonObject.getJSONArray("items");


                // Declared outside the loop and reassigned on every pass; only the value current
                // at the constructor call goes into a row.
                String videoId = null;
                String title = null;
                String thumbnails = null;

                // Each item must have snippet.title, snippet.resourceId.videoId and
                // snippet.thumbnails.default.url; a missing key throws and ends the loop. Example:
                // if the fourth item lacks thumbnails, the first three rows are already in fetched
                // and are still shown.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    title = obj.getJSONObject("snippet").getString("title");
                    JSONObject resourceId = obj.getJSONObject("snippet").getJSONObject("resourceId");
                    videoId = resourceId.getString("videoId");
                    thumbnails = obj.getJSONObject("snippet").getJSONObject("thumbnails").getJSONObject("default").getString("url");

                    // Arguments go in the order title, thumbnail URL, video ID.
                    mYoutubeVideoPlayList = new YoutubeVideoPlayListModel(title, thumbnails, videoId);
                    fetched.add(mYoutubeVideoPlayList);
                }

            } catch (Exception e) {
                // Every failure is only printed; the method still returns, and onPostExecute runs
                // with whatever rows were parsed, possibly none, so the screen shows a shorter or
                // empty list rather than an error.
                e.printStackTrace();
            }
            // The result type is Void, so null is the only value to return; the rows travel to
            // onPostExecute through fetched.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The worker's rows join the list here on the UI thread and the adapter is refreshed
            // at once, so the rows from this fetch appear together.
            mYoutubeVideoPlayListModel.addAll(fetched);
            // Refreshes the whole adapter once, even when fetched is empty.
            mYoutubeVideoPlayListAdapter.notifyDataSetChanged();
            // The check makes the dismiss a no-op when the dialog is no longer on screen.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * task is non-null because onCreate assigns it, and task.dialog is set because execute ran
     * onPreExecute before returning. Dismissing a still-showing dialog here keeps it from
     * outliving the activity that owns it.
     */
    @Override
    protected void onDestroy() {
        // A fetch that ends after the screen has gone finds its dialog already dismissed.
        if (task.dialog.isShowing()) {
            task.dialog.dismiss();
        }
        // The superclass teardown runs after the dialog is handled, so the dialog is closed first.
        super.onDestroy();
    }
}
