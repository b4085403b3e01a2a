/*
 * Callbacks the exam screen implements, beyond loading states, to receive the choice list, friend
 * status, dirty-text check, gift sending outcome, toasts, messages and success or failure results.
 */
package com.melvovex.app.container.room.active.exam;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.proto.RetCheckDirty;
import com.melvovex.app.proto.RetHAChoseList;

public interface ExamContract {
    interface View2 extends LoadingView {
        void onToast(String toast);
        void onChoseList(RetHAChoseList list);
        void onMessage(String msg);
        void onFriendStatus(boolean copy, FriendStatus status);
        void onCheckDirty(RetCheckDirty dirty);

        void onGiftSent();
        void onFail(String msg);
        void onResult(boolean bSucc, String msg);
    }
}
