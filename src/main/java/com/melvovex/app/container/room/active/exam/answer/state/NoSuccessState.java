/*
 * Show, hide and reset contract for the no-success state type.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

public interface NoSuccessState extends State {

    void show();

    void hide();

    void reset();
}
