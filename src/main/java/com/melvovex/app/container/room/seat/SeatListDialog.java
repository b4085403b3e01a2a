/*
 * A bottom dialog that wraps a BossSeatFragment and passes its edit, join and seat-tap callbacks
 * on to a SeatPickListener given through configure. configure must run before initView, because
 * initView hands the current seats list to the fragment. Without configure, the fragment gets an
 * empty list and taps reach no listener. When the fragment asks to close, this dialog is
 * dismissed.
 */
package com.melvovex.app.container.room.seat;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.model.UserInfo;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.keyboard.view.R;

import java.util.ArrayList;
import java.util.List;

public class SeatListDialog extends BaseBottomDialog {

    public interface SeatPickListener{
        void onEditSeat();
        void onJoinSeat();
        void onSeatClick(UserInfo userInfo);
    }

    private List<UserInfo> seats = new ArrayList<>();
    private SeatPickListener listener;


    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.room_setting_channel_dialog;
    }

    @Override
    public int getTheme() {
        return com.melvovex.app.R.style.BottomDialogWhitAnim;
    }

    /**
     * The list is stored by reference and passed to BossSeatFragment, which calls size() on it
     * without a check. Pass an empty list, not null, when there are no seats.
     */
    public void configure(List<UserInfo> userInfos, SeatPickListener listener){
        this.seats = userInfos;
        this.listener = listener;
    }


    @Override
    public void initView(View view) {
        BossSeatFragment seatFragment = new BossSeatFragment();
        // Each relayed callback checks for null on its own, so a missing SeatPickListener makes
        // taps do nothing instead of failing.
        seatFragment.setData(seats, new BossSeatFragment.BossSeatListener() {
            @Override
            public void onEditSeat() {
                if(listener != null) listener.onEditSeat();
            }

            @Override
            public void onJoinSeat() {
                if(listener != null) listener.onJoinSeat();
            }

            @Override
            public void onSeatClick(UserInfo bossSeat) {
                if(listener != null) listener.onSeatClick(bossSeat);
            }

            @Override
            public void onCloseRequest() {
                SeatListDialog.this.dismiss();
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The container id comes from the imported com.keyboard.view.R, while the layout and theme
        // come from the app's own R.
        transaction.add(R.id.container, seatFragment);
        transaction.commit();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any exception from calling dismiss inside the dismiss callback is caught and printed
        // instead of passed on.
        try {
            super.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
