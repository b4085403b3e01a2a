// Stand-in for master.flame.danmaku.danmaku.model.Duration of DanmakuFlameMaster (bilibili): how long a danmaku stays on screen.
package master.flame.danmaku.danmaku.model;

public class Duration {

    private final long initialDuration;
    private float factor = 1.0f;

    public Duration(long initialDuration) {
        this.initialDuration = initialDuration;
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public long getValue() {
        return (long) (initialDuration * factor);
    }
}
