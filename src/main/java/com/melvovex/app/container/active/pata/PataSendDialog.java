/*
 * Shows a bottom sheet with a text field and a confirm button. Whatever has been typed is passed
 * to a SendListener. setListener and setPendingText must be called before the view is built.
 * initView hands the EditText to the listener straight away and uses pendingText as the button
 * label. When the dialog is dismissed, the listener gets the current text once and is then
 * cleared, so later dismiss events notify nobody. Stopping the dialog hides the keyboard and
 * dismisses it.
 */
package com.melvovex.app.container.active.pata;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.ui.widget.BaseBottomDialog;

/**
 * @Description:发送输入弹窗
 */
public class PataSendDialog extends BaseBottomDialog {

    private SendListener listener;
    private EditText inputText;
    /**
     * This is the confirm button's label, not text for the input field. It is read only once, in
     * initView, so calling setPendingText later does not change the button.
     */
    private String pendingText = "";

    @Override
    public int getLayoutId() {
        return R.layout.pata_send_dialog;
    }

    @Override
    public void initView(View rootView) {
        inputText = rootView.findViewById(R.id.et_send);
        // listener is used here without a null check, so setListener must be called before the
        // dialog builds its view.
        listener.onInputReady(inputText);
        TextView confirmTxt = rootView.findViewById(R.id.commit_send);
        confirmTxt.setText(pendingText);
        confirmTxt.setOnClickListener(v -> {
            if (listener != null) {
                // This sends the current field text, which may be empty. The dialog stays open
                // afterwards.
                listener.onSend(inputText.getText().toString());
            }
        });
    }

    public void setPendingText(String text) {
        pendingText = text;
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            // The listener gets the text that was left unsent before it is set to null, so it is
            // notified at most once per listener.
            listener.onDismissed(inputText.getText().toString());
        }
        listener = null;
    }

    public void setListener(SendListener _listener) {
        listener = _listener;
    }

    /**
     * inputText only exists after initView, so calling this before the view is built fails.
     */
    public void showKeyboard() {
        inputText.setFocusable(true);
        inputText.setFocusableInTouchMode(true);
        inputText.requestFocus();
        // The application context is used to look up InputMethodManager, so this does not depend
        // on the dialog's own context.
        InputMethodManager imm = (InputMethodManager) HyApplicationProxy.getInstance().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputText, 0);
    }

    @Override
    public void onStop() {
        // The keyboard is hidden first, using inputText's window token, before super.onStop() and dismiss()
        // are called.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        super.onStop();
        // Because onStop always dismisses, the dialog does not survive a stop. That also triggers
        // onDismiss and its listener notification.
        dismiss();
    }

    public interface SendListener {
        void onInputReady(EditText inputText);

        void onSend(String txt);

        void onDismissed(String txt);
    }
}
