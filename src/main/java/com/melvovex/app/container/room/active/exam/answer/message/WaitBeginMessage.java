/*
 * Holds a start time, a count, a finished flag and a BaseInfo user for the WAIT_BEGIN state,
 * together with a State event. Values flow from the builder's setters into build(), which always
 * stamps WAIT_BEGIN. The builder accepts only a TimerState event, while the public constructor
 * takes any QuizState and State.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state.TimerState;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;
import com.melvovex.app.model.BaseInfo;

/**
 * 等待开始信令
 */
public class WaitBeginMessage extends QuizMessage {
    private long startTime;
    private int count;
    private boolean finished;
    private BaseInfo user;

    public BaseInfo getUser() {
        return user;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getCount() {
        return count;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * The parameter order is startTime, count, finished, user, which matches the order the fields
     * are declared in.
     */
    public WaitBeginMessage(QuizState state, State event, long startTime, int count, boolean finished, BaseInfo user) {
        super();
        this.state = state;
        this.event = event;
        this.startTime = startTime;
        this.count = count;
        this.finished = finished;
        this.user = user;
    }

    public static class WaitBeginMessageBuilder {
        private long startTime;
        private int count;
        private boolean finished;
        private BaseInfo user;
        private State event;

        public WaitBeginMessageBuilder setUser(BaseInfo user) {
            this.user = user;
            return this;
        }

        public WaitBeginMessageBuilder setFinished(boolean finished) {
            this.finished = finished;
            return this;
        }

        public WaitBeginMessageBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public WaitBeginMessageBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public WaitBeginMessageBuilder setEvent(TimerState event) {
            this.event = event;
            return this;
        }

        /**
         * Fields that were never set arrive as 0, false or null, so readers of startTime cannot
         * tell an unset time from 0.
         */
        public WaitBeginMessage build() {
            return new WaitBeginMessage(QuizState.WAIT_BEGIN, event, startTime, count, finished, user);
        }
    }
}
