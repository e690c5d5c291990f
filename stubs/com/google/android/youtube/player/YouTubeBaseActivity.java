// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (not served by any registry
// here): the activity that hosts a YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
