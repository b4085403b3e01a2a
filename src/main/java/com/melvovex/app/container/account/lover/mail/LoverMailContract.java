/*
 * Pairs view callbacks with presenter requests for one received relationship mail: fetching it by
 * id and answering it with a LoveMsgState.
 */
package com.melvovex.app.container.account.lover.mail;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.proto.LoveMsgState;
import com.melvovex.app.proto.RetFetchLoveMsg;
import com.melvovex.app.proto.RetLoveMsgDo;

public class LoverMailContract {
    public interface View2 extends LoadingView {

        void onGetLoveMailSucceed(RetFetchLoveMsg msg);

        void onGetLoveMailFailed(String msg);

        /**
         * Passes back the state that was requested, so the view can tell an accept from a refuse.
         */
        void onOptLoveMailSucceed(RetLoveMsgDo retLoveMsgDo, LoveMsgState state);

        void onOptLoveMailFailed(String msg);
    }

    public interface Presenter extends com.melvovex.app.acore.app.Presenter {

        /**
         * 获取交往请求
         */
        void fetchLoveMail(long id);

        /**
         * 处理交往请求
         */
        void optLoveMail(long uid, LoveMsgState state);
    }
}
