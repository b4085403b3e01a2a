/*
 * Shows the investment reward dialog inside its own full-window activity, so it can be opened from
 * any Context. start() packs the button title, content, picture URL, background URL and reward
 * record into intent extras. onCreate reads them back, finishes at once when the record is
 * missing, and otherwise shows InvestmentRewardDialog. The activity finishes when the dialog
 * reports that it closed.
 */
package com.melvovex.app.container.room.active.investment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import com.melvovex.app.lib.core.components.HBaseActivity;
import com.melvovex.app.model.room.investment.InvestmentUserRewardRecord;

public class GetInvestmentActivity extends HBaseActivity {
    public static void start(Context context, String btnTitle, String content, String picUrl, InvestmentUserRewardRecord record, String bg) {
        try {
            Intent intent = new Intent(context,GetInvestmentActivity.class);
            intent.putExtra("extra_btntitle",btnTitle);
            intent.putExtra("extra_content", content);
            intent.putExtra("extra_picUrl", picUrl);
            intent.putExtra("extra_bg", bg);
            intent.putExtra("extra_reward_record",record);
            // NEW_TASK lets a non-activity Context, such as the application context, start this
            // activity; Android rejects that call without the flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch (Exception e){
            // A failed launch is only printed, so the caller carries on as if nothing happened.
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen and its
        // content sits at the bottom.
        window.setLayout(-1, -1);
        window.setGravity(Gravity.BOTTOM);
        final String btnTitle = getIntent().getStringExtra("extra_btntitle");
        final String content = getIntent().getStringExtra("extra_content");
        final String picUrl = getIntent().getStringExtra("extra_picUrl");
        final String bg = getIntent().getStringExtra("extra_bg");
        final InvestmentUserRewardRecord record = getIntent().getParcelableExtra("extra_reward_record");
        // Without a record there is nothing to show, and the otherwise empty activity would stay
        // open.
        if (record == null) {
            finish();
            return;
        }
        InvestmentRewardDialog dialog = new InvestmentRewardDialog();
        dialog.setData(btnTitle, content,picUrl, record, bg);
        dialog.show(getSupportFragmentManager(), new InvestmentRewardDialog.DismissListener() {
            @Override
            public void onClosed() {
                // Closing the dialog also ends the activity, so no blank window is left behind.
                dialog.dismiss();
                finish();
            }
        });
    }
}
