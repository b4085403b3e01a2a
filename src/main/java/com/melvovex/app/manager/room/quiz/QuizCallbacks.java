package com.melvovex.app.manager.room.quiz;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.room.exam.ActiveInfo;
import com.melvovex.app.model.room.exam.QuestionInfo;

import java.util.List;

public interface QuizCallbacks {

    /**
     * The manager calls onReset on the same listener before each of the other callbacks, once per
     * push.
     */
    public static interface QuizListener{
        void onReset();
        /**
         * 准备就绪
         * @param info 活动信息
         * @param activeState 活动状态
         * @param activeFlag 状态
         */
        void onActiveStart(ActiveInfo info, int activeState, int activeFlag);

        /**
         * timer is the remaining time: the active's time minus the elapsed value from the push.
         * For example, 300 - 120 gives 180.
         */
        void onActiveCountdown(ActiveInfo info, long timer, int activeState, int activeFlag);

        /**
         * 题目
         * @param question 题目信息
         */
        void onQuestion(long roomId, QuestionInfo question, int index, long time, int round, int status);


        void onQuestionAnswers(long roomId, QuestionInfo question, int index, long time, int round, int status, int answerVal, List<IDValue> answerInfos);

        /**
         * @param roomId 房间Id
         */
        void onTick(long roomId, int count);

        /**
         * 状态变更
         */
        void onStateChanged(long roomId, int state, int ownerFlag);

        /**
         * 结算
         * @param roomId 房间Id
         * @param state 游戏状态
         * @param ownerFlag 房主标识
         * @param winList 赢得名单
         */
        void onSettle(long roomId, int state, int ownerFlag, List<BaseInfo> winList);

        /**
         * @param roomId 房间Id
         * @param state 游戏状态
         * @param ownerFlag 房主标识
         */
        void onResultUpdate(long roomId, int state, int ownerFlag, long prop1, long prop2, long prop3);

        /**
         * 结束
         * @param roomId 房间Id
         * @param state 游戏状态
         * @param ownerFlag 房主标识
         */
        void onFinish(long roomId, int state, int ownerFlag);

    }
}
