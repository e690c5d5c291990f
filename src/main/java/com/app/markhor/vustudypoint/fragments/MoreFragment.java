/*
 * Shows a vertical list of extra sections above a banner ad, following the same steps as the
 * lectures screen. onCreateView initializes the Mobile Ads SDK and finds the views. It then
 * attaches a MoreAdapter over mMore, adds the four entries, and loads the banner. The views must
 * be found first because every later step uses them.
 */
package com.app.markhor.vustudypoint.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.adapters.MoreAdapter;
import com.app.markhor.vustudypoint.models.More;
import com.app.markhor.vustudypoint.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class MoreFragment extends Fragment
{
    /**
     * The adapter is built over this same list in setUpRecyclerView.
     */
    ArrayList<More> mMore = new ArrayList<>();
    MoreAdapter moreAdapter;
    RecyclerView rvMore;

    private Context mContext;

    //AdMob
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getActivity().setTitle("More");

        View more = inflater.inflate(R.layout.fragment_more, container, false);
        mContext = getActivity();

        // The ads SDK is initialized before the banner request later in this method.
        MobileAds.initialize(mContext, Constants.ADMOB_ID);

        initialize(more);
        setUpRecyclerView();
        setUpArray();

        //  Banner Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        return more;
    }

    /**
     * Four entries, shown in this order. The list outlives a rebuilt view, so it is emptied first.
     */
    private void setUpArray()
    {
        mMore.clear();
        mMore.add(new More("Final Term"));
        mMore.add(new More("Mid Term"));
        mMore.add(new More("Past Assignments"));
        mMore.add(new More("Software"));
    }

    private void setUpRecyclerView()
    {
        // MoreAdapter takes the context first and the list second, the reverse of the
        // LecturesAdapter constructor.
        moreAdapter = new MoreAdapter(mContext, mMore);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvMore.setAdapter(moreAdapter);
    }

    public void initialize(View view)
    {
        rvMore = view.findViewById(R.id.rv_more);
        // If the layout lacks the adView id this stays null, and loadAd in onCreateView would
        // throw.
        mAdView = view.findViewById(R.id.adView);
    }
}
