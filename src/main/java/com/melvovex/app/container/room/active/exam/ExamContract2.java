/*
 * Declares the callbacks an exam screen view exposes: user info, messages, a boolean flag and
 * friend status, on top of the loading display.
 */
package com.melvovex.app.container.room.active.exam;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.exam.AnswerUserInfo;

public interface ExamContract2 {
    interface ExamView extends LoadingView{
         void showUserInfo(AnswerUserInfo answerUserInfo);
         void showMessage(String str);
         void showFlag(boolean s);
         void showFriendStatus(boolean isEach, FriendStatus friendStatus);
    }
}
