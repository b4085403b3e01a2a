// Stand-in for master.flame.danmaku.danmaku.model.R2LDanmaku of DanmakuFlameMaster (bilibili): a danmaku scrolling from right to left.
package master.flame.danmaku.danmaku.model;

public class R2LDanmaku extends BaseDanmaku {

    public R2LDanmaku(Duration duration) {
        this.duration = duration;
    }

    @Override
    public int getType() {
        return TYPE_SCROLL_RL;
    }

    @Override
    public float getLeft(int width, long currTime) {
        float progress = (currTime - getTime()) / (float) Math.max(getDuration(), 1);
        return width - progress * (width + paintWidth);
    }
}
