/*
 * Shows the lecture videos of one course as a tappable list, with a loading dialog and a banner
 * ad. onCreate reads the course name from the launching intent. SocialSubjectsArray turns that
 * name into a playlist ID and a tap handler, and TheTask fetches that playlist's items over HTTP
 * through getUrlString and getUrlBytes. Parsed rows land in mYoutubeVideoPlayListModel, the one
 * list that the adapter draws and the tap handler indexes. setUpRecyclerView, SocialSubjectsArray
 * and TheTask must run in that order, since each reads what the one before it set.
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
 * Screen for a single course: the course name chosen upstream decides which playlist is loaded and
 * which video a tap on a row plays.
 */
public class SocialSciencesActivity extends AppCompatActivity {

    Button btBack;

    /**
     * API key copied from Constants; it ends up both in the adapter and in the key query parameter
     * of the playlist request.
     */
    private String browserKey;
    /**
     * Set by SocialSubjectsArray from a string resource for the matched course, and read by
     * TheTask on its worker thread. It stays null when no course name matches, and string
     * concatenation then puts the text null into the request as the playlist ID.
     */
    private String socialSciencesPlaylistID;
    private RecyclerView rSocialLectures;
    private YoutubeVideoPlayListAdapter mYoutubeVideoPlayListAdapter;
    /**
     * Course name from the intent extra SocialSciencesList; it is shown as the toolbar title and
     * compared case-insensitively against the fixed course names in SocialSubjectsArray.
     */
    private String LecturesCategoryName;

    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    TextView tvToolBarTittle;

    /**
     * Title and message for the progress dialog that TheTask shows; both are set in onCreate
     * before the task starts.
     */
    private String loadTitle;
    private String loadMsg;

    /**
     * The activity itself, kept so that the anonymous listeners and TheTask can build intents and
     * the dialog without qualifying this.
     */
    Context mContext;

    /**
     * Backing list shared by the adapter, the tap handlers and TheTask. It starts empty and only
     * grows, in onPostExecute on the main thread; a tap at position p opens the video of the p-th
     * element.
     */
    ArrayList<YoutubeVideoPlayListModel> mYoutubeVideoPlayListModel = new ArrayList<YoutubeVideoPlayListModel>();
    // The fetch started in onCreate; its dialog goes when the screen does.
    private TheTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being inflated first, or it returns
        // null.
        setContentView(R.layout.activity_social_sciences);

        mContext = this;

        // Starts the Mobile Ads SDK with the app ID from Constants before the banner request
        // further down.
        MobileAds.initialize(this, Constants.ADMOB_ID);

        tvToolBarTittle = findViewById(R.id.tv_social_sciences_tittle);
        mAdView = findViewById(R.id.adView);

        // The launching intent must carry extras with a non-null SocialSciencesList string;
        // otherwise this line or the first equalsIgnoreCase in SocialSubjectsArray throws a
        // NullPointerException.
        LecturesCategoryName = getIntent().getExtras().getString("SocialSciencesList");

        tvToolBarTittle.setText(LecturesCategoryName);

        browserKey = Constants.DEVELOPER_KEY;

        // Fixed texts for the loading dialog.
        loadTitle = "Loading...";
        loadMsg = "Loading your videos...";

        // setUpRecyclerView has to run before SocialSubjectsArray, which adds tap listeners to
        // rSocialLectures and would fail while that field is still null. browserKey must be set
        // above this call, because the adapter and the request both take it.
        setUpRecyclerView();

        SocialSubjectsArray();

        // onPreExecute runs at once on this thread, so mContext, loadTitle and loadMsg must be set
        // above this call.
        task = new TheTask();
        // execute returns at once; doInBackground then runs on a worker thread, and onPostExecute
        // later runs back on the main thread.
        task.execute();

        btBack = findViewById(R.id.bt_social_back);

        // The back button behaves like the system back key, which by default finishes this screen.
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Builds a default ad request with no extra targeting and loads it into the banner view
        // from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Binds the list view to a vertical LinearLayoutManager and an adapter over
     * mYoutubeVideoPlayListModel. The adapter is handed that list object itself, and this activity
     * never replaces it, only adds to it and then calls notifyDataSetChanged, so new rows appear
     * without a new adapter.
     */
    private void setUpRecyclerView()
    {
        rSocialLectures = findViewById(R.id.rv_social_sciences_lectures);

        // Tells RecyclerView that changes to the adapter's contents do not change the view's own
        // size, so updates need not relayout its parent.
        rSocialLectures.setHasFixedSize(true);

        // A LinearLayoutManager built with only a context lays rows out vertically, one row per
        // list element.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(SocialSciencesActivity.this);

        rSocialLectures.setLayoutManager(mLayoutManager);

        // The adapter receives the shared list object, so anything added to
        // mYoutubeVideoPlayListModel later is what it draws.
        mYoutubeVideoPlayListAdapter = new YoutubeVideoPlayListAdapter(mYoutubeVideoPlayListModel, browserKey, SocialSciencesActivity.this);
        rSocialLectures.setAdapter(mYoutubeVideoPlayListAdapter);

        // TheTask has not run yet; onPostExecute refreshes again after the rows are added.
        mYoutubeVideoPlayListAdapter.notifyDataSetChanged();
    }

