/*
 * Lists lecture categories in rows, each with a title and a Glide-loaded image. Every bound row
 * also gets a layout animation. A tap routes by row position through a six-way switch to a
 * category list activity and passes the row's title under a category key. Positions 0 through 5
 * therefore have to line up with the order of the list the caller builds. The constructor takes
 * the list first and the Context second, which is the reverse of the sibling adapters.
 */
package com.app.markhor.vustudypoint.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.activities.ComputeSciencesListActivity;
import com.app.markhor.vustudypoint.activities.EducationListActivity;
import com.app.markhor.vustudypoint.activities.ManagementScienceListActivity;
import com.app.markhor.vustudypoint.activities.MediaSciencesListActivity;
import com.app.markhor.vustudypoint.activities.NaturalSciencesListActivity;
import com.app.markhor.vustudypoint.activities.SocialSciencesListActivity;
import com.app.markhor.vustudypoint.models.Lectures;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class LecturesAdapter extends RecyclerView.Adapter<LecturesAdapter.ViewHolder>{

    /**
     * Both fields have package-private access and are set only in the constructor. The list is the
     * caller's own instance.
     */
    ArrayList<Lectures> mLectures;
    Context mContext;

    public LecturesAdapter(ArrayList<Lectures> lectures, Context context)
    {
        mLectures=lectures;
        mContext=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated into the parent without attaching it, as RecyclerView requires for rows it
        // manages itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.content_item_lectures,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The controller is loaded from R.anim.layoutanim on every bind. A layout animation
        // applies to the children of the RelativeLayout it is set on, not to the row as a whole.
        LayoutAnimationController animationController=AnimationUtils.loadLayoutAnimation(mContext,R.anim.layoutanim);
        holder.tvTitle.setText(mLectures.get(position).getTittle());
        Glide.with(mContext).load(mLectures.get(position).getImage()).into(holder.ivLecture);
        // Set on each bind because rows are recycled, so every row that is rebound gets the
        // animation again.
        holder.rlLectures.setLayoutAnimation(animationController);
        // The listener captures position as it was at bind time. That index chooses the activity
        // and also supplies the title.
        holder.rlLectures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Mapping: 0 goes to computer sciences, 1 to management, 2 to social, 3 to
                // natural, 4 to media and 5 to education. Any position of 6 or more matches no
                // case, so tapping it does nothing.
                switch (position){

                    case 0:
                        Intent intent=new Intent(mContext, ComputeSciencesListActivity.class);
                        // The keys match the ones HandoutsAdapter uses for the same categories.
                        intent.putExtra("computerSciences",mLectures.get(position).getTittle());
                        mContext.startActivity(intent);
                        break;

                    case 1:
                        Intent intent2=new Intent(mContext, ManagementScienceListActivity.class);
                        intent2.putExtra("managementSciences",mLectures.get(position).getTittle());
                        mContext.startActivity(intent2);
                        break;

                    case 2:
                        Intent intent3=new Intent(mContext, SocialSciencesListActivity.class);
                        intent3.putExtra("socialSciences",mLectures.get(position).getTittle());
                        mContext.startActivity(intent3);
                        break;

                    case 3:
                        Intent intent4=new Intent(mContext, NaturalSciencesListActivity.class);
                        intent4.putExtra("naturalSciences",mLectures.get(position).getTittle());
                        mContext.startActivity(intent4);
                        break;

                    case 4:
                        Intent intent5=new Intent(mContext, MediaSciencesListActivity.class);
                        intent5.putExtra("mediaSciences",mLectures.get(position).getTittle());
                        mContext.startActivity(intent5);
                        break;

                    case 5:
                        Intent intent6=new Intent(mContext, EducationListActivity.class);
                        intent6.putExtra("education",mLectures.get(position).getTittle());
                        mContext.startActivity(intent6);
                        break;

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mLectures.size();
    }

    /**
     * tvDesc is declared, but the constructor sets only the image, the title and the row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivLecture;
        TextView tvTitle;
        TextView tvDesc;
        RelativeLayout rlLectures;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivLecture=itemView.findViewById(R.id.iv_lecture);
            tvTitle=itemView.findViewById(R.id.tvTitle);
            // The RelativeLayout is the click target and also the view that receives the layout
            // animation.
            rlLectures=itemView.findViewById(R.id.rl_lectures);

        }
    }
}
