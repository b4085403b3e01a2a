/*
 * Same show, hide and reset trio as ShowState, under a waiting-state type.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

public interface WaitState extends State {

    void show();

    void hide();

    void reset();
}
