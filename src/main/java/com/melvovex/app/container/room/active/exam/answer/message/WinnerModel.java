/*
 * Holds a count, a BaseInfo and a finished flag for a quiz message. The nested Builder fixes its
 * quiz state to EVENT_SUCC and its event to a SuccessState passed to setSource. Values are set
 * once in the constructor and read back through getters.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state.SuccessState;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;
import com.melvovex.app.model.BaseInfo;

public class WinnerModel extends QuizMessage {
    private boolean finished = false;
    private int count;
    private BaseInfo info;

    public boolean isFinished() {
        return finished;
    }

    public int getCount() {
        return count;
    }

    public BaseInfo getInfo() {
        return info;
    }

    public WinnerModel(QuizState state, State event, int count, BaseInfo info, boolean finished) {
        this.state = state;
        this.event = event;
        this.count = count;
        this.info = info;
        this.finished = finished;
    }

    /**
     * When their setters are not called, finished stays false, count stays 0, and info and source
     * stay null. Each build() returns a new WinnerModel from the current values.
     */
    public static class Builder {
        private boolean finished = false;
        private State source;
        private int count;
        private BaseInfo info;

        public Builder setFinished(boolean finished) {
            this.finished = finished;
            return this;
        }

        public Builder setInfo(BaseInfo info) {
            this.info = info;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * Accepts only a SuccessState, although it is stored and passed on as a plain State.
         */
        public Builder setSource(SuccessState source) {
            this.source = source;
            return this;
        }

        public WinnerModel build() {
            return new WinnerModel(QuizState.EVENT_SUCC, source, count, info, finished);
        }
    }
}
