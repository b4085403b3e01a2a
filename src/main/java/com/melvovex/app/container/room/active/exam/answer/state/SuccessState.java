/*
 * Smallest visibility contract: only show and hide, with no reset.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

public interface SuccessState extends State {

    void show();

    void hide();
}
