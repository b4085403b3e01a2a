/*
 * Shows a centered dialog for typing an invite code. OK passes the raw text to the listener given
 * in show, and cancel dismisses the dialog. A text watcher switches the OK button between an
 * enabled look and a disabled look as the field goes from empty to non-empty. The dialog does not
 * close itself on OK, because the caller dismisses it once the code is accepted.
 */
package com.melvovex.app.container.message.interact.register;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BaseCenterDialog;

public class InviteNumberDialog extends BaseCenterDialog {
    private TextView okView;
    private TextView cancelView;

    private EditText numberEditText;

    private NumberInputListener listener;

    @Override
    public void initView(View contentView) {
        cancelView = contentView.findViewById(R.id.canl);
        okView = contentView.findViewById(R.id.ok);
        numberEditText = contentView.findViewById(R.id.btn_number);

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the dialog was opened through the plain show(fragmentManager), the listener
                // stays null and tapping OK does nothing.
                if (listener != null) {
                    listener.onNumberInput(numberEditText.getText().toString());
                }
            }
        });

        numberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the field's current text, and an empty field disables OK and applies
                // dimmed black text with the disabled background.
                if (TextUtils.isEmpty(numberEditText.getText().toString())) {
                    okView.setEnabled(false);
                    okView.setTextColor(0x47000000);
                    okView.setBackgroundResource(R.drawable.yellow_radius8_unenable);
                } else {
                    okView.setEnabled(true);
                    okView.setTextColor(0xff000000);
                    okView.setBackgroundResource(R.drawable.yellow_radius8_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteNumberDialog.this.dismissDialog();
            }
        });
    }

    /**
     * The listener is assigned after super.show, which works because the OK handler only reads the
     * field when it is tapped.
     */
    public void show(FragmentManager fragmentManager, NumberInputListener listener) {
        super.show(fragmentManager);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.inv_input_number_dialog;
    }

    public interface NumberInputListener {
        void onNumberInput(String num);
    }
}
