/*
 * Shows the lecture categories as a vertical list above a banner ad. onCreateView initializes the
 * Mobile Ads SDK and finds the list and ad views. It then attaches an adapter over the lectures
 * list, fills that list, and finally sends a banner ad request. initialize has to run before both
 * the list setup and the ad load, because it assigns the views they use.
 */
package com.app.markhor.vustudypoint.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.adapters.LecturesAdapter;
import com.app.markhor.vustudypoint.models.Lectures;
import com.app.markhor.vustudypoint.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class LecturesFragment extends Fragment
{
    /**
     * This instance is handed to LecturesAdapter in setUpRecyclerView, so the adapter reads its
     * rows from it.
     */
    ArrayList<Lectures> lectures = new ArrayList<>();
    RecyclerView rvLectures;
    LecturesAdapter lecturesAdapter;
    private Context mContext;


    //AdMob
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        getActivity().setTitle("Lectures");

        final View lecture = inflater.inflate(R.layout.fragment_lectures, container, false);
        mContext = getActivity();

        // The SDK is initialized with the app id from Constants before the banner request below,
        // and this runs each time the fragment's view is created.
        MobileAds.initialize(mContext, Constants.ADMOB_ID);

        initialize(lecture);
        setUpRecyclerView();
        setUpArray();


        //  Banner Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // mAdView comes from initialize; findViewById returns null if the layout has no adView id,
        // and this call would then throw.
        mAdView.loadAd(adRequest);

        return lecture;
    }

    public void initialize(View view)
    {
        rvLectures = view.findViewById(R.id.rv_lectures);
        mAdView = view.findViewById(R.id.adView);
    }

    /**
     * Six categories in display order. Unlike the handouts carousel, there is no "Others" entry.
     * The list outlives a rebuilt view, so it is emptied first.
     */
    private void setUpArray()
    {
        lectures.clear();
        lectures.add(new Lectures("Computer Science & IT", R.drawable.bg_computer_science));
        lectures.add(new Lectures("Management Sciences", R.drawable.bg_management_science));
        lectures.add(new Lectures("Social Sciences", R.drawable.bg_social_science));
        lectures.add(new Lectures("Natural Sciences", R.drawable.bg_natural_science));
        lectures.add(new Lectures("Media Sciences", R.drawable.bg_media_science));
        lectures.add(new Lectures("Education", R.drawable.bg_education));
    }

    private void setUpRecyclerView()
    {
        lecturesAdapter = new LecturesAdapter(lectures, mContext);
        // With a vertical, non-reversed layout, the first category added in setUpArray appears at
        // the top.
        rvLectures.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvLectures.setAdapter(lecturesAdapter);
    }
}
