/*
 * Lists the user's like interactions on the shared list screen. It loads pages from its presenter
 * by offset and sends delete and clear-all requests to the same presenter. The presenter's success
 * callbacks feed back into the base class's list methods.
 */
package com.melvovex.app.container.message.interact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvovex.app.container.album.detail.HyDynamicDetailActivity;
import com.melvovex.app.container.album.model.RepoDynamicMessage;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.interaction.InteractionLikeInfo;

import java.util.List;

public class HyInteractLikeActivity
        extends AbsInteractChildActivity<InteractionLikeContract.LikePresenter, InteractionLikeInfo>
        implements InteractionLikeContract.LikeView {
    public static void start(Context context) {
        context.startActivity(new Intent(context, HyInteractLikeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created after the base onCreate, and a refresh is requested once it
        // exists.
        createPresenter(new InteractionLikePresenter(this));
        autoRefresh();
    }


    @Override
    protected void onDeleteItem(InteractionLikeInfo item) {
        presenter.removeLike(item);
    }

    @Override
    protected void onItemClick(InteractionLikeInfo item) {
        // Opens the detail screen for the item's comment id, with an empty message already marked
        // as read.
        RepoDynamicMessage message = new RepoDynamicMessage("", 0L, 0L);
        message.setRead(true);
        HyDynamicDetailActivity.start(this, item.getCommentId(), message);
    }

    @Override
    protected void clearAll() {
        presenter.clearLikes();
    }

    @Override
    public void onGetInteractionLikeSucc(List<InteractionLikeInfo> history, boolean loadMore) {
        showItems(history, loadMore);
    }

    @Override
    public void onGetInteractionLikeFailed(String err) {
        showError(err);
    }

    @Override
    public void onRemoveInteractionLikeSucc(InteractionLikeInfo item) {
        // With more than 20 rows, the deleted row is removed locally; with 20 or fewer, the first
        // page is reloaded instead. For example, 21 rows removes one row, while 20 rows triggers a
        // refresh.
        if (getItemCount() > 20) {
            removeItem(item);
        } else {
            autoRefresh();
        }
    }

    @Override
    public void onRemoveInteractionLikeFailed(String err) {
        ToastUtils.showToast(err);
    }

    @Override
    public void onClearInteractionLikesSucc() {
        clearItems();
    }

    @Override
    public void onClearInteractionLikesFailed(String err) {
        ToastUtils.showToast(err);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // The current row count is the offset of the next page; a refresh starts again at 0.
        presenter.loadLikes(getItemCount());
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        presenter.loadLikes(0);
    }
}
