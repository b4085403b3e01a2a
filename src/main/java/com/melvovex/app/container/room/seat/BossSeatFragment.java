/*
 * Shows up to three occupied seats with empty-seat placeholders, plus one action button whose
 * label and action depend on whether the logged-in user owns the room or already has a seat. A
 * host calls setData before the view exists to pass the first seat list and a listener.
 * onViewCreated binds the views and draws that list. It then observes the room view model's user
 * list, so each update replaces seatUsers and redraws. Seat taps, the two close areas and the
 * action button go to the listener, while the rule and cancel buttons switch between the seat
 * layout and a detail text inside the fragment.
 */
package com.melvovex.app.container.room.seat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class BossSeatFragment extends HyBaseFragment {
    /**
     * Callbacks for the host. Every call site checks the listener for null first, so a null
     * listener just ignores taps.
     */
    interface  BossSeatListener{
        void onEditSeat();
        void onJoinSeat();
        void onSeatClick(UserInfo bossSeat);
        void onCloseRequest();
    }

    private TextView bottomText;
    private TextView topText;
    private TextView commitButton;
    private TextView cancelButton;
    private TextView bossName1Text;
    private TextView bossName2Text;
    private TextView bossName3Text;
    private LinearLayout emptySeat1;
    private LinearLayout emptySeat2;
    private LinearLayout seatSlot1;
    private LinearLayout seatSlot2;
    private LinearLayout seatSlot3;
    private ImageView seatIcon1;
    private ImageView seatIcon2;
    private ImageView seatIcon3;
    private ImageView ruleButton;
    private TextView bossDetailText;
    private LinearLayout bossLayout;

    /**
     * Shared by setData, the observer, the seat click handlers and updateSeats. Entries 0 to 2 map
     * to slots 1 to 3, and any entry past index 2 is never shown. The list is held by reference,
     * so clear() in the observer empties whatever list object is currently held, which may be the
     * one a host passed to setData.
     */
    private List<UserInfo> seatUsers = new ArrayList<>();

    private BossSeatListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.boss_data_fragment,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws unless getContext() returns a FragmentActivity.
        RoomViewModel roomViewModel = RoomEngine.getInstance().getRoomViewModel((FragmentActivity)getContext());
        // setupViews must run before the observer is attached, because onUsersUpdated calls
        // updateSeats, which uses the views bound there.
        setupViews(view);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is attached again for each new view.
        roomViewModel.getUsers().observe(getViewLifecycleOwner(), new Observer<List<UserInfo>>() {
            @Override
            public void onChanged(List<UserInfo> userInfos) {
                onUsersUpdated(userInfos);
            }
            public void onUsersUpdated(List<UserInfo> userInfos){
                // A null value clears the current list instead of storing null, so later size()
                // calls in updateSeats and the click handlers never see null from this path.
                if(userInfos != null) {
                    seatUsers = userInfos;
                }else {
                    seatUsers.clear();
                }

                updateSeats();
            }
        });

    }

    private void setupViews(View view){
        ruleButton = view.findViewById(R.id.rule_button);
        bottomText = view.findViewById(R.id.bem_bottomtext);
        topText = view.findViewById(R.id.bem_toptext);
        commitButton = view.findViewById(R.id.commit);
        cancelButton = view.findViewById(R.id.cannel);
        bossDetailText = view.findViewById(R.id.boss_det);

        bossLayout = view.findViewById(R.id.boss_lin_layout);
        emptySeat1 = view.findViewById(R.id.bossem1);
        emptySeat2 = view.findViewById(R.id.bossem2);

        seatSlot1 = view.findViewById(R.id.boss1);
        seatSlot2 = view.findViewById(R.id.boss2);
        seatSlot3 = view.findViewById(R.id.boss3);

        seatIcon1 = view.findViewById(R.id.bossicon1);
        seatIcon2 = view.findViewById(R.id.bossicon2);
        seatIcon3 = view.findViewById(R.id.bossicon3);

        bossName1Text = view.findViewById(R.id.bossname1);
        bossName2Text = view.findViewById(R.id.bossname2);
        bossName3Text = view.findViewById(R.id.bossname3);

        // Two separate tap areas both ask the host to close. The fragment does not close itself.
        view.findViewById(R.id.clck_view1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) listener.onCloseRequest();
            }
        });
        view.findViewById(R.id.clck_view2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) listener.onCloseRequest();
            }
        });
        // The rule button shows the detail text and cancel button in place of the seat layout.
        // Cancel reverses exactly these four visibility changes.
        ruleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bossDetailText.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                bossLayout.setVisibility(View.GONE);
                ruleButton.setVisibility(View.GONE);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ruleButton.setVisibility(View.VISIBLE);
                bossLayout.setVisibility(View.VISIBLE);
                bossDetailText.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
            }
        });


        // the room owner edits the seats, other users may apply for one
        if(RoomEngine.getInstance().getRoomData() != null && RoomEngine.getInstance().getRoomData().getRoomInfo() != null &&
                RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid()== LoginManager2.getInstance().getUid()){
            // The button mode is chosen only once, here. Later seat updates change only its text
            // in updateSeats, never its visibility or click action, so an owner keeps the edit
            // action and a seated user keeps a hidden button.
            commitButton.setVisibility(View.VISIBLE);
            commitButton.setText("编辑贵宾位");
            commitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) listener.onEditSeat();
                }
            });
        }else if(isSelfOnSeat()){
            // At this point the observer has not yet delivered a value, so isSelfOnSeat checks the
            // list given to setData. For example, a non-owner with uid 42 who appears in that list
            // gets no button.
            commitButton.setVisibility(View.GONE);
        }else {
            commitButton.setVisibility(View.VISIBLE);
            commitButton.setText("我也要上");
            commitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) listener.onJoinSeat();
                }
            });
        }

        // Each slot checks the list size against its index, so tapping a slot with no user behind
        // it does nothing. Slot 1 reads index 0, slot 2 reads index 1, and slot 3 reads index 2.
        seatSlot1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null && seatUsers!= null && seatUsers.size()>0){
                    listener.onSeatClick(seatUsers.get(0));
                }
            }
        });
        seatSlot2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null && seatUsers!= null && seatUsers.size()>1){
                    listener.onSeatClick(seatUsers.get(1));
                }
            }
        });
        seatSlot3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null && seatUsers!= null && seatUsers.size() > 2){
                    listener.onSeatClick(seatUsers.get(2));
                }
            }
        });
        // Draws the list from setData once, before any LiveData value arrives.
        updateSeats();
    }

    // shows the occupied and empty seats for the current seat users
    private void updateSeats(){
        // Precondition: room data and room info must be non-null, because here they are used
        // without the checks done in setupViews. Non-owners get the join label reset on every
        // update, and the empty-list branch below switches it to a shorter variant.
        if(RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid() != LoginManager2.getInstance().getUid()){
            commitButton.setText("我也要上");
        }
        // Layout is chosen by count. Three or more users shows all slots and no placeholders. Two
        // shows two slots and the second placeholder. One shows one slot and both placeholders.
        // Zero shows only the first placeholder. For example, five users are drawn the same as
        // three.
        if(seatUsers.size()>=3){
            emptySeat1.setVisibility(View.GONE);
            emptySeat2.setVisibility(View.GONE);
            seatSlot1.setVisibility(View.VISIBLE);
            seatSlot2.setVisibility(View.VISIBLE);
            seatSlot3.setVisibility(View.VISIBLE);
            ImageUtil.loadCenterCropped(getContext(),seatUsers.get(0).getIcon(),seatIcon1);
            ImageUtil.loadCenterCropped(getContext(),seatUsers.get(1).getIcon(),seatIcon2);
            ImageUtil.loadCenterCropped(getContext(),seatUsers.get(2).getIcon(),seatIcon3);
            bossName1Text.setText(seatUsers.get(0).getName());
            bossName2Text.setText(seatUsers.get(1).getName());
            bossName3Text.setText(seatUsers.get(2).getName());
        }else if(seatUsers.size()>=2){
            emptySeat1.setVisibility(View.GONE);
            emptySeat2.setVisibility(View.VISIBLE);
            seatSlot1.setVisibility(View.VISIBLE);
            seatSlot2.setVisibility(View.VISIBLE);
            seatSlot3.setVisibility(View.GONE);
            ImageUtil.loadCenterCropped(getContext(),seatUsers.get(0).getIcon(),seatIcon1);
            ImageUtil.loadCenterCropped(getContext(),seatUsers.get(1).getIcon(),seatIcon2);
            bossName1Text.setText(seatUsers.get(0).getName());
            bossName2Text.setText(seatUsers.get(1).getName());
        }else if(seatUsers.size()>=1){
            // topText and bottomText are set only in the one-user and zero-user branches. With two
            // or more users they keep whatever one of those branches last set, or the layout
            // default.
            topText.setVisibility(View.GONE);
            bottomText.setText("虚位以待");
            emptySeat1.setVisibility(View.VISIBLE);
            emptySeat2.setVisibility(View.VISIBLE);
            seatSlot1.setVisibility(View.VISIBLE);
            seatSlot2.setVisibility(View.GONE);
            seatSlot3.setVisibility(View.GONE);
            ImageUtil.loadCenterCropped(getContext(),seatUsers.get(0).getIcon(),seatIcon1);
            bossName1Text.setText(seatUsers.get(0).getName());
        }else {
            topText.setVisibility(View.VISIBLE);
            bottomText.setText("戎马一生只为护TA，至尊之位非你莫属");
            // Only non-owners get this shorter label when no seat is taken. Owners keep the edit
            // label set in setupViews.
            if(RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid() != LoginManager2.getInstance().getUid()){
                commitButton.setText("我要上");
            }
            emptySeat1.setVisibility(View.VISIBLE);
            emptySeat2.setVisibility(View.GONE);
            seatSlot1.setVisibility(View.GONE);
            seatSlot2.setVisibility(View.GONE);
            seatSlot3.setVisibility(View.GONE);
        }
    }

    // whether the logged-in user already holds a seat
    private boolean isSelfOnSeat(){
        // Compares each user's uid with == and returns on the first match. An empty list gives
        // false.
        long uid = LoginManager2.getInstance().getUid();
        for (int index = 0; index< seatUsers.size(); index++){
            if(seatUsers.get(index).getUid() == uid){
                return true;
            }
        }
        return false;
    }

    /**
     * Call before the view is created. users must not be null, since updateSeats and isSelfOnSeat call
     * size() without a check. The listener may be null because every use checks it.
     */
    public void setData(List<UserInfo> users, BossSeatListener listener){
        // The caller's list is kept by reference, not copied, so a later null update from the
        // observer clears the caller's list while it is still held.
        this.seatUsers = users;
        this.listener = listener;
    }
}
