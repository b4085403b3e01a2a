/*
 * Shows one of two rule texts in the shared rule layout, chosen by a boolean extra; the toolbar's
 * back arrow finishes the page.
 */
package com.melvovex.app.container.active.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.ui.widget.BToolBar;

/**
 * The rules of a hot activity: those of the gift challenge, or those of the message challenge.
 */
public class ActiveRegularActivity extends HyBaseActivity {
    /**
     * Key shared by start, which writes the boolean, and onCreate, which reads it.
     */
    private static final String EXTRA_GIFT_TYPE = "gift_type";

    public static void start(Context context, boolean giftType) {
        Intent intent = new Intent(context, ActiveRegularActivity.class);
        intent.putExtra(EXTRA_GIFT_TYPE, giftType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.active_rule_activity);

        // A missing extra gives false, so the message challenge rules are shown by default.
        boolean giftType = getIntent().getBooleanExtra(EXTRA_GIFT_TYPE, false);

        BToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle(R.string.hot_active_rule_title);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView ruleText = findViewById(R.id.rule_text);
        // Only this text differs between the two cases; the title is always the hot-activity rule
        // title.
        ruleText.setText(giftType ? R.string.hot_active_gift_rule_content : R.string.hot_active_message_rule_content);
    }
}
