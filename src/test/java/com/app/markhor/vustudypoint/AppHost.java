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
import java.util.List;

/** Starts the app as its host, Robolectric, does, and runs its main thread. */
final class AppHost {

    private static final List<Runnable> HELD = new ArrayList<>();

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
     * Holds AsyncTask work until runBackgroundWork: the video screens start their fetch before they
     * pick the playlist, and the fetch runs once the screen is created, as it does when the worker
     * thread starts after onCreate.
     */
    static void holdBackgroundWork() {
        HELD.clear();
        ShadowPausedAsyncTask.overrideExecutor(HELD::add);
    }

    static void runBackgroundWork() {
        for (Runnable work : HELD) {
            work.run();
        }
        HELD.clear();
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
