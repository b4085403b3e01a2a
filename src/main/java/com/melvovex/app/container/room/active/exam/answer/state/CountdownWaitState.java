/*
 * Pausable countdown contract: besides start, stop and tick, it can pause, resume and have its
 * remaining time set directly.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

public interface CountdownWaitState extends State {
    void start();

    void stop();

    void pause();

    void resume();

    void tick(long timeRemaining);

    void setRemaining(long timeRemaining);
}
