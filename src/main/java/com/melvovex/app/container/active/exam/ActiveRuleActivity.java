/*
 * A static page: start opens it without extras, and onCreate fills the shared rule layout with a
 * fixed title and text; the toolbar's back arrow finishes it.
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
 * The rules of the answer game.
 */
public class ActiveRuleActivity extends HyBaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ActiveRuleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as ActiveRegularActivity; only the strings differ.
        setContentView(R.layout.active_rule_activity);

        BToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle(R.string.answer_rule_title);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView ruleText = findViewById(R.id.rule_text);
        ruleText.setText(R.string.answer_rule_content);
    }
}
