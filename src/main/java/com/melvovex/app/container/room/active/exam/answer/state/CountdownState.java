/*
 * Countdown contract: start, stop, and tick with the remaining time as a long.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

public interface CountdownState extends State {

    void start();

    void stop();

    void tick(long timeRemaining);
}
