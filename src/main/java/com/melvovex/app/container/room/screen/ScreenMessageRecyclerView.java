/*
 * A RecyclerView whose top edge fades out. At construction it builds a DST_IN paint whose vertical
 * gradient goes from transparent at the top to opaque black 30dp down. In draw, the children are
 * rendered into an offscreen layer sized from onSizeChanged, and that layer is then masked with
 * the paint.
 */
package com.melvovex.app.container.room.screen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.lib.view.util.UiUtils;

public class ScreenMessageRecyclerView extends RecyclerView {

    private int width;
    private int height;

    private Paint fadePaint;

    public ScreenMessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context, attrs);
    }

    public ScreenMessageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs);
    }

    private void initPaint(Context context, AttributeSet attrs) {

        fadePaint = new Paint();
        fadePaint.setAntiAlias(true);
        fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // The fade height is 30dp converted to pixels, the distance over which the mask goes from
        // fully transparent to fully opaque.
        int fadeHeight = UiUtils.dp2px(getContext(),30.0);

        // With CLAMP, every row below fadeHeight gets opaque black, so content there is kept
        // untouched. Above it, alpha ramps linearly, so a row at half of fadeHeight keeps about
        // 50% of its alpha.
        Shader shader = new LinearGradient(0.0f, 0.0f, 0.0f, fadeHeight, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
        fadePaint.setShader(shader);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // draw reads these values for the layer bounds and the mask rectangle.
        height = h;
        width = w;
    }

    @Override
    public void draw(Canvas canvas) {
        // Mask the drawn content with the gradient so the top edge fades out
        canvas.saveLayer(0.0f, 0.0f, width, height, null, Canvas.ALL_SAVE_FLAG);
        // Children are drawn into the offscreen layer first so the mask has content to act on.
        super.draw(canvas);
        // This must come after super.draw. DST_IN scales the already drawn pixels by the
        // gradient's alpha, and drawing it first would leave nothing to mask.
        canvas.drawRect(0, 0, width, height, fadePaint);
        // Restoring composites the masked layer back onto the real canvas.
        canvas.restore();
    }
}
