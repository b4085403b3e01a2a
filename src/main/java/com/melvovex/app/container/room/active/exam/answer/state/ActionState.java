/*
 * Panel state contract adding confirm, cancel and reset to the marker State.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

public interface ActionState extends State {

    public void confirm();

    public void cancel();

    public void reset();
}
