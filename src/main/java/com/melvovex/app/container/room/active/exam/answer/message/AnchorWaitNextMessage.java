/*
 * Holds the progress of a round for the ANCHOR_WAIT_NEXT state: the current index, total and
 * answer counts, a start and end time, and a State event. The builder fixes the state to
 * ANCHOR_WAIT_NEXT and takes only a TickingState event. The constructor's argument order (index,
 * totalCount, startTime, endTime, answerCount) differs from the field order, so positional calls
 * must follow the signature.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state.TickingState;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;

public class AnchorWaitNextMessage extends QuizMessage {
    private int index;
    private int answerCount;
    private int totalCount;
    private long startTime;
    private long endTime;

    public int getTotalCount() {
        return totalCount;
    }

    public int getIndex() {
        return index;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public AnchorWaitNextMessage(QuizState state, State event, int index, int totalCount, long startTime, long endTime, int answerCount) {
        super();
        this.state = state;
        this.totalCount = totalCount;
        this.event = event;
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
        this.answerCount = answerCount;
    }

    public static class AnchorWaitNextMessageBuilder {
        /**
         * Defaults to -1, so a message built without setIndex carries -1 rather than a real index
         * of 0.
         */
        private int index = -1;
        private long startTime;
        /**
         * Stays 0 when setEndTime is not called.
         */
        private long endTime = 0l;
        private int answerCount;
        private int totalCount;

        public AnchorWaitNextMessageBuilder setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public int getIndex() {
            return index;
        }

        public AnchorWaitNextMessageBuilder setIndex(int index) {
            this.index = index;
            return this;
        }

        public AnchorWaitNextMessageBuilder setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
            return this;
        }

        public AnchorWaitNextMessageBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public AnchorWaitNextMessageBuilder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public AnchorWaitNextMessageBuilder setEvent(TickingState event) {
            this.event = event;
            return this;
        }

        private State event;

        /**
         * Copies every builder field, set or defaulted, into a new message. Setter calls made
         * later on the same builder do not change messages already built.
         */
        public AnchorWaitNextMessage build() {
            validate();
            return new AnchorWaitNextMessage(QuizState.ANCHOR_WAIT_NEXT, event, index, totalCount, startTime, endTime, answerCount);
        }

        private void validate() {
            getIndex();
        }
    }
}
