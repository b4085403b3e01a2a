/*
 * Shows a LuckTicketsDialog for the given position in a full-window activity that sits at the
 * bottom of the screen. The activity finishes as soon as the dialog is dismissed, or right away if
 * no position was passed.
 */
package com.melvovex.app.container.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.Toolbar;

import com.melvovex.app.container.room.active.luckdraw.LuckTicketsDialog;
import com.melvovex.app.lib.core.components.HBaseActivity;

public class GetLuckTicketsActivity extends HBaseActivity {


    /**
     * NEW_TASK allows a launch from a non-Activity context; any launch failure is only printed.
     */
    public static void start(Context context, String position) {
        try {
            Intent intent = new Intent(context, GetLuckTicketsActivity.class);
            intent.putExtra("extra_position", position);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);

        String positon = getIntent().getStringExtra("extra_position");
        // Both null and "" end the activity before any dialog is created.
        if (TextUtils.isEmpty(positon)) {
            this.finish();
            return;
        }

        LuckTicketsDialog fansTipsDialog = new LuckTicketsDialog();
        fansTipsDialog.setPosition(positon);
        fansTipsDialog.show(getSupportFragmentManager(), new LuckTicketsDialog.DismissCallback() {
            @Override
            public void onDismissed() {
                // The dialog is closed before finishing so it does not outlive the activity.
                fansTipsDialog.dismissDialog();
                GetLuckTicketsActivity.this.finish();
            }
        });
    }
}
