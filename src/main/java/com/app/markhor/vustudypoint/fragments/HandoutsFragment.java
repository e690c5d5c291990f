/*
 * Builds a horizontally scrolling carousel of study-category cards. onCreateView inflates the
 * layout and finds the RecyclerView, then sets it up and fills the list last. The setup gives the
 * RecyclerView a horizontal layout manager, an adapter over the handouts list, padding and a
 * LinearSnapHelper. The snap helper and a scroll listener share the layout manager so they can
 * find the centred card on each scroll-state change. The listener shrinks that card while the list
 * moves and restores it when the list stops. A task posted with a delay enlarges the first card
 * once the list has had time to lay out.
 */
package com.app.markhor.vustudypoint.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.app.markhor.vustudypoint.R;
import com.app.markhor.vustudypoint.adapters.HandoutsAdapter;
import com.app.markhor.vustudypoint.models.Handouts;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Objects;

public class HandoutsFragment extends Fragment implements View.OnClickListener
{
    /**
     * This one list instance is handed to the adapter in setUpRecyclerView, so it is the adapter's
     * data source.
     */
    private ArrayList<Handouts> handouts = new ArrayList<>();
    /**
     * Set to the host activity in onCreateView before setUpRecyclerView runs, because the layout
     * manager and the adapter are both built from it.
     */
    private Context mContext;



    //UI Objects

    //RecyclerView
    @SuppressLint("StaticFieldLeak")
    private RecyclerView rvHandouts;
    private HandoutsAdapter handoutsAdapter;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    public HandoutsFragment()
    {

    }

    /**
     * The order matters: initialize must assign rvHandouts before setUpRecyclerView uses it, or
     * the first call on the RecyclerView throws a NullPointerException.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // Objects.requireNonNull throws a NullPointerException at once if the fragment is not
        // attached to an activity, rather than failing later at setTitle.
        Objects.requireNonNull(getActivity()).setTitle("Handouts");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View handout = inflater.inflate(R.layout.fragment_handouts, container, false);
        mContext = getActivity();

        initialize(handout);
        setUpRecyclerView();
        setUpArray();
        return handout;
    }

    public void initialize(View view)
    {
        rvHandouts = view.findViewById(R.id.rv_handouts);
    }



    /**
     * Seven cards, added in display order. The "Others" card has an empty description. The list
     * outlives a rebuilt view, so it is emptied first.
     */
    public void setUpArray()
    {
        handouts.clear();
        Handouts handouts1 = new Handouts("Computer Science & IT",
                "Computer science is the study of both computer hardware and software design. It encompasses both " +
                        "the study of theoretical algorithms and the practical problems involved in implementing " +
                        "them through computer hardware and software." , R.drawable.bg_computer_science);
        handouts.add(handouts1);

        Handouts handouts2 = new Handouts("Management Sciences",
                "Management science (MS) is the broad interdisciplinary study of problem " +
                        "solving and decision making in human organizations, with strong links to management" +
                        ", economics, business, engineering, management consulting, and other fields.", R.drawable.bg_management_science);
        handouts.add(handouts2);

        Handouts handouts3 = new Handouts("Social Sciences", "A branch of science that deals with the " +
                "institutions and functioning of human society and with the interpersonal relationships of " +
                "individuals as members of society.", R.drawable.bg_social_science);
        handouts.add(handouts3);


        Handouts handouts4 = new Handouts("Natural Sciences", "Any of the sciences (such as physics, chemistry," +
                " or biology) that deal with matter, energy, and their interrelations and transformations or with objectively" +
                " measurable phenomena.", R.drawable.bg_natural_science);
        handouts.add(handouts4);

        Handouts handouts5 = new Handouts("Media Sciences", "Media Science or Mass Communication and Journalism is a degree course in the field of " +
                "Mass Media. Media Science or Mass Communication can be treated as a general subject but specific areas " +
                "such as advertising, Public Relations, Event Management, etc. is also covered by it.", R.drawable.bg_media_science);
        handouts.add(handouts5);

        Handouts handouts6 = new Handouts("Education",
                "Education sciences or education theory (traditionally often called pedagogy) seek to describe, " +
                        "understand, and prescribe education policy and practice. Education sciences include " +
                        "many topics, such as pedagogy, andragogy, curriculum, learning, and education policy, organization and leadership.", R.drawable.bg_education);
        handouts.add(handouts6);

        Handouts handouts7 = new Handouts("Others", "", R.drawable.bg_others);
        handouts.add(handouts7);
    }

