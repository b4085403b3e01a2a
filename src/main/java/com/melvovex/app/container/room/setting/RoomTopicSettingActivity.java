/*
 * Edits a room topic on its own screen and returns the trimmed text to the caller. Callers launch
 * it for a result through one of the start overloads, which put the current text, and optionally a
 * length limit and title, into the intent. onCreate reads them back, prefills a counting editor
 * and wires the toolbar. Confirming sends RESULT_OK with the text under EXTRA, while Back finishes
 * without setting a result.
 */
package com.melvovex.app.container.room.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.TextCounterEditor;

public class RoomTopicSettingActivity extends HyBaseActivity {
    /**
     * Key used both for the prefilled text passed in and for the edited text returned.
     */
    public static final String EXTRA = "data";
    public static final String EXTRA_INPUT_LEN = "extra_input_len";
    public static final String EXTRA_INPUT_TITLE = "extra_input_title";
    public static final int INPUT_LEN_KAIHEI = 20;
    private String content;

    private String inputTitle;
    /**
     * Character limit for the editor, 100 unless the launching intent supplies EXTRA_INPUT_LEN.
     */
    private int maxLength = 100;

    public static void start(Activity activity, String content, String inputTitle, int requestCode, int maxLength) {
        Intent intent = new Intent(activity, RoomTopicSettingActivity.class);
        intent.putExtra(EXTRA, content);
        intent.putExtra(EXTRA_INPUT_LEN, maxLength);
        intent.putExtra(EXTRA_INPUT_TITLE, inputTitle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Overloads without a length leave EXTRA_INPUT_LEN unset, so onCreate falls back to 100.
     */
    public static void start(Activity activity, String content, int requestCode) {
        Intent intent = new Intent(activity, RoomTopicSettingActivity.class);
        intent.putExtra(EXTRA, content);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Launching through the fragment routes the result to that fragment's onActivityResult.
     */
    public static void start(Fragment activity, String content, int requestCode) {
        Intent intent = new Intent(activity.getContext(), RoomTopicSettingActivity.class);
        intent.putExtra(EXTRA, content);

        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment activity, String content, int requestCode, int len) {
        Intent intent = new Intent(activity.getContext(), RoomTopicSettingActivity.class);
        intent.putExtra(EXTRA, content);
        intent.putExtra(EXTRA_INPUT_LEN, len);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_setting_topic_activity);
        content = getIntent().getStringExtra(EXTRA);
        inputTitle = getIntent().getStringExtra(EXTRA_INPUT_TITLE);
        maxLength = getIntent().getIntExtra(EXTRA_INPUT_LEN, 100);

        final TextCounterEditor editText = (TextCounterEditor) findViewById(R.id.edit);

        TextView input_title = (TextView) findViewById(R.id.input_title);
        BToolBar toolbar = (BToolBar) findViewById(R.id.toolbar);

        input_title.setText(getResources().getString(R.string.room_setting_topic_activity_des));
        toolbar.setTitle(R.string.room_modify_topic_title);

        editText.setCounterVisible(true);
        editText.setHint(R.string.room_modify_topic_hint);
        // The limit goes to the editor's setChineseLimit, e.g. 20 when started with
        // INPUT_LEN_KAIHEI.
        editText.setChineseLimit(maxLength);
        editText.get().setSupportBlank(true);
        editText.setEditable(true);
        editText.setText(content);
        // Moves the cursor after the prefilled text; any exception here is swallowed so the screen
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
                // Whitespace is trimmed, so input of only spaces returns an empty string; no
                // minimum length applies here.
                String _input = editText.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra(EXTRA, _input);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
