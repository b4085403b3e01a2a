/*
 * Pairs a view that receives a loaded member page or an error message with a presenter that
 * requests a page by room, offset and limit.
 */
package com.melvovex.app.container.room.member;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.room.RoomMemberInfo;

import java.util.List;

public interface MemberContract {

    interface MemberView extends LoadingView {
        /**
         * Both presenters pass offset != 0 as the last flag, and the fragment clears its list only
         * when that flag is false.
         */
        void onGetRoomMemberListSucceed(List<RoomMemberInfo> memberList, int totalnum, long touriseNum, boolean show);

        void onGetRoomMemberListFail(String errmsg);
    }

    interface MemberPresenter extends Presenter {
        void loadMembers(long roomId, int offset, int limit, boolean onlyOnline);
    }

}
