/*
 * Defines the callbacks the add-friend screen receives and the two requests its presenter makes,
 * loading recommendations and changing a follow.
 */
package com.melvovex.app.container.relation.friend.add;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetRecommendList;

public class FriendAddContract {

    public interface View2 extends LoadingView {
        public void onGetRecommendUserListSucceed(RetRecommendList response);
        public void onGetRecommendUserListFailed(ErrorInfo error);


        public void onSendFollowSucceed(int relationType);
        public void onSendFollowFailed(String message);
    }

    public interface Presenter extends com.melvovex.app.acore.app.Presenter {
        public void loadRecommendList();
        /**
         * The presenter treats true as cancelling a follow and false as following.
         */
        public void sendFollow(long toUserId, boolean existed);
    }
}
