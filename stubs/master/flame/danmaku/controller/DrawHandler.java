// Stand-in for master.flame.danmaku.controller.DrawHandler of DanmakuFlameMaster (bilibili): the frame clock of a danmaku view.
package master.flame.danmaku.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler extends Handler {

    /** What a danmaku view reports. */
    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }

    private static final long FRAME_MS = 16;

    public final DanmakuTimer timer = new DanmakuTimer();
    private final Runnable frame;
    private boolean running;
    private long lastTick;

    /** frame: run on each tick while the clock runs. */
    public DrawHandler(Looper looper, Runnable frame) {
        super(looper);
        this.frame = frame;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            timer.add(now - lastTick);
            lastTick = now;
            frame.run();
            postDelayed(this, FRAME_MS);
        }
    };

    public boolean isRunning() {
        return running;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        lastTick = SystemClock.elapsedRealtime();
        post(tick);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }
}
