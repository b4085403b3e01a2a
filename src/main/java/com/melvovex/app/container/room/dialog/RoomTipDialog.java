/*
 * Shows a follow tip for the room owner inside this fragment's container. Once the view exists, it
 * observes the room view model's timestamp. When that value equals 60000 while the user is in a
 * room, it asks RoomEngineHelper whether the tip should show. If the reply has IsShow equal to 1,
 * it places a RoomFollowTipDialog in the container through the child fragment manager. A refresh
 * event removes that child fragment again.
 */
package com.melvovex.app.container.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.acore.callback.ResultCallback;
import com.melvovex.app.container.room.RoomFollowTipDialog;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomEngineHelper;
import com.melvovex.app.proto.RetUserSameAttribute;

public class RoomTipDialog extends HyBaseFragment {

    private RoomFollowTipDialog roomInfoFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.room_tip_dialog, null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeCountdown(getActivity());
    }


    /**
     * The observer is bound to the view lifecycle owner, so it stops with the view; this must run
     * after the view is created, which is why onViewCreated calls it.
     */
    private void observeCountdown(FragmentActivity activity) {
        RoomEngine.getInstance().getRoomViewModel(activity).getTimestamp().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                onCountdown((Long) o);
            }

            public void onCountdown(Long aLong) {
                if (RoomEngine.getInstance().isInRoom()) {
                    // Triggers only on exact equality with 60000 (one minute); a timestamp
                    // sequence that skips that value never fetches the tip.
                    if (aLong == 1000 * 60) {
                        fetchSameAttribute();
                    }
                }
            }
        });
    }

    @Override
    protected void onRefreshEvent() {
        removeRoomInfoFragment();
    }


    private void fetchSameAttribute() {
        // The check is made against the current room's owner; the chain assumes the room data and
        // its owner are present.
        long uid = RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid();
        new RoomEngineHelper().loadSameAttribute(uid, new ResultCallback<RetUserSameAttribute>() {
            @Override
            public void onResult(RetUserSameAttribute v) {
                if (v != null && v.IsShow == 1) {
                    if (v != null) {
                        RoomFollowTipDialog.RoomTipInfo info = new RoomFollowTipDialog.RoomTipInfo(RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner(), v);
                        showRoomTip(info);
                    }
                }

            }

            @Override
            public void onError(String desc) {

            }
        });
    }

    private void showRoomTip(RoomFollowTipDialog.RoomTipInfo info) {
        // Each call replaces whatever sits in the container, and the field keeps only the newest
        // tip so that removal can find it.
        roomInfoFragment = new RoomFollowTipDialog();
        roomInfoFragment.bind(info, new RoomFollowTipDialog.Callback2() {
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(com.keyboard.view.R.id.container, roomInfoFragment);
        transaction.commit();
    }

    private void removeRoomInfoFragment() {

        // Removal does nothing when no tip is showing, and clearing the field makes a repeated
        // refresh a no-op.
        if (roomInfoFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(roomInfoFragment);
            transaction.commit();
            roomInfoFragment = null;
        }
    }

}
