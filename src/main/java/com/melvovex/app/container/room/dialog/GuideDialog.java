/*
 * Walks the user through naming a room and then picking one of its channels, inside a single
 * centered dialog that does not close on an outside touch. show() stores the title, room id and
 * listener, which initView and the picker read later. Confirming a name reports it through
 * onConfirm and swaps in the channel picker, while cancelling closes the dialog and calls
 * onDismissed. The first chosen channel's id is then reported through onTypeSelected before the
 * dialog closes.
 */
package com.melvovex.app.container.room.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.container.room.setting.RoomChannelFragment;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.keyboard.view.R;

import java.util.List;

/**
 * Two-step dialog: a name fragment, then a channel picker that replaces it in the same container.
 * Note that the container id comes from com.keyboard.view.R, while the layout comes from
 * com.melvovex.app.R.
 */
public class GuideDialog extends BaseCenterDialog {

    /**
     * Initial text for the name fragment. It is read when initView builds that fragment, so show()
     * must set it first.
     */
    private String title;
    private int roomId;
    private GuideDialogListener listener;

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.room_guide_dialog_layout;
    }

    @Override
    public void initView(View rootView) {
        RoomNameFragment nameFragment = new RoomNameFragment();
        nameFragment.initWithNameAndButton(title, new RoomNameFragment.EditCallback() {
            @Override
            public void onConfirm(String name) {
                if (listener != null) {
                    listener.onConfirm(name);
                }
                // The name is reported before the picker appears, so the listener gets onConfirm
                // even if no channel is chosen afterwards.
                showChannelPicker();
            }

            @Override
            public void onCancel() {
                dismiss();
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        }, "下一步");
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.container, nameFragment);
        transaction.commit();
    }

    private void showChannelPicker() {
        RoomChannelFragment channelFragment = new RoomChannelFragment();
        channelFragment.showChannelPicker(roomId, new RoomChannelFragment.ChannelSelectCallback() {
            @Override
            public void onChannelsSelected(List<RoomChannelInfo> list) {
                // An empty selection keeps the dialog open with a prompt. Otherwise only the first
                // entry counts: channels with ids 7 and 9 report 7.
                if (list.isEmpty()) {
                    ToastUtils.show("Please select a channel");
                } else {
                    if (listener != null) {
                        listener.onTypeSelected(list.get(0).getId());
                    }
                    dismiss();
                }
            }
        });
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Uses replace rather than add, so the name fragment is removed from the container instead
        // of staying under the picker.
        transaction.replace(R.id.container, channelFragment);
        transaction.commit();
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    public void show(FragmentManager manager, String title, int roomId, GuideDialogListener listener) {
        super.show(manager);
        this.title = title;
        this.roomId = roomId;
        this.listener = listener;
    }

    public interface GuideDialogListener {
        void onDismissed();

        void onConfirm(String name);

        void onTypeSelected(int type);
    }
}
