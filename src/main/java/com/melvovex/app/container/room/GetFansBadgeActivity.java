/*
 * Hosts a dialog in a full-window activity that sits at the bottom of the screen, so it can be
 * raised from any context. With code 0 it shows a FansBadgeTipsDialog built from the position and
 * StarStampInfo extras; any other code shows a TipDialog with the message extra. Closing either
 * dialog finishes the activity.
 */
package com.melvovex.app.container.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.Toolbar;

import com.melvovex.app.lib.core.components.HBaseActivity;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.ui.widget.dialog.TipDialog;

public class GetFansBadgeActivity extends HBaseActivity {


    /**
     * NEW_TASK lets callers without an Activity context launch it. The extra keys must match those
     * read in onCreate. Launch failures are only printed.
     */
    public static void start(Context context, String position, StarStampInfo starStampInfo, int code, String message) {
        try {
            Intent intent = new Intent(context, GetFansBadgeActivity.class);
            intent.putExtra("extra_position", position);
            intent.putExtra("extra_code", code);
            intent.putExtra("extra_msg", message);
            intent.putExtra("extra_starstaminfo", starStampInfo);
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

        // The default of 1 sends a missing code to the message branch, so only an explicit 0 shows
        // the badge dialog.
        int code = getIntent().getIntExtra("extra_code", 1);
        if (code == 0) {
            String positon = getIntent().getStringExtra("extra_position");
            StarStampInfo starii = getIntent().getParcelableExtra("extra_starstaminfo");
            // An empty or missing position ends the activity with no dialog. The StarStampInfo is
            // passed on as is and may be null.
            if (TextUtils.isEmpty(positon)) {
                this.finish();
                return;
            }

            FansBadgeTipsDialog fansTipsDialog = new FansBadgeTipsDialog();
            fansTipsDialog.setStampData(positon, starii);
            fansTipsDialog.show(getSupportFragmentManager(), new FansBadgeTipsDialog.DismissCallback() {
                @Override
                public void onDismissed() {
                    // The dialog is dismissed before finishing so it does not outlive its host
                    // activity.
                    fansTipsDialog.dismissDialog();
                    GetFansBadgeActivity.this.finish();
                }
            });

        } else {
            String msg = getIntent().getStringExtra("extra_msg");
            TipDialog tipDialog = new TipDialog();
            // A missing "extra_msg" gives null content.
            tipDialog.setContent(msg);
            tipDialog.setConfirmListener(new TipDialog.OnConfirmListener() {
                @Override
                public void onClick() {
                    GetFansBadgeActivity.this.finish();
                }
            });
            tipDialog.show(getSupportFragmentManager());

        }


    }
}
