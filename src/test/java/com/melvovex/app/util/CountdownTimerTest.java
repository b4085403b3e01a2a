/*
 * Runs CountdownTimer on Robolectric's paused main looper, whose clock moves only when idle or
 * idleFor is called, so the tick times are exact. The anonymous subclasses record every onTick
 * value in ticks and set finished in onFinish.
 */
package com.melvovex.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A paused countdown keeps its remaining time and finishes only after it is resumed. */
@RunWith(RobolectricTestRunner.class)
public class CountdownTimerTest {

    private final List<Long> ticks = new ArrayList<>();
    private boolean finished;

    /**
     * Counts 3000 ms with a tick every 1000 ms. JUnit makes a new test instance for each test, so
     * ticks starts empty and finished starts false each time.
     */
    private final CountdownTimer timer = new CountdownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            ticks.add(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            finished = true;
        }
    };

    @Test
    public void pauseHoldsTheRemainingTimeUntilResume() {
        timer.start();
        // The first tick comes on the first idle, with the full 3000 ms left and no time passed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3000L), ticks);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(List.of(3000L, 2000L), ticks);

        timer.pause();
        // Ten seconds is far more than the 2000 ms still left, so this shows that a paused timer
        // does not run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_000));
        assertFalse(finished);

        timer.resume();
        // After resume, the remaining 2000 ms must pass in full before onFinish runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(finished);
    }

    @Test
    public void nothingToCountFinishesAtOnce() {
        new CountdownTimer(0, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks.add(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                finished = true;
            }
        }.start();
        // No looper is idled, so a zero duration must reach onFinish inside start itself, without
        // any tick.
        assertTrue(finished);
        assertTrue(ticks.isEmpty());
    }
}
