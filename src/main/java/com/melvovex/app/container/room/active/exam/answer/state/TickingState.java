/*
 * Declares the same six calls as CountdownWaitState: start, stop, pause, resume, tick and
 * setRemaining, under another type.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

public interface TickingState extends State {

    void start();

    void stop();

    void pause();

    void resume();

    void tick(long timeRemaining);

    void setRemaining(long timeRemaining);
}
