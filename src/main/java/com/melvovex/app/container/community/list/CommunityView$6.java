package com.melvovex.app.container.community.list;

import androidx.fragment.app.Fragment;

import com.melvovex.app.container.community.list.dialog.OperateDialog;
import com.melvovex.app.ui.main.community.BottomSettingDialog;

/**
 * Menu handler for other users' posts when the card is bound through a Fragment.
 */
class CommunityView$6 implements OperateDialog.OperateItemListener {
    final CommunityView this$0;
    final Fragment val$fragment;

    CommunityView$6(CommunityView view, Fragment fragment) {
        this.this$0 = view;
        this.val$fragment = fragment;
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
            settingDialog.setListener(new CommunityView$6$1(this, settingDialog));
            settingDialog.show2(this.val$fragment.z());
        }
    }
}
