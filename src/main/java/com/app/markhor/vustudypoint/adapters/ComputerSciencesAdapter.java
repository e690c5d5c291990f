/*
 * Shows computer science entries in a RecyclerView, one card per entry, each with a title and a
 * thumbnail loaded by Glide. The caller passes a Context and the list. Binding reads the list by
 * position, and the row count is the list's size. Tapping a card starts ComputerScienceActivity
 * and passes that entry's title as an extra, so binding and the click handler both use the same
 * list and context.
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
import com.app.markhor.vustudypoint.activities.ComputerScienceActivity;
import com.app.markhor.vustudypoint.models.ComputerSciences;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ComputerSciencesAdapter extends RecyclerView.Adapter<ComputerSciencesAdapter.ViewHolder>{

    /**
     * Used to inflate rows, to scope Glide requests and to start the next activity.
     */
    private Context mContext;
    /**
     * The constructor keeps the caller's list by reference. Later changes to it appear only after
     * the adapter is notified through the usual RecyclerView calls.
     */
    private ArrayList<ComputerSciences> mComputerSciences;

    public ComputerSciencesAdapter(Context context,ArrayList<ComputerSciences> computerSciences){
        mContext=context;
        mComputerSciences=computerSciences;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the layout params in the row XML are resolved against it.
        View view=LayoutInflater.from(mContext).inflate(R.layout.content_item_computer_sciences,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.tvTitle.setText(mComputerSciences.get(position).getTittle());
        Glide.with(mContext).load(mComputerSciences.get(position).getThumbnail()).into(viewHolder.ivComputerSciences);
        viewHolder.cvComputerSciences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, ComputerScienceActivity.class);
                // The title travels under this key. Extras keys are case-sensitive strings, so any
                // reader must use exactly this one.
                intent.putExtra("computerSciencesList",mComputerSciences.get(position).getTittle());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mComputerSciences.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTitle;
        ImageView ivComputerSciences;
        CardView cvComputerSciences;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle=itemView.findViewById(R.id.tv_computer_sciences);
            ivComputerSciences=itemView.findViewById(R.id.iv_computer_sciences);
            cvComputerSciences=itemView.findViewById(R.id.cv_computer_sciences);
        }
    }
}
