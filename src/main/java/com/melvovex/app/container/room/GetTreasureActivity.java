/*
 * Shows a TreasureHuntGetDialog in a full-window activity that sits at the bottom of the screen,
 * passing along the button text, content, picture URL, coin count and background from the intent.
 * The activity finishes as soon as the dialog is dismissed.
 */
package com.melvovex.app.container.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Toolbar;

import com.melvovex.app.container.room.active.treasurehunt.TreasureHuntGetDialog;
import com.melvovex.app.lib.core.components.HBaseActivity;

public class GetTreasureActivity extends HBaseActivity {

    /**
     * Packs five extras under keys that onCreate reads back. NEW_TASK allows a launch from a
     * non-Activity context, and any launch failure is only printed.
     */
    public static void start(Context context, String btnText, String text, String picUrl, long coinCount, String bg) {
        try {
            Intent intent = new Intent(context, GetTreasureActivity.class);
            intent.putExtra("extra_btntitle", btnText);
            intent.putExtra("extra_content", text);
            intent.putExtra("extra_picUrl", picUrl);
            intent.putExtra("extra_bg", bg);
            intent.putExtra("extra_coinCount", coinCount);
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

        String btnTitle = getIntent().getStringExtra("extra_btntitle");
        String content = getIntent().getStringExtra("extra_content");
        String picUrl = getIntent().getStringExtra("extra_picUrl");
        String bg = getIntent().getStringExtra("extra_bg");
        // A missing coin count becomes 0, and missing strings become null; none is validated
        // before being passed to the dialog.
        long coinCount = getIntent().getLongExtra("extra_coinCount", 0);

        // There is no early exit, so the dialog is always shown, even when every extra is missing.
        TreasureHuntGetDialog treasureDialog = new TreasureHuntGetDialog();
        treasureDialog.setDialogData(btnTitle, content, picUrl, coinCount, bg);
        treasureDialog.showWithCallback(getSupportFragmentManager(), new TreasureHuntGetDialog.OnDismissCallback() {
            @Override
            public void onDismissed() {
                // The dialog is closed first and then the activity finishes, so dismissing the
                // dialog ends the whole screen.
                treasureDialog.dismissDialog();
                GetTreasureActivity.this.finish();
            }
        });
    }
}
