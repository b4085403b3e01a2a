package com.melvovex.app.container.community.list;

import com.melvovex.app.proto.RetReportTips;
import com.melvovex.app.ui.main.community.BottomSettingDialog;

/**
 * Reason picker for reports from a Fragment host. The dialog is dismissed on cancel and after a
 * choice.
 */
class CommunityView$6$1 implements BottomSettingDialog.ReportItemListener {
    final CommunityView$6 this$1;
    final BottomSettingDialog val$settingDialog;

    CommunityView$6$1(CommunityView$6 outer, BottomSettingDialog settingDialog){
        this.this$1 = outer;
        this.val$settingDialog = settingDialog;
    }

    @Override
    public void onCancel() {
        this.val$settingDialog.dismissDialog();
    }

    @Override
    public void onItemSelected(int position, RetReportTips.ReportItem item) {
        if (this.this$1.this$0.listener != null)
            this.this$1.this$0.listener.onReport(item);
        this.val$settingDialog.dismissDialog();
    }
}
