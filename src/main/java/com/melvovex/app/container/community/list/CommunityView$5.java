package com.melvovex.app.container.community.list;

import androidx.fragment.app.Fragment;

import com.melvovex.app.container.community.list.dialog.OperateDialog;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

/**
 * Menu handler for the author's own post when the card is bound through a Fragment.
 */
class CommunityView$5 implements OperateDialog.OperateItemListener {
    final CommunityView this$0;
    final Fragment val$fragment;

    CommunityView$5(CommunityView view, Fragment fragment) {
        this.this$0 = view;
        this.val$fragment = fragment;
    }

    /**
     * Only entry 1 acts. Other entries do nothing, and the cancel button of the confirmation is a
     * no-op.
     */
    @Override
    public void onItemClick(int index) {
        // delete entry: ask for confirmation first
        if (index == 1)
            CommonDialogs.showCenterMessageDialog(this.val$fragment.r(), "是否确认删除？", "删除", "取消", new CommunityView$5$1(this), view -> {
            });
    }
}
