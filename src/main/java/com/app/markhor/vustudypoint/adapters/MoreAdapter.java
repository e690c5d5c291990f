/*
 * Binds a list of More items to cards in a RecyclerView, showing each item's title, and turns a
 * tap on one of the first four cards into the start of a fixed screen chosen by the card's adapter
 * position, followed by an interstitial ad request. The screen depends only on position, not on
 * the item's contents, so the order of the list passed in decides which title leads where. Each ad
 * request builds a fresh interstitial and shows it once its listener reports that loading
 * finished.
 */
package com.app.markhor.vustudypoint.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.activities.FinalTermActivity;
import com.app.markhor.vustudypoint.activities.MidTermActivity;
import com.app.markhor.vustudypoint.activities.PastAssignmentsActivity;
import com.app.markhor.vustudypoint.activities.SoftwareActivity;
import com.app.markhor.vustudypoint.models.More;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so getItemCount and binding read the caller's list as it stands;
     * positions 0 to 3 are the only ones wired to screens in onBindViewHolder.
     */
    private ArrayList<More> mMore;
    /**
     * Replaced on every loadInterstitial call; the listener reads this field, not a local, when
     * the ad finishes loading.
     */
    private InterstitialAd mInterstitialAd;

    public MoreAdapter(Context mContext, ArrayList<More> mMore) {
        this.mContext = mContext;
        this.mMore = mMore;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.content_item_more, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Only the title is shown; the rest of the item plays no part in what a tap does.
        viewHolder.tvTitle.setText(mMore.get(position).getTittle());

        viewHolder.cvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound. Example: the third
                // card (position 2) opens PastAssignmentsActivity, while a card at position 4 or
                // later matches no case and the tap does nothing.
                switch (position) {
                    case 0:
                        Intent finalTermIntent = new Intent(mContext, FinalTermActivity.class);
                        mContext.startActivity(finalTermIntent);
                        // The ad is only requested here; it appears later, from the load callback,
                        // after the new screen has been started.
                        loadInterstitial();
                        break;

                    case 1:
                        Intent midTermIntent = new Intent(mContext, MidTermActivity.class);
                        mContext.startActivity(midTermIntent);
                        loadInterstitial();
                        break;

                    case 2:
                        Intent pastAssignmentsIntent = new Intent(mContext, PastAssignmentsActivity.class);
                        mContext.startActivity(pastAssignmentsIntent);
                        loadInterstitial();
                        break;
                    case 3:
                        Intent softwareIntent = new Intent(mContext, SoftwareActivity.class);
                        mContext.startActivity(softwareIntent);
                        loadInterstitial();
                        break;
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // Every list entry gets a card, including any past position 3 that has no click target.
        return mMore.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        CardView cvMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Both ids must exist in content_item_more, or these fields are null and binding
            // fails.
            tvTitle = itemView.findViewById(R.id.tv_more_tittle);
            cvMore = itemView.findViewById(R.id.cv_more);
        }
    }

    /**
     * Builds a new interstitial for the ad unit id held in string resources, starts loading it,
     * and shows it from onAdLoaded.
     */
    public void loadInterstitial() {
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(mContext.getResources().getString(R.string.intersitial_add));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // Showing happens in this callback rather than straight after loadAd because the ad is not
        // ready until loading completes; isLoaded guards show as a final check.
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
