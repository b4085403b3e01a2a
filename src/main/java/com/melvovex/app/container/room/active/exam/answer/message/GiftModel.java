/*
 * Carries the display text and a timeout for one quiz message. A message built through the nested
 * Builder always has the quiz state EVENT_WAIT_LOTTERY. The constructor also assigns the state and
 * event fields inherited from QuizMessage, so a direct call can pair any quiz state with any
 * State. The Builder gathers values through chained setters, each returning the same builder, and
 * build() hands them all to the constructor in one step.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.LotteryState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;

public class GiftModel extends QuizMessage {
    /**
     * The seven text fields and timeout are assigned only in the constructor and have no setters,
     * so they are fixed once the message exists; any string the builder never set stays null.
     */
    private String title;
    private String subtitle;
    private String detail;
    private String footer;
    private String badge;
    private String label;
    private String note;
    private long timeout;

    public long getTimeout() {
        return timeout;
    }

    public String getLabel() {
        return label;
    }

    public String getNote() {
        return note;
    }

    public String getBadge() {
        return badge;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDetail() {
        return detail;
    }

    public String getFooter() {
        return footer;
    }

    public GiftModel(QuizState state, State event, String title, String subtitle, String detail, String footer, String badge, String label, String note, long timeout) {
        this.state = state;
        this.event = event;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.footer = footer;
        this.badge = badge;
        this.label = label;
        this.note = note;
        this.timeout = timeout;
    }

    /**
     * The builder is mutable and not tied to one message. Each build() call yields a new GiftModel
     * from the builder's current values; unset strings stay null, timeout stays 0 and source stays
     * null.
     */
    public static class Builder {
        private State source;
        private String title;
        private String subtitle;
        private String detail;
        private String footer;
        private String badge;
        private String label;
        private String note;
        private long timeout;

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setNote(String note) {
            this.note = note;
            return this;
        }

        public Builder setBadge(String badge) {
            this.badge = badge;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public Builder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        /**
         * Accepts only a LotteryState, although the stored field and the message's event are typed
         * as the wider State.
         */
        public Builder setSource(LotteryState source) {
            this.source = source;
            return this;
        }

        /**
         * The quiz state is fixed here instead of coming from a setter, so every message from this
         * builder reports EVENT_WAIT_LOTTERY, whatever source was given.
         */
        public GiftModel build() {
            return new GiftModel(QuizState.EVENT_WAIT_LOTTERY, source, title, subtitle, detail, footer, badge, label, note, timeout);
        }
    }
}
