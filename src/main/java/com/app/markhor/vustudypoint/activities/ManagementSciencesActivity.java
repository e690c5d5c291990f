/*
 * Shows the videos of one course playlist chosen by the title passed in the launching Intent, and
 * opens a player screen for the tapped video. onCreate puts the title in the toolbar and builds
 * the list view and its adapter over mYoutubeVideoPlayListModel. ManagementSubjectsArray then maps
 * the title to a playlist ID string resource and attaches a tap listener. TheTask downloads the
 * playlist items as JSON on a worker thread through getUrlString and getUrlBytes, and its
 * onPostExecute appends the parsed rows to the shared list and refreshes the adapter on the main
 * thread. A banner ad loads during onCreate, and an interstitial is requested when the user goes
 * back.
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
 * State lives in plain fields. The list and adapter are created once in onCreate, the playlist ID
 * is written by at most one branch of ManagementSubjectsArray, and the inner TheTask reads these
 * fields from the outer activity instance.
 */
public class ManagementSciencesActivity extends AppCompatActivity {

    /**
     * Backing list for the adapter and the lookup source for tap positions. It starts empty, and
     * in the shown code it changes only through the addAll in onPostExecute, which runs on the
     * main thread.
     */
    ArrayList<YoutubeVideoPlayListModel> mYoutubeVideoPlayListModel = new ArrayList<>();
    // The fetch started in onCreate; its dialog goes when the screen does.
    private TheTask task;
    /**
     * Assigned in setUpRecyclerView. ManagementSubjectsArray adds its touch listener to this view,
     * so the view must be assigned before that method runs.
     */
    private RecyclerView rvManagementLectures;
    /**
     * Built over mYoutubeVideoPlayListModel and the API key. onPostExecute calls
     * notifyDataSetChanged on it after rows are added, which is how fetched videos reach the
     * screen.
     */
    private YoutubeVideoPlayListAdapter mYoutubeVideoPlayListAdapter;

    /**
     * managementSciencesPlaylistID stays null until a title matches in ManagementSubjectsArray.
     * browserKey goes both to the adapter and into the key query parameter. loadTitle and loadMsg
     * supply the progress dialog's text.
     */
    private String managementSciencesPlaylistID, browserKey, loadTitle, loadMsg;
    /**
     * Course title taken from the Intent. It drives both the toolbar text and the playlist lookup.
     */
    String LecturesCategoryName;
    /**
     * Holds the activity itself, for use as a Context by the progress dialog, the player Intents
     * and the interstitial.
     */
    Context mContext;

    /**
     * Toolbar title view and back button, both looked up in onCreate.
     */
    TextView tvToolBarTittle;
    Button btBack;
    /**
     * Banner view that receives a single ad request at the end of onCreate.
     */
    private AdView mAdView;
    /**
     * Assigned in loadInterstitial. The listener set in that method reads this field when the ad
     * reports that it has loaded.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_management_sciences);


        // Stored so that anonymous listeners and TheTask, whose own this is a different object,
        // can pass the activity as a Context.
        mContext = ManagementSciencesActivity.this;
        // Initializes the Mobile Ads SDK with the app ID from Constants, before the banner request
        // at the end of onCreate.
        MobileAds.initialize(ManagementSciencesActivity.this, Constants.ADMOB_ID);

        tvToolBarTittle = findViewById(R.id.tv_management_sciences_tittle);
        mAdView = findViewById(R.id.adView);

        // Precondition: the launching Intent carries extras with a "managementSciencesList"
        // string. With no extras, getExtras() returns null and this line throws. With extras but
        // no such key, the title is null and the first equalsIgnoreCase call in
        // ManagementSubjectsArray throws.
        LecturesCategoryName = getIntent().getExtras().getString("managementSciencesList");
        tvToolBarTittle.setText(LecturesCategoryName);

        // Assigned before setUpRecyclerView because the adapter constructor receives browserKey,
        // and it would get null if this ran later.
        browserKey = Constants.DEVELOPER_KEY;
        // Title and message for the progress dialog that TheTask shows in onPreExecute.
        loadTitle = "Loading...";
        loadMsg = "Loading your videos...";

        // Order matters here. setUpRecyclerView assigns rvManagementLectures, which
        // ManagementSubjectsArray then uses for addOnItemTouchListener. ManagementSubjectsArray
        // must also set the playlist ID before the task builds its URL.
        setUpRecyclerView();
        ManagementSubjectsArray();
        // execute() returns at once. doInBackground reads managementSciencesPlaylistID, set just
        // above, on the worker thread when it builds the URL.
        task = new TheTask();
        task.execute();

        btBack = findViewById(R.id.bt_management_back);
        // Sends the on-screen back button through onBackPressed, so it also triggers the
        // interstitial request, just as the system back key does.
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A plain AdRequest with no extra targeting. loadAd returns at once, and the banner fills
        // its view when the ad arrives.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Creates the adapter over the shared list. The playlist fetch that fills it starts in
     * onCreate; an AsyncTask instance can be executed only once, so each fetch is a new TheTask.
     */
    private void setUpRecyclerView() {
        rvManagementLectures = findViewById(R.id.rv_management_sciences_lectures);
        // setHasFixedSize(true) declares that changes to the item content do not change the
        // RecyclerView's own size.
        rvManagementLectures.setHasFixedSize(true);
        // A LinearLayoutManager with its default vertical orientation, so rows stack top to bottom
        // in list order and position 0 is the first playlist item.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvManagementLectures.setLayoutManager(mLayoutManager);
        // The adapter receives the same list object that onPostExecute later appends to and that
        // the tap handlers index into.
        mYoutubeVideoPlayListAdapter = new YoutubeVideoPlayListAdapter(mYoutubeVideoPlayListModel, browserKey, this);
        rvManagementLectures.setAdapter(mYoutubeVideoPlayListAdapter);

        // The list is still empty here. The refresh that shows the fetched videos happens in
        // onPostExecute.
        mYoutubeVideoPlayListAdapter.notifyDataSetChanged();

    }

