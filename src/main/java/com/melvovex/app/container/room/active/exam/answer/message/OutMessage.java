/*
 * Carries a count for the OUT state, plus a State event. The builder always stamps OUT and takes
 * only a ResultState event. It leaves count at 0 and event null if their setters are skipped.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.ResultState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;

/**
 * 淘汰信令
 */
public class OutMessage extends QuizMessage {
    private int count;

    public int getCount() {
        return count;
    }

    public OutMessage(QuizState state, State event, int count) {
        super();
        this.count = count;
        this.state = state;
        this.event = event;
    }

    public static class OutMessageBuilder {
        private int count;
        private State event;


        public OutMessageBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public OutMessageBuilder setEvent(ResultState event) {
            this.event = event;
            return this;
        }

        /**
         * Each call builds a new message from the builder's current fields.
         */
        public OutMessage build() {
            return new OutMessage(QuizState.OUT, event, count);
        }
    }
}
