// Stand-in for master.flame.danmaku.danmaku.model.android.DanmakuContext of DanmakuFlameMaster (bilibili): the settings of a danmaku view.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory(this);

    int danmakuStyle = -1;
    float[] danmakuStyleValues = new float[0];
    boolean duplicateMergingEnabled;
    float scrollSpeedFactor = 1.0f;
    float scaleTextSize = 1.0f;
    BaseCacheStuffer cacheStuffer;
    BaseCacheStuffer.Proxy cacheStufferProxy;
    final Map<Integer, Integer> maximumLines = new HashMap<>();
    final Map<Integer, Boolean> preventOverlapping = new HashMap<>();
    int danmakuMargin;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** style: an IDisplayer.DANMAKU_STYLE_* value; values: its width (stroke, shadow...). */
    public DanmakuContext setDanmakuStyle(int style, float... values) {
        danmakuStyle = style;
        danmakuStyleValues = values;
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enable) {
        duplicateMergingEnabled = enable;
        return this;
    }

    /** Longer than 1 makes danmakus fly slower. */
    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer cacheStuffer, BaseCacheStuffer.Proxy proxy) {
        this.cacheStuffer = cacheStuffer;
        this.cacheStufferProxy = proxy;
        return this;
    }

    /** The most lines each danmaku type may use (type -> lines). */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLinesPair) {
        maximumLines.clear();
        if (maxLinesPair != null) {
            maximumLines.putAll(maxLinesPair);
        }
        return this;
    }

    /** Whether danmakus of a type may overlap (type -> true keeps them apart). */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> preventPair) {
        preventOverlapping.clear();
        if (preventPair != null) {
            preventOverlapping.putAll(preventPair);
        }
        return this;
    }

    /** Space between lines, in px. */
    public DanmakuContext setDanmakuMargin(int margin) {
        danmakuMargin = margin;
        return this;
    }

    public BaseCacheStuffer getCacheStuffer() {
        return cacheStuffer;
    }

    public float getScaleTextSize() {
        return scaleTextSize;
    }

    public int getDanmakuMargin() {
        return danmakuMargin;
    }

    /** The most lines for the type; 0 when not limited. */
    public int getMaximumLines(int type) {
        Integer lines = maximumLines.get(type);
        return lines != null ? lines : 0;
    }

    public boolean isPreventOverlapping(int type) {
        return Boolean.TRUE.equals(preventOverlapping.get(type));
    }
}
