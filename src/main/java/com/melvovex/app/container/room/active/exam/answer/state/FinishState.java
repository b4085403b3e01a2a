/*
 * State with a single action, finish, beyond the marker State.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

public interface FinishState extends State {

    void finish();
}
