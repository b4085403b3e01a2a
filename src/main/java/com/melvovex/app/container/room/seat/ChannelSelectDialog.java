/*
 * A bottom dialog that hosts a GuardSeatFragment and reports the seat ids it last received when
 * the dialog closes. The fragment sends each change through onSeatsChanged, which replaces
 * selectedIds. onDismiss then passes the latest list to the callback. If the fragment never
 * reported a change, the callback gets the starting empty list.
 */
package com.melvovex.app.container.room.seat;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.keyboard.view.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelSelectDialog extends BaseBottomDialog {

    public interface SelectCallback{
        void onSelected(List<Long> userIds);
    }

    private List<Long> selectedIds = new ArrayList<>();
    private SelectCallback callback;

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.room_setting_channel_dialog;
    }

    @Override
    public int getTheme() {
        return com.melvovex.app.R.style.BottomDialogWhitAnim;
    }

    @Override
    public void initView(View view) {
        GuardSeatFragment guardSeatFragment = new GuardSeatFragment();
        guardSeatFragment.setListener(new GuardSeatFragment.SeatListener() {
            @Override
            public void onSeatsChanged(List<Long> seats) {
                selectedIds = seats;
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The container id comes from the imported com.keyboard.view.R, while the layout and theme
        // come from the app's own R.
        transaction.add(R.id.container, guardSeatFragment);
        transaction.commit();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The callback runs before dismiss is called below, so it still receives the selection if
        // dismiss throws.
        if(callback != null){
            callback.onSelected(selectedIds);
        }
        // Any exception from calling dismiss inside the dismiss callback is caught and printed
        // instead of passed on.
        try {
            super.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setCallback(SelectCallback callback) {
        this.callback = callback;
    }
}
