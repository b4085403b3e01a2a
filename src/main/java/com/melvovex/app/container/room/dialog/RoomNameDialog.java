/*
 * Centered dialog that hosts a RoomNameFragment for editing a room name. show stores the current
 * name and a NameCallback, and initView passes the name to the fragment. On confirm, the dialog
 * dismisses first and then hands the new name to the callback; cancel just dismisses.
 */
package com.melvovex.app.container.room.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.keyboard.view.R;

public class RoomNameDialog extends BaseCenterDialog {

    public interface NameCallback{
        void onNameChosen(String name);
    }

    private String roomName;
    private NameCallback callback;

    @Override
    public void initView(View rootView) {
        RoomNameFragment roomNameFragment = new RoomNameFragment();
        roomNameFragment.initWithName(roomName, new RoomNameFragment.EditCallback() {
            @Override
            public void onConfirm(String name) {
                dismiss();
                if(callback!=null) {
                    callback.onNameChosen(name);
                }
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.container, roomNameFragment);
        transaction.commit();
    }

    public void show(FragmentManager manager, String roomName, NameCallback callback) {
        // roomName and callback are assigned after super.show, and initView reads them, so they
        // must be set by the time the view is built.
        super.show(manager);
        this.roomName = roomName;
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.room_setting_name_dialog;
    }
}
