/*
 * Hosts a ChannelSelectDialog as a child fragment inside a centered dialog and passes on its
 * result. Callers use show(manager, labelType, labelText, listener), which stores the values that
 * initView later hands to the child. A selection reaches LabelListener.onLabelSelected, and
 * onCancelled is reported only when this dialog itself is cancelled.
 */
package com.melvovex.app.container.room.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.keyboard.view.R;

public class GameRoomLabelDialog extends com.melvovex.app.ui.widget.BaseCenterDialog {

    private LabelListener listener;
    private int labelType;
    private String labelText;
    ChannelSelectDialog labelView;

    @Override
    public void initView(View view) {
        labelView = new ChannelSelectDialog();
        // Both outcomes of the child dismiss this dialog. A selection cancelled inside the child
        // calls dismiss rather than cancel, so it does not reach onCancelled.
        labelView.show(labelType, labelText, new ChannelSelectDialog.ChannelSelectListener() {
            @Override
            public void onChannelsSelected(String s) {
                if (listener != null) {
                    listener.onLabelSelected(s);
                }
                dismiss();
            }

            @Override
            public void onSelectCancelled() {
                dismiss();
            }
        });
        androidx.fragment.app.FragmentTransaction t = getChildFragmentManager().beginTransaction();
        // The container id comes from com.keyboard.view.R while the layout comes from
        // com.melvovex.app.R, so that layout must contain this id.
        t.add(R.id.container, labelView);
        t.commit();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancelled();
        }
    }

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.game_room_label_dialog;
    }

    public void show(androidx.fragment.app.FragmentManager manager, int labelType, String labelText, LabelListener listener) {
        // The fields are assigned after super.show, and initView reads them. This therefore
        // depends on the dialog's view being built after this method returns.
        super.show(manager);
        this.labelType = labelType;
        this.labelText = labelText;
        this.listener = listener;
    }

    public interface LabelListener {
        void onLabelSelected(String label);

        void onCancelled();
    }
}
