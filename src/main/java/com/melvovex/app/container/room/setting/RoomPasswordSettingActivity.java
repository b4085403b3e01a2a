/*
 * Opens an editor for a room password and returns the entered value to the caller as an activity
 * result. A start overload passes the current password under EXTRA with a request code. onCreate
 * prefills a single-line editor capped by setLenthLimit(6), configures the inner EditText directly
 * and moves the cursor to the end. Confirm returns the text with RESULT_OK unless it is empty, in
 * which case a toast is shown and the screen stays open. Back finishes without a result.
 */
package com.melvovex.app.container.room.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.TextCounterEditor;

public class RoomPasswordSettingActivity extends HyBaseActivity {

    /**
     * The same key carries the old password in and the new one back out.
     */
    public static final String EXTRA = "data";

    public static void start(Activity activity, String old, int requestCode) {
        Intent intent = new Intent(activity, RoomPasswordSettingActivity.class);
        intent.putExtra(EXTRA, old);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant: the result is delivered to the fragment's onActivityResult. The fragment
     * must be attached so that getContext is non-null.
     */
    public static void start(Fragment fragment, String old, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), RoomPasswordSettingActivity.class);
        intent.putExtra(EXTRA, old);
        fragment.startActivityForResult(intent, requestCode);
    }

    private String mOld;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_setting_password_activity);

        mOld = getIntent().getStringExtra(EXTRA);

        final TextCounterEditor editor = findViewById(R.id.edit);
        editor.setText(mOld);
        editor.setCounterEnabled(true);
        editor.setHint(R.string.room_modify_password_hint);
        editor.setLines(1);
        editor.setLenthLimit(6);
        editor.setEditsetGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Input options are applied to the wrapped EditText itself, after the wrapper's counter
        // and length limit have been set.
        editor.getEditText().setImeOptions(16);
        editor.getEditText().setInputType(146);
        editor.getEditText().setSingleLine(true);
        try {
            // Puts the cursor after the prefilled password so that typing appends to it.
            editor.getEditText().setSelection(editor.getEditText().getText().length());
        } catch (Exception e) {
            // cursor placement is best effort
        }

        BToolBar toolbar = findViewById(R.id.hy_id_tool_bar);
        toolbar.setTitle(R.string.room_modify_password_title);
        toolbar.setNavigationIcon(R.mipmap.toolsbar_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setMenuAction(R.mipmap.titlebar_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the name screen, the text is neither trimmed nor filtered, so spaces are
                // accepted and returned exactly as typed.
                String text = editor.getText();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show(R.string.room_modify_password_null);
                } else {
                    final Intent i = new Intent();
                    i.putExtra(EXTRA, text);
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
        });

    }
}