    /**
     * Maps the course name to a playlist ID and attaches a tap handler. The checks are separate
     * ifs, not else-ifs, but the course names are distinct and compared as whole strings, so at
     * most one block runs. An unknown name sets no ID and adds no handler, leaving rows that react
     * to nothing. Each handler looks up the tapped position when the tap happens, not when it is
     * added, so it sees rows that arrive later.
     */
    public void SocialSubjectsArray()
    {
        // Matching ignores letter case only: for example, psy 101 introduction to psychology
        // matches, but a trailing space or different spacing does not.
        if(LecturesCategoryName.equalsIgnoreCase("PSY 101 Introduction to psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Introduction_To_Psychology);
            // The callback gets a row position and uses it as an index into
            // mYoutubeVideoPlayListModel, so the list and the adapter must keep the same order.
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    // Only the video ID travels to YoutubePlayerActivity, under the extra key
                    // video_id; the title and thumbnail are not passed on.
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        // Same pattern as the block above, with its own playlist resource and an identical tap
        // handler.
        if(LecturesCategoryName.equalsIgnoreCase("SOC 101 Introduction to Sociology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Introduction_To_Sociology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSC 201 International Relations"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.International_Relations);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 401 Clinical Psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Clinical_Psychology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("SOC 401 Culture Anthropology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Cultural_Anthropology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSC 401 Public International Law"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Public_International_Law);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("ECO 402 Microeconomics"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Microeconomics);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("ECO 403 Macroeconomics"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Macroeconomics);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 403 Social Psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Social_Psychology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 404 Abnormal Psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Abnormal_Psychology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("ECO 404 Managerial Economics"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Managerial_Economics);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 405 Personality Psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Personality_Psychology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 406 Educational Psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Educational_Psychology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 407 Sport Psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Sport_Psychology);;
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 408 Health Psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Health_Psychology);;
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 409 Positive Psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Positive_Psychology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("ECO 501 Development Economics"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Development_Economics);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 502 History and System of psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.History_And_Systems_Of_Psychology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 504 Cognitive Psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Cognitive_Psychology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 510 Organizational Psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Organizational_Psychology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 511 Environmental Psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Environmental_Psychology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 512 Gender Issues in Psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Gender_Issues_In_psychology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 513 Forensic Psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Forensic_Psychology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 514 Consumer psychology"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Consumer_Psychology);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("ECO 601 Business Econometrics"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Business_Econometrics);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 610 Neurological Bases of Behaviour"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Neurological_Bases_Of_Behavior);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        // The ampersand is part of the course name compared here, so the name must arrive with it
        // exactly as written.
        if(LecturesCategoryName.equalsIgnoreCase("PSY 631 Psychological Testing & Measurement"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Psychological_Testing_And_Measurements);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if(LecturesCategoryName.equalsIgnoreCase("PSY 632 Theory & Practice of Counseling"))
        {
            socialSciencesPlaylistID= getResources().getString(R.string.Theory_And_Practice_Of_Counseling);
            rSocialLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(SocialSciencesActivity.this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position)
                {
                    startActivity(new Intent(mContext,YoutubePlayerActivity.class)
                            .putExtra("video_id",mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
    }

    /**
     * Loads the playlist from the YouTube Data API. onPreExecute and onPostExecute run on the main
     * thread, and doInBackground runs on a worker thread. Rows are read off the main thread, and
     * are appended to mYoutubeVideoPlayListModel, with the adapter told about them, only in
     * onPostExecute.
     */
    private class TheTask extends AsyncTask<Void, Void, Void>
    {

        /**
         * Row most recently built in the loop; each row also goes into fetched, which is what
         * onPostExecute reads.
         */
        YoutubeVideoPlayListModel mYoutubeVideoPlayList;
        /**
         * Created and shown in onPreExecute, and dismissed by whichever of onPostExecute or the
         * activity's onDestroy finds it still showing.
         */
        private ProgressDialog dialog;
        // Rows read on the worker thread; onPostExecute hands them to the shown list.
        ArrayList<YoutubeVideoPlayListModel> fetched = new ArrayList<>();

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();

            // Built on the activity as context, so the dialog attaches to this screen's window.
            dialog = new ProgressDialog(mContext);
            dialog.setTitle(loadTitle);
            dialog.setMessage(loadMsg);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... unused) {
            try {
                // One playlistItems request: snippet part only, the playlist chosen by
                // SocialSubjectsArray, the key and a page size of 50. No page token is sent, so at
                // most the first 50 items of a playlist are fetched.
                String url = Constants.YOUTUBE_API_URL +
                        "playlistItems?part=snippet&playlistId="
                        + socialSciencesPlaylistID + "&key=" + browserKey +
                        "&maxResults=50";
                // Blocking network call, kept off the main thread by running here. Any
                // IOException, including the one getUrlBytes throws for a non-200 status, jumps to
                // the catch and leaves fetched empty.
                String jsonText = getUrlString(url);
                JSONObject object = new JSONObject(jsonText);
                // items holds one entry per video in the page; a response without that key throws
                // here and is caught below.
                JSONArray jsonArray = object.getJSONArray("items");
                // Rows are added in response order, which is both the order shown and the order
                // that tap positions index.
                for (int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject playList = jsonArray.getJSONObject(i);
                    // The video ID sits under snippet.resourceId, not at the top level of the
                    // item.
                    JSONObject ressourceObject =
                            playList.getJSONObject("snippet").getJSONObject("resourceId");

                    String title = playList.getJSONObject("snippet").getString("title");
                    String id = ressourceObject.getString("videoId");
                    // Only the default-size thumbnail URL is kept. A missing key at any step here
                    // throws JSONException and ends the loop; rows added earlier stay in fetched
                    // and are still shown.
                    String url_video_thumb = playList.getJSONObject("snippet").getJSONObject("thumbnails").getJSONObject("default").getString("url");

                    // Constructor arguments go in the order title, thumbnail URL, video ID.
                    mYoutubeVideoPlayList = new YoutubeVideoPlayListModel(title, url_video_thumb, id);
                    fetched.add(mYoutubeVideoPlayList);
                }
            } catch (Exception e) {
                // Failures are only logged; onPostExecute still runs, so the dialog closes and
                // whatever was parsed appears.
                e.printStackTrace();
            }
            // The result type is Void, so the parsed rows travel to onPostExecute through the
            // fetched field.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Appends to the existing list instead of replacing it, because the adapter and the
            // tap handlers both hold that same list object.
            mYoutubeVideoPlayListModel.addAll(fetched);
            mYoutubeVideoPlayListAdapter.notifyDataSetChanged();
            // isShowing skips the dismiss when the dialog is already gone, as it is when onDestroy
            // ran first.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
    /**
     * Downloads the whole response body of urlSpec into memory. The connection keeps its default
     * settings, so this is a plain GET, and the finally block disconnects it whether reading
     * succeeds or throws.
     */
    private byte[] getUrlBytes(String urlSpec) throws IOException
    {
        URL url = new URL(urlSpec);

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        try
        {

            ByteArrayOutputStream out = new ByteArrayOutputStream();

            InputStream in = connection.getInputStream();

            // Any status other than 200, for example 403, becomes an IOException whose message
            // joins the server's reason phrase and the full request URL.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            {
                throw new IOException(connection.getResponseMessage() + ": with " + urlSpec);
            }

            int bytesRead = 0;

            byte[] buffer = new byte[1024];

            // read returns -1 at the end of the stream, which ends the loop; each pass copies up
            // to 1024 bytes, so a 2500-byte body may arrive as 1024, 1024 and 452.
            while ((bytesRead = in.read(buffer)) > 0)
            {
                out.write(buffer, 0, bytesRead);
            }

            // Closing a ByteArrayOutputStream has no effect on its contents; toByteArray still
            // returns everything written.
            out.close();

            return out.toByteArray();
        }finally
        {
            connection.disconnect();
        }
    }
    private String getUrlString(String urlSpec) throws IOException {
        // Decodes the body with the platform default charset, which on Android is UTF-8, so
        // non-ASCII video titles in the JSON survive.
        return new String(getUrlBytes(urlSpec));
    }

    /**
     * task is assigned in onCreate, and its dialog in onPreExecute, which execute runs at once, so
     * both are set before this method can run.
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
