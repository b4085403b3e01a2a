/*
 * Draws each danmaku as a pill: a translucent tinted background with colored text on top. The
 * content and color come from the danmaku's tag map. measure sizes an item before drawDanmaku
 * paints it at the given left and top.
 */
package com.melvovex.app.ui.main.home;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import com.melvovex.app.util.ViewUtils;

import java.util.Map;

import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuStyleRenderer extends BaseCacheStuffer {

    private float paddingLeft = ViewUtils.dpToPx(6f);
    private float paddingRight = ViewUtils.dpToPx(6f);
    private float itemHeight = ViewUtils.dpToPx(24f);
    private float textSize = ViewUtils.spToPx(10f);
    Paint paint = new Paint();

    public DanmakuStyleRenderer(Activity activity) {
    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {

        // danmaku.tag must be a Map holding "content", and for drawing also "color" as "#RRGGBB".
        Map<String, Object> data = (Map<String, Object>)danmaku.tag;
        String content = (String)data.get("content");

        // Uses the TextPaint passed in, not the shared paint field, at the same text size that
        // drawing uses, so the measured and drawn text widths agree.
        paint.setTextSize(textSize);
        // width: text plus one item height plus both paddings
        danmaku.paintWidth = paint.measureText(content) + itemHeight + paddingLeft + paddingRight;
        // Height is fixed at itemHeight whatever the text size.
        danmaku.paintHeight = itemHeight;
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, AndroidDisplayer.DisplayerConfig drawItem) {

        Map<String, Object> data = (Map<String, Object>)danmaku.tag;
        // An exception, such as a missing color entry or an unparsable color string, stops drawing
        // at the failing step and is swallowed.
        try{
            String content = (String)data.get("content");
            String strRGB = (String)data.get("color");
            // Prefixes alpha 0x33 to the text color, so "#FF0000" becomes "#33FF0000", a faint
            // version of the same hue used for the background.
            String bgColor = "#33" + strRGB.substring(1);

            paint.setTextSize(textSize);
            int textWidth = (int)paint.measureText(content);
            paint.setColor(Color.parseColor(bgColor));

            // The pill spans the text plus both paddings. The extra itemHeight counted in measure
            // lies outside this rectangle.
            RectF roundRect = new RectF(left, top, left + textWidth + paddingLeft + paddingRight, top + itemHeight);

            // A corner radius of half the height makes both ends fully round.
            canvas.drawRoundRect(roundRect,itemHeight / 2f, itemHeight / 2f, paint);

            paint.setColor(Color.parseColor(strRGB));
            float startX = left + paddingLeft;
            // Centers the text vertically; fontMetrics top is negative. With top at 0, itemHeight
            // 30, metrics top -12 and bottom 3, the baseline is 15 + 6 - 1.5 = 19.5, which the
            // next line truncates to 19.
            float startY = top + itemHeight / 2f - paint.getFontMetrics().top/2 - paint.getFontMetrics().bottom / 2;
            startY = (int)startY;
            canvas.drawText(content, startX, startY, paint);
        } catch (Exception e) {

        }

    }

    @Override
    public void clearCaches() {
    }

}
