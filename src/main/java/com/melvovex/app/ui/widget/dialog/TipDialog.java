/*
 * A bottom dialog showing a text and one confirm button. Its setters only store values, so they
 * must be called before the view is created, and initView then applies them. The create listener
 * fires as the fragment prepares its layout inflater, the confirm listener after a confirm click,
 * and the dismiss listener on every dismissal, including the one caused by confirming.
 */
package com.melvovex.app.ui.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class TipDialog extends BaseBottomDialog {

    private Button confirmButton;
    private String buttonText;
    private String content;
    private TextView contentView;
    private OnConfirmListener confirmListener;
    private OnDismissListener dismissListener;
    private OnCreateListener createListener;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        // This runs while the fragment prepares to inflate its view, so onCreated comes before the
        // layout exists.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        if (createListener != null) {
            createListener.onCreated();
        }
        return inflater;
    }

    @Override
    public void initView(View view) {
        confirmButton = view.findViewById(R.id.tip_btn);
        // An empty or null text keeps the label from the layout.
        if (!TextUtils.isEmpty(buttonText)) {
            confirmButton.setText(buttonText);
        }
        contentView = view.findViewById(R.id.tip_content);
        // The text is set even when it is null, which leaves the text view empty.
        contentView.setText(content);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested before onClick, so the dismiss listener also fires for a
                // confirm.
                dismissDialog();
                if (confirmListener != null) {
                    confirmListener.onClick();
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    @Override
    public void dismissDialog() {
        // Exceptions from the base dismissal are swallowed.
        try {
            super.dismissDialog();
        } catch (Exception e) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hey_tip_dialog;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onClick();
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface OnDismissListener {
        void onDismissed();
    }

    public void setCreateListener(OnCreateListener createListener) {
        this.createListener = createListener;
    }

    public interface OnCreateListener {
        void onCreated();
    }
}
