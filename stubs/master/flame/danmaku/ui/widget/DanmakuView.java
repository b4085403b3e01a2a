// Stand-in for master.flame.danmaku.ui.widget.DanmakuView of DanmakuFlameMaster (bilibili): a view where comments fly from right to left.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {

    private final AndroidDisplayer displayer = new AndroidDisplayer();
    private final DrawHandler drawHandler;
    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private IDanmakus danmakus = new Danmakus();
    private boolean prepared;
    private boolean paused;
    /** The danmaku last placed on each line. */
    private final List<BaseDanmaku> lineTails = new ArrayList<>();

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        displayer.setDensity(context.getResources().getDisplayMetrics().density);
        // Here the frame ticks run on the main looper; the library's view by default runs its
        // DrawHandler on a separate HandlerThread, so Callback.prepared and updateTimer arrive off
        // the main thread there.
        drawHandler = new DrawHandler(Looper.getMainLooper(), new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.updateTimer(drawHandler.timer);
                }
                invalidate();
            }
        });
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Takes the parser's danmakus and the settings; Callback.prepared follows. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        parser.setDisplayer(displayer);
        IDanmakus parsed = parser.getDanmakus();
        danmakus = parsed != null ? parsed : new Danmakus();
        post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                if (callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    /** Drawing caches are not kept here; each frame draws the danmakus anew. */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void start() {
        paused = false;
        drawHandler.start();
    }

    public void pause() {
        paused = true;
        drawHandler.stop();
    }

    public void resume() {
        if (prepared && paused) {
            paused = false;
            drawHandler.start();
        }
    }

    public void release() {
        drawHandler.stop();
        prepared = false;
        danmakus = new Danmakus();
        lineTails.clear();
        if (config != null && config.getCacheStuffer() != null) {
            config.getCacheStuffer().clearCaches();
        }
    }

    public long getCurrentTime() {
        return drawHandler.timer.currMillisecond;
    }

    /** Adds a danmaku; it may be called from any thread. */
    public void addDanmaku(BaseDanmaku item) {
        danmakus.addItem(item);
        postInvalidate();
    }

    private void measure(BaseDanmaku danmaku, TextPaint paint) {
        if (danmaku.textSize > 0) {
            paint.setTextSize(danmaku.textSize * (config != null ? config.getScaleTextSize() : 1));
        }
        BaseCacheStuffer stuffer = config != null ? config.getCacheStuffer() : null;
        if (stuffer != null) {
            stuffer.measure(danmaku, paint, false);
        } else {
            String text = danmaku.text != null ? danmaku.text.toString() : "";
            Paint.FontMetrics metrics = paint.getFontMetrics();
            danmaku.paintWidth = paint.measureText(text) + danmaku.padding * 2;
            danmaku.paintHeight = metrics.descent - metrics.ascent + danmaku.padding * 2;
        }
    }

    /** Puts the danmaku on the first line its tail-to-head gap allows, within the type's line limit. */
    private void place(BaseDanmaku danmaku, long now) {
        int maxLines = config != null ? config.getMaximumLines(danmaku.getType()) : 0;
        boolean keepApart = config != null && config.isPreventOverlapping(danmaku.getType());
        float lineHeight = danmaku.paintHeight + (config != null ? config.getDanmakuMargin() : 0);
        int available = lineHeight > 0 ? (int) (getHeight() / lineHeight) : 1;
        int lines = Math.max(1, maxLines > 0 ? Math.min(maxLines, available) : available);
        int chosen = -1;
        for (int i = 0; i < lines; i++) {
            BaseDanmaku tail = i < lineTails.size() ? lineTails.get(i) : null;
            if (tail == null || tail.isTimeOut(now)
                    || tail.getLeft(getWidth(), now) + tail.paintWidth < getWidth()) {
                chosen = i;
                break;
            }
        }
        if (chosen < 0) {
            if (keepApart) {
                return;
            }
            chosen = (int) (danmaku.getTime() % lines);
        }
        while (lineTails.size() <= chosen) {
            lineTails.add(null);
        }
        lineTails.set(chosen, danmaku);
        danmaku.line = chosen;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = getCurrentTime();
        TextPaint paint = displayer.mDisplayConfig.PAINT;
        BaseCacheStuffer stuffer = config != null ? config.getCacheStuffer() : null;
        for (BaseDanmaku danmaku : danmakus.getCollection()) {
            if (danmaku.isTimeOut(now)) {
                danmakus.removeItem(danmaku);
                continue;
            }
            if (danmaku.getTime() > now) {
                continue;
            }
            if (danmaku.paintWidth < 0) {
                measure(danmaku, paint);
            }
            if (danmaku.line < 0) {
                place(danmaku, now);
                if (danmaku.line < 0) {
                    danmakus.removeItem(danmaku);
                    continue;
                }
            }
            float left = danmaku.getLeft(getWidth(), now);
            float top = danmaku.line * (danmaku.paintHeight + (config != null ? config.getDanmakuMargin() : 0));
            if (stuffer != null) {
                stuffer.drawDanmaku(danmaku, canvas, left, top, false, displayer.mDisplayConfig);
            } else if (danmaku.text != null) {
                paint.setColor(danmaku.textColor);
                canvas.drawText(danmaku.text.toString(), left + danmaku.padding, top + danmaku.padding - paint.getFontMetrics().ascent, paint);
            }
            if (!danmaku.shown) {
                danmaku.shown = true;
                if (callback != null) {
                    callback.danmakuShown(danmaku);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        drawHandler.stop();
    }
}
