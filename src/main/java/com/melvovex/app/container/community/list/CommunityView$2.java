package com.melvovex.app.container.community.list;

import androidx.appcompat.app.AppCompatActivity;

import com.melvovex.app.container.community.list.dialog.OperateDialog;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

/**
 * Menu handler for the author's own post when the card is bound through an Activity.
 */
class CommunityView$2 implements OperateDialog.OperateItemListener {
    final CommunityView this$0;
    final AppCompatActivity val$activity;

    CommunityView$2(CommunityView view, AppCompatActivity activity) {
        this.this$0 = view;
        this.val$activity = activity;
    }

    /**
     * Only entry 1 acts. Other entries do nothing, and the cancel button of the confirmation is a
     * no-op.
     */
    @Override
    public void onItemClick(int index) {
        // delete entry: ask for confirmation first
        if (index == 1)
            CommonDialogs.showCenterMessageDialog(this.val$activity, "是否确认删除？", "删除", "取消", new CommunityView$2$1(this), view -> {
            });
    }
}
