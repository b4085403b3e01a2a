package com.melvovex.app.container.community.list;

import androidx.appcompat.app.AppCompatActivity;

import com.melvovex.app.container.community.list.dialog.OperateDialog;
import com.melvovex.app.ui.main.community.BottomSettingDialog;

/**
 * Menu handler for other users' posts when the card is bound through an Activity.
 */
class CommunityView$3 implements OperateDialog.OperateItemListener {
    final CommunityView this$0;
    final AppCompatActivity val$activity;

    CommunityView$3(CommunityView view, AppCompatActivity activity) {
        this.this$0 = view;
        this.val$activity = activity;
    }

    /**
     * Only entry 3 acts. The reasons are read from reportItems when the user taps, so the list
     * from the latest bind or setReportTips is used.
     */
    @Override
    public void onItemClick(int index) {
        // report entry: let the user pick a reason
        if (index == 3) {
            BottomSettingDialog settingDialog = new BottomSettingDialog();
            settingDialog.setReportItems(this.this$0.reportItems);
            settingDialog.setListener(new CommunityView$3$1(this, settingDialog));
            settingDialog.show2(this.val$activity.getSupportFragmentManager());
        }
    }
}
