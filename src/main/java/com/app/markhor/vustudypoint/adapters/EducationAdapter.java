/*
 * Shows education entries as cards in a RecyclerView, each with a title and a Glide-loaded
 * thumbnail, taken from a list the caller supplies with a Context. onBindViewHolder fills a
 * recycled holder from the item at its position and sets a click handler on the card. The click
 * handler opens EducationActivity and passes that item's title under the "educationList" key.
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
import com.app.markhor.vustudypoint.activities.EducationActivity;
import com.app.markhor.vustudypoint.models.Education;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class EducationAdapter  extends RecyclerView.Adapter<EducationAdapter.ViewHolder>{

    private Context mContext;
    /**
     * Kept by reference, so the caller's own list and the adapter always hold the same items.
     */
    private ArrayList<Education> mEducation;

    public EducationAdapter(Context context,ArrayList<Education> educations){
        mContext=context;
        mEducation=educations;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching, because RecyclerView adds the view to the parent itself.
        View view=LayoutInflater.from(mContext).inflate(R.layout.content_item_education,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.tvTitle.setText(mEducation.get(position).getTittle());
        Glide.with(mContext).load(mEducation.get(position).getThumbnail()).into(viewHolder.ivEducation);
        // A new listener is set on every bind, replacing the one left by the row's previous item
        // on this recycled card.
        viewHolder.cvEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, EducationActivity.class);
                // The extras key is case-sensitive, so the receiver has to read this exact string.
                intent.putExtra("educationList",mEducation.get(position).getTittle());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mEducation.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTitle;
        ImageView ivEducation;
        CardView cvEducation;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle=itemView.findViewById(R.id.tv_title_education);
            ivEducation=itemView.findViewById(R.id.iv_education);
            cvEducation=itemView.findViewById(R.id.cv_education);
        }
    }
}
