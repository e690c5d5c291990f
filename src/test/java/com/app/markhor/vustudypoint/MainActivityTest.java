/*
 * Checks the main screen after a full start. It covers the handouts carousel with its seven cards
 * in order, and menu screens keeping their item counts when their view is rebuilt. It also covers
 * each card opening its category page with the right title and folder, the exit confirmation, and
 * the menu toggle, entries and close button. The societies link form, chosen by whether and at
 * what version code a package is installed, is checked too. Last comes the no-internet overlay
 * following connectivity broadcasts. Each test starts from a new MainActivity created through
 * AppHost.
 */
package com.app.markhor.vustudypoint;

import static com.app.markhor.vustudypoint.AppHost.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.app.markhor.vustudypoint.activities.HandoutsComputerSciencesActivity;
import com.app.markhor.vustudypoint.activities.HandoutsEducationActivity;
import com.app.markhor.vustudypoint.activities.HandoutsManagementSciencesActivity;
import com.app.markhor.vustudypoint.activities.HandoutsMediaSciencesActivity;
import com.app.markhor.vustudypoint.activities.HandoutsNaturalSciencesActivity;
import com.app.markhor.vustudypoint.activities.HandoutsOthersActivity;
import com.app.markhor.vustudypoint.activities.HandoutsSocialSciencesActivity;
import com.app.markhor.vustudypoint.activities.MainActivity;
import com.app.markhor.vustudypoint.fragments.DateSheetFragment;
import com.app.markhor.vustudypoint.fragments.HandoutsFragment;
import com.app.markhor.vustudypoint.fragments.LecturesFragment;
import com.app.markhor.vustudypoint.fragments.MoreFragment;
import com.app.markhor.vustudypoint.fragments.StudentHandBookFragment;
import com.app.markhor.vustudypoint.fragments.VULMSFragment;
import com.app.markhor.vustudypoint.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Card titles in adapter order. Each category page must show the title at the same index.
     */
    private static final String[] TITLES = {"Computer Science & IT", "Management Sciences", "Social Sciences",
            "Natural Sciences", "Media Sciences", "Education", "Others"};

    private MainActivity activity;

    @Before
    public void start() {
        activity = AppHost.startMain();
    }

    private RecyclerView.ViewHolder handoutsCard(int position) {
        RecyclerView rv = activity.findViewById(R.id.rv_handouts);
        // Creating and binding a holder by hand gives the card at any position, including cards
        // the carousel has not laid out. View type 0 is passed for every position.
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void startShowsTheHandoutsCarouselOfSevenCards() {
        // The activity title shows that handouts is the start screen.
        assertEquals("Handouts", activity.getTitle());
        assertTrue(((RecyclerView) activity.findViewById(R.id.rv_handouts)).getChildCount() > 0);
        String[] titles = new String[7];
        for (int i = 0; i < 7; i++) {
            titles[i] = ((TextView) handoutsCard(i).itemView.findViewById(R.id.tv_title)).getText().toString();
        }
        assertArrayEquals(TITLES, titles);
        assertEquals(7, ((RecyclerView) activity.findViewById(R.id.rv_handouts)).getAdapter().getItemCount());
    }

    @Test
    public void aMenuScreenWhoseViewIsRebuiltListsEachEntryOnce() {
        int[] entries = {R.id.tv_handouts, R.id.tv_lectures, R.id.tv_more};
        int[] lists = {R.id.rv_handouts, R.id.rv_lectures, R.id.rv_more};
        // Expected counts for handouts, lectures and more, in that order.
        int[] counts = {7, 6, 4};
        FragmentManager fragments = activity.getSupportFragmentManager();
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            idle();
            Fragment shown = fragments.findFragmentById(R.id.fMain);
            // Detaching and then attaching the shown fragment destroys and recreates its view on
            // the same instance. A list that appended its entries again on each view creation
            // would give 14 for handouts instead of 7.
            fragments.beginTransaction().detach(shown).commitNow();
            fragments.beginTransaction().attach(shown).commitNow();
            assertEquals(counts[i], ((RecyclerView) activity.findViewById(lists[i])).getAdapter().getItemCount());
        }
    }

    @Test
    public void eachHandoutsCardOpensItsCategoryWithItsTitle() {
        Class<?>[] screens = {HandoutsComputerSciencesActivity.class, HandoutsManagementSciencesActivity.class,
                HandoutsSocialSciencesActivity.class, HandoutsNaturalSciencesActivity.class,
                HandoutsMediaSciencesActivity.class, HandoutsEducationActivity.class, HandoutsOthersActivity.class};
        String[] folders = {"ComputerSciences", "ManagementSciences", "SocialSciences", "NaturalSciences",
                "MediaSciences", "Education", "Others"};
        for (int i = 0; i < 7; i++) {
            // Clicks the card inside the freshly bound holder for position i.
            handoutsCard(i).itemView.findViewById(R.id.cv_handout).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Building the page from the started intent brings the title extra, stored under the
            // category's key, into the header.
            Activity page = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            assertEquals(TITLES[i], ((TextView) page.findViewById(R.id.tv_handouts_tittle)).getText().toString());
            String url = shadowOf((WebView) page.findViewById(R.id.webView_handouts)).getLastLoadedUrl();
            // Each page's address holds its folder name between a slash and the query, for example
            // "/Education?".
            assertTrue(url, url.contains("/" + folders[i] + "?"));
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Back does not finish at once; it opens a confirmation dialog with a custom view.
        activity.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppHost.shows(dialog.getCustomView(), "Are you sure you want to exit?"));

        // The negative button only closes the dialog, and the activity keeps running.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // A second back press shows a new dialog. Its positive button, labelled Sure, finishes the
        // activity.
        MaterialDialog again = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sure", again.getActionButton(DialogAction.POSITIVE).getText().toString());
        again.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuToggleOpensAndEachEntryPutsItsScreenInAndClosesIt() {
        View entry = activity.findViewById(R.id.tv_handouts);
        // The handouts entry stands in for the whole menu: it is shown only while the menu is
        // open.
        assertFalse(entry.isShown());
        int[] entries = {R.id.tv_lectures, R.id.tv_lms, R.id.tv_student_hand_book, R.id.tv_more, R.id.tv_Date_sheet, R.id.tv_handouts};
        Class<?>[] screens = {LecturesFragment.class, VULMSFragment.class, StudentHandBookFragment.class,
                MoreFragment.class, DateSheetFragment.class, HandoutsFragment.class};
        // Handouts comes last, so the loop ends back on the start screen.
        for (int i = 0; i < entries.length; i++) {
            toggle().performClick();
            assertTrue(entry.isShown());
            activity.findViewById(entries[i]).performClick();
            idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fMain);
            assertEquals(screens[i], shown.getClass());
            // Choosing an entry also closes the menu.
            assertFalse(entry.isShown());
        }
        toggle().performClick();
        // The close button shuts the menu without choosing an entry.
        activity.findViewById(R.id.bt_close).performClick();
        assertFalse(entry.isShown());
    }

    /**
     * Returns the first ImageButton child of the toolbar, which serves as the menu toggle. If the
     * toolbar has none, an AssertionError fails the test.
     */
    private ImageButton toggle() {
        Toolbar toolbar = activity.findViewById(R.id.main_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no menu toggle on the toolbar");
    }

    @Test
    public void societiesOpensTheAppLinkWhereTheAppIsInstalledElseTheWebAddress() {
        activity.findViewById(R.id.tv_societies).performClick();
        // With the package not installed, the web address itself is opened, and the menu closes.
        assertEquals(Constants.FACEBOOK_URL, shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.findViewById(R.id.tv_handouts).isShown());

        // Installing a package under this name switches the link to an app link. Which form it
        // takes depends on the version code.
        PackageInfo app = new PackageInfo();
        app.packageName = "com.facebook.katana";
        app.versionCode = 3002850;
        shadowOf(activity.getPackageManager()).installPackage(app);
        // At version code 3002850 the web address is wrapped in a facewebmodal link.
        assertEquals("fb://facewebmodal/f?href=" + Constants.FACEBOOK_URL, activity.getFacebookPageURL(activity));
        // Installing again under the same name replaces the earlier entry. One code lower,
        // 3002849, gives the page-ID form, so 3002850 is the first code that gets the wrapped
        // form.
        app.versionCode = 3002849;
        shadowOf(activity.getPackageManager()).installPackage(app);
        assertEquals("fb://page/" + Constants.FACEBOOK_PAGE_ID, activity.getFacebookPageURL(activity));
    }

    @Test
    public void losingTheNetworkShowsTheOverlayAndGettingItBackHidesIt() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        View overlay = activity.findViewById(R.id.rl_no_internet);
        assertEquals(View.GONE, overlay.getVisibility());

        // With no active network, the receiver that MainActivity registered reads the device as
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // idle delivers the broadcast, which is queued on the main thread.
        idle();
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // A connected Wi-Fi network counts as online, so the overlay hides again.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
