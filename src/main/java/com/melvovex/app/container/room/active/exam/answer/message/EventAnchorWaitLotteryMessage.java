/*
 * Describes the EVENT_ANCHOR_WAIT_LOTTERY state with a start and end time, a name, a url and a
 * count, plus a State event. The builder copies its values into the constructor and always sets
 * that state. Unset strings stay null, unset numbers stay 0, and the getters return them
 * unchanged.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.CountdownWaitState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;

/**
 * 宝箱（主播幸运宝箱）--刮刮卡抽奖信令
 */
public class EventAnchorWaitLotteryMessage extends QuizMessage {

    private long startTime;
    private long endTime;
    private String name;
    private String code;
    private String url;

    public String getUrl() {
        return url;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    private int count;

    public int getCount() {
        return count;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * The parameter order is startTime, endTime, name, code, url, count. The three strings share
     * one type, so the compiler does not catch positional mix-ups.
     */
    public EventAnchorWaitLotteryMessage(QuizState state, State event, long startTime, long endTime,String name,String code,String url, int count) {
        super();
        this.state = state;
        this.event = event;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name=name;
        this.code=code;
        this.url=url;
        this.count = count;
    }

    public static class EventAnchorWaitLotteryMessageBuilder {
        private long startTime;
        private long endTime;
        private String name;
        private String code;
        private int count;
        private String url;

        public EventAnchorWaitLotteryMessageBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public EventAnchorWaitLotteryMessageBuilder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public EventAnchorWaitLotteryMessageBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public EventAnchorWaitLotteryMessageBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public EventAnchorWaitLotteryMessageBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        private State event;

        /**
         * Only CountdownWaitState events can be attached through the builder.
         */
        public EventAnchorWaitLotteryMessageBuilder setEvent(CountdownWaitState event) {
            this.event = event;
            return this;
        }

        /**
         * The arguments must line up with the constructor order above, with name, code and url in
         * that sequence.
         */
        public EventAnchorWaitLotteryMessage build() {
            return new EventAnchorWaitLotteryMessage(QuizState.EVENT_ANCHOR_WAIT_LOTTERY, event, startTime, endTime,name,code, url, count);
        }
    }
}
