/*
 * A centred dialog that hosts GameRoomInfoFragment and relays its results to a
 * GameRoomDialogListener. setRoomId must be called before initView, because the fragment is set up
 * there with the current roomId. Ignore and complete close the dialog and then notify. A tap on
 * the root view or a cancel only sends onDismissRequest and leaves closing to the listener.
 */
package com.melvovex.app.ui.main.room;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.keyboard.view.R;

/**
 * 房间信息 dialog
 */
public class GameRoomInfoDialog extends BaseCenterDialog {
    GameRoomInfoFragment contentFragment;
    private GameRoomDialogListener listener;
    private int roomId;

    public void setListener(GameRoomDialogListener listener) {
        this.listener = listener;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }


    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.game_room_info_dialog;
    }


    @Override
    public void initView(View rootView) {
        // Cancelable, so a back press cancels the dialog and reaches onCancel below.
        setCancelable(true);
        contentFragment = new GameRoomInfoFragment();
        // Both fragment callbacks call dismiss() first and then notify the listener, if one is set.
        contentFragment.setup(roomId, new GameRoomInfoFragment.GameRoomInfoListener() {
            @Override
            public void onIgnore() {
                dismiss();
                if (null != listener)
                    listener.onIgnore();
            }

            @Override
            public void onComplete(String name, String labels, boolean permitMatch) {
                dismiss();
                if (null != listener)
                    listener.onComplete(name, labels, permitMatch);
            }
        });
        // A tap on the root view does not dismiss the dialog itself; it only asks the listener.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener)
                    listener.onDismissRequest();
            }
        });
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The container id comes from the imported keyboard view R class, while the layout comes
        // from the app's own R.
        ft.add(R.id.container, contentFragment);
        ft.commit();

    }


    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        if (null != listener)
            listener.onDismissRequest();
    }

    public interface GameRoomDialogListener {
        void onDismissRequest();

        void onIgnore();

        void onComplete(String roomName, String labelIds, boolean permitMatch);
    }
}
