/*
 * Shows a reward dialog in a full-screen, bottom-anchored window and then opens the detail screen
 * for the same item. start packs a title, tip, picture URL and id into the intent, and onCreate
 * reads them back. The three strings go to GloryGetDialog, together with a dismiss listener. When
 * the dialog closes, that listener finishes this activity and launches GloryDetailActivity with
 * the id and the current user's uid.
 */
package com.melvovex.app.container.glory.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.melvovex.app.container.glory.GloryDetailActivity;
import com.melvovex.app.lib.core.components.HBaseActivity;
import com.melvovex.app.manager.LoginManager2;

public class GetGloryActivity extends HBaseActivity {

    public static void start(Context context, String title, String tip, String pic, long gloryId){
        // Any exception from building or starting the intent is printed and swallowed, so callers
        // get no sign that nothing opened.
        try {
            Intent intent = new Intent(context, GetGloryActivity.class);
            intent.putExtra("extra_title", title);
            intent.putExtra("extra_tip", tip);
            intent.putExtra("extra_pic", pic);
            intent.putExtra("extra_glory_id", gloryId);
            // The new-task flag lets start be called with a non-Activity Context, such as an
            // application context, which Android otherwise rejects when starting an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        String title = getIntent().getStringExtra("extra_title");
        String tip = getIntent().getStringExtra("extra_tip");
        String pic = getIntent().getStringExtra("extra_pic");
        // A missing id reads as 0 and is passed on to the detail screen unchanged.
        long gloryId = getIntent().getLongExtra("extra_glory_id", 0);

        GloryGetDialog dialog = new GloryGetDialog();
        dialog.setData(title, tip, pic);
        // The listener runs from the dialog's onDismiss, so the button and any other way of
        // closing the dialog both lead to the detail screen.
        dialog.show(getSupportFragmentManager(), new GloryGetDialog.DismissListener() {
            @Override
            public void onDismissed() {
                dialog.dismissDialog();
                // finish only schedules closing, so the start call below still runs with this
                // activity as its context.
                finish();
                GloryDetailActivity.start(GetGloryActivity.this, gloryId, LoginManager2.getInstance().getUid());
            }
        });
    }
}
