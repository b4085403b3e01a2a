/*
 * The contract between the home screen and its presenter. MainPresenterApi lists the loads and
 * actions that MainActivity triggers. MainView lists the callbacks that deliver their results.
 * Both extend the exam-open contract, so the exam check runs through the same pair.
 */
package com.melvovex.app.ui.main;

import android.util.SparseArray;

import com.melvovex.app.container.active.exam.ExamOpenContract;

public interface MainContract {

    interface MainPresenterApi extends ExamOpenContract.ExamOpenPresenter {
        void loadTabData();

        void loadMainData(boolean isShowCheckOS, int defaultTab, long uid);

        void loadUnreadCount();

        void handleBadgeClick();

        void loadRedDot();

        void loadUserStatus();

        void checkStarSign();
    }

    interface MainView extends ExamOpenContract.ExamOpenView {
        void onLoadUnReadCountSucceed(int unreadCount);

        void onShowTipDialogSucceed(SparseArray<Object> obj);

        void onShowTipDialogFailed(String errorMsg);

        /**
         * The implementation in MainActivity names these parameters topCount, leftCount,
         * bottomCount and rightCount, so the values are matched by position, not by name.
         */
        void onBadgeValueSucceed(int enterType, int ribbonCount, int ribbonCountV2, int userInfoCount);

        void onBadgeValueFailed(String errorMsg);

        void onGetCommunityRedDotSucceed(boolean redDot);

        void onGetCommunityRedDotFail(String msg);

        void onStarHasSignSucceed(boolean result);
    }
}
