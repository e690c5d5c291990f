package com.app.markhor.vustudypoint;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.markhor.vustudypoint.activities.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;

/** Starts the app as its host, Robolectric, does, and runs its main thread. */
final class AppHost {

    private AppHost() {
    }

    /** A device installs the manifest's providers; Robolectric leaves that to its caller. */
    static void installProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    static MainActivity startMain() {
        installProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs AsyncTask work at once, inside execute(), the harshest timing a device's worker thread
     * can give: a task sees only what was set before it was started.
     */
    static void runBackgroundWorkAtOnce() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Whether a view under root shows exactly this text. */
    static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    /** Runs what the main thread has due, including layout passes and short delays. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
