/*
 * Lists media science entries as cards, each with a title and a Glide thumbnail, from a list and a
 * Context that the caller supplies. A recycled holder is bound by position, and its card gets a
 * listener that opens MediaSciencesActivity with the entry's title. The item count is the size of
 * the list.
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
import com.app.markhor.vustudypoint.activities.MediaSciencesActivity;
import com.app.markhor.vustudypoint.models.MediaScience;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MediaSciencesAdapter extends RecyclerView.Adapter<MediaSciencesAdapter.ViewHolder>{

    private Context mContext;
    /**
     * The caller's list is kept by reference, and each bind reads from it by index.
     */
    private ArrayList<MediaScience> mMediaSciences;

    public MediaSciencesAdapter(Context context,ArrayList<MediaScience> mediaSciences){
        mContext=context;
        mMediaSciences=mediaSciences;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot set to false, leaving the attach step to RecyclerView.
        View view=LayoutInflater.from(mContext).inflate(R.layout.content_item_media_sciences,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.tvTitle.setText(mMediaSciences.get(position).getTittle());
        Glide.with(mContext).load(mMediaSciences.get(position).getThumbnail()).into(viewHolder.ivMediaSciences);
        // The listener captures the position at bind time and reads the title from the list again
        // when the tap happens.
        viewHolder.cvMediaSciences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, MediaSciencesActivity.class);
                // This key starts with a capital M, unlike the lowercase keys in the sibling
                // adapters. Extras lookup is case-sensitive, so a reader must use
                // "MediaSciencesList" exactly.
                intent.putExtra("MediaSciencesList",mMediaSciences.get(position).getTittle());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMediaSciences.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTitle;
        ImageView ivMediaSciences;
        CardView cvMediaSciences;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle=itemView.findViewById(R.id.tv_title_media);
            ivMediaSciences=itemView.findViewById(R.id.iv_media_sciences);
            // The card view is the click target that onBindViewHolder sets up.
            cvMediaSciences=itemView.findViewById(R.id.cv_media_sciences);
        }
    }
}
