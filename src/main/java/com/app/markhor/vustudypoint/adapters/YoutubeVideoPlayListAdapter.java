/*
 * Lists YoutubeVideoPlayListModel entries as rows with a title and a thumbnail image that Glide
 * fetches from each entry's thumbnail URL. Binding is display-only: rows get no click listener in
 * this adapter, and the list is read by reference, so its current size sets the row count.
 */
package com.app.markhor.vustudypoint.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.models.YoutubeVideoPlayListModel;
import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeThumbnailView;

import java.util.ArrayList;

public class YoutubeVideoPlayListAdapter extends RecyclerView.Adapter<YoutubeVideoPlayListAdapter.MyViewHolder> {

    private ArrayList<YoutubeVideoPlayListModel> videoList;
    /**
     * Used as the context for Glide requests; inflation takes the parent view's context instead.
     */
    Context mContext;
    String key;

    public YoutubeVideoPlayListAdapter(ArrayList<YoutubeVideoPlayListModel> videoList, String key, Context mContext) {
        this.mContext = mContext;
        this.key = key;
        this.videoList = videoList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the parent's context, so the row picks up the parent's theme.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.youtube_video_custom_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Each row reads one model entry; its title and thumbnail URL are all that binding uses.
        YoutubeVideoPlayListModel video = videoList.get(position);

        holder.tvTittle.setText(video.getTitle());
        // The thumbnail view is filled by Glide from the model's URL as a plain image, not through
        // the YouTube player's own thumbnail loading.
        Glide.with(mContext).load(video.getThumbnailUrl()).into(holder.youTubeThumbnailView);
    }

    @Override
    public int getItemCount() {
        // One row per entry in the list given to the constructor.
        return videoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private YouTubeThumbnailView youTubeThumbnailView;
        private TextView tvTittle;
        private CardView cvYoutubeVideo;

        public MyViewHolder(View view) {
            super(view);
            // Both ids must exist in youtube_video_custom_layout, or binding fails on a null view.
            youTubeThumbnailView = view.findViewById(R.id.video_thumbnail_image_view);
            tvTittle = view.findViewById(R.id.video_title_label);

        }
    }

}
