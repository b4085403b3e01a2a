/*
 * Member list variant that shows who liked a dynamic. It loads CD_Like pages of 20 through the
 * inherited presenter and writes each page total to the title and, through setStatus, to the bound
 * dynamic.
 */
package com.melvovex.app.container.album.detail;

import android.view.View;

import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.proto.CommentsDo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LikeListFragment extends DynamicMemberListFragment {

    @Override
    public void initView(View mView) {
        super.initView(mView);

        setEmptyText("还没有人点赞");

        autoRefresh();
    }

    @Override
    protected void onPageLoaded(int total) {
        setTitle("" + CommonUtils.formatCount(total));
        getDynamicInfo().setStatus(total);
    }

    /**
     * The next page starts at the current row count. Nothing is requested until both a dynamic and
     * a presenter exist.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if(getDynamicInfo() == null || presenter == null){
            return;
        }
        presenter.loadComments(getDynamicInfo().getContent(), adapter.getItemCount(), 20, CommentsDo.CD_Like, 0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(getDynamicInfo() == null || presenter == null){
            return;
        }
        presenter.loadComments(getDynamicInfo().getContent(), 0, 20, CommentsDo.CD_Like, 0);
    }
}
