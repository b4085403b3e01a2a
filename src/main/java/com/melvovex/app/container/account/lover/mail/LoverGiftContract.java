/*
 * Pairs view callbacks with presenter requests for sending a relationship mail: a pre-send check
 * for a user, the send itself with message text and a gift id, and loading the gift list. Each
 * request has a matching succeed and failed callback; check and send failures carry an ErrorInfo,
 * while gift-list failures carry a plain message.
 */
package com.melvovex.app.container.account.lover.mail;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetLoveGiftList;
import com.melvovex.app.proto.RetLoveMessage;
import com.melvovex.app.proto.RetLoveMessageCheck;

public class LoverGiftContract {
    public interface View2 extends LoadingView {

        void onSendMailCheckSucceed(RetLoveMessageCheck retLoveMessageCheck);

        void onSendMailCheckFailed(ErrorInfo errorInfo);

        void onSendLoveMailSucceed(RetLoveMessage retLoveMessage);

        void onSendLoveMailFailed(ErrorInfo errorInfo);

        void onGetLoveGiftListSucceed(RetLoveGiftList retLoveGiftList);

        void onGetLoveGiftListFailed(String msg);
    }

    public interface Presenter extends com.melvovex.app.acore.app.Presenter {

        void checkSendMail(long uid);

        /**
         * 发送交往信息
         */
        void sendLoveMail(long uid, String content, int giftId);

        void getLoveGiftList();
    }
}
