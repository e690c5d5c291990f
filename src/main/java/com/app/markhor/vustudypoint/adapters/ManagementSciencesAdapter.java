/*
 * Shows management science entries as cards with a title and a Glide thumbnail. Tapping a card
 * opens ManagementSciencesActivity and passes the entry's title. The adapter also offers
 * loadInterstitial, which builds an interstitial ad with an ad unit ID from string resources,
 * requests an ad and shows it as soon as it finishes loading. The ad object is kept in a field so
 * the listener can reach it when the load completes.
 */
package com.app.markhor.vustudypoint.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.activities.ManagementSciencesActivity;
import com.app.markhor.vustudypoint.models.ManagementScience;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class ManagementSciencesAdapter extends RecyclerView.Adapter<ManagementSciencesAdapter.ViewHolder>{

    private Context mContext;
    private ArrayList<ManagementScience> mManagementSciences;
    /**
     * Set only by loadInterstitial. Each call replaces the previous ad object.
     */
    private InterstitialAd mInterstitialAd;

    public ManagementSciencesAdapter(Context context,ArrayList<ManagementScience> managementSciences){
        mContext=context;
        // The constructor does not create or load any ad. Binding and clicks work whether or not
        // loadInterstitial is ever called.
        mManagementSciences=managementSciences;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.content_item_management_sciences,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.tvTitle.setText(mManagementSciences.get(position).getTittle());
        // Glide.with(mContext) ties the image request to that context's lifecycle.
        Glide.with(mContext).load(mManagementSciences.get(position).getThumbnail()).into(viewHolder.ivManagementSciences);
        viewHolder.cvManagementSciences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, ManagementSciencesActivity.class);
                // The title goes under "managementSciencesList". Any reader must match this key
                // exactly.
                intent.putExtra("managementSciencesList",mManagementSciences.get(position).getTittle());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mManagementSciences.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTitle;
        ImageView ivManagementSciences;
        CardView cvManagementSciences;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle=itemView.findViewById(R.id.tv_title_management);
            ivManagementSciences=itemView.findViewById(R.id.iv_management_sciences);
            cvManagementSciences=itemView.findViewById(R.id.cv_management_sciences);
        }
    }

    /**
     * Makes a fresh InterstitialAd on every call, so two calls issue two requests and the field
     * keeps only the second ad.
     */
    public void loadInterstitial(){

        mInterstitialAd=new InterstitialAd(mContext);
        // The ad unit ID comes from a string resource, so changing the unit means editing
        // resources, not code.
        mInterstitialAd.setAdUnitId(mContext.getResources().getString(R.string.intersitial_add));
        AdRequest adRequest1=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        // Adds a listener that shows the ad when the load succeeds. Nothing in the listener
        // handles a failed load, so a failed load simply shows nothing.
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Checks isLoaded again before show(), so show() runs only when the ad reports
                // that it is ready.
                if (mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                }
            }
        });
    }
}
