/*
 * Bottom-sheet dialog whose whole content is a PkContainerFragment for the room currently held by
 * RoomEngine. When the view is set up, it builds the fragment with that room, a 0 argument and an
 * empty mode callback, and adds it into the layout's container view through the child fragment
 * manager.
 */
package com.melvovex.app.container.room.pk;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.R;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class PKChannelDialog extends BaseBottomDialog {

    private RoomInfo roomInfo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog window is created, and onCreate comes before that,
        // so the BottomDialog theme takes effect.
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
    }

    @Override
    public void initView(View view) {

        // The room is read each time the view is built, so the fragment sees the room that is
        // current when the dialog opens.
        roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
        PkContainerFragment pkContainerFragment = new PkContainerFragment();
        pkContainerFragment.setData(roomInfo, 0, new PkContainerFragment.PkModeCallback() {
            @Override
            public void onModeChanged(boolean isRank) {
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(com.keyboard.view.R.id.container, pkContainerFragment);
        // commit is asynchronous, so the fragment is attached on a later pass of the main thread
        // and not immediately.
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_setting_channel_dialog;
    }

}
