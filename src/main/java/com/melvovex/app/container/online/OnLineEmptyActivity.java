/*
 * Placeholder screen that only shows a toolbar titled with the string passed to start under the
 * "extra" key. A missing extra leaves the title null.
 */
package com.melvovex.app.container.online;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.ui.widget.BToolBar;

public class OnLineEmptyActivity extends HyBaseActivity {

    public static void start(Context context, String title) {
        Intent contributionRanking = new Intent(context, OnLineEmptyActivity.class);
        contributionRanking.putExtra("extra", title);
        context.startActivity(contributionRanking);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.on_line_empty_activity);
        BToolBar toolBar = (BToolBar) findViewById(R.id.toolbar);
        toolBar.setTitle(getIntent().getStringExtra("extra"));
    }
}
