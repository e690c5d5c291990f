/*
 * Lists handout categories as cards with a title, a description and a background image loaded by
 * Picasso. The caller provides the list and a Context, and the row count is the list's size. A tap
 * does not depend on the item's data to pick where to go. It switches on the row position and
 * starts one of seven category activities, passing the row's title under a key that belongs to
 * that category. The order of the list therefore has to match the fixed position-to-activity
 * mapping in the click handler.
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
import com.app.markhor.vustudypoint.activities.HandoutsComputerSciencesActivity;
import com.app.markhor.vustudypoint.activities.HandoutsEducationActivity;
import com.app.markhor.vustudypoint.activities.HandoutsManagementSciencesActivity;
import com.app.markhor.vustudypoint.activities.HandoutsMediaSciencesActivity;
import com.app.markhor.vustudypoint.activities.HandoutsNaturalSciencesActivity;
import com.app.markhor.vustudypoint.activities.HandoutsOthersActivity;
import com.app.markhor.vustudypoint.activities.HandoutsSocialSciencesActivity;
import com.app.markhor.vustudypoint.models.Handouts;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HandoutsAdapter extends RecyclerView.Adapter<HandoutsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list is shared with the caller by reference. Its order decides which activity each card
     * opens, because the click handler maps by index.
     */
    private ArrayList<Handouts> mHandouts;

    public HandoutsAdapter(Context context, ArrayList<Handouts> handouts){
        mContext=context;
        mHandouts=handouts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows use content_item_handouts, and the ViewHolder looks up its views there by ID.
        View view= LayoutInflater.from(mContext).inflate(R.layout.content_item_handouts,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.tvTitle.setText(mHandouts.get(i).getTittle());
        viewHolder.tvDesc.setText(mHandouts.get(i).getDescription());
        // Picasso.get() returns the shared default instance. The image comes from the item's
        // background field, while the sibling adapters load a thumbnail through Glide.
        Picasso.get().load(mHandouts.get(i).getBackground()).into(viewHolder.ivHandout);
        // The listener captures i, the position at bind time, and uses it both to choose the
        // target and to read the title when the tap happens.
        viewHolder.cvHandouts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing by index: 0 goes to computer sciences, 1 to management, 2 to social, 3
                // to natural, 4 to media, 5 to education and 6 to others. There is no default
                // branch, so with eight items, tapping the eighth card (position 7) starts
                // nothing.
                switch (i){
                    case 0:
                        Intent intent = new Intent(mContext, HandoutsComputerSciencesActivity.class);
                        // Each case uses its own extras key, so changing an activity means
                        // changing its key to match. LecturesAdapter uses the same key strings.
                        intent.putExtra("computerSciences",mHandouts.get(i).getTittle());
                        mContext.startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(mContext, HandoutsManagementSciencesActivity.class);
                        intent1.putExtra("managementSciences",mHandouts.get(i).getTittle());
                        mContext.startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(mContext, HandoutsSocialSciencesActivity.class);
                        intent2.putExtra("socialSciences",mHandouts.get(i).getTittle());
                        mContext.startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(mContext, HandoutsNaturalSciencesActivity.class);
                        intent3.putExtra("naturalSciences",mHandouts.get(i).getTittle());
                        mContext.startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(mContext, HandoutsMediaSciencesActivity.class);
                        intent4.putExtra("mediaSciences",mHandouts.get(i).getTittle());
                        mContext.startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5 = new Intent(mContext, HandoutsEducationActivity.class);
                        intent5.putExtra("education",mHandouts.get(i).getTittle());
                        mContext.startActivity(intent5);
                        break;
                    // Case 6 is the only route to HandoutsOthersActivity. LecturesAdapter has no
                    // equivalent case.
                    case 6:
                        Intent intent6 = new Intent(mContext, HandoutsOthersActivity.class);
                        intent6.putExtra("others",mHandouts.get(i).getTittle());
                        mContext.startActivity(intent6);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHandouts.size();
    }

    /**
     * Holds the four views once per inflated row, so binding does not repeat findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivHandout;
        TextView tvTitle;
        TextView tvDesc;
        CardView cvHandouts;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHandout=itemView.findViewById(R.id.iv_handout);
            tvTitle=itemView.findViewById(R.id.tv_title);
            tvDesc=itemView.findViewById(R.id.tv_desc);
            // The card is the click target, not the whole item view.
            cvHandouts=itemView.findViewById(R.id.cv_handout);
        }
    }

}
