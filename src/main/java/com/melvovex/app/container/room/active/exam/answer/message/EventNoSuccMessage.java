/*
 * Carries a finished flag and a time for the EVENT_NO_SUCC state, plus a State event. The builder
 * always stamps EVENT_NO_SUCC and accepts only a NoSuccessState event.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.NoSuccessState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;

/**
 * 宝箱（主播幸运宝箱）--主播端没有中奖信令
 */
public class EventNoSuccMessage extends QuizMessage {
    private boolean finished;
    private long time;//抽奖时间

    public long getTime() {
        return time;
    }

    public boolean isFinished() {
        return finished;
    }

    public EventNoSuccMessage(QuizState state, State event, boolean finished, long time) {
        super();
        this.state = state;
        this.event = event;
        this.finished = finished;
        this.time = time;
    }

    public static class EventNoSuccMessageBuilder {
        /**
         * If the setters are skipped, finished defaults to false and time to 0.
         */
        private boolean finished;
        private long time;

        public EventNoSuccMessageBuilder setFinished(boolean finished) {
            this.finished = finished;
            return this;
        }

        public EventNoSuccMessageBuilder setTime(long time) {
            this.time = time;
            return this;
        }

        private State event;

        public EventNoSuccMessageBuilder setEvent(NoSuccessState event) {
            this.event = event;
            return this;
        }

        /**
         * Reads the builder's current values at call time, so setters called afterwards only
         * affect later builds.
         */
        public EventNoSuccMessage build() {
            return new EventNoSuccMessage(QuizState.EVENT_NO_SUCC, event, finished, time);
        }
    }
}
