/*
 * Edits a single-line name, starting from any value passed under EXTRA. Confirming a non-empty
 * text posts it as a TitleEvent on the RxBus and closes the screen. The back arrow closes it
 * without posting anything. No value goes back through setResult, so receivers must subscribe to
 * TitleEvent on the bus.
 */
package com.melvovex.app.container.room.active.exam.answer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.TitleEvent;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.TextCounterEditor;

public class EventBlessSettingActivity extends HyBaseActivity {

    /**
     * Initial text taken from the launching intent's EXTRA; it is null when that extra is absent.
     */
    private String blessName;

    /**
     * Starts the screen with no EXTRA attached, so the editor has no starting value; callers
     * wanting a prefilled name must build their own intent carrying EXTRA.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EventBlessSettingActivity.class));
    }

    public static final String EXTRA = "data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_setting_bless_activity);
        blessName = getIntent().getStringExtra(EXTRA);
        // Declared final because the confirm listener below reads its text when tapped;
        // findViewById only finds it after setContentView has run.
        final TextCounterEditor editor = findViewById(R.id.edit);
        editor.setText(blessName);
        editor.setCounterEnabled(true);
        editor.setHint(R.string.event_bless_name_hint);
        editor.setLines(1);
        editor.setChineseLimit(15);
        editor.setEditsetGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        editor.setMultiLineEnabled(false);
        BToolBar toolbar = findViewById(R.id.toolbar);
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
                String text = editor.getText();
                // An empty or null text shows a toast and keeps the screen open, so an empty name
                // is never posted.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show(R.string.event_bless_name_null);
                } else {
                    // publish the new bless name, then close the screen
                    RxBus.getInstance().post(new TitleEvent(text));
                    finish();
                }
            }
        });
    }
}
