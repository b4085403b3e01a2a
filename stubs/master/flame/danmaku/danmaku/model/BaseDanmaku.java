// Stand-in for master.flame.danmaku.danmaku.model.BaseDanmaku of DanmakuFlameMaster (bilibili): one comment flying over the screen.
package master.flame.danmaku.danmaku.model;

public abstract class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;

    /** Time on the view's timeline at which it enters, in ms. */
    private long time;
    public CharSequence text;
    public Object tag;
    public int padding = 0;
    public byte priority = 0;
    public boolean isLive;
    public Duration duration;
    public float textSize = -1;
    public int textColor;
    public int textShadowColor;
    public int borderColor = 0;
    public float paintWidth = -1;
    public float paintHeight = -1;
    /** The line it flies on, once placed. */
    public int line = -1;
    /** Whether it has been on screen. */
    public boolean shown;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getDuration() {
        return duration != null ? duration.getValue() : 0;
    }

    public abstract int getType();

    /** Left edge when the view is width px wide and the play time is currTime. */
    public abstract float getLeft(int width, long currTime);

    public boolean isTimeOut(long currTime) {
        return currTime - time >= getDuration();
    }
}
