/*
 * Carries a single count for the NO_SUCC state, plus a State event. The public constructor lets
 * any QuizState and State be paired with the count, while the nested builder narrows them.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.QuizViewState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;

/**
 * 答题活动-主播信令-没有胜利者信令
 */
public class NoSuccMessage extends QuizMessage {
    private int count;

    public int getCount() {
        return count;
    }

    /**
     * Unlike the builder, this accepts any State, so direct callers can attach events other than
     * QuizViewState.
     */
    public NoSuccMessage(QuizState state, State event, int count) {
        super();
        this.count = count;
        this.state = state;
        this.event = event;
    }

    /**
     * Accepts only a QuizViewState event and always builds NO_SUCC. count stays 0 unless setCount
     * is called.
     */
    public static class NoSuccMessageBuilder {
        private int count;
        private State event;

        public NoSuccMessageBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public NoSuccMessageBuilder setEvent(QuizViewState event) {
            this.event = event;
            return this;
        }

        public NoSuccMessage build() {
            return new NoSuccMessage(QuizState.NO_SUCC, event, count);
        }
    }
}
