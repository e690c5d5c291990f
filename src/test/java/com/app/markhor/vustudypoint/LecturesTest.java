/*
 * Runs the lecture video screens against a local playlist server that reads a temporary
 * tab-separated file. The tests check that a course lists its playlist's videos in file order,
 * that an unknown course leaves the list empty, that the loading dialog closes, and that tapping a
 * video opens the player with that video's ID. The @Before step points Constants.YOUTUBE_API_URL
 * at the server and makes AsyncTask work run inline, so each screen's fetch is done once setup and
 * idle return. One test swaps that executor for a queue so it can decide when the work runs.
 */
package com.app.markhor.vustudypoint;

import static com.app.markhor.vustudypoint.AppHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.markhor.vustudypoint.activities.ComputeSciencesListActivity;
import com.app.markhor.vustudypoint.activities.ComputerScienceActivity;
import com.app.markhor.vustudypoint.activities.EducationActivity;
import com.app.markhor.vustudypoint.activities.MainActivity;
import com.app.markhor.vustudypoint.activities.ManagementSciencesActivity;
import com.app.markhor.vustudypoint.activities.MediaSciencesActivity;
import com.app.markhor.vustudypoint.activities.NaturalSciencesActivity;
import com.app.markhor.vustudypoint.activities.SocialSciencesActivity;
import com.app.markhor.vustudypoint.activities.YoutubePlayerActivity;
import com.app.markhor.vustudypoint.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import youtube.data.PlaylistItemsServer;

@RunWith(RobolectricTestRunner.class)
public class LecturesTest {

    /**
     * A new server is started for every test and stopped in stopServing.
     */
    private PlaylistItemsServer server;

    @Before
    public void serveAndRunBackgroundWorkAtOnce() throws Exception {
        // Each row holds a playlist key, a video ID, a title and an empty last field, separated by
        // tabs. Two rows share the computing key, so that course has two videos, in this order.
        Path data = Files.createTempFile("playlists", ".tsv");
        Files.write(data, Arrays.asList(
                "introduction_to_computing\tCS1010001aa\tWhat is Computing?\t",
                "introduction_to_computing\tCS1010002bb\tBinary Numbers\t",
                "Organizational_Behaviour\tMGT5020001a\tOrganizations and People\t",
                "Fundamentals_Of_Auditing\tACC3110001a\tAudit Evidence\t",
                "Introduction_To_Psychology\tPSY1010001a\tWhat is Psychology?\t",
                "Elementary_Mathematics\tMTH0010001a\tSets\t",
                "Introduction_To_Mass_Communication\tMCM1010001a\tMass Media\t",
                "Elementary_English\tENG0010001a\tNouns\t"), StandardCharsets.UTF_8);
        server = new PlaylistItemsServer(data, 0);
        // The API address is replaced before any screen is started, so every screen opened by a
        // test fetches from this server.
        Constants.YOUTUBE_API_URL = server.baseUrl();
        // From here on, execute() runs a task's background work immediately on the calling thread.
        AppHost.runBackgroundWorkAtOnce();
    }

    @After
    public void stopServing() {
        server.stop();
    }

