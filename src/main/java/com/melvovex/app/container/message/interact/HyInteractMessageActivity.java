/*
 * Shows interaction messages in a paged list built on the shared child-activity base, with
 * InteractionMessagePresenter doing the network work. It loads the first page as soon as it is
 * created and fetches more through onRefresh and onLoadMore. Deletes and clear-all go to the
 * presenter, and tapping an item opens the detail screen. Presenter callbacks update the list
 * through the base class's showItems, removeItem and clearItems, or report the failure reason as
 * an error or toast.
 */
package com.melvovex.app.container.message.interact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvovex.app.container.album.detail.HyDynamicDetailActivity;
import com.melvovex.app.container.album.model.RepoDynamicMessage;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.interaction.InteractionMessageInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class HyInteractMessageActivity extends AbsInteractChildActivity<InteractionMessageContract.MessagePresenter, InteractionMessageInfo> implements InteractionMessageContract.MessageView {

    /**
     * Builds a plain intent with no extras, so the screen needs nothing from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HyInteractMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created before autoRefresh, so anything that runs from there
        // already has a presenter.
        createPresenter(new InteractionMessagePresenter(this));

        autoRefresh();
    }

    @Override
    protected void onDeleteItem(InteractionMessageInfo interactionInfo) {
        presenter.removeMessage(interactionInfo);
    }

    @Override
    protected void onItemClick(InteractionMessageInfo interactionInfo) {
        // The detail screen gets the comment id, plus a RepoDynamicMessage built from the
        // message's name, ccId and userId.
        HyDynamicDetailActivity.start(this, interactionInfo.getCommentId(), new RepoDynamicMessage(interactionInfo.getName(), interactionInfo.getCcId(), interactionInfo.getUserId()));
    }

    @Override
    protected void clearAll() {
        presenter.clearMessages();
    }

    @Override
    public void onGetInteractionMessageSucc(List<InteractionMessageInfo> messages, boolean isLoadMore) {
        // isLoadMore comes from the presenter and is true for any nonzero page index.
        showItems(messages, isLoadMore);
    }

    @Override
    public void onGetInteractionMessageFailed(String reason) {
        showError(reason);
    }

    @Override
    public void onRemoveInteractionMessageSucc(InteractionMessageInfo messageInfo) {
        // with more than one page loaded, drop the item locally instead of reloading
        if (getItemCount() > 20) {
            // Example: with 25 rows shown the row is removed in place, while with 12 rows the
            // whole list is reloaded through autoRefresh.
            removeItem(messageInfo);
        } else {
            autoRefresh();
        }
    }

    @Override
    public void onRemoveInteractionMessageFailed(String reason) {
        ToastUtils.show(reason);
    }

    @Override
    public void onClearInteractionMessagesSucc() {
        clearItems();
    }

    @Override
    public void onClearInteractionMessagesFailed(String reason) {
        ToastUtils.show(reason);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next index is the number of rows already shown. After one full page of 20 it asks
        // for index 20, and the presenter reports it as load-more.
        presenter.loadMessages(getItemCount());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Index 0 is reported back with isLoadMore false, which marks the result as a fresh first
        // page.
        presenter.loadMessages(0);
    }
}
