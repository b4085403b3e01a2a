/*
 * Extends the single-post fetch contract with paging. The presenter loads a user's next batch of
 * posts after a given id, and the view gets that batch with its new last id, or an error.
 */
package com.melvovex.app.container.album.detail;

import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.album.HyDynamicInfo;

import java.util.List;

public interface DynamicDetailContract {
    interface DynamicDetailView extends DynamicGetContract.DynamicGetView {
        void onGetCommentSucc(List<HyDynamicInfo> commentList, String lastId);

        void onGetCommentFail(ErrorInfo errorInfo);
    }

    interface DynamicDetailPresenterView extends DynamicGetContract.DynamicGetPresenter {

        /**
         * 上拉加载
         *
         * @param uid    当前浏览的用户id
         * @param lastId 已加载列表最后一条的id
         */
        void loadDynamics(long uid, String lastId);
    }
}
