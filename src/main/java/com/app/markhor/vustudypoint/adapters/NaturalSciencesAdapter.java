/*
 * Shows NaturalScience items as cards with a title and a thumbnail image loaded through Glide, and
 * opens NaturalSciencesActivity when a card is tapped. The tapped item's title is the only data
 * handed over, as the string extra "NaturalSciencesList", so that title is what tells the next
 * screen which entry was chosen.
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
import com.app.markhor.vustudypoint.activities.NaturalSciencesActivity;
import com.app.markhor.vustudypoint.models.NaturalScience;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class NaturalSciencesAdapter extends RecyclerView.Adapter<NaturalSciencesAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference; its size drives getItemCount, and each position indexes it both while
     * binding and inside the tap handler.
     */
    private ArrayList<NaturalScience> mNaturalSciences;

    public NaturalSciencesAdapter(Context mContext, ArrayList<NaturalScience> mNaturalSciences) {
        this.mContext = mContext;
        this.mNaturalSciences = mNaturalSciences;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.content_item_natural_sciences, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Title and thumbnail both come from the same list entry at this position.
        viewHolder.tvTitle.setText(mNaturalSciences.get(position).getTittle());
        // Glide loads the thumbnail off the main thread and, because the request targets this
        // holder's image view, a recycled row replaces the earlier request instead of showing a
        // stale picture.
        Glide.with(mContext).load(mNaturalSciences.get(position).getThumbnail()).into(viewHolder.ivNaturalSciences);

        viewHolder.cvNaturalSciences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NaturalSciencesActivity.class);
                // The key must match the one NaturalSciencesActivity reads; the value is the
                // title, not an index, so two entries with the same title send the same value.
                intent.putExtra("NaturalSciencesList", mNaturalSciences.get(position).getTittle());
                // Every row opens the same activity; only the extra differs between rows.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per entry; an empty list shows no cards.
        return mNaturalSciences.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivNaturalSciences;
        CardView cvNaturalSciences;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids must exist in content_item_natural_sciences, or the fields are null and
            // binding fails.
            tvTitle = itemView.findViewById(R.id.tv_title_natural);
            ivNaturalSciences = itemView.findViewById(R.id.iv_natural_sciences);
            cvNaturalSciences = itemView.findViewById(R.id.cv_natural_sciences);
        }
    }
}
