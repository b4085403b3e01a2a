/*
 * Declares the contract between the loading screen and its presenter. Each side is the union of
 * several other feature contracts, so one presenter and one view can serve channel loading, exam
 * creation, user gods and ID search. Each side also adds its own calls for the hot-active status
 * and the online activity. Every request method has matching success and failure callbacks on
 * View2.
 */
package com.melvovex.app.container.loading;

import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.active.exam.HotActiveInfoContract;
import com.melvovex.app.container.album.other.UserGodsContract;
import com.melvovex.app.container.relation.friend.search.IdSearchContract;
import com.melvovex.app.model.OnLineInfo;
import com.melvovex.app.model.room.exam.HotActiveInfo;
import com.melvovex.app.ui.main.room.RoomChannelContract;

public class LoadingContract {

    /**
     * Combining these four contracts lets LoadingPresenter pass the same view to each
     * sub-presenter and expose all their load calls under one type.
     */
    public interface Presenter extends RoomChannelContract.ChannelRoomPresenter, HotActiveInfoContract.InfoPresenter
    , UserGodsContract.UserGodsPresenter, IdSearchContract.Presenter {

        /**
         * 对外获取热门活动数据
         */
        void loadHotActiveStatus();

        void loadOnlineActive();
    }
    /**
     * A class implementing View2 must handle the callbacks of all four combined views as well as
     * the four declared below.
     */
    public interface View2 extends RoomChannelContract.ChannelRoomView, HotActiveInfoContract.InfoView
            , UserGodsContract.UserGodsView, IdSearchContract.View2 {
        /**
         * hot info
         */
        void onGeHotActiveStatusSucceed(HotActiveInfo info);
        /**
         * Failures arrive as an ErrorInfo, while a successful call with no data arrives as a null
         * info.
         */
        void onGeHotActiveStatusFailed(ErrorInfo info);

        void onGetOnlineActiveSucc(OnLineInfo onLineInfo);
        void onGetOnlineActiveFailed(ErrorInfo errorInfo);
    }
}
