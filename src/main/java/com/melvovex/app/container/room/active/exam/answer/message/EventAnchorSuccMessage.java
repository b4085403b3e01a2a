/*
 * Carries an index, a count, a BaseInfo user and an end time for the EVENT_ANCHOR_SUCC state,
 * along with a State event. Values pass from the builder's setters through build() into the
 * constructor. The builder always stamps EVENT_ANCHOR_SUCC and takes only a ShowState event.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.ShowState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;
import com.melvovex.app.model.BaseInfo;

/**
 * 宝箱（主播幸运宝箱）--主播端展示刮刮卡信令
 */
public class EventAnchorSuccMessage extends QuizMessage {
    private int index;
    private int count;
    private BaseInfo user;

    private long startTime;
    private long endTime;

    public long getEndTime() {
        return endTime;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }

    public BaseInfo getUser() {
        return user;
    }

    /**
     * The argument order is index, count, user, then startTime and endTime. Both times are longs,
     * so swapping them still compiles.
     */
    public EventAnchorSuccMessage(QuizState state, State event, int index, int count, BaseInfo user, long startTime, long endTime) {
        super();
        this.state = state;
        this.event = event;
        this.index = index;
        this.count = count;
        this.user = user;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static class EventAnchorSuccMessageBuilder {
        private int index;
        private int count;
        private BaseInfo user;

        private long startTime;
        private long endTime;

        public EventAnchorSuccMessageBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public EventAnchorSuccMessageBuilder setUser(BaseInfo user) {
            this.user = user;
            return this;
        }

        /**
         * If this is never called, endTime stays 0 in the built message.
         */
        public EventAnchorSuccMessageBuilder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        private State event;

        public EventAnchorSuccMessageBuilder setEvent(ShowState event) {
            this.event = event;
            return this;
        }

        public EventAnchorSuccMessageBuilder setIndex(int index) {
            this.index = index;
            return this;
        }

        /**
         * Each call creates a new message from the builder's current values, so one builder can
         * produce several messages that share the same user reference.
         */
        public EventAnchorSuccMessage build() {
            return new EventAnchorSuccMessage(QuizState.EVENT_ANCHOR_SUCC, event, index, count, user, startTime, endTime);
        }
    }
}
