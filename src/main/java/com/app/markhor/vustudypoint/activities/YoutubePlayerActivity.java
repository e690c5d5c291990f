/*
 * Plays a single video. onCreate reads the ID and starts initializing the player view with the
 * developer key, passing itself as the listener. The player then calls back into this activity: on
 * success it loads the video, and on failure it shows a toast.
 */
package com.app.markhor.vustudypoint.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.utils.Constants;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays the video whose ID the video screens send under "video_id".
 */
public class YoutubePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private String videoID;
    private YouTubePlayerView youTubePlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);

        // The ID is read before initialize is called, so the success callback can use it whenever
        // it arrives.
        videoID = getIntent().getStringExtra("video_id");
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        youTubePlayerView.initialize(Constants.DEVELOPER_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // A restored player carries on with its video.
        if (!wasRestored) {
            youTubePlayer.loadVideo(videoID);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // The failure result's own text follows the message, so the toast says why the player
        // could not start.
        Toast.makeText(this, "Could not play the video: " + youTubeInitializationResult, Toast.LENGTH_LONG).show();
    }
}
