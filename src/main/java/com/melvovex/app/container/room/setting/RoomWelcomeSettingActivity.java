/*
 * Edits a room welcome message on its own screen and returns it to the caller. The start overloads
 * put the current text, and optionally a length limit and title, into the intent. onCreate reads
 * them, prefills a left-aligned counting editor and wires the toolbar. Confirm checks a minimum
 * length on non-empty text, then returns RESULT_OK with the text under EXTRA, and Back finishes
 * without a result.
 */
package com.melvovex.app.container.room.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.TextCounterEditor;

public class RoomWelcomeSettingActivity extends HyBaseActivity {
    /**
     * Key for both the text passed in and the text returned; it differs from the topic screen's
     * key, so callers must read this one.
     */
    public static final String EXTRA = "welcome";
    public static final String EXTRA_INPUT_LEN = "extra_input_len";
    public static final String EXTRA_INPUT_TITLE = "extra_input_title";
    public static final int INPUT_LEN_KAIHEI = 20;
    private String content;

    private String inputTitle;
    /**
     * Character limit, 100 unless the intent carries EXTRA_INPUT_LEN.
     */
    private int maxLength = 100;

    public static void start(Activity activity, String content, String inputTitle, int requestCode, int maxLength) {
        Intent intent = new Intent(activity, RoomWelcomeSettingActivity.class);
        intent.putExtra(EXTRA, content);
        intent.putExtra(EXTRA_INPUT_LEN, maxLength);
        intent.putExtra(EXTRA_INPUT_TITLE, inputTitle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, String content, int requestCode) {
        Intent intent = new Intent(activity, RoomWelcomeSettingActivity.class);
        intent.putExtra(EXTRA, content);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Launching through the fragment routes the result to that fragment's onActivityResult.
     */
    public static void start(Fragment fragment, String content, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), RoomWelcomeSettingActivity.class);
        intent.putExtra(EXTRA, content);

        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Only the Activity overloads can pass a length, so Fragment callers always get the default of
     * 100.
     */
    public static void start(Activity activity, String content, int requestCode, int len) {
        Intent intent = new Intent(activity, RoomWelcomeSettingActivity.class);
        intent.putExtra(EXTRA, content);
        intent.putExtra(EXTRA_INPUT_LEN, len);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_setting_welcome_activity);
        content = getIntent().getStringExtra(EXTRA);
        inputTitle = getIntent().getStringExtra(EXTRA_INPUT_TITLE);
        maxLength = getIntent().getIntExtra(EXTRA_INPUT_LEN, 100);

        final TextCounterEditor editText = (TextCounterEditor) findViewById(R.id.edit);

        TextView input_title = (TextView) findViewById(R.id.input_title);
        BToolBar toolbar = (BToolBar) findViewById(R.id.toolbar);

        // 设置标题
        input_title.setText(getResources().getString(R.string.room_setting_fragment_rwelcome));
        toolbar.setTitle(R.string.room_setting_welcome_activity_des);

        editText.setCounterVisible(true);
        editText.setHint(R.string.room_modify_welcome_hint);
        // The limit goes to the editor's setChineseLimit, e.g. 20 when started with
        // INPUT_LEN_KAIHEI.
        editText.setChineseLimit(maxLength);
        editText.get().setSupportBlank(true);
        // 设置对齐
        editText.setEditsetGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        editText.setEditable(true);
        editText.setText(content);
        // Moves the cursor after the prefilled text; any exception is swallowed so the screen
        // still opens.
        try {
            editText.get().setSelection(editText.get().getText().length());
        } catch (Exception e) {
        }

        toolbar.setNavigationIcon(R.mipmap.toolsbar_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED.
                finish();
            }
        });
        toolbar.setMenuAction(R.mipmap.titlebar_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so the length check below counts only the text between leading
                // and trailing spaces.
                String _input = editText.getText().toString().trim();

                // Empty text is allowed and clears the welcome, but non-empty text needs at least
                // 6 characters, e.g. "hello" (5) shows a toast and keeps the screen open.
                if (!TextUtils.isEmpty(_input) && _input.length() < 6) {
                    ToastUtils.show("请至少输入6个字");
                    return;
                }

		    // Ensures the result holds a non-null string, possibly empty.
		    if (TextUtils.isEmpty(_input)) _input = "";
                Intent intent = new Intent();
                intent.putExtra(EXTRA, _input);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
