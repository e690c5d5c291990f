/*
 * Shows SocialScience items as cards with a title and a thumbnail image fetched by Glide, and
 * starts SocialSciencesActivity when a card is tapped. The only data passed on is the tapped
 * entry's title, under the string extra "SocialSciencesList", so the title is what identifies the
 * chosen entry to the next screen.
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
import com.app.markhor.vustudypoint.activities.SocialSciencesActivity;
import com.app.markhor.vustudypoint.models.SocialScience;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SocialSciencesAdapter extends RecyclerView.Adapter<SocialSciencesAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference; getItemCount reports its size, and each bound position indexes it again
     * when the card is tapped.
     */
    private ArrayList<SocialScience> mSocialSciences;

    public SocialSciencesAdapter(Context mContext, ArrayList<SocialScience> mSocialSciences) {
        this.mContext = mContext;
        this.mSocialSciences = mSocialSciences;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.content_item_social_sciences, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Both the text and the image for a row come from the entry at this position.
        viewHolder.tvTitle.setText(mSocialSciences.get(position).getTittle());
        // Glide fetches the image asynchronously into this holder's image view; a new request on a
        // recycled view supersedes the one made for its previous row.
        Glide.with(mContext).load(mSocialSciences.get(position).getThumbnail()).into(viewHolder.ivSocialSciences);

        viewHolder.cvSocialSciences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SocialSciencesActivity.class);
                // The key has to match what SocialSciencesActivity reads, and since the value is a
                // title rather than an index, entries sharing a title pass identical values.
                intent.putExtra("SocialSciencesList", mSocialSciences.get(position).getTittle());
                // All rows start the same activity; they differ only in the extra.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per entry; nothing is shown for an empty list.
        return mSocialSciences.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivSocialSciences;
        CardView cvSocialSciences;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids must exist in content_item_social_sciences, or the fields are null when
            // binding.
            tvTitle = itemView.findViewById(R.id.tv_title_social);
            ivSocialSciences = itemView.findViewById(R.id.iv_social_sciences);
            cvSocialSciences = itemView.findViewById(R.id.cv_social_sciences);
        }
    }
}
