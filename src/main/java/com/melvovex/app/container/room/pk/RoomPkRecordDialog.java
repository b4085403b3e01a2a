/*
 * Bottom dialog that embeds a new PkRecordFragment in its container and closes when the fragment's
 * back button is tapped. The container id comes from com.keyboard.view.R, while the layout comes
 * from the app's R.
 */
package com.melvovex.app.container.room.pk;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.keyboard.view.R;

public class RoomPkRecordDialog extends BaseBottomDialog {
    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.room_setting_channel_dialog;
    }

    @Override
    public void initView(View root) {
        PkRecordFragment fragment = new PkRecordFragment();

        fragment.setListener(new PkRecordFragment.PkRecordListener() {
            @Override
            public void onBack() {
                dismiss();
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.container, fragment);
        transaction.commit();
    }
}
