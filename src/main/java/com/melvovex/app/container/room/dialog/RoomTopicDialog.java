/*
 * Center dialog that shows a room topic text. show stores the dialog type, the topic text and an
 * edit listener. initView displays the topic, copies it to the clipboard on a long press, and
 * fixes the panel at 300 by 214 dp. It shows an edit button only for types 1 and 3; that button
 * closes the dialog and then notifies the listener.
 */
package com.melvovex.app.container.room.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.ui.widget.BaseCenterDialog;

public class RoomTopicDialog extends BaseCenterDialog {

    private int type;
    private String topic;
    private OnEditTopicListener topicListener;

    @Override
    public void initView(View view) {
        LinearLayout ll_room_topic = view.findViewById(R.id.ll_room_topic);
        ScrollView scroll_view = view.findViewById(R.id.scroll_view);

        TextView mTv_topic = view.findViewById(R.id.topic);
        mTv_topic.setText(topic);
        // Measuring with 0, 0 (unspecified) lets the text view compute its natural size before the
        // panel size is fixed.
        mTv_topic.measure(0, 0);

        mTv_topic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Copies the stored topic field, not the text view's content; the toast confirms
                // the copy to the user.
                ClipboardManager mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboardManager.setPrimaryClip(ClipData.newPlainText("Label", topic));
                ToastUtils.show("已经复制到黏贴板");
                return true;
            }
        });

        ViewGroup.LayoutParams layoutParams = ll_room_topic.getLayoutParams();
        // The panel is fixed at 300 by 214 dp, so a long topic scrolls rather than growing the
        // dialog.
        layoutParams.width = UiUtils.dp2px(getContext(), 300.0);
        layoutParams.height = UiUtils.dp2px(getContext(), 214.0);
        ll_room_topic.setLayoutParams(layoutParams);

        TextView edit_topic = view.findViewById(R.id.edit_topic);
        // only the editable topic types show the edit button
        if (type == 1 || type == 3) {
            edit_topic.setVisibility(View.VISIBLE);
        } else {
            // Every other type, including 2, hides the button.
            edit_topic.setVisibility(View.GONE);
        }

        edit_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the edit flow starts with
                // this dialog already closed.
                dismiss();
                if (topicListener != null) {
                    topicListener.onEditTopic();
                }
            }
        });


    }

    public void show(FragmentManager manager, int type, RoomInfo info, String tipText, OnEditTopicListener listener) {
        super.show(manager);
        this.type = type;
        this.topic = tipText;
        this.topicListener = listener;
    }

    @Override
    public void dismiss() {
        // Exceptions from dismissing are printed instead of thrown, so dismissing in a state that
        // does not allow it does not crash the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_topic_dialog;
    }


    public interface OnEditTopicListener {
        void onEditTopic();
    }

}
