/*
 * Opens an editor screen for a room name and hands the edited name back to the caller as an
 * activity result. A start overload launches it with the current name under EXTRA and a request
 * code. onCreate reads that extra, prefills a single-line counted editor and wires the toolbar.
 * Confirm trims and filters the text and, when anything is left, returns it under the same EXTRA
 * key with RESULT_OK. Back only finishes, so the caller gets RESULT_CANCELED and no data.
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
import com.melvovex.app.util.TextFilter;

public class RoomNameSettingActivity extends HyBaseActivity {

    /**
     * Key used both for the incoming old name and for the returned new name, so callers read the
     * result with this same constant.
     */
    public static final String EXTRA = "data";

    public static void start(Activity activity, String old, int requestCode) {
        Intent intent = new Intent(activity, RoomNameSettingActivity.class);
        intent.putExtra(EXTRA, old);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant: the result goes to the fragment's onActivityResult. getContext must be
     * non-null, so call this while the fragment is attached.
     */
    public static void start(Fragment fragment, String old, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), RoomNameSettingActivity.class);
        intent.putExtra(EXTRA, old);
        fragment.startActivityForResult(intent, requestCode);
    }

    private String mOld;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_setting_name_activity);
        mOld = getIntent().getStringExtra(EXTRA);

        final TextCounterEditor editor = findViewById(R.id.edit);
        editor.setText(mOld);
        editor.setCounterEnabled(true);
        editor.setHint(R.string.room_modify_room_name_hint);
        editor.setLines(1);
        editor.setMaxLines(1);
        // Input is capped through setChineseLimit(10), and the counter shows progress against that
        // cap.
        editor.setChineseLimit(10);
        editor.setEditsetGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        editor.setAutoShowKeyboard(false);

        BToolBar toolbar = (BToolBar) findViewById(R.id.hy_id_tool_bar);
        toolbar.setTitle(R.string.room_modify_room_name_title);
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
                // Trimming runs before the filter, so a name made only of spaces, or one the
                // filter empties, is rejected with a toast and the screen stays open.
                String text = editor.getText().trim();
                text = TextFilter.filter(text);
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show(R.string.room_modify_room_name_null);
                } else {
                    final Intent intent = new Intent();
                    intent.putExtra(EXTRA, text);
                    // The result must be set before finish so that it reaches the caller together
                    // with the request code.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

    }
}
