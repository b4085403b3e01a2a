/*
 * In-process receiver that ComponentSignalManager calls on the main thread with each signal.
 */
package com.ga.bigbang.lib.life;

public interface SignalListener {
    void onSignalSend(int signal);
}
