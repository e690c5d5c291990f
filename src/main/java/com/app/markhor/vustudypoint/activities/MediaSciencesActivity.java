/*
 * Shows the YouTube playlist for one media-sciences course, chosen by the course title passed in
 * the launching intent. onCreate builds the list, maps the title to a playlist ID from string
 * resources and registers tap handling, then starts TheTask. TheTask calls the YouTube Data API
 * playlistItems endpoint on a worker thread through getUrlString and getUrlBytes, parses the JSON
 * into rows, and on the UI thread adds them to the shared list and refreshes the adapter. The
 * playlist ID and API key are fields set before the task starts and read by its background thread.
 * A tapped row opens YoutubePlayerActivity with that row's video ID, and ads come from the Mobile
 * Ads SDK: a banner on start and an interstitial after back.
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
 * Holds one course's playlist state for the life of the screen; the title extra decides everything
 * later, from the toolbar text to which playlist is fetched.
 */
public class MediaSciencesActivity extends AppCompatActivity {
    //Toolbar
    TextView tvToolBarTittle;
    Button btBack;
    /**
     * Rows the adapter displays and the tap handlers index by position; it starts empty and is
     * filled only in TheTask.onPostExecute on the UI thread.
     */
    ArrayList<YoutubeVideoPlayListModel> mYoutubeVideoPlayListModel = new ArrayList<>();
    // The fetch started in onCreate; its dialog goes when the screen does.
    private TheTask task;
    private RecyclerView rvMediaLectures;
    private YoutubeVideoPlayListAdapter mYoutubeVideoPlayListAdapter;
    /**
     * Course title from the "MediaSciencesList" extra; shown in the toolbar and compared, ignoring
     * case, with the fixed titles in MediaSubjectsArray.
     */
    private String LecturesCategoryName;
    /**
     * Playlist ID taken from string resources for the matched title; it stays null when no title
     * matches, and it is read on the worker thread when the request URL is built.
     */
    private String mediaSciencesPlaylistID;
    /**
     * API key from Constants, used both as the key query parameter and as an argument to the
     * adapter.
     */
    private String browserKey;
    private String loadTitle;
    private String loadMsg;
    /**
     * The activity itself, kept so anonymous listeners and TheTask can reach it where this would
     * mean the inner object.
     */
    Context mContext;
    /**
     * Replaced by a new ad object on every back press in loadInterstitial.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_sciences);
        mContext = this;
        // The SDK is initialised with the app ID before the banner or the interstitial requests an
        // ad.
        MobileAds.initialize(this, Constants.ADMOB_ID);

        tvToolBarTittle = findViewById(R.id.tv_media_sciences_tittle);
        mAdView = findViewById(R.id.adView);
        // The launching intent is expected to carry extras with the course title under this key;
        // every later step depends on this value.
        LecturesCategoryName = getIntent().getExtras().getString("MediaSciencesList");

        // The toolbar shows the title exactly as passed, before any matching is tried.
        tvToolBarTittle.setText(LecturesCategoryName);

        // Must be set before setUpRecyclerView, because the adapter is constructed there with this
        // key.
        browserKey = Constants.DEVELOPER_KEY;

        loadTitle = "Loading...";
        loadMsg = "Loading your videos...";

        // setUpRecyclerView has to run first: MediaSubjectsArray adds touch listeners to
        // rvMediaLectures, which is only assigned there.
        setUpRecyclerView();
        MediaSubjectsArray();
        // The task is started once MediaSubjectsArray has chosen the playlist ID. Its onPreExecute
        // runs at once on the UI thread; the ID is read when the background thread builds the
        // request URL.
        task = new TheTask();
        task.execute();

        btBack = findViewById(R.id.bt_media_back);
        // The button goes through onBackPressed, so it both closes the screen and triggers the
        // interstitial.
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The banner request does not depend on the playlist fetch and is made last.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    /**
     * Creates a vertical list with its adapter over mYoutubeVideoPlayListModel; setHasFixedSize
     * tells RecyclerView that adapter changes do not alter the view's own size, so inserting rows
     * does not remeasure it.
     */
    private void setUpRecyclerView() {
        rvMediaLectures = findViewById(R.id.rv_media_sciences_lectures);
        rvMediaLectures.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rvMediaLectures.setLayoutManager(mLinearLayoutManager);
        mYoutubeVideoPlayListAdapter = new YoutubeVideoPlayListAdapter(mYoutubeVideoPlayListModel, browserKey, this);
        rvMediaLectures.setAdapter(mYoutubeVideoPlayListAdapter);

        // The fetch has not been started yet, so this refresh runs while the list is still empty.
        mYoutubeVideoPlayListAdapter.notifyDataSetChanged();

    }