    /**
     * Maps the course title to a playlist ID string resource and registers one tap listener. The
     * branches are separate ifs compared case-insensitively, and no two titles are equal ignoring
     * case, so at most one branch runs. With no match, the ID stays null and no tap listener is
     * added, so rows do nothing when tapped. Example: "mgt 503 principle of management" matches
     * the MGT 503 branch and selects R.string.Principles_of_Management.
     */
    public void ManagementSubjectsArray() {
        if (LecturesCategoryName.equalsIgnoreCase("ACC 311 Fundamental of Auditing")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Fundamentals_Of_Auditing);
            // RecyclerViewOnClickListener passes a row view and a position to onItemClick. The
            // position is then used as an index into mYoutubeVideoPlayListModel.
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Position 0 is the first parsed item. Tapping the third row reads element 2
                    // and sends its video ID under the key "video_id" to YoutubePlayerActivity.
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        // Each further branch repeats the same two steps with its own title and resource key: set
        // the playlist ID, then add a listener that opens the tapped video.
        if (LecturesCategoryName.equalsIgnoreCase("IT 430 E-Commerce")) {
            managementSciencesPlaylistID = getResources().getString(R.string.E_Commerce);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("ACC 501 Business Finance")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Business_Finance);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MKT 501 Marketing Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Marketing_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MKT 530 Consumer behavior")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Consumer_Behavior);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("BNK 601 Banking Law & Management")) {
            // The resource key need not echo the title. This branch reads
            // Banking_Laws_and_Practice for the BNK 601 title, and the ID comes from whichever key
            // is written, not from the title text.
            managementSciencesPlaylistID = getResources().getString(R.string.Banking_Laws_and_Practice);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("BNK 603 Consumer Banking")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Consumer_banking);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MKT 603 Strategic Marketing Management")) {
            // This branch uses the key R.string.Marketing for the MKT 603 title, so editing the
            // title text alone does not change which playlist loads.
            managementSciencesPlaylistID = getResources().getString(R.string.Marketing);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MKT 610 Costumer Relationship Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Costumer_Relationship_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("FIN 611 Advance Financial Accounting")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Advance_Financial_Accounting);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MKT 611 Marketing Research")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Marketing_Research);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("HRM 617 Training and development")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Training_and_Development);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MKT 621 Advertising and Promotion")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Advertising_promotion);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("FIN 621 Financial Statement Analysis")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Financial_Statement_Analysis);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("FIN 622 Corporate Finance")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Corporate_Finance);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("FIN 623 Taxation Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Taxation_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MKT 624 Brand Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Brand_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("HRM 624 Conflict Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Conflict_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("FIN 625 Credit & Risk Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Credit_and_Risk_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MKT 625 Services Marketing")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Services_Marketing);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("HRM 627 Human Resource Development")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Human_Resource_Development);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MKT 630 International Marketing")) {
            managementSciencesPlaylistID = getResources().getString(R.string.International_Marketing);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("FIN 630 Investment Analysis & Portfolio Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Investment_Analysis_Portfolio_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("HRM 713 Performance Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Performance_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGMT 611 Human Relations")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Human_Relations);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGMT 614 Supply Chain Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Supply_Chain_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGMT 623 Leadership & Team Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Leadership_And_Team_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGMT 625 Change Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Change_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGMT 627 Project Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Project_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGMT 628 Organizational Development")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Organizational_Development);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGMT 629 Crisis Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Crisis_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGMT 630 Knowledge Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Knowledge_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }


        // These titles use the MGT prefix and follow the same pattern. The checks are not chained
        // with else, so every later branch is still tested after an earlier one has matched.
        if (LecturesCategoryName.equalsIgnoreCase("MGT 101 Financial Accounting")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Financial_Accounting);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 111 Introduction to Public Administration")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Introduction_to_Public_Administration);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 201 Financial Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Financial_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 211 Introduction to Business")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Introduction_To_Business);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 301 Principle of Marketing")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Principles_of_Marketing);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 401 Financial Accounting II")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Financial_Accounting_II);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 402 Cost & Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Cost_And_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 404 Managerial Accounting")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Managerial_Accounting);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 411 Money & Banking")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Money_And_Banking);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 501 Human Resource Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Human_Resource_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 502 Organizational Behaviour")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Organizational_Behaviour);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 503 Principle of Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Principles_of_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 504 Organizational Theory & Design")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Organizational_Theory_and_Design);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 510 Total Quality Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Total_Quality_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 520 International Business")) {
            managementSciencesPlaylistID = getResources().getString(R.string.International_Business);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 601 SME Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.SME_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 602 Entrepreneurship")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Entrepreneurshipn);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 603 Strategic Management")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Strategic_Management);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 604 Management of Financial Institution")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Management_of_Financial_Institutions);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 610 Business Ethics")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Business_Ethics);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 611 Business & Labor Law")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Business_and_Labour_Law);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MGT 613 Production/Operation Management")) {
            // This title maps to the key Production_and_Operations_Research. The string resource,
            // not the title, decides which playlist is fetched.
            managementSciencesPlaylistID = getResources().getString(R.string.Production_and_Operations_Research);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        // This is the last check. Whatever ID a branch set here or above is read later by
        // doInBackground when the request URL is built.
        if (LecturesCategoryName.equalsIgnoreCase("MGT 705 Advance Cost and Management Accounting")) {
            managementSciencesPlaylistID = getResources().getString(R.string.Advanced_Cost_and_Management_Accounting);
            rvManagementLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(ManagementSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

    }

    /**
     * Downloads the whole response body of urlSpec into memory. A status other than 200 becomes an
     * IOException carrying the server's message and the URL. The connection is disconnected in
     * finally on both success and failure. It runs on TheTask's worker thread, because Android
     * rejects network calls on the main thread.
     */
    private byte[] getUrlBytes(String urlSpec) throws IOException {
        URL url = new URL(urlSpec);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // For error statuses such as 404 or 500, getInputStream itself throws an IOException,
            // so those requests fail here before the explicit status check.
            InputStream in = connection.getInputStream();

            // Catches the remaining non-200 codes, such as 204 or 304, which getInputStream does
            // not treat as errors.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(connection.getResponseMessage() + ": with " + urlSpec);
            }

            int byteRead;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, which ends the loop, and each pass copies only
            // byteRead bytes. Example: a 2,500-byte body arrives as reads of 1024, 1024 and 452
            // bytes, then -1, giving a 2,500-byte array.
            while ((byteRead = in.read(buffer)) > 0) {
                out.write(buffer, 0, byteRead);
            }
            // Closing a ByteArrayOutputStream does not clear its contents, so toByteArray still
            // returns everything written.
            out.close();
            return out.toByteArray();
        } finally {
            // Releases the connection once the body has been copied, or after any exception in the
            // try block.
            connection.disconnect();
        }
    }

    /**
     * Decodes the bytes with the platform default charset, which is UTF-8 on Android. That matches
     * the UTF-8 encoding the JSON standard uses.
     */
    private String getUrlString(String urlSpec) throws IOException {
        return new String(getUrlBytes(urlSpec));
    }

    /**
     * Fetches the playlist items on a worker thread, and onPostExecute appends them to
     * mYoutubeVideoPlayListModel. A progress dialog stays up until onPostExecute runs.
     */
    private class TheTask extends AsyncTask<Void, Void, Void> {
        /**
         * Holds only the most recently built row. Each loop pass overwrites it after the previous
         * row has been added to fetched.
         */
        YoutubeVideoPlayListModel mYoutubeVideoPlayList;
        /**
         * Created in onPreExecute. The activity's onDestroy also reads it, through task.dialog.
         */
        private ProgressDialog dialog;
        // Rows read on the worker thread; onPostExecute hands them to the shown list.
        ArrayList<YoutubeVideoPlayListModel> fetched = new ArrayList<>();

        /**
         * Runs on the main thread inside execute(), before execute returns. So dialog is non-null
         * by the time onCreate finishes, and onDestroy can rely on it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // mContext is the activity, which a ProgressDialog needs as the owner of its window.
            dialog = new ProgressDialog(mContext);
            dialog.setTitle(loadTitle);
            dialog.setMessage(loadMsg);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Builds the playlistItems request from Constants.YOUTUBE_API_URL, the chosen
                // playlist ID and the API key. part=snippet asks for the title, thumbnails and
                // resourceId read below. maxResults=50 caps the reply, and only this one response
                // is read, so at most 50 rows are added.
                String url = Constants.YOUTUBE_API_URL + "playlistItems?" + "part=snippet" + "&" + "playlistId=" + managementSciencesPlaylistID + "&" + "key=" + browserKey + "&" + "maxResults=50";
                String jsonString = getUrlString(url);
                JSONObject jsonObject = new JSONObject(jsonString);
                // getJSONArray throws a JSONException if "items" is absent, which sends control to
                // the catch with no rows added.
                JSONArray jsonArray = jsonObject.getJSONArray("items");

                // Rows keep the order of the items array, and that is the order in which they
                // appear in the list.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleObj = jsonArray.getJSONObject(i);

                    // The snippet holds the title and, inside resourceId, the video's ID. A
                    // missing field throws and stops the loop, but rows added on earlier passes
                    // are kept.
                    JSONObject jsonObject2 = singleObj.getJSONObject("snippet");
                    JSONObject resource_id = jsonObject2.getJSONObject("resourceId");

                    String video_name = jsonObject2.getString("title");
                    // This becomes the model's third constructor argument, and the click handlers
                    // read it back through getVideoID().
                    String video_id = resource_id.getString("videoId");

                    // Reads the same snippet object again to reach thumbnails.default.url, the
                    // thumbnail URL passed to the row model.
                    JSONObject jsonObject_snippet = singleObj.getJSONObject("snippet");
                    JSONObject jsonObject_thumbnails = jsonObject_snippet.getJSONObject("thumbnails");
                    JSONObject jsonObject_default = jsonObject_thumbnails.getJSONObject("default");
                    String thumbnail_path = jsonObject_default.getString("url");

                    // The argument order is title, thumbnail URL, then video ID.
                    mYoutubeVideoPlayList = new YoutubeVideoPlayListModel(video_name, thumbnail_path, video_id);
                    fetched.add(mYoutubeVideoPlayList);
                }

            } catch (Exception e) {
                // Any failure, whether network, HTTP status or JSON, is only printed. The task
                // still returns normally, so onPostExecute runs and shows whatever rows were
                // parsed before the failure, possibly none, and then closes the dialog.
                e.printStackTrace();
            }
            // The result type is Void. The rows travel to the main thread through the fetched
            // field instead of the return value.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread, so the list the adapter reads changes only on the thread
            // that draws it. addAll keeps any rows already present, which is none on the first
            // fetch.
            mYoutubeVideoPlayListModel.addAll(fetched);
            mYoutubeVideoPlayListAdapter.notifyDataSetChanged();
            // The dialog may already be gone if onDestroy dismissed it first, and the isShowing
            // check skips a second dismiss in that case.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

        }
    }
    /**
     * Calls super first, which leaves this screen as the back key normally does. Only then does it
     * ask for an interstitial, so the ad request starts while the activity is finishing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        loadInterstitial();
    }
    /**
     * Builds a fresh interstitial with the ad unit ID from resources and requests it. The ad is
     * shown as soon as it reports loaded, not saved for a later call.
     */
    public void loadInterstitial(){
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_add));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
        // The listener is attached right after loadAd. Loading completes asynchronously, so
        // onAdLoaded fires later and reaches this listener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // isLoaded is checked again just before show, so show is called only while the SDK
                // reports a ready ad.
                if(mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
            }
        });
    }

    /**
     * Closes the progress dialog if the fetch is still running when the activity is torn down, so
     * the dialog does not outlive its window. task is assigned in onCreate, and its dialog in
     * onPreExecute during execute().
     */
    @Override
    protected void onDestroy() {
        // A fetch that ends after the screen has gone finds its dialog already dismissed.
        if (task.dialog.isShowing()) {
            task.dialog.dismiss();
        }
        super.onDestroy();
    }
}
