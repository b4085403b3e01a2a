/*
 * Quiz view contract: visibility through show and hide, input through enable and disable, plus
 * reset.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

public interface QuizViewState extends State {

    void show();

    void hide();

    void enable();

    void disable();

    void reset();
}
