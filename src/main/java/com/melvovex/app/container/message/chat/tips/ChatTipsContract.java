/*
 * Defines the contract between ChatTipsPresenter and its view: ChatTipsView receives loading,
 * follow, game invite and order results, and OrderPresenter declares operateOrder.
 */
package com.melvovex.app.container.message.chat.tips;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.MessageInviteBody;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.accompany.OrdersItemInfo;

public class ChatTipsContract {
    public interface ChatTipsView extends LoadingView {
        void onError(String error);
        /**
         * isFollow echoes the requested action, so the view knows whether a follow or an unfollow
         * succeeded.
         */
        void onFollowSucceed(boolean isFollow, FriendStatus friendStatus);
        void onFollowError(boolean isFollow, String msg);
        /**
         * action is passed back as it was sent, so the view can tell which response to the invite
         * went through.
         */
        void onAcceptGameInviteSucceed(ChatMessage<MessageInviteBody> chatMessage, int action);
        void onOperateOrder(OrdersItemInfo ordersItemInfo);
        void onAcceptGameInviteFailed(String msg);
    }

    public interface OrderPresenter extends Presenter {
        void operateOrder(long orderId, int operate);
    }
}
