/*
 * Defines the paired calls for the contribution member list: the presenter loads a room's list,
 * and the view receives members with a count, or an error message.
 */
package com.melvovex.app.container.room.member;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.room.RoomMemberInfo;

import java.util.List;

public interface RoomContributionContract {

    interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void loadContribution(long roomId, int index, int offset);
    }

    interface View2 extends LoadingView {
        void showError(String error);

        void showMembers(List<RoomMemberInfo> members, int vipCount);
    }
}
