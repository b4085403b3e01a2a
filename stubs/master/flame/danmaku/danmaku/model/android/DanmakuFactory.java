// Stand-in for master.flame.danmaku.danmaku.model.android.DanmakuFactory of DanmakuFlameMaster (bilibili): makes danmakus of a type.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.R2LDanmaku;

public class DanmakuFactory {

    public static final long COMMON_DANMAKU_DURATION = 3800;

    private final DanmakuContext context;

    DanmakuFactory(DanmakuContext context) {
        this.context = context;
    }

    /** A danmaku of the type (only BaseDanmaku.TYPE_SCROLL_RL is drawn here), or null for another type. */
    public BaseDanmaku createDanmaku(int type) {
        // The library's factory also makes top, bottom, left-to-right and special danmakus, which
        // this one never does.
        if (type != BaseDanmaku.TYPE_SCROLL_RL) {
            return null;
        }
        Duration duration = new Duration(COMMON_DANMAKU_DURATION);
        duration.setFactor(context.scrollSpeedFactor);
        return new R2LDanmaku(duration);
    }
}
