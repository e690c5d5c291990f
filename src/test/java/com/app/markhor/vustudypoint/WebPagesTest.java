/*
 * Checks the app's WebView screens under Robolectric: the three screens opened from MainActivity's
 * menu, and the four shared-folder pages opened from its More list. start() brings MainActivity up
 * through AppHost before each test. Robolectric's WebView loads nothing, so each test fetches the
 * WebViewClient and WebChromeClient from the view's shadow and calls them by hand. The helpers
 * check two things on every screen: that a link leaves the app exactly when the client says it
 * does, and that pop-up windows are stacked over the page and then removed.
 */
package com.app.markhor.vustudypoint;

import static com.app.markhor.vustudypoint.AppHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.markhor.vustudypoint.activities.FinalTermActivity;
import com.app.markhor.vustudypoint.activities.MainActivity;
import com.app.markhor.vustudypoint.activities.MidTermActivity;
import com.app.markhor.vustudypoint.activities.PastAssignmentsActivity;
import com.app.markhor.vustudypoint.activities.SoftwareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * A fresh MainActivity for each test; the menu tests open all their screens inside this one
     * activity.
     */
    private MainActivity main;

    @Before
    public void start() {
        // startMain installs the Picasso provider, sets the activity up through onResume and idles
        // the main looper, so the menu is laid out before any click.
        main = AppHost.startMain();
    }

    private WebView openFromMenu(int entry, int webView) {
        main.findViewById(entry).performClick();
        // Idling runs whatever the click posted to the main thread, layout included, before the
        // WebView is looked up; without it the lookup can run before the screen is ready.
        idle();
        return main.findViewById(webView);
    }

    /** Asks the page's client about a link: true when it leaves the WebView. */
    private static boolean opensOutside(Activity activity, WebView webView, String url) {
        // This call stands in for the engine asking the client about a navigation; true means the
        // client took the link itself instead of letting the WebView load it.
        boolean outside = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        // getNextStartedActivity removes the oldest started intent, so each check consumes at most
        // one; an intent left over from an earlier link would throw off the next check.
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The client must start an activity exactly when it returns true: true with no intent
        // fails here, and so does false with one.
        assertEquals(outside, started != null);
        if (outside) {
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            // The link must pass into the intent's data unchanged, for example a mail link with
            // its scheme kept.
            assertEquals(url, started.getDataString());
        }
        return outside;
    }

    /** Lets the page open a pop-up window over itself, then has the pop-up close itself. */
    private static void opensAndClosesAPopUp(WebView webView) {
        // The transport carries the new WebView back from the chrome client; its message targets
        // the main looper, as a real window request would.
        WebView.WebViewTransport transport = webView.new WebViewTransport();
        Message message = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        // onCreateWindow must return true and put the pop-up into the transport before returning,
        // because the next line reads it straight from there.
        assertTrue(shadowOf(webView).getWebChromeClient().onCreateWindow(webView, false, true, message));
        WebView popUp = transport.getWebView();
        ViewGroup frame = (ViewGroup) popUp.getParent();
        // The pop-up has to be the last child of its parent, so it draws above the page and above
        // any earlier pop-ups.
        assertSame(popUp, frame.getChildAt(frame.getChildCount() - 1));
        shadowOf(webView).getWebChromeClient().onCloseWindow(popUp);
        // After onCloseWindow the pop-up must no longer be attached anywhere.
        assertNull(popUp.getParent());
    }

    @Test
    public void lmsHandBookAndDateSheetLoadTheirSiteKeepTheirOwnHostInsideAndStackPopUps() {
        // Each row pairs a menu entry's id with the id of the WebView it shows; rows line up by
        // index with sites and ownLinks.
        int[][] screens = {{R.id.tv_lms, R.id.webView_vulms}, {R.id.tv_student_hand_book, R.id.webView_student_hand_book},
                {R.id.tv_Date_sheet, R.id.webView_dateSheet}};
        // The date-sheet screen starts on the LMS sign-in address, yet ownLinks expects the
        // date-sheet host named in its retURL to stay inside.
        String[] sites = {"https://vulms.vu.edu.pk/", "http://handbook.vu.edu.pk/",
                "https://vulms.vu.edu.pk//authenticateStudent.aspx?retURL=https://datesheet.vu.edu.pk/Login.aspx"};
        String[] ownLinks = {"https://vulms.vu.edu.pk/Courses.aspx", "http://handbook.vu.edu.pk/Rules",
                "https://datesheet.vu.edu.pk/Schedule.aspx"};
        // All three screens open in turn within the same activity, so each click has to bring its
        // own WebView into view.
        for (int i = 0; i < screens.length; i++) {
            WebView webView = openFromMenu(screens[i][0], screens[i][1]);
            assertEquals(sites[i], shadowOf(webView).getLastLoadedUrl());
            // A link on the screen's own host stays in the WebView; another host and a mail link
            // must go out as ACTION_VIEW intents.
            assertFalse(opensOutside(main, webView, ownLinks[i]));
            assertTrue(opensOutside(main, webView, "https://www.example.org/elsewhere"));
            assertTrue(opensOutside(main, webView, "mailto:help@example.org"));
            opensAndClosesAPopUp(webView);
        }
    }

    @Test
    public void webScreenShowsProgressAndStepsBackThroughHistory() {
        WebView webView = openFromMenu(R.id.tv_lms, R.id.webView_vulms);
        ShadowWebView page = shadowOf(webView);
        View progress = main.findViewById(R.id.progressBar);
        WebViewClient client = page.getWebViewClient();
        // The client callbacks are called directly: onPageStarted must show the progress bar and
        // onPageFinished must hide it with GONE.
        client.onPageStarted(webView, "https://vulms.vu.edu.pk/", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(webView, "https://vulms.vu.edu.pk/");
        assertEquals(View.GONE, progress.getVisibility());

        // Robolectric's WebView has no engine to dispatch keys to its listener, so the test does.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // The shadow reports no history yet, so the listener must return false and let the back
        // key fall through to the activity.
        assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        // setCanGoBack fakes a history entry; the listener must then consume the key and call
        // goBack, which the shadow counts once the looper idles.
        page.setCanGoBack(true);
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        idle();
        // One back key event has to give exactly one goBack.
        assertEquals(1, page.getGoBackInvocations());
    }

    @Test
    public void eachMoreEntryOpensItsPageLoadsItsAddressAndKeepsItsFolderInside() {
        main.findViewById(R.id.tv_more).performClick();
        idle();
        RecyclerView entries = main.findViewById(R.id.rv_more);
        // The arrays line up by index with the list's first four rows; the final-term layout names
        // its WebView webView_mid_term, as MidTermActivity's layout does.
        Class<?>[] screens = {FinalTermActivity.class, MidTermActivity.class, PastAssignmentsActivity.class, SoftwareActivity.class};
        int[] webViews = {R.id.webView_mid_term, R.id.webView_mid_term, R.id.webView_past_assignments, R.id.webView_software};
        // Each address is checked only by its ending, after the shared-folder prefix that all four
        // pages share.
        String[] addresses = {"FinalTerm?dl=0", "AAC4kUeoGh0HBqnvr4iKJWVDa?dl=0", "Assignments?dl=0", "EXAMPLEKEY02?dl=0"};
        for (int i = 0; i < screens.length; i++) {
            // getChildAt(i) is the i-th row that has been laid out, so this needs the first four
            // rows on screen after the idle above.
            entries.getChildAt(i).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The activity is built with the intent the click started, as the system would launch
            // it; setup runs it through onResume, by which time its WebView has loaded its
            // address.
            Activity page = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            WebView webView = page.findViewById(webViews[i]);
            String url = shadowOf(webView).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://www.dropbox.com/sh/") && url.endsWith(addresses[i]));
            // A file inside the same folder, made by putting a path before the query, must stay in
            // the WebView.
            assertFalse(opensOutside(page, webView, url.replace("?dl=0", "/Paper1.pdf?dl=0")));
            assertTrue(opensOutside(page, webView, "mailto:help@example.org"));
            opensAndClosesAPopUp(webView);
        }
    }

    /**
     * GuideView.show adds the overlay straight to the decor view, so only its direct children are
     * searched; null means no guide is showing.
     */
    private static GuideView guide(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof GuideView) {
                return (GuideView) decor.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void finalTermPageGuidesAfterEachLoadRefreshesOnPullAndSendsOtherHostsOutside() {
        // Started with no intent, so the page must find its address without anything passed in.
        FinalTermActivity page = Robolectric.buildActivity(FinalTermActivity.class).setup().get();
        WebView webView = page.findViewById(R.id.webView_mid_term);
        String address = shadowOf(webView).getLastLoadedUrl();

        // The guide is not there yet after the 200 ms idle; it is there after one more second. So
        // it appears after a delay, somewhere between those two points after the load finishes.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, address);
        idle();
        assertNull(guide(page));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppHost.shows(guide(page), "CLICK ON THIS ICON"));

        // Going to another file first means the refresh must load the folder's own address instead
        // of reloading the current page.
        webView.loadUrl("https://www.dropbox.com/sh/examplefolder03/EXAMPLEKEY03/FinalTerm/Paper1.pdf");
        page.onRefresh();
        // onRefresh loads the page's fixed address again, whatever the WebView is showing at the
        // time.
        assertEquals(address, shadowOf(webView).getLastLoadedUrl());
        // The refresh indicator must already be off when onRefresh returns, without waiting for
        // the load.
        assertFalse(((SwipeRefreshLayout) page.findViewById(R.id.swipeToReferesh)).isRefreshing());

        // Even the final-term page sends any other host out through an intent.
        assertTrue(opensOutside(page, webView, "https://www.example.org/elsewhere"));
    }
}
