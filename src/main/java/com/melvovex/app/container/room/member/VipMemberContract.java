/*
 * Defines the paired calls for the VIP member list: the presenter loads a room's VIP users, and
 * the view receives members with a count, or an error message.
 */
package com.melvovex.app.container.room.member;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.room.RoomMemberInfo;

import java.util.List;

public interface VipMemberContract {

    interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void loadVipMembers(long roomId, boolean isRefresh);
    }

    interface View2 extends LoadingView {
        void showMembers(List<RoomMemberInfo> members, int vipCount);

        void showError(String error);
    }
}
