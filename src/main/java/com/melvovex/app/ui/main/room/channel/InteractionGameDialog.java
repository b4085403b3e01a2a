/*
 * Centered dialog that shows a user's icon and a prefilled invitation message naming a game. It
 * hands the edited text to a listener when the send button is pressed. Callers open it with
 * show(manager, baseInfo, gameName, listener), which stores the data that the view setup reads.
 * Dismissing the dialog clears the listener, and the dialog dismisses itself when it stops.
 */
package com.melvovex.app.ui.main.room.channel;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.dl7.tag.R;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.util.ImageUtil;

public class InteractionGameDialog extends BaseCenterDialog{


    /**
     * Receives the message text when send is pressed, and only if the text is not empty.
     */
    public interface OnSendListener {
        void onSend(String msg);
    }

    protected ImageView icon;
    protected EditText messageEdit;

    private BaseInfo baseInfo;
    private String gameName;
    private OnSendListener listener;

    @Override
    public void initView(View view) {
        icon = view.findViewById(R.id.icon);
        messageEdit = view.findViewById(com.melvovex.app.R.id.et_msg);

        view.findViewById(com.melvovex.app.R.id.bt_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = messageEdit.getText().toString();

                // Empty text shows a toast and never reaches the listener. This handler does not
                // dismiss the dialog in either case.
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.show("约玩消息不能为空");
                } else {
                    listener.onSend(msg);
                }
            }
        });


        // Posted so the icon and text are filled after setup. It reads baseInfo and gameName,
        // which show assigns only after calling super.show, so both must be set by the time this
        // runs.
        view.post(new Runnable() {
            @Override
            public void run() {
                ImageUtil.loadCenterCropped(getContext(), baseInfo.getIcon(), icon);
                messageEdit.setText("hi，一起玩" + gameName + "吧～");
                // Moves the cursor to the end of the prefilled text.
                messageEdit.setSelection(messageEdit.getText().toString().length());
            }
        });
    }

    public void show(FragmentManager manager, BaseInfo baseInfo, String gameName, OnSendListener listener) {
        super.show(manager);
        this.baseInfo = baseInfo;
        this.listener = listener;
        this.gameName = gameName;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dropped so the dialog no longer holds the caller's listener after it closes.
        listener = null;
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }


    @Override
    public void onStop() {
        super.onStop();
        // Closes the dialog whenever it stops, so it does not stay up once the screen goes to the
        // background.
        dismiss();
    }


    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.interaction_game_dialog;
    }


}
