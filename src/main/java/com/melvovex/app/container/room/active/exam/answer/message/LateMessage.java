/*
 * Carries no data beyond the base state and event. The builder always produces the LATE state and
 * only accepts an ActionState event; event is left null if setEvent is skipped.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.ActionState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;

/**
 * 游戏已经开始，后续参与的信令
 */
public class LateMessage extends QuizMessage {

    public LateMessage(QuizState state, State event) {
        super();
        this.state = state;
        this.event = event;
    }

    public static class LateMessageBuilder {

        private State event;


        public LateMessageBuilder setEvent(ActionState event) {
            this.event = event;
            return this;
        }

        public LateMessage build() {
            return new LateMessage(QuizState.LATE, event);
        }
    }
}
