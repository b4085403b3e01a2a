/*
 * Collects a room join password in a bottom dialog and manages the soft keyboard around it.
 * initView sets up the input, schedules the keyboard to open, and wires confirm and cancel.
 * Confirm stays disabled until the field has text. Confirm dismisses first and delivers the
 * password about 100 ms later, while the cancel button and a system cancel both report onCancel.
 * Every dismissal path hides the keyboard using the input's window token.
 */
package com.melvovex.app.container.room.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class RoomPasswordInputDialog extends BaseBottomDialog {

    private PasswordInputListener listener;
    private BEditText passwordInput;
    private boolean keyboardOpened = false;
    /**
     * Runs showKeyboard when the delayed message arrives. Any Throwable is swallowed, so a message
     * that lands after the dialog is gone does not crash.
     */
    private Handler focusHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                showKeyboard();
            }catch (Throwable e) {

            }
            return false;
        }
    });


    @Override
    public int getLayoutId() {
        return R.layout.room_password_input_dialog;
    }

    @Override
    public void initView(View root) {

        passwordInput = root.findViewById(R.id.password_input);
        passwordInput.setHint(R.string.room_join_password_hint);
        passwordInput.setMinLines(1);
        passwordInput.setLenthLimit(6);
        passwordInput.setImeOptions(16);
        passwordInput.setInputType(146);
        passwordInput.setSingleLine(true);
        passwordInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hiding and then showing on each touch down reopens the keyboard even if the user
                // closed it. Returning false leaves the touch to the field's own handling, such as
                // moving the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    passwordInput.requestFocus();
                    hideKeyboard();
                    showKeyboard();
                }
                return false;
            }
        });
        // Opens the keyboard shortly after the dialog is shown
        focusHandler.sendEmptyMessageDelayed(0, 200);

        final AppCompatTextView confirmButton = root.findViewById(R.id.btn_confirm);
        // Starts disabled because the field is empty. The TextWatcher below enables it on the
        // first character.
        updateConfirmEnabled(confirmButton, false);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String password = passwordInput.getText().toString();
                // The empty check runs here as well as through the disabled state, and it shows a
                // toast instead of confirming.
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show(R.string.room_modify_password_null);
                } else {
                    // The callback is posted 100 ms later while dismissal runs now, so the
                    // listener sees the dialog already closing and the keyboard hidden.
                    confirmButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onConfirm(password);
                            }
                        }
                    }, 100);
                    dismissAndHideKeyboard();
                }
            }
        });

        root.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAndHideKeyboard();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            // Holds the editable itself, so its length is the current one in afterTextChanged
            private CharSequence lastText = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because lastText is the same editable, its length here is the length after the
                // edit. Typing the first character enables confirm, and deleting the last one
                // disables it.
                updateConfirmEnabled(confirmButton, lastText.length() != 0);
            }
        });
    }


    private void updateConfirmEnabled(AppCompatTextView confirmButton, boolean enable) {
        if (!enable) {
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setEnabled(true);
        }
    }

    /**
     * Calls hideKeyboard again after dismiss() and ignores any Throwable, for callers that need a
     * dismissal that never throws.
     */
    public void dismissAndHideKeyboard() {
        try {
            dismiss();
            hideKeyboard();
        } catch (Throwable throwable) {
        }
    }

    /**
     * The keyboard is hidden before super.dismiss(), while passwordInput is still attached and has a
     * window token. If dismissing throws an Exception, it is hidden again.
     */
    @Override
    public void dismiss() {
        try {
            hideKeyboard();
            super.dismiss();
        } catch (Exception e) {
            hideKeyboard();
        }
    }

    /**
     * On a system cancel, the activity's soft input mode is set to always hidden so the keyboard
     * does not come back over it. It is skipped when getActivity() returns null.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        Activity attachActivity = getActivity();
        if (attachActivity != null) {
            attachActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        PasswordInputListener listener = this.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Makes the field focusable and focused before asking the input method to show, since
     * showSoftInput acts on the focused view. SHOW_FORCED keeps the keyboard open until it is
     * explicitly hidden.
     */
    protected void showKeyboard() {
        passwordInput.setFocusable(true);
        passwordInput.setFocusableInTouchMode(true);
        passwordInput.requestFocus();

        InputMethodManager imm = (InputMethodManager) HyApplicationProxy
                .getApplication().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(passwordInput, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Uses the input's window token, so it only takes effect while the field is attached to a
     * window.
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) HyApplicationProxy
                .getApplication().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
    }


    public interface PasswordInputListener {
        void onConfirm(String password);
        void onCancel();
    }
}