    public void setUpRecyclerView()
    {
        // The RecyclerView's own size does not depend on its adapter's contents, so adapter
        // changes need not trigger a relayout of the RecyclerView.
        rvHandouts.setHasFixedSize(true);

        // The scroll listener below also uses this layout manager to turn the snapped view back
        // into an adapter position.
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvHandouts.setLayoutManager(layoutManager);

        handoutsAdapter = new HandoutsAdapter(mContext, handouts);
        rvHandouts.setAdapter(handoutsAdapter);

        // The values are raw pixels, not scaled for density. On a 1080-pixel-wide screen the
        // content area is 1080 - 2 × 130 = 820 pixels wide.
        rvHandouts.setPadding(130, 100, 130, 100);

        // After a drag or fling, LinearSnapHelper settles the list so that the child nearest the
        // RecyclerView's centre lands in the middle.
        final SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvHandouts);


        // With no Looper passed, the Handler binds to the current thread's looper, which is the
        // main thread during onCreateView.
        Handler handler = new Handler();

        // The 100 ms delay lets the first layout pass finish. Before that pass,
        // findViewHolderForAdapterPosition returns null and the animation is skipped.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final RecyclerView.ViewHolder viewHolder = rvHandouts.findViewHolderForAdapterPosition(0);
                if(viewHolder != null)
                {
                    final RelativeLayout viewHolderRL = viewHolder.itemView.findViewById(R.id.rl_handouts);
                    // This uses the same 350 ms accelerating animation to scale 1 that the
                    // listener runs in the idle state, so the first card matches a card that has
                    // just snapped into place.
                    viewHolderRL.animate().scaleY(1f).scaleX(1f).setDuration(350).setInterpolator(new AccelerateInterpolator()).start();
                }

            }
        }, 100);
        rvHandouts.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // The centred card is looked up again on every state change, so the card animated
                // is whichever one is nearest the centre at that moment, not necessarily the one
                // the user touched.
                View centerView = snapHelper.findSnapView(layoutManager);
                int pos = layoutManager.getPosition(centerView);

                // The result is null if that position is not currently laid out, and then
                // viewHolderRL stays null and no animation runs.
                RecyclerView.ViewHolder viewHolder = rvHandouts.findViewHolderForAdapterPosition(pos);

                RelativeLayout viewHolderRL = null;

                if(viewHolder != null)
                {
                    viewHolderRL = viewHolder.itemView.findViewById(R.id.rl_handouts);
                }

                // When the snap settles, the centred card grows back to full size. When a drag or
                // settle starts, it shrinks to 75%. Only the current centre card is animated on
                // each state change.
                if(newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    //scroll to centre
                    if(viewHolderRL != null)
                    {
                        viewHolderRL.animate().setDuration(350).scaleX(1f).scaleY(1f).setInterpolator(new AccelerateInterpolator()).start();
                    }

                } else if(viewHolderRL != null)
                {
                    // Example: a drag reports DRAGGING, then SETTLING, then IDLE. The centred card
                    // shrinks to 0.75 on each of the first two, then whichever card is centred
                    // when IDLE arrives grows back to 1.
                    viewHolderRL.animate().setDuration(350).scaleX(0.75f).scaleY(0.75f).setInterpolator(new AccelerateInterpolator()).start();
                }
            }

            // Nothing is animated per pixel of scroll; every scaling is driven by state changes in
            // onScrollStateChanged.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
            }
        }
        );


    }


    @Override
    public void onClick(View v)
    {
        v.getId();
    }
}
