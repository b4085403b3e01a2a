/*
 * Carries an index, a count and a BaseInfo user for the SUCC state, with a State event. The
 * builder always stamps SUCC and accepts only a WaitState event.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state.WaitState;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;
import com.melvovex.app.model.BaseInfo;

/**
 * 答题胜利信令
 */
public class SuccMessage extends QuizMessage {
    private int index;
    private int count;
    private BaseInfo user;

    /**
     * Returns the reference given to the builder or constructor, or null when none was set.
     */
    public BaseInfo getUser() {
        return user;
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    /**
     * The constructor takes index before count. Both are ints, so a swapped call still compiles.
     */
    public SuccMessage(QuizState state, State event, int index, int count, BaseInfo user) {
        super();
        this.state = state;
        this.event = event;
        this.index = index;
        this.count = count;
        this.user = user;
    }

    public static class SuccMessageBuilder {
        private int index;
        private int count;
        private BaseInfo user;

        public SuccMessageBuilder setUser(BaseInfo user) {
            this.user = user;
            return this;
        }

        public SuccMessageBuilder setCount(int count) {
            this.count = count;
            return this;
        }


        public SuccMessageBuilder setIndex(int index) {
            this.index = index;
            return this;
        }

        private State event;

        public SuccMessageBuilder setEvent(WaitState event) {
            this.event = event;
            return this;
        }

        /**
         * Fields that were never set reach the message as 0 for the ints and null for user and
         * event.
         */
        public SuccMessage build() {
            return new SuccMessage(QuizState.SUCC, event, index, count, user);
        }
    }
}
