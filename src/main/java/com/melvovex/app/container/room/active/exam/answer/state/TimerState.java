/*
 * Same four calls as LotteryState: start, stop, tick by remaining time, and reset.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

public interface TimerState extends State {
    void start();

    void stop();

    void tick(long timeRemaining);

    void reset();
}
