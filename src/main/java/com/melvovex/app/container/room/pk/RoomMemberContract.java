/*
 * Pairs a room member list view, which receives either the loaded members or an error message,
 * with a presenter that loads the members of a room for a given user.
 */
package com.melvovex.app.container.room.pk;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.room.RoomMemberInfo;

import java.util.List;

public interface RoomMemberContract {

    interface RoomMemberListView extends LoadingView {

        void onGetRoomMemberListSucceed(List<RoomMemberInfo> list);

        void onGetRoomMemberListFail(String errMsg);
    }

    interface RoomMemberListPresenter extends Presenter {

        void loadMemberList(long myUid, long roomId);
    }
}
