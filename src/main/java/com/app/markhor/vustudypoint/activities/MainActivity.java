/*
 * Hosts the main screen: a sliding menu injected around the toolbar, a container R.id.fMain whose
 * fragment is swapped by menu taps, a no-internet banner, an exit confirmation dialog and
 * interstitial ads. onCreate runs in a set order: it builds the menu, binds views, registers a
 * connectivity receiver, shows the handouts fragment and builds the exit dialog. After that,
 * onClick routes every menu tap through one switch. The banner view is held in a static field so
 * the static dialog(boolean) can toggle it without an instance, and onDestroy unregisters the
 * receiver.
 */
package com.app.markhor.vustudypoint.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.fragments.DateSheetFragment;
import com.app.markhor.vustudypoint.fragments.HandoutsFragment;
import com.app.markhor.vustudypoint.fragments.LecturesFragment;
import com.app.markhor.vustudypoint.fragments.MoreFragment;
import com.app.markhor.vustudypoint.fragments.StudentHandBookFragment;
import com.app.markhor.vustudypoint.fragments.VULMSFragment;
import com.app.markhor.vustudypoint.utils.Constants;
import com.app.markhor.vustudypoint.utils.NetworkChangeReceiver;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    TextView tvHandOuts, tvLectures, tvLMS, tvStudentHandBook, tvPastPapers, tvDateSheet, tvSocieties;
    /**
     * Static so dialog(boolean) can reach it without an instance; it is set in initialize(), stays
     * null until the first onCreate has run, and afterwards points at the view of the most
     * recently created activity.
     */
    static RelativeLayout rlNoInternet;
    Button btClose;
    MaterialStyledDialog.Builder exitDialog;
    SlidingRootNav slidingRootNav;
    private Toolbar toolbar;

    private InterstitialAd mInterstitialAd;

    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set to the activity at the start of onCreate and used for both registering and unregistering
     * the receiver, so both calls go through the same context.
     */
    private static Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;

        toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The menu is injected before initialize() so views from the injected menu layout are
        // already in the hierarchy when they are looked up; withSavedState lets a recreated
        // activity restore whether the menu was open.
        slidingRootNav = new SlidingRootNavBuilder(this)
                .withToolbarMenuToggle(toolbar)
                .withMenuOpened(false)
                .withContentClickableWhenMenuOpened(false)
                .withSavedState(savedInstanceState)
                .withMenuLayout(R.layout.drawer_layout)
                .inject();

        initialize();

        mNetworkReceiver = new NetworkChangeReceiver();
        registerNetworkBroadcastForNougat();

        // Replaces whatever is in R.id.fMain with a new handouts fragment on every onCreate,
        // including after recreation, so the screen always starts on handouts.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        HandoutsFragment handoutsFragment = new HandoutsFragment();
        fragmentTransaction.replace(R.id.fMain, handoutsFragment);
        fragmentTransaction.commit();

        // Listeners are set only after initialize(), because the fields are null until then; all
        // eight views share the single onClick below.
        tvHandOuts.setOnClickListener(this);
        tvLectures.setOnClickListener(this);
        tvLMS.setOnClickListener(this);
        tvStudentHandBook.setOnClickListener(this);
        tvPastPapers.setOnClickListener(this);
        tvDateSheet.setOnClickListener(this);
        tvSocieties.setOnClickListener(this);
        btClose.setOnClickListener(this);

        // Builds the dialog during onCreate so onBackPressed always has a non-null builder to
        // show.
        ExitDialog();
    }

    private void initialize() {
        tvHandOuts = findViewById(R.id.tv_handouts);
        tvLectures = findViewById(R.id.tv_lectures);
        tvLMS = findViewById(R.id.tv_lms);
        tvStudentHandBook = findViewById(R.id.tv_student_hand_book);
        tvPastPapers = findViewById(R.id.tv_more);
        tvDateSheet = findViewById(R.id.tv_Date_sheet);
        tvSocieties = findViewById(R.id.tv_societies);
        btClose = findViewById(R.id.bt_close);
        rlNoInternet = findViewById(R.id.rl_no_internet);
    }

    /**
     * Passing true hides the no-internet layout and passing false shows it; it throws
     * NullPointerException if called before any MainActivity has run onCreate.
     */
    public static void dialog(boolean value) {
        if (value) {
            rlNoInternet.setVisibility(View.GONE);
        } else {
            rlNoInternet.setVisibility(View.VISIBLE);
        }
    }

    //registers the broadcast receiver for connectivity changes
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mContext.registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mContext.registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    //unregisters the connectivity receiver
    protected void unregisterNetworkChanges() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException. That
        // happens below API level M, where registerNetworkBroadcastForNougat registers nothing,
        // and the catch lets onDestroy finish anyway.
        try {
            mContext.unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }


    @Override
    public void onClick(View v) {
        // Each entry that changes screens replaces the fragment in R.id.fMain with a fresh
        // instance, without adding to the back stack, then animates the menu closed. Lectures,
        // LMS, more and societies also start an interstitial load, while bt_close only closes the
        // menu.
        switch (v.getId()) {

            case R.id.bt_close:
                slidingRootNav.closeMenu(true);
                break;

            case R.id.tv_Date_sheet:
                FragmentManager fragmentManager1 = getSupportFragmentManager();
                FragmentTransaction transaction1 = fragmentManager1.beginTransaction();
                DateSheetFragment dateSheetFragment = new DateSheetFragment();
                transaction1.replace(R.id.fMain, dateSheetFragment);
                transaction1.commit();

                slidingRootNav.closeMenu(true);
                break;

            case R.id.tv_handouts:

                FragmentManager fragmentManager2 = getSupportFragmentManager();
                FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                HandoutsFragment handoutsFragment = new HandoutsFragment();
                transaction2.replace(R.id.fMain, handoutsFragment);
                transaction2.commit();
                slidingRootNav.closeMenu(true);

                break;

            case R.id.tv_lectures:

                FragmentManager fragmentManager3 = getSupportFragmentManager();
                FragmentTransaction transaction3 = fragmentManager3.beginTransaction();
                LecturesFragment lecturesFragment = new LecturesFragment();
                transaction3.replace(R.id.fMain, lecturesFragment);
                transaction3.commit();
                slidingRootNav.closeMenu(true);
                loadInterstitial();
                break;

            case R.id.tv_lms:

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                VULMSFragment vulmsFragment = new VULMSFragment();
                transaction.replace(R.id.fMain, vulmsFragment);
                transaction.commit();
                slidingRootNav.closeMenu(true);
                loadInterstitial();
                break;

            case R.id.tv_student_hand_book:

                FragmentManager fragmentManager4 = getSupportFragmentManager();
                FragmentTransaction transaction4 = fragmentManager4.beginTransaction();
                StudentHandBookFragment studentHandBookFragment = new StudentHandBookFragment();
                transaction4.replace(R.id.fMain, studentHandBookFragment);
                transaction4.commit();

                slidingRootNav.closeMenu(true);
                break;

            // The tv_more id is the one bound to tvPastPapers in initialize(), so taps on that
            // field land here and open MoreFragment.
            case R.id.tv_more:

                FragmentManager fragmentManager5 = getSupportFragmentManager();
                FragmentTransaction transaction5 = fragmentManager5.beginTransaction();
                MoreFragment moreFragment = new MoreFragment();
                transaction5.replace(R.id.fMain, moreFragment);
                transaction5.commit();

                slidingRootNav.closeMenu(true);
                loadInterstitial();
                break;

            case R.id.tv_societies:

                // Opens whatever URI getFacebookPageURL picks with ACTION_VIEW, and the system
                // chooses which installed app handles it.
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                String facebookUrl = getFacebookPageURL(this);
                facebookIntent.setData(Uri.parse(facebookUrl));
                startActivity(facebookIntent);

                slidingRootNav.closeMenu(true);
                loadInterstitial();
                break;

        }
    }

    /**
     * Picks the link form from the installed Facebook app. If package com.facebook.katana is found
     * with a versionCode at or above the threshold, it returns a facewebmodal link wrapping
     * FACEBOOK_URL. If it is found with a lower versionCode, it returns a page link built from
     * FACEBOOK_PAGE_ID. If it is absent, getPackageInfo throws NameNotFoundException and the plain
     * web URL is returned for a browser.
     */
    public String getFacebookPageURL(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + Constants.FACEBOOK_URL;

            } else { //older versions of fb app
                return "fb://page/" + Constants.FACEBOOK_PAGE_ID;
            }

        } catch (PackageManager.NameNotFoundException e) {
            return Constants.FACEBOOK_URL; //normal web url
        }
    }

    private void ExitDialog() {
        exitDialog = new MaterialStyledDialog.Builder(this)
                .setHeaderDrawable(R.drawable.bg_dialog_header)
                .setIcon(R.mipmap.ic_launcher)
                .withDialogAnimation(true)
                .setTitle(R.string.app_name)
                .setDescription("Are you sure you want to exit?")
                .setPositiveText("Sure")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Calls the superclass back handling directly, because this class's own
                        // onBackPressed would only show the dialog again.
                        MainActivity.super.onBackPressed();
                    }
                })

                .setNegativeText("Not now")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        exitDialog.autoDismiss(true);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back presses never leave directly; they open the confirmation built in ExitDialog().
        exitDialog.show();
    }

    /**
     * Creates a new ad object on each call and shows it as soon as it loads, so each qualifying
     * menu tap can put a full-screen ad over the newly chosen fragment; isLoaded() is checked once
     * more just before showing.
     */
    public void loadInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_add));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }


}
