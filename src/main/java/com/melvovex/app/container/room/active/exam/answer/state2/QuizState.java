package com.melvovex.app.container.room.active.exam.answer.state2;

/**
 * The state each quiz message reports. Every message builder below fixes exactly one of these
 * values.
 */
public enum QuizState {
    LATE,//答题已开始

    /**
     * 等待开始
     */
    WAIT_BEGIN,

    /**
     * 做题中
     */
    QUIZ_TIME,

    /**
     * 主播等待开始
     */
    ANCHOR_WAIT_BEGIN,
    ANCHOR_WAIT_NEXT,
    OUT,//淘汰
    SUCC,//胜利，等待奖励
    LIMIT,//超出最大参与人数
    LIST,//榜单
    NO_SUCC,//没有获胜者
    EVENT_ANCHOR_WAIT_LOTTERY,//主播幸运宝箱等待开奖
    EVENT_ANCHOR_SUCC,//主播展示刮刮卡,获趣味奖励
    EVENT_SUCC,
    EVENT_WAIT_LOTTERY,//刮刮卡等待抽奖
    EVENT_NO_SUCC,//刮刮卡时间到还未开奖
    EVENT_ANCHOR_START_AGAIN//继续或重新开始
}
