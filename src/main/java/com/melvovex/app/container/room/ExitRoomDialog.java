/*
 * Shows a centered dialog whose body is a LeaveRoomFragment built from the ExitRoomInfo passed to
 * show; leaving from that fragment closes the dialog.
 */
package com.melvovex.app.container.room;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.model.room.ExitRoomInfo;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.keyboard.view.R;

/**
 * 退出房间弹窗
 */

public class ExitRoomDialog extends BaseCenterDialog{
    private ExitRoomInfo exitInfo;

    /**
     * The info is stored before super.show runs, and initView later hands it to the fragment, so
     * showing a new instance through the base show alone leaves it null.
     */
    public void show(FragmentManager fragmentManager, ExitRoomInfo exitInfo) {
        this.exitInfo = exitInfo;
        super.show(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        // The layout comes from the app's R, while initView looks up its container id in
        // com.keyboard.view.R.
        return com.melvovex.app.R.layout.room_setting_channel_dialog;
    }


    @Override
    public void initView(View view) {
        // The leave content is a child fragment placed into R.id.container from
        // com.keyboard.view.R, and its onLeave calls dismiss() on this dialog.
        LeaveRoomFragment fragment = new LeaveRoomFragment();
        fragment.setRoomInfo(exitInfo, new LeaveRoomFragment.LeaveListener() {
            @Override
            public void onLeave() {
                dismiss();
            }
        });
          FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
          fragmentTransaction.add(R.id.container, fragment);
          fragmentTransaction.commit();
    }
}
