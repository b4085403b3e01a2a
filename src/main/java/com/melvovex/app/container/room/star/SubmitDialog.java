/*
 * A bottom dialog with a confirmation panel and an error panel; dialogType picks which one shows
 * and what error text it carries. initView reads dialogType once, so setDialogType must be called
 * before the dialog's view is created. Cancel and the error button dismiss the dialog. Confirm
 * only calls the listener and leaves dismissal to it.
 */
package com.melvovex.app.container.room.star;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class SubmitDialog extends BaseBottomDialog {

    private ConfirmListener listener;
    private TextView errorText;

    private ConstraintLayout confirmLayout;
    private ConstraintLayout errorLayout;

    /**
     * dialog类型 1：提交确认信息；2：错误提示；3：徽章存在
     */
    private int dialogType;

    @Override
    public int getLayoutId() {
        return R.layout.submit_dialog;
    }

    @Override
    public void initView(View view) {
        confirmLayout = view.findViewById(R.id.confirm_dialog);
        errorLayout = view.findViewById(R.id.error_dialog);
        errorText = (TextView) view.findViewById(R.id.error_content_tip);

        // Type 1 shows the confirm panel. Type 2 shows the error panel with a string resource and
        // type 3 with a fixed message. Any other value, including the default 0, leaves both
        // panels as the layout defines them.
        switch (dialogType) {
            case 1:
                confirmLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                break;
            case 2:
                errorText.setText(getString(R.string.update_stamp_error_tip));
                confirmLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                errorText.setText("粉丝徽章已存在，请换一个试试！");
                confirmLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                break;
            default:
        }

        Button cancelBtn = (Button) view.findViewById(R.id.cancel_btn);
        Button confirmBtn = (Button) view.findViewById(R.id.confirm_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The listener is read at click time, so it may be set after the dialog is shown; with
        // none set the click does nothing.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        Button knownBtn = (Button) view.findViewById(R.id.error_btn);
        knownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * 设置dialog的类型
     * 1：确认提交信息 2：错误提示（少于30天，不允许提交） 3：徽章已存在
     *
     * @param type 1，2，3
     */
    public void setDialogType(int type) {
        this.dialogType = type;
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    interface ConfirmListener {
        void onConfirm();
    }
}
