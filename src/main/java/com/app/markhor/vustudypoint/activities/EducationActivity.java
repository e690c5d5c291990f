/*
 * Shows the lecture videos of one subject, chosen by a subject name passed in the launching
 * intent, and opens a tapped video in YoutubePlayerActivity. onCreate sets the toolbar title,
 * builds the RecyclerView and its adapter over the shared list mYoutubeVideoPlayListModel, maps
 * the subject name to a playlist ID taken from string resources, and then starts TheTask. TheTask
 * shows a progress dialog and requests at most 50 playlist items over HTTP through getUrlString
 * and getUrlBytes on a worker thread. It parses those items into models, and back on the main
 * thread it appends them to the shared list and refreshes the adapter. The order of steps in
 * onCreate matters: the recycler view must exist before tap listeners are attached to it, and the
 * playlist ID must be set before the task reads it. A banner ad is loaded at the end of onCreate,
 * and onDestroy dismisses the progress dialog if it is still showing.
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
 * Activity for one subject's video list; the list field, the playlist ID and the key are shared
 * between onCreate, the tap handlers and the background task.
 */
public class EducationActivity extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    /**
     * Written by EducationSubjectsArray on the main thread and read by TheTask.doInBackground on a
     * worker thread; it stays null when no subject name matches.
     */
    private String educationPlaylistID;
    /**
     * Copied from Constants.DEVELOPER_KEY in onCreate; it is given to the adapter and also sent as
     * the key query parameter of the playlist request.
     */
    private String browserKey;
    /**
     * The one list instance the adapter displays; it is created empty in the constructor and is
     * only appended to, on the main thread, in onPostExecute.
     */
    ArrayList<YoutubeVideoPlayListModel> mYoutubeVideoPlayListModel;
    // The fetch started in onCreate; its dialog goes when the screen does.
    private TheTask task;
    private YoutubeVideoPlayListAdapter mYoutubeVideoPlayListAdapter;
    private RecyclerView rveEducationLectures;
    Button btBack;
    private AdView mAdView;
    /**
     * Dialog title and message; both must be set before execute, because onPreExecute reads them.
     */
    private String loadTitle;
    private String loadMsg;
    /**
     * Subject name from the intent; it is shown as the toolbar title and compared, ignoring case,
     * against each known subject name.
     */
    private String LecturesCategoryName;
    /**
     * Kept as a Context for the anonymous tap listeners and the progress dialog, where this would
     * refer to the inner object instead.
     */
    Context mContext;

    TextView tvToolBarTittle;

    /**
     * The list is created here, so it already exists when setUpRecyclerView hands it to the
     * adapter.
     */
    public EducationActivity() {
        mYoutubeVideoPlayListModel = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls return
        // null.
        setContentView(R.layout.activity_education);
        mContext = this;


//        Admob Ads
        MobileAds.initialize(this, Constants.ADMOB_ID);

        // toolbar tittle textView
        tvToolBarTittle = findViewById(R.id.tv_education_tittle);

        //    assigning ID of the (Banner)
        mAdView = findViewById(R.id.adView);

        // The launching intent must carry an "educationList" string; it becomes the toolbar title
        // and selects the playlist.
        LecturesCategoryName = getIntent().getExtras().getString("educationList");
        tvToolBarTittle.setText(LecturesCategoryName);
        // Set before setUpRecyclerView, because the adapter receives this key when it is built.
        browserKey = Constants.DEVELOPER_KEY;
        loadTitle = "Loading...";
        loadMsg = "Loading your videos...";
        // Must run before EducationSubjectsArray, which attaches tap listeners to
        // rveEducationLectures and would find that field still null otherwise.
        setUpRecyclerView();
        // Sets educationPlaylistID for the chosen subject; TheTask reads that field inside
        // doInBackground, on the worker thread, so it is started only after this.
        EducationSubjectsArray();
        // execute() runs onPreExecute on this thread before returning, so the progress dialog
        // shows at once. doInBackground then runs on a worker thread. An AsyncTask instance
        // can run only once, so each load needs a new TheTask.
        task = new TheTask();
        task.execute();


        // on back button press back to last activity
        btBack = findViewById(R.id.bt_education_back);
        // The back button behaves like the system back key and returns to the previous screen.
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The banner uses a default request; loadAd works on its own and does not wait for the
        // playlist fetch.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }




    /**
     * rv_education_lectures has to exist in the layout before this is called.
     */
    private void setUpRecyclerView() {
        rveEducationLectures = findViewById(R.id.rv_education_lectures);
        // Tells RecyclerView that content changes do not alter the view's own size, so adding rows
        // does not force a layout of the whole view.
        rveEducationLectures.setHasFixedSize(true);

        // A LinearLayoutManager built with only a context lays the rows out vertically.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rveEducationLectures.setLayoutManager(mLayoutManager);

        // The adapter gets the same list object that onPostExecute later adds to, so a notify is
        // enough to show the new rows.
        mYoutubeVideoPlayListAdapter = new YoutubeVideoPlayListAdapter(mYoutubeVideoPlayListModel, browserKey, this);
        rveEducationLectures.setAdapter(mYoutubeVideoPlayListAdapter);

        // This runs before the background load has started; the loaded items are shown by the
        // notify in onPostExecute.
        mYoutubeVideoPlayListAdapter.notifyDataSetChanged();

    }

    // Picks the playlist ID for the selected subject and opens the tapped video in the player
    public void EducationSubjectsArray() {

        // Each block compares the subject name ignoring case, so "eng 001 elementary english" also
        // matches. On a match it sets the playlist ID from a string resource and attaches a tap
        // listener. The names are all different, so at most one block runs. If none matches, the
        // ID stays null and no listener is added, so taps do nothing.
        if (LecturesCategoryName.equalsIgnoreCase("ENG 001 Elementary English")) {
            educationPlaylistID = getResources().getString(R.string.Elementary_English);
            // The listener reports the tapped adapter position, which is used directly as an index
            // into the shared list; that works because the adapter shows that same list in the
            // same order.
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // The player is started with the tapped row's video ID under the extra key
                    // "video_id".
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        // Same pattern as the block above; only the compared name and the string resource differ,
        // and the same holds for every block below.
        if (LecturesCategoryName.equalsIgnoreCase("ENG 101 English Comprehension")) {
            educationPlaylistID = getResources().getString(R.string.English_Comprehension);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("EDU 101 Foundations of Education")) {
            educationPlaylistID = getResources().getString(R.string.Foundations_Of_Education);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("URD 101 Urdu")) {
            educationPlaylistID = getResources().getString(R.string.Urdu);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("ISL 201 Islamic Studies")) {
            educationPlaylistID = getResources().getString(R.string.Islamic_Studies);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("EDU 201 Learning Theories")) {
            educationPlaylistID = getResources().getString(R.string.Learning_Theories);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("ENG 201 Technical and Business English")) {
            educationPlaylistID = getResources().getString(R.string.Business_And_Technical_English_Writing);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("ENG 301 Business Communication")) {
            educationPlaylistID = getResources().getString(R.string.Business_Communication);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("EDU 301 General Methods of Teaching")) {
            educationPlaylistID = getResources().getString(R.string.General_Methods_Of_Teaching);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("PAK 301 Pakistan Studies")) {
            educationPlaylistID = getResources().getString(R.string.Pakistan_Study);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("EDU 303 Child Development")) {
            educationPlaylistID = getResources().getString(R.string.Child_Development);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("EDU 304 Introduction To Guidance And Counseling")) {
            educationPlaylistID = getResources().getString(R.string.Introduction_To_Guidance_And_Counseling);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("EDU 305 Classroom Management")) {
            educationPlaylistID = getResources().getString(R.string.Classroom_Management);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("EDU 402 Curriculum Development")) {
            educationPlaylistID = getResources().getString(R.string.Curriculum_Development);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("EDU 405 Classroom Assessment")) {
            educationPlaylistID = getResources().getString(R.string.Classroom_Assessment);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("EDU 410 Teaching of Literacy Skills")) {
            educationPlaylistID = getResources().getString(R.string.Teaching_Of_Literacy_Skills);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("EDU 411 Teaching of Urdu")) {
            educationPlaylistID = getResources().getString(R.string.Teaching_Of_Urdu);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("EDU 501 School, Community and Teacher")) {
            educationPlaylistID = getResources().getString(R.string.School_Community_And_Teacher);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("EDU 505 Education Development in Pakistan")) {
            educationPlaylistID = getResources().getString(R.string.Education_Development_In_Pakistan);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("EDU 512 Teaching of Islamic Studies")) {
            educationPlaylistID = getResources().getString(R.string.Teaching_Of_Islamic_Studies);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("EDU 515 Teaching of Geography")) {
            educationPlaylistID = getResources().getString(R.string.Teaching_Of_Geography);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("EDU 516 Teaching of English")) {
            educationPlaylistID = getResources().getString(R.string.Teaching_Of_English);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }

        if (LecturesCategoryName.equalsIgnoreCase("EDU 601 Philosophy of Education")) {
            educationPlaylistID = getResources().getString(R.string.Philosophy_Of_Education);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("EDU 602 Educational Leadership and Management")) {
            educationPlaylistID = getResources().getString(R.string.Educational_Leadership_And_Management);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("EDU 603 Educational Governance Policy and Practice")) {
            educationPlaylistID = getResources().getString(R.string.Educational_Governance_Policy_And_Practice);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("EDU 705 Writing for Research")) {
            educationPlaylistID = getResources().getString(R.string.Writing_For_Research);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }

        // The Global Languages names carry no course code, so the whole text, apart from letter
        // case, must equal the name passed in the intent.
        if (LecturesCategoryName.equalsIgnoreCase("Global Languages - Chinese")) {
            educationPlaylistID = getResources().getString(R.string.Global_Languages_Chinese);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("Global Languages - English")) {
            educationPlaylistID = getResources().getString(R.string.Global_Languages_English);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("Global Languages - German")) {
            educationPlaylistID = getResources().getString(R.string.Global_Languages_German);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("Global Languages - French")) {
            educationPlaylistID = getResources().getString(R.string.Global_Languages_French);
            rveEducationLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    startActivity(new Intent(mContext, YoutubePlayerActivity.class)
                            .putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));

                }
            }));
        }



    }

    // Performs the HTTP request and returns the raw response body
    private byte[] getUrlBytes(String urlSpec) throws IOException {
        // Called only from doInBackground, so the blocking network I/O stays off the main thread.
        URL url = new URL(urlSpec);
        // openConnection only builds the connection object; the GET request goes out when the
        // response is first read below.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            InputStream inputStream = connection.getInputStream();

            // A status that reaches this check but is not 200, for example 204, becomes an
            // IOException whose message joins the status text and the URL.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(connection.getResponseMessage() +
                        ": with " +
                        urlSpec);
            }
            // Copies the body in chunks of at most 1024 bytes until read returns -1 at end of
            // stream; a 2500-byte body takes at least three reads, such as 1024, 1024 and 452.
            int bytesRead = 0;
            byte[] buffer = new byte[1024];
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            byteArrayOutputStream.close();
            // The whole body is held in memory as one array.
            return byteArrayOutputStream.toByteArray();
        } finally {
            // Runs on both paths, after the return value is built and when an IOException is
            // thrown, so the connection is always released.
            connection.disconnect();
        }
    }

    // Returns the response body of the request as a String
    private String getUrlString(String urlSpec) throws IOException {
        // new String(byte[]) decodes with the platform default charset, which is UTF-8 on Android.
        return new String(getUrlBytes(urlSpec));
    }


    // Loads the playlist items from the YouTube Data API and fills the list

    private class TheTask extends AsyncTask<Void, Void, Void> {
        /**
         * Created in onPreExecute on the main thread; onDestroy also reaches it through
         * task.dialog.
         */
        private ProgressDialog dialog;
        // Rows read on the worker thread; onPostExecute hands them to the shown list.
        ArrayList<YoutubeVideoPlayListModel> fetched = new ArrayList<>();
        /**
         * Holds only the most recently built model; each row is a new object that is added to
         * fetched.
         */
        YoutubeVideoPlayListModel mYoutubeVideoPlayList;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Built on the activity context, so the dialog belongs to this screen's window.
            dialog = new ProgressDialog(mContext);
            dialog.setTitle(loadTitle);
            dialog.setMessage(loadMsg);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // A single try covers the request, the JSON parse and the loop, so any failure ends
            // the whole fetch.
            try {
//                Part(snippet), playlistId, Key, maxResults are Fields of API to get Response
                String apiURL = Constants.YOUTUBE_API_URL + "playlistItems?part=snippet&playlistId=" + educationPlaylistID + "&key=" + browserKey + "&maxResults=50";
                //here getUrl  is simply meaning that we want to get responses form api through url
                String response = getUrlString(apiURL);
                // Expects a JSON object at the top level whose "items" array holds one entry per
                // video in the playlist.
                JSONObject json = new JSONObject(response);
                JSONArray items = json.getJSONArray("items");
                // For each entry the fields are read from items[i].snippet.title,
                // items[i].snippet.resourceId.videoId and items[i].snippet.thumbnails.default.url.
                for (int i = 0; i < items.length(); i++) {
                    JSONObject mPlaylistObject = items.getJSONObject(i);

//                       'resourceId' object of the snippet holds the 'videoId'
                    JSONObject mResourse = mPlaylistObject.getJSONObject("snippet").getJSONObject("resourceId");

//                      Calling data according to JSON POINTING
                    String title = mPlaylistObject.getJSONObject("snippet").getString("title");
                    // getString and getJSONObject throw JSONException when a key is missing, which
                    // jumps to the catch below.
                    String videoID = mResourse.getString("videoId");
                    String thumbnailUrl = mPlaylistObject.getJSONObject("snippet").getJSONObject("thumbnails").getJSONObject("default").getString("url");
                    // The constructor takes its arguments in the order title, thumbnail URL, video
                    // ID.
                    mYoutubeVideoPlayList = new YoutubeVideoPlayListModel(title, thumbnailUrl, videoID);
                    // Rows go into this task's own list, not the shared one, because this code
                    // runs on the worker thread.
                    fetched.add(mYoutubeVideoPlayList);

                }

            } catch (Exception e) {
                // The exception is only printed. The loop stops, but rows already in fetched stay
                // there: if entry 4 has no default thumbnail, entries 0 to 3 are still shown. A
                // failed request shows nothing.
                e.printStackTrace();
            }
            // The task has no result value; onPostExecute works from the fetched field.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, so the rows join the list and the adapter is
            // refreshed here and not from doInBackground.
            mYoutubeVideoPlayListModel.addAll(fetched);
            // Rows are added to the end of the shared list, and the whole adapter is refreshed
            // afterwards.
            mYoutubeVideoPlayListAdapter.notifyDataSetChanged();
            // The check leaves alone a dialog that is no longer showing, for example one already
            // dismissed in onDestroy.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

        }
    }



    /**
     * task.dialog was set when execute ran onPreExecute in onCreate, so it exists by the time this
     * runs.
     */
    @Override
    protected void onDestroy() {
        // A fetch that ends after the screen has gone finds its dialog already dismissed.
        if (task.dialog.isShowing()) {
            task.dialog.dismiss();
        }
        // The dialog is dismissed before super.onDestroy, so it is not left attached to this
        // activity's window once the activity is gone.
        super.onDestroy();
    }
}