    /**
     * Maps the course title to a playlist ID and, for the matched course, adds one touch listener
     * that opens the tapped video. Each check is a separate if, but the titles all differ even
     * ignoring case, so at most one branch runs and at most one listener is added. A title not
     * listed leaves the ID null and the rows without tap handling. Example: "mcm 301 communication
     * skills" matches the second check and selects R.string.Communication_Skills.
     */
    public void MediaSubjectsArray() {

/** Introduction to Mass Communication **/
        if (LecturesCategoryName.equalsIgnoreCase("MCM 101 Introduction to Mass Communication")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Introduction_To_Mass_Communication);
            // The handler reads the row at the tapped position from the shared list and passes its
            // video ID as the "video_id" extra; every branch below registers the same handler.
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // mContext is used because this here refers to the anonymous listener, not the
                    // activity.
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

/** Communication Skills **/
        if (LecturesCategoryName.equalsIgnoreCase("MCM 301 Communication Skills")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Communication_Skills);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
/** MCM 304 Mass Media in Pakistan **/
        if (LecturesCategoryName.equalsIgnoreCase("MCM 304 Mass Media in Pakistan")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Mass_Media_In_Pakistan);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
/** MCM 310 Journalistic Writing **/
        if (LecturesCategoryName.equalsIgnoreCase("MCM 310 Journalistic Writing")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Journalistic_Writing);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
/** MCM 311 Reporting and Sub-Editing **/
        if (LecturesCategoryName.equalsIgnoreCase("MCM 311 Reporting and Sub-Editing")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Reporting_And_Sub_Editing);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
        /** MCM 401 Fundamentals of Public Relations **/
        if (LecturesCategoryName.equalsIgnoreCase("MCM 401 Fundamental of Public Relations")) {
            // The compared title reads "Fundamental" in the singular, so only that spelling, in
            // any letter case, selects this playlist.
            mediaSciencesPlaylistID = getResources().getString(R.string.Fundamentals_Of_Public_Relations);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
/** Introduction to Broadcasting **/
        if (LecturesCategoryName.equalsIgnoreCase("MCM 411 Introduction to Broadcasting")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Introduction_To_Broadcasting);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }

/** Theories of Communication **/
        if (LecturesCategoryName.equalsIgnoreCase("MCM 511 Theories of Communication")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Theories_Of_Communication);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));
        }
/** Features & Column Writing **/
        if (LecturesCategoryName.equalsIgnoreCase("MCM 514 Features & Column Writing")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Feature_And_Column_Writing);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));

        }
/** Radio News Reporting & Production **/
        if (LecturesCategoryName.equalsIgnoreCase("MCM 515 Radio News Reporting & Production")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Radio_News_Reporting_And_Production);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));

        }
/** TV News Reporting & Production **/
        if (LecturesCategoryName.equalsIgnoreCase("MCM 516 TV News Reporting & Production")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.TV_News_Reporting_And_Production);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));

        }
/** International Communication **/
        if (LecturesCategoryName.equalsIgnoreCase("MCM 604 International Communication")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.International_Communication);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));

        }
/** Mass Communication Law & Ethics **/
        if (LecturesCategoryName.equalsIgnoreCase("MCM 610 Mass Communication Law & Ethics")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Mass_Communication_Law_And_Ethics);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));

        }
/** Camera basics, principles and practices **/
        if (LecturesCategoryName.equalsIgnoreCase("MCD 401 Camera basics, principles and practices")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Camera_Basics_principles_And_practices);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));

        }
/** Lighting for TV Production **/
        if (LecturesCategoryName.equalsIgnoreCase("MCD 402 Lighting for TV Production")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Lighting_For_TV_Production);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));

        }
/** Music Production **/
        if (LecturesCategoryName.equalsIgnoreCase("MCD 403 Music Production")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Music_Production);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));

        }

/** TV Direction **/
        if (LecturesCategoryName.equalsIgnoreCase("MCD 501 TV Direction")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.TV_Direction);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));

        }
/** Script Writing **/
        if (LecturesCategoryName.equalsIgnoreCase("MCD 502 Script Writing")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Script_Writing);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));

        }

/** Acting and Performance **/
        if (LecturesCategoryName.equalsIgnoreCase("MCD 504 Acting and Performance")) {
            mediaSciencesPlaylistID = getResources().getString(R.string.Acting_And_Performance);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));

        }
