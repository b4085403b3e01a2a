// Stand-in for master.flame.danmaku.danmaku.model.DanmakuTimer of DanmakuFlameMaster (bilibili): the play time of a danmaku view.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {

    public long currMillisecond;

    public long update(long curr) {
        long delta = curr - currMillisecond;
        currMillisecond = curr;
        return delta;
    }

    public long add(long mills) {
        return update(currMillisecond + mills);
    }
}
