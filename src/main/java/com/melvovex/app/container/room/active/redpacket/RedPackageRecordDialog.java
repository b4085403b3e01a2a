package com.melvovex.app.container.room.active.redpacket;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.keyboard.view.R;

/**
 * Bottom dialog hosting RedPackageRecordFragment. The fragment's back button calls dismiss() on this
 * dialog.
 */
public class RedPackageRecordDialog extends BaseBottomDialog {

    @Override
    public void initView(View view) {
        RedPackageRecordFragment fragment = new RedPackageRecordFragment();
        fragment.setBackListener(new RedPackageRecordFragment.BackClickListener() {
            @Override
            public void onBackClick() {
                dismiss();
            }
        });

        // The fragment is added into R.id.container, so the layout returned by getLayoutId
        // must contain that id.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.room_setting_channel_dialog;
    }
}