/** Advertising for Print and Electronic Media **/
        if (LecturesCategoryName.equalsIgnoreCase("MCM 501 Advertising for Print and Electronic Media")) {
            // Checked after the MCD entries; the order has no effect because only one title can
            // match.
            mediaSciencesPlaylistID = getResources().getString(R.string.Advertising_For_Print_And_Electronic_Media);
            rvMediaLectures.addOnItemTouchListener(new RecyclerViewOnClickListener(this, new RecyclerViewOnClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", mYoutubeVideoPlayListModel.get(position).getVideoID()));
                }
            }));

        }
    }


    /**
     * Runs the playlist fetch off the UI thread: onPreExecute shows a progress dialog,
     * doInBackground downloads and parses into fetched, and onPostExecute publishes the rows and
     * closes the dialog. onDestroy reads dialog, which is always set by then because onPreExecute
     * runs inside execute() before onCreate returns.
     */
    private class TheTask extends AsyncTask<Void, Void, Void> {
        /**
         * Holds the last row built; used only as a temporary inside the parse loop.
         */
        YoutubeVideoPlayListModel mYoutubeVideoPlayList;
        private ProgressDialog dialog;
        // Rows read on the worker thread; onPostExecute hands them to the shown list.
        ArrayList<YoutubeVideoPlayListModel> fetched = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog needs a context with a window, so the activity is passed rather than the
            // inner task.
            dialog = new ProgressDialog(mContext);
            dialog.setTitle(loadTitle);
            dialog.setMessage(loadMsg);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Requests the snippet part of up to 50 items from one playlist; no page token is
                // sent, so only the first page is read. Example: with playlist P and key K the
                // query ends "playlistId=P&key=K&maxResults=50".
                String url = Constants.YOUTUBE_API_URL + "playlistItems?part=snippet&playlistId=" + mediaSciencesPlaylistID + "&key=" + browserKey + "&maxResults=50";
                String jsonData = getUrlString(url);

                // Expects a top-level "items" array; if it is missing, a JSONException is thrown
                // and caught below, leaving fetched empty.
                JSONObject jsonObject = new JSONObject(jsonData);
                JSONArray jsonArray = jsonObject.getJSONArray("items");
                // Visits every item returned, at most 50; an empty items array leaves fetched
                // empty and the list blank.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                    // Each item must have snippet.title, snippet.resourceId.videoId and
                    // snippet.thumbnails.default.url; a missing field stops the loop at that item,
                    // and rows already added to fetched are kept.
                    JSONObject snippet = jsonObject1.getJSONObject("snippet");
                    JSONObject resourceID = snippet.getJSONObject("resourceId");
                    String videoTitle = snippet.getString("title");
                    String videoId = resourceID.getString("videoId");
                    JSONObject thumbnail = snippet.getJSONObject("thumbnails");
                    JSONObject aDefault = thumbnail.getJSONObject("default");
                    String thumbnailUrl = aDefault.getString("url");

                    // Constructor order is title, thumbnail URL, then video ID.
                    mYoutubeVideoPlayList = new YoutubeVideoPlayListModel(videoTitle, thumbnailUrl, videoId);
                    fetched.add(mYoutubeVideoPlayList);
                }
            } catch (Exception ex) {
                // Network and parse failures are only logged. The task still completes, so
                // onPostExecute adds whatever rows were parsed, possibly none, and closes the
                // dialog.
                ex.printStackTrace();
            }
            // The result is Void because the rows travel through the fetched field instead.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The fetched videos join the list here on the UI thread, and this refresh makes them
            // appear.
            mYoutubeVideoPlayListModel.addAll(fetched);
            mYoutubeVideoPlayListAdapter.notifyDataSetChanged();
            // If onDestroy has already dismissed the dialog, this check skips a second dismiss.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

        }
    }


    /**
     * Downloads the whole response body into memory. getInputStream sends the request and itself
     * throws IOException for HTTP error codes, so the explicit check covers any other code besides
     * 200 and reports the message with the URL. The finally block disconnects whether the read
     * succeeds or fails.
     */
    private byte[] getUrlBytes(String urlSpec) throws IOException {
        URL url = new URL(urlSpec);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(connection.getResponseMessage() + ": with " + urlSpec);
            }
            int bytesRead = 0;
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop.
            while ((bytesRead = in.read(buffer)) > 0) {
                out.write(buffer, 0, bytesRead);
            }
            // Closing a ByteArrayOutputStream leaves its contents intact, so toByteArray still
            // returns every byte read.
            out.close();
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }


    /**
     * Decodes with the platform default charset, which is UTF-8 on Android and matches the API's
     * JSON, so non-ASCII titles decode correctly.
     */
    private String getUrlString(String urlSpec) throws IOException {
        return new String(getUrlBytes(urlSpec));
    }

    /**
     * super runs first, so the activity is already finishing when the interstitial is requested.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        loadInterstitial();
    }
    /**
     * Creates a new interstitial with the unit ID from resources, requests an ad and shows it from
     * onAdLoaded. Setting the listener just after loadAd still catches the callback, because
     * loading finishes asynchronously and reports back later on the main thread.
     */
    public void loadInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_add));
        AdRequest adRequest= new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // isLoaded is checked once more before show, so show is only called on a loaded
                // ad.
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * task is non-null here because onCreate assigns it, and task.dialog was set by onPreExecute
     * during execute().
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
