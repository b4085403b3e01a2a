/*
 * Carries a count, an index and an ArrayList of BaseInfo users for the LIST state, with a State
 * event. The builder stamps LIST, accepts only a FinishState event, and passes the users list
 * through by reference.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.FinishState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;
import com.melvovex.app.model.BaseInfo;

import java.util.ArrayList;

/**
 * 活动榜单信令
 */
public class ListMessage extends QuizMessage {
    private int count;
    private int index;
    private ArrayList<BaseInfo> users;

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the stored list itself, so callers that modify it change the message's contents. It
     * is null when no users were set.
     */
    public ArrayList<BaseInfo> getUsers() {
        return users;
    }

    /**
     * The constructor takes count before index. Both are ints, so swapping them compiles without
     * error.
     */
    public ListMessage(QuizState state, State event, int count, int index, ArrayList<BaseInfo> users) {
        super();
        this.state = state;
        this.event = event;
        this.count = count;
        this.index = index;
        this.users = users;
    }

    public static class ListMessageBuilder {
        private int count;
        private int index;
        private ArrayList<BaseInfo> users;

        public ListMessageBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public ListMessageBuilder setIndex(int index) {
            this.index = index;
            return this;
        }

        public ListMessageBuilder setUsers(ArrayList<BaseInfo> users) {
            this.users = users;
            return this;
        }

        private State event;

        public ListMessageBuilder setEvent(FinishState event) {
            this.event = event;
            return this;
        }

        public ListMessage build() {
            return new ListMessage(QuizState.LIST, event, count, index, users);
        }
    }
}
