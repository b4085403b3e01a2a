/*
 * Plain visibility contract: show, hide and reset, with no other actions.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

public interface ShowState extends State {

    void show();

    void hide();

    void reset();
}