    private <T extends Activity> T videoScreen(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume. idle then runs whatever the
        // fetch posted back to the main thread, so the list is filled when this returns.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, in screen order. A short list
     * that fits on screen therefore yields every title.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.video_title_label)).getText().toString());
        }
        return titles;
    }

    /**
     * Reaches the computing course the way a user would: the lectures menu, then the first lecture
     * card, then the first course. Each hop is checked along the way.
     */
    private ComputerScienceActivity computing() {
        MainActivity main = AppHost.startMain();
        // The lectures entry puts the lecture cards on the main screen. idle lets them lay out
        // before the first card is tapped.
        main.findViewById(R.id.tv_lectures).performClick();
        idle();
        ((RecyclerView) main.findViewById(R.id.rv_lectures)).getChildAt(0).performClick();
        // getNextStartedActivity returns, and removes, the intent the click started, so the test
        // can build that activity itself.
        Intent courses = shadowOf(main).getNextStartedActivity();
        assertEquals(ComputeSciencesListActivity.class.getName(), courses.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(ComputeSciencesListActivity.class, courses).setup().get();
        idle();
        assertEquals("Computer Science & IT", ((TextView) list.findViewById(R.id.tv_computer_sciences_tittle)).getText().toString());
        ((RecyclerView) list.findViewById(R.id.rv_computer_sciences)).getChildAt(0).performClick();
        Intent course = shadowOf(list).getNextStartedActivity();
        // The video screen is started with this same intent and its course name.
        assertEquals("CS 101 Introduction to Computing", course.getStringExtra("computerSciencesList"));
        return videoScreen(ComputerScienceActivity.class, course);
    }

    @Test
    public void aCourseListsItsPlaylistsVideosAndDropsTheProgressDialog() {
        ComputerScienceActivity videos = computing();
        // Both rows for that course come back, in file order. The latest dialog is the loading
        // one, and it must have closed.
        assertEquals(Arrays.asList("What is Computing?", "Binary Numbers"), titles(videos.findViewById(R.id.rv_cs_lectures)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCourseWithoutAPlaylistLeavesTheListEmptyAndDropsTheProgressDialog() {
        // No row in the data file belongs to this course, so the fetch returns no videos.
        Intent intent = new Intent().putExtra("computerSciencesList", "CS 999 Not Offered");
        ComputerScienceActivity videos = videoScreen(ComputerScienceActivity.class, intent);
        assertEquals(0, ((RecyclerView) videos.findViewById(R.id.rv_cs_lectures)).getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void organizationalBehaviourLoadsItsPlaylist() {
        // The course name goes straight to the screen, skipping the menus.
        Intent intent = new Intent().putExtra("managementSciencesList", "MGT 502 Organizational Behaviour");
        ManagementSciencesActivity videos = videoScreen(ManagementSciencesActivity.class, intent);
        assertEquals(Arrays.asList("Organizations and People"), titles(videos.findViewById(R.id.rv_management_sciences_lectures)));
    }

    /** Each video screen, with its extra's key, a course that has videos, and its list. */
    private static final Object[][] SCREENS = {
            {ComputerScienceActivity.class, "computerSciencesList", "CS 101 Introduction to Computing", R.id.rv_cs_lectures},
            {ManagementSciencesActivity.class, "managementSciencesList", "ACC 311 Fundamental of Auditing", R.id.rv_management_sciences_lectures},
            {SocialSciencesActivity.class, "SocialSciencesList", "PSY 101 Introduction to psychology", R.id.rv_social_sciences_lectures},
            {NaturalSciencesActivity.class, "NaturalSciencesList", "MTH 001 Elementary Mathematics", R.id.rv_natural_sciences_lectures},
            {MediaSciencesActivity.class, "MediaSciencesList", "MCM 101 Introduction to Mass Communication", R.id.rv_media_sciences_lectures},
            {EducationActivity.class, "educationList", "ENG 001 Elementary English", R.id.rv_education_lectures}};

    @Test
    public void eachVideoScreenFillsItsListOnTheMainThreadAndDropsItsDialogWithTheScreen() {
        List<Runnable> worker = new ArrayList<>();
        // Tasks are queued instead of run, which replaces the inline executor set in @Before.
        // remove(0) later takes the oldest queued fetch.
        ShadowPausedAsyncTask.overrideExecutor(worker::add);
        for (Object[] screen : SCREENS) {
            Class<? extends Activity> type = ((Class<?>) screen[0]).asSubclass(Activity.class);
            Intent intent = new Intent().putExtra((String) screen[1], (String) screen[2]);
            Activity open = Robolectric.buildActivity(type, intent).setup().get();
            // The adapter is taken before any work runs and stays the same object afterwards.
            RecyclerView.Adapter<?> list = ((RecyclerView) open.findViewById((Integer) screen[3])).getAdapter();
            // The fetch has now run, yet the list is still empty. Its result only reaches the list
            // when idle runs what the work posted to the main thread.
            worker.remove(0).run();
            // The screen's class name in the message shows which screen failed.
            assertEquals(type.getName(), 0, list.getItemCount());
            idle();
            assertTrue(type.getName(), list.getItemCount() > 0);

            // A second copy of the screen is opened and then destroyed while its fetch is still
            // queued. The latest dialog is that copy's loading dialog, and it must close along
            // with the screen.
            ActivityController<? extends Activity> closing = Robolectric.buildActivity(type, intent).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            closing.destroy();
            assertFalse(type.getName(), loading.isShowing());
            // The queued fetch then runs for the destroyed screen and idle delivers its result.
            // Any exception here fails the test. Both queued tasks are used up, so each loop turn
            // starts with an empty queue.
            worker.remove(0).run();
            idle();
        }
    }

    @Test
    public void tappingAVideoPlaysIt() {
        ComputerScienceActivity videos = computing();
        RecyclerView list = videos.findViewById(R.id.rv_cs_lectures);
        View row = list.getChildAt(1);
        // This is the centre of the second row in the list's own coordinates, which are the
        // coordinates the list's dispatchTouchEvent expects.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A real down and up, 50 ms apart, reaches the list's item touch listeners as one tap.
        // performClick on the row would not go through those listeners.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        // Row 1 is the second video in the file.
        assertEquals("CS1010002bb", play.getStringExtra("video_id"));
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();
        // Starting the player from the same intent must show that video's ID on screen.
        assertTrue(AppHost.shows(player.getWindow().getDecorView(), "Playing video CS1010002bb"));
    }
}
