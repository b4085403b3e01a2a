// Stand-in for master.flame.danmaku.danmaku.model.android.AndroidDisplayer of DanmakuFlameMaster (bilibili): draws danmakus on a canvas of a given size.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.IDisplayer;

public class AndroidDisplayer implements IDisplayer {

    /** The paints a cache stuffer draws with. */
    public static class DisplayerConfig {
        public final TextPaint PAINT = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }

    public final DisplayerConfig mDisplayConfig = new DisplayerConfig();
    private float density = 1;

    public void setDensity(float density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density;
    }
}
