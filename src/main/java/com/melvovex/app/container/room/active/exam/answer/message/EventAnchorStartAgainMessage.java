/*
 * Bundles the award and configuration lists from the protocol for the EVENT_ANCHOR_START_AGAIN
 * state, together with a State event. The builder always stamps that state and accepts only an
 * AwardState event. The lists passed in are stored as given, so later changes to them show through
 * the getters.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.AwardState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;
import com.melvovex.app.proto.HAAwards;
import com.melvovex.app.proto.HACfgOpen;

import java.util.List;

/**
 * 开奖之后，获奖用户主播端开始再来一轮或重新开始的信令
 */
public class EventAnchorStartAgainMessage extends QuizMessage {
    private List<Integer> numbers;
    private List<HAAwards> awards;
    private List<HACfgOpen> configs;

    public List<HAAwards> getAwards() {
        return awards;
    }

    public List<HACfgOpen> getConfigs() {
        return configs;
    }


    /**
     * Stores the lists by reference without null checks, so a getter returns null for any list
     * passed as null.
     */
    public EventAnchorStartAgainMessage(QuizState state, State event, List<Integer> numbers, List<HAAwards> awards, List<HACfgOpen> configs) {
        super();
        this.state = state;
        this.event = event;
        this.numbers = numbers;
        this.awards = awards;
        this.configs = configs;
    }

    public static class EventAnchorStartAgainMessageBuilder {
        private List<HAAwards> awards;
        private List<HACfgOpen> configs;
        private List<Integer> numbers;


        public EventAnchorStartAgainMessageBuilder setAwards(List<HAAwards> awards) {
            this.awards = awards;
            return this;
        }

        public EventAnchorStartAgainMessageBuilder setConfigs(List<HACfgOpen> configs) {
            this.configs = configs;
            return this;
        }


        private State event;

        /**
         * The AwardState parameter type is what limits the events a builder-made message can
         * carry.
         */
        public EventAnchorStartAgainMessageBuilder setEvent(AwardState event) {
            this.event = event;
            return this;
        }

        public EventAnchorStartAgainMessage build() {
            return new EventAnchorStartAgainMessage(QuizState.EVENT_ANCHOR_START_AGAIN, event, numbers, awards, configs);
        }
    }
}
