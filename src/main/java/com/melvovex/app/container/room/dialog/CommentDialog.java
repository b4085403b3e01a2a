/*
 * Shows the rating prompt with two buttons: one opens the app's page through a market link, the
 * other means later. Both go through answered, which stores the server time divided by 1000 in
 * AppPreferences and then closes the dialog.
 */
package com.melvovex.app.container.room.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.util.AppPreferences;

/**
 * Asks the user to rate the app in the app store. Either answer stores the time, so the dialog
 * comes back only when the server's comment open time is later.
 */
public class CommentDialog extends BaseCenterDialog {

    @Override
    public int getLayoutId() {
        return R.layout.comment_dialog;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.comment_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving before the store opens records the answer even when no app handles the
                // link.
                answered();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + v.getContext().getPackageName()));
                // The context may not be an activity, and starting an activity from a non-activity
                // context needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    v.getContext().startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // No app on the device handles the market link.
                }
            }
        });
        view.findViewById(R.id.comment_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answered();
            }
        });
    }

    private void answered() {
        AppPreferences.getInstance().setMarketFeedback(ServerTime.getServerTime() / 1000);
        dismiss();
    }
}
