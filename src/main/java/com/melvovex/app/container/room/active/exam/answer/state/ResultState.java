/*
 * Same five calls as QuizViewState: show, hide, enable, disable and reset, under a result type.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

public interface ResultState extends State {

    void show();

    void hide();

    void enable();

    void disable();

    void reset();
}
