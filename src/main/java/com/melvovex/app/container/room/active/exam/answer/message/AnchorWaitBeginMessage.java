/*
 * Carries a count and a start time for the ANCHOR_WAIT_BEGIN state, tagged with a State event. The
 * nested builder always stamps ANCHOR_WAIT_BEGIN and only takes a CountdownState event. The public
 * constructor lets callers pass any QuizState and State. Builder fields left unset stay 0 or null.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.CountdownState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;

public class AnchorWaitBeginMessage extends QuizMessage {
    private int count;
    private long startTime;

    public int getCount() {
        return count;
    }

    public long getStartTime() {
        return startTime;
    }

    public AnchorWaitBeginMessage(QuizState state, State event, long startTime, int count) {
        super();
        this.state = state;
        this.event = event;
        this.count = count;
        this.startTime = startTime;
    }

    public static class AnchorWaitBeginMessageBuilder {
        private int count;
        private long startTime;
        private State event;

        public AnchorWaitBeginMessageBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public AnchorWaitBeginMessageBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * Typing the parameter as CountdownState limits builder-made messages to that kind of
         * event.
         */
        public AnchorWaitBeginMessageBuilder setEvent(CountdownState event) {
            this.event = event;
            return this;
        }

        public AnchorWaitBeginMessage build() {
            return new AnchorWaitBeginMessage(QuizState.ANCHOR_WAIT_BEGIN, event, startTime, count);
        }
    }
}
