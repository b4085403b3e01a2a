/*
 * Draws a background with image layers on top, each placed by fractions of the drawable's bounds,
 * and reveals the layers one after another. Images arrive through setBackground and setLayer in
 * any order. Once the background and every layer slot are filled, the layers are laid out and the
 * callback is told, and this repeats on every later set call. Layout is redone whenever the bounds
 * change.
 */
package com.melvovex.app.manager.anim;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class LayeredDrawable extends Drawable {
    /**
     * Time of the first draw that had a background; the reveal delays count from here.
     */
    private long startTime;
    private Drawable background;
    private LayerInfo[] layers;
    private LayerCallback callback;

    /**
     * len fixes the number of layer slots, so setLayer indexes must fall in 0 to len - 1.
     */
    public LayeredDrawable(int len, LayerCallback callback) {
        layers = new LayerInfo[len];
        this.callback = callback;
    }

    public void setBackground(Drawable background) {
        this.background = background;
        notifyChanged();
        layoutIfReady();
    }

    public void setLayer(LayerInfo info, int index) {
        layers[index] = info;
        notifyChanged();
        layoutIfReady();
    }

    /**
     * Runs before layoutIfReady in both setters, so the callback sees the drawable before that
     * call's layout is applied.
     */
    private void notifyChanged() {
        if (allLayersReady() && callback != null)
            callback.onChanged(this);

    }

    @Override
    public void draw(Canvas canvas) {
        boolean needInvalidate = false;
        if (background != null) {
            background.draw(canvas);
            if( startTime == 0)
                startTime = System.currentTimeMillis();
        }
        long nowTime = System.currentTimeMillis();
        // layers appear one after another, 200 ms apart
        for (int i = 0, len = layers.length; i < len; i++) {
            if (layers[i] != null) {
                // Example: with three layers and startTime t, layer 0 shows just after t, layer 1
                // after t + 200 ms and layer 2 after t + 400 ms. Without a background, startTime
                // stays 0 and every layer draws at once.
                if(nowTime>startTime+(long)i*200)
                {
                    layers[i].getDrawable().draw(canvas);
                }else {
                    needInvalidate = true;
                }
            }
        }
        // Keeps redrawing until the last layer is due; once every layer is visible, no further
        // invalidation is requested.
        if (needInvalidate) invalidateSelf();

    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    /**
     * Needs a background and no empty slot; with zero slots, a background alone is enough.
     */
    private boolean allLayersReady() {
        if (background != null) {
            for (LayerInfo info : layers) {
                if (info == null) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    private void layoutIfReady() {
        if (allLayersReady()) {
            layoutLayers();
        }
    }

    /**
     * Example: with bounds 400 wide, a layer with left 0.25 and width 0.5 gets left 100 and right
     * 100 + 200 = 300. Top and bottom are worked out the same way from the height.
     */
    private void layoutLayers() {
        Rect rect = getBounds();
        background.setBounds(rect);
        for (LayerInfo layer : layers) {
            int left = (int) (layer.getLeft() * rect.width());
            int right = (int) (left + layer.getWidth() * rect.width());
            int top = (int) (layer.getTop() * rect.height());
            int bottom = (int) (top + layer.getHeight() * rect.height());
            layer.getDrawable().setBounds(new Rect(left, top, right, bottom));
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Laying out again on each bounds change keeps the layers at the same relative spots when
        // the drawable is resized.
        super.onBoundsChange(bounds);
        layoutIfReady();
    }

    public interface LayerCallback {
        void onChanged(LayeredDrawable drawable);
    }

    /**
     * left, top, width and height are fractions of the drawable's bounds; for example, 0.5 means
     * half.
     */
    public static class LayerInfo {
        private float left;
        private float top;
        private float width;
        private float height;
        private Drawable drawable;

        public float getLeft() {
            return left;
        }

        public void setLeft(float left) {
            this.left = left;
        }

        public float getTop() {
            return top;
        }

        public void setTop(float top) {
            this.top = top;
        }

        public float getWidth() {
            return width;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

    }
}
