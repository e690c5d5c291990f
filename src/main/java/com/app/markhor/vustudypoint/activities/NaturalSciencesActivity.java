/*
 * Shows the lecture videos of one course, chosen by the course name that the caller passes in the
 * intent. onCreate puts that name in the title and binds an empty list to a RecyclerView adapter.
 * NaturalSubjectsArray then turns the name into a playlist id from string resources and adds a tap
 * handler that opens YoutubePlayerActivity. TheTask asks the YouTube Data API for that playlist's
 * items on a worker thread, then appends them to the shared list on the main thread and refreshes
 * the adapter. The adapter, the tap handler and the task all share mYoutubeVideoPlayListModel. The
 * order of steps in onCreate is required: the view must exist before listeners are added, and the
 * playlist id must be set before the task builds its URL.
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

public class NaturalSciencesActivity extends AppCompatActivity {
    private AdView mAdView;
    /**
     * Set by NaturalSubjectsArray when the course name matches one of its labels. If no label
     * matches it stays null, and the string concatenation in doInBackground then writes the text
     * "null" into the playlistId query parameter.
     */
    private String naturalSciencesPlaylistID;
    Context mContext;
    TextView tvToolBarTittle;
    /**
     * browserKey is the API key from Constants, given both to the adapter and to the playlist
     * request. loadTitle and loadMsg are the progress dialog texts. LecturesCategoryName is the
     * course name read from the intent and matched in NaturalSubjectsArray.
     */
    private String browserKey,loadTitle,loadMsg,LecturesCategoryName;
    Button btBack;
    private YoutubeVideoPlayListAdapter mYoutubeVideoPlayListAdapter;
    private RecyclerView rvNaturalLectures;
    /**
     * The one list the adapter was built with. Only onPostExecute adds to it, on the main thread,
     * so the adapter and the tap handlers always read it on the same thread that changes it.
     */
    ArrayList<YoutubeVideoPlayListModel> mYoutubeVideoPlayListModel = new ArrayList();
    // The fetch started in onCreate; its dialog goes when the screen does.
    private TheTask task;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_natural_sciences);
        mContext = this;
        // Starts the ads SDK with the app id before the banner request at the end of onCreate.
        MobileAds.initialize(this, Constants.ADMOB_ID);
        tvToolBarTittle=findViewById(R.id.tv_natural_sciences_tittle);
        mAdView = findViewById(R.id.adView);
        // The caller must start this screen with a string extra under the key
        // "NaturalSciencesList". The same text is shown as the title and matched, ignoring case,
        // against the course labels below.
        LecturesCategoryName = getIntent().getExtras().getString("NaturalSciencesList");
        tvToolBarTittle.setText(LecturesCategoryName);
        // Assigned before setUpRecyclerView, because the adapter takes the key when it is
        // constructed.
        browserKey = Constants.DEVELOPER_KEY;
        loadTitle = "Loading...";
        loadMsg = "Loading your videos...";
        // Must come before NaturalSubjectsArray, which adds touch listeners to rvNaturalLectures
        // and would find the field still null otherwise.
        setUpRecyclerView();
        // Must come before the task starts, because doInBackground reads naturalSciencesPlaylistID
        // when it builds the request URL.
        NaturalSubjectsArray();
        task = new TheTask();
        // execute runs onPreExecute at once on this thread, so the dialog shows before the rest of
        // onCreate. The network work then runs on a worker thread.
        task.execute();
        btBack = findViewById(R.id.bt_natural_back);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Leaves the screen the same way the system back key does. For this activity that
               // ends in onDestroy, which closes a dialog that is still showing.
               onBackPressed();
            }
        });
        // A default banner request with no targeting. It loads on its own and does not wait for
        // the playlist fetch.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Builds the list view and gives the adapter mYoutubeVideoPlayListModel and browserKey.
     */
    private void setUpRecyclerView(){
        rvNaturalLectures =findViewById(R.id.rv_natural_sciences_lectures);
        // Tells RecyclerView that changes to the items never change the view's own size, so it can
        // skip some layout passes when the list grows after the fetch.
        rvNaturalLectures.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvNaturalLectures.setLayoutManager(layoutManager);
        // The adapter keeps this same list object. The addAll in onPostExecute therefore shows up
        // once notifyDataSetChanged is called there.
        mYoutubeVideoPlayListAdapter = new YoutubeVideoPlayListAdapter(mYoutubeVideoPlayListModel, browserKey, this);
        rvNaturalLectures.setAdapter(mYoutubeVideoPlayListAdapter);
        // The list is still empty here, so the first layout shows no rows until the fetch
        // finishes.
        mYoutubeVideoPlayListAdapter.notifyDataSetChanged();

    }

    /**
     * Each label has its own if statement, not an else-if chain, but no two labels are equal even
     * when case is ignored, so at most one branch runs. A matching branch sets the playlist id and
     * adds one touch listener. Every listener reads the tapped position in
     * mYoutubeVideoPlayListModel and starts the player with that row's video id as the "video_id"
     * extra. If nothing matches, no listener is added and taps do nothing. To add a course, copy a
     * block with a new label and string resource.
     */
    public void NaturalSubjectsArray(){
        // equalsIgnoreCase means a name sent as "mth 001 elementary mathematics" still picks this
        // branch. Any other change in wording, spacing or punctuation does not match.
        if (LecturesCategoryName.equalsIgnoreCase("MTH 001 Elementary Mathematics")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Elementary_Mathematics);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes the list that the fetch fills. Rows only exist once
                    // onPostExecute has added items, so a tap always falls within the list.
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MTH 100 General Mathematics")){
            naturalSciencesPlaylistID = getResources().getString(R.string.General_Mathematics);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MTH 101 Calculus and Analytical Geometry")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Calculus_And_Analytical_Geometry);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("GSC 101 General Science")){
            naturalSciencesPlaylistID = getResources().getString(R.string.General_Science);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("PHY 101 Physics")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Physics);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MTH 201 Multi Variable Calculus")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Multivariable_Calculus);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("GSC 201 Teaching of General Science")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Teaching_Of_GeneralScience);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MTH 202 Discrete Mathematics")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Discrete_Mathematics);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("PHY 301 Circuit Theory")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Circuit_Theory);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        // Matching needs the exact label text, including the word "Statics", because this is the
        // name the caller sends.
        if (LecturesCategoryName.equalsIgnoreCase("MTH 302 Business Mathematics and Statics")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Business_MathematicsAnd_Statistics);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MTH 501 Linear Algebra")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Linear_Algebra);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MTH 601 Operations Research")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Operations_Research);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MTH 603 Numerical Analysis")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Numerical_Analysis);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("STA 301 Statics and Probability")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Statistics_And_Probability);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("STA 630 Research Methods")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Research_Methods);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("BIF F731 Advanced Bioinformatics")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Advanced_Bioinformatics);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("BIF F732 Advanced Computing Approaches")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Advanced_Computing_Approaches);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        // The " | " inside the label is plain text in equalsIgnoreCase, not a separator, so the
        // incoming name must contain it exactly.
        if (LecturesCategoryName.equalsIgnoreCase("BIF F733 Bioinformatics | Essential of Genome")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Bioinformatics_Essential_of_Genome);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("GSC 0101 Basic | Biology")){
            // Uses the same string resource as the "GSC 101 General Science" branch, so both
            // course names load the same playlist.
            naturalSciencesPlaylistID = getResources().getString(R.string.General_Science);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("GSC 0102 Basic || Chemistry")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Basic_Chemistry);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("GSC 0201 Cell Biology")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Cell_Biology);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        // The label ends in " |", and a name without that ending does not select this branch.
        if (LecturesCategoryName.equalsIgnoreCase("BIO 0202 Biochemistry |")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Biochemistry_I);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("BIO 0302 Molecular Biology")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Molecular_Biology);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MTH 301 Calculus II")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Calculus_II);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MTH 303 Mathematical Methods")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Mathematical_Methods);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("MTH 401 Differential Equations")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Differential_Equations);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("STA 730 Advanced Research Methods")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Advance_Research_Methods);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("BIO 301 Essentials of Genetics")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Essentials_Of_Genetics);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("BIO 732 Gene Manipulation and Genetic Engineering")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Gene_Manipulation_And_Genetic_Engineering);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        // The colon and ampersand are part of the compared text. They only matter once they are
        // placed in the playlist id, not here.
        if (LecturesCategoryName.equalsIgnoreCase("BT 731 Modern Biotechnology: Principles & Applications")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Modern_Biotechnology_Principles_And_Applications);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        if (LecturesCategoryName.equalsIgnoreCase("BT 733 Bioethics, Biosecurity and Biosafety")){
            naturalSciencesPlaylistID = getResources().getString(R.string.Bioethics_Biosecurity_And_Biosafety);
            rvNaturalLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
    }

    /**
     * Sends a GET request to urlSpec and reads the whole response body into memory. The connection
     * is disconnected in the finally block, both on success and when an exception is thrown. Any
     * status other than 200 becomes an IOException whose text names the server's message and the
     * URL. doInBackground catches that exception, so the list stays as it was.
     */
    private byte[] getUrlBytes(String urlSpec) throws IOException {
        URL url = new URL(urlSpec);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // getInputStream sends the request. For error statuses such as 404 or 500 it throws on
            // its own, before the status check below runs.
            InputStream in = connection.getInputStream();

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(connection.getResponseMessage() + ": with " + urlSpec);
            }
            int bytesRead = 0;
            byte[] buffer = new byte[1024];
            // read returns -1 at the end of the stream, which ends the loop. Each call copies up
            // to 1024 bytes, so a 2500-byte body arrives as 1024, 1024 and 452 bytes before the
            // -1.
            while ((bytesRead = in.read(buffer)) > 0) {
                out.write(buffer, 0, bytesRead);
            }
            out.close();
            // The bytes are returned only after the whole body has been read, so callers never see
            // a partial response.
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    private String getUrlString(String urlSpec) throws IOException {
        // Decodes with the platform default charset, which is UTF-8 on Android, so non-ASCII video
        // titles in the JSON come through intact.
        return new String(getUrlBytes(urlSpec));
    }

    /**
     * onPreExecute and onPostExecute run on the main thread, and doInBackground runs on a worker
     * thread between them. The task is run once per onCreate, from a fresh instance.
     */
    private class TheTask extends AsyncTask<Void,Void,Void> {
        /**
         * Holds only the model most recently built in the parse loop. Each one is also added to
         * fetched, so this field is never read for the list contents.
         */
        YoutubeVideoPlayListModel mYoutubeVideoPlayList;
        /**
         * Also read by the activity's onDestroy, which may dismiss the dialog before onPostExecute
         * runs.
         */
        private ProgressDialog dialog;
        // Rows read on the worker thread; onPostExecute hands them to the shown list.
        ArrayList<YoutubeVideoPlayListModel> fetched = new ArrayList<>();
        protected void onPreExecute() {
            super.onPreExecute();
            // mContext is assigned in onCreate before this task is started there, so it
            // holds the activity here, which a dialog needs in order to show.
            dialog = new ProgressDialog(mContext);
            dialog.setTitle(loadTitle);
            dialog.setMessage(loadMsg);
            dialog.show();
        }

        /**
         * Builds the request URL, fetches the JSON and turns each entry of its "items" array into
         * a model holding the title, the default thumbnail URL and the video id. Results go only
         * into fetched, so the list that the adapter reads is left alone on this thread.
         */
        protected Void doInBackground(Void... arg0) {
            try
            {
                // With id P and key K the query ends in
                // "playlistItems?part=snippet&playlistId=P&key=K&maxResults=50". No pageToken is
                // sent, so only the first page comes back, and 50 is the largest page size the API
                // allows. A playlist of 80 videos therefore lists its first 50.
                String url = Constants.YOUTUBE_API_URL + "playlistItems?part=snippet&playlistId=" +naturalSciencesPlaylistID+ "&key="
                        + browserKey + "&maxResults=50";
                String jsonStr = getUrlString(url);
                JSONObject jsonObj = new JSONObject(jsonStr);
                // Each item carries its data under "snippet": the title, a resourceId object
                // holding videoId, and a thumbnails map whose "default" entry has the URL used
                // here.
                JSONArray jsonArray = jsonObj.getJSONArray("items");
                for(int i=0; i<jsonArray.length();i++){
                    JSONObject jItems = jsonArray.getJSONObject(i);
                    JSONObject jSnippet = jItems.getJSONObject("snippet");
                    JSONObject jResource = jSnippet.getJSONObject("resourceId");
                    String titles = jSnippet.getString("title");
                    String videoID = jResource.getString("videoId");
                    String thumbNail = jSnippet.getJSONObject("thumbnails").getJSONObject("default").getString("url");
                    // The constructor takes its arguments in the order title, thumbnail URL, video
                    // id.
                    mYoutubeVideoPlayList = new YoutubeVideoPlayListModel(titles,thumbNail,videoID);
                    fetched.add(mYoutubeVideoPlayList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread after doInBackground returns, whether or not it succeeded, so
         * the dialog is always closed here unless onDestroy already closed it.
         */
        protected void onPostExecute(Void result){
            super.onPostExecute(result);
            // Appends rather than replaces. The list is empty before the only task run in
            // onCreate, so it ends up holding just this fetch.
            mYoutubeVideoPlayListModel.addAll(fetched);
            mYoutubeVideoPlayListAdapter.notifyDataSetChanged();
            // onDestroy may already have dismissed the dialog, so it is only dismissed here if it
            // is still showing.
            if (dialog.isShowing())
            {
                dialog.dismiss();
            }
        }
    }

    /**
     * task is assigned in onCreate before any path that can reach here, and onPreExecute creates
     * its dialog at once when execute is called. So task.dialog is set whenever onCreate finished
     * normally.
     */
    @Override
    protected void onDestroy() {
        // A fetch that ends after the screen has gone finds its dialog already dismissed.
        if (task.dialog.isShowing()) {
            task.dialog.dismiss();
        }
        // The dialog is dismissed before super.onDestroy, so it never outlives the activity window
        // it is attached to.
        super.onDestroy();
    }
}
