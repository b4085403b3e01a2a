/*
 * Paints a bitmap clipped to a circle or a rounded rectangle, with an optional border, by filling
 * shapes with a BitmapShader whose matrix places the bitmap inside the drawable's bounds.
 * onBoundsChange and setParams recompute the layout. updateDrawMatrix works out the drawn
 * rectangle and shader matrix for the scale type and border, and updateCornerRadii fills the radii
 * array. The shader is marked dirty on each layout change, and draw rebuilds it lazily before
 * painting. The static wrap and toBitmap helpers convert other drawables, descending into layer
 * drawables and rasterizing anything that is not already a bitmap.
 */
package com.melvovex.app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.widget.ImageView;

public class RoundedBitmapDrawable extends Drawable {

    /**
     * Must be non-null: the constructor reads its size at once, and fromBitmap returns null rather
     * than building one from null.
     */
    private Bitmap bitmap;

    private final int bitmapWidth;
    private final int bitmapHeight;

    /**
     * Carries the bitmap shader. setAlpha and setColorFilter change only this paint, so the border
     * keeps its own alpha and color.
     */
    private final Paint fillPaint;
    private final Paint borderPaint;

    /**
     * The bitmap's own rectangle at the origin, used as the source when mapping the bitmap onto a
     * destination rectangle.
     */
    private final RectF imageRect = new RectF();
    /**
     * Rectangle for drawing border.
     */
    private final RectF strokeOuterRect = new RectF();
    /**
     * Rectangle for drawing image.
     */
    private final RectF fillRect = new RectF();

    /**
     * Reused for the fill and then the border on each non-oval draw; each build resets it first.
     */
    private Path path = new Path();

    /**
     * The rectangle in which the image actually draws
     */
    private RectF drawnRect = new RectF();
    /**
     * The bounds, inset by the border, that the image is fitted into
     */
    private final RectF viewRect = new RectF();
    /**
     * The rectangle of the control
     */
    private final RectF bounds = new RectF();

    /**
     * Set by updateDrawMatrix so that draw creates one new shader per layout change rather than
     * one per frame.
     */
    private boolean shaderDirty = true;

    /**
     * Maps the bitmap onto the drawn rectangle
     */
    private final Matrix shaderMatrix = new Matrix();

    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    /**
     * A value of zero or more applies to all four corners; the default -1 selects the four
     * per-corner fields instead.
     */
    private float cornerRadius = -1.0F;
    private float topLeftRadius = 0.0F;
    private float topRightRadius = 0.0F;
    private float bottomLeftRadius = 0.0F;
    private float bottomRightRadius = 0.0F;
    /**
     * Eight values in the order Path.addRoundRect reads them: an x and a y radius each for
     * top-left, top-right, bottom-right and bottom-left.
     */
    private float[] radii = new float[8];

    /**
     * Zero turns off the border stroke in both oval and rounded modes; half of it is the inset
     * used by updateDrawMatrix.
     */
    private float borderWidth = 0.0F;
    private int borderColor = -16777216;

    /**
     * Defaults to true, so a new drawable is circular until setParams says otherwise.
     */
    private boolean oval = true;

    /**
     * Only sets up the paints. No geometry exists until onBoundsChange or setParams runs
     * updateDrawMatrix, so a draw before that uses an empty fill rectangle.
     */
    public RoundedBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;

        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        imageRect.set(0, 0, bitmapWidth, bitmapHeight);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        fillPaint.setAntiAlias(true);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);

        updateBorderPaint();
    }

    @Override
    public int getOpacity() {
        return android.graphics.PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        this.bounds.set(bounds);

        updateDrawMatrix();
        updateCornerRadii();
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        fillPaint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (shaderDirty){
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapShader.setLocalMatrix(shaderMatrix);
            fillPaint.setShader(bitmapShader);
            shaderDirty = false;
        }

        if (oval){
            float cx = fillRect.width() / 2 + fillRect.left;
            float cy = fillRect.height() / 2 + fillRect.top;
            float radius = Math.min(fillRect.width() / 2, fillRect.height() / 2);

            // A 200x100 fill rect gives radius 50.
            canvas.drawCircle(cx, cy, radius, fillPaint);

            if (borderWidth > 0){
                cx = strokeOuterRect.width() / 2 + strokeOuterRect.left;
                cy = strokeOuterRect.height() / 2 + strokeOuterRect.top;
                radius = Math.min(strokeOuterRect.width() / 2, strokeOuterRect.height() / 2);

                canvas.drawCircle(cx, cy, radius, borderPaint);
            }
        }else {
            buildFillPath();
            canvas.drawPath(path, fillPaint);

            if (borderWidth > 0f) {
                buildBorderPath();
                canvas.drawPath(path, borderPaint);
            }
        }
    }

    /**
     * For example, cornerRadius 8 sets all eight entries to 8. cornerRadius -1 with topLeftRadius
     * 4 sets entries 0 and 1 to 4 and takes the rest from the other corner fields.
     */
    private void updateCornerRadii() {
        int i;
        if (cornerRadius >= 0F){
            for (i = 0; i < radii.length; ++i) {
                radii[i] = cornerRadius;
            }

            return;
        }

        if (cornerRadius < 0F){
            radii[0] = radii[1] = topLeftRadius;
            radii[2] = radii[3] = topRightRadius;
            radii[4] = radii[5] = bottomRightRadius;
            radii[6] = radii[7] = bottomLeftRadius;
        }
    }

    private void buildFillPath() {
        path.reset();

        path.addRoundRect(fillRect, radii, Path.Direction.CCW);
    }

    private void buildBorderPath() {
        path.reset();

        path.addRoundRect(strokeOuterRect, radii,  Path.Direction.CCW);
    }

    /**
     * A stroke is centered on its path, so insetting by half the border width keeps it inside the
     * given edge. Oval mode instead insets the image by the full width.
     */
    private void updateDrawMatrix(){
        float inset = borderWidth / 2;

        viewRect.set(bounds);

        switch (scaleType) {
            case CENTER_INSIDE: {
                float scale;
                float drawnHeight;
                float drawnWidth;

                if (bitmapWidth <= viewRect.width() && bitmapHeight <= viewRect.height()) {
                    // The image fits, so it is drawn unscaled
                    scale = 1.0f;
                    drawnHeight = bitmapHeight;
                    drawnWidth = bitmapWidth;
                } else {
                    // Example: a 200 by 100 bitmap in a 100 by 100 view does not fit, so scale is
                    // 0.5 and the drawn size is 100 by 50. Below, dx becomes (int)(0 + 0.5) = 0
                    // and dy becomes (int)(25 + 0.5) = 25.
                    scale = Math.min(viewRect.width() / bitmapWidth, viewRect.height() / bitmapHeight);
                    if (viewRect.height() < viewRect.width()) {
                        drawnHeight = bitmapHeight * scale;
                        drawnWidth = bitmapWidth * scale;
                    } else if (viewRect.height() > viewRect.width()) {
                        drawnHeight = bitmapHeight * scale;
                        drawnWidth = bitmapWidth * scale;
                    } else {
                        drawnHeight = bitmapHeight * scale;
                        drawnWidth = bitmapWidth * scale;
                    }
                }

                // The offsets come only from the view size and are rounded by adding 0.5 and
                // truncating.
                float dx = (int) ((viewRect.width() - bitmapWidth * scale) * 0.5f + 0.5f);
                float dy = (int) ((viewRect.height() - bitmapHeight * scale) * 0.5f + 0.5f);

                drawnRect = new RectF(dx, dy, drawnWidth + dx, drawnHeight + dy);
                drawnRect.inset(oval ? borderWidth : inset, oval ? borderWidth : inset);

                shaderMatrix.reset();
                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate(dx, dy);
                break;
            }
            case FIT_XY:
                // Stretches the whole bitmap over the inset view rectangle, ignoring its aspect
                // ratio.
                viewRect.inset(oval ? borderWidth : inset, oval ? borderWidth : inset);
                drawnRect.set(viewRect);
                shaderMatrix.reset();
                shaderMatrix.setRectToRect(imageRect, drawnRect, Matrix.ScaleToFit.FILL);
                break;
            case CENTER_CROP: {
                // Reset drawn to the view, inset by the border
                drawnRect.set(viewRect);
                drawnRect.inset(oval ? borderWidth : inset, oval ? borderWidth : inset);

                float dx = 0;
                float dy = 0;
                float scale;

                // Aspect ratios are compared by cross-multiplying. With no border, a 200 by 100
                // image in a 100 by 100 rect gives 20000 > 10000, so scale is 1 and dx is -50. The
                // (int) cast below then truncates -49.5 toward zero to -49.
                if (imageRect.width() * drawnRect.height()
                        > drawnRect.width() * imageRect.height()) {
                    // The image's aspect ratio is greater than that
                    // of the view, so it is limited by the height
                    scale = drawnRect.height() / imageRect.height();
                    // Center horizontally
                    dx = (drawnRect.width() - imageRect.width() * scale) * 0.5f;
                } else {
                    // The image's aspect ratio is less than or equal to
                    // the view, so it is limited by the width
                    scale = drawnRect.width() / imageRect.width();
                    // Center vertically
                    dy = (drawnRect.height() - imageRect.height() * scale) * 0.5f;
                }

                // Round the offsets and shift by the border inset
                dx = (int)(dx + 0.5f) + (oval ? borderWidth : inset);
                dy = (int)(dy + 0.5f) + (oval ? borderWidth : inset);

                shaderMatrix.reset();
                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate(dx, dy);
                break;
            }
            // No scaling: in each direction the drawn rectangle is the smaller of view and image,
            // centered only when the image is smaller. For a 100 wide view and a 60 wide image,
            // the fill spans 20 to 80. For a 160 wide image it spans 0 to 100, while the shader
            // shifts the image by (int)(-29.5) = -29 plus the inset, cropping both sides.
            case CENTER: {
                float vh = viewRect.height();
                float vw = viewRect.width();
                float ih = imageRect.height();
                float iw = imageRect.width();

                float dw = Math.min(vw, iw);
                float dh = Math.min(vh, ih);

                float dx = vw - iw;
                float dy = vh - ih;

                float yDelta = dy / 2.0f;
                float xDelta = dx / 2.0f;

                if (yDelta > 0.0f) {
                    dy = yDelta;
                } else {
                    dy = 0.0f;
                }
                if (xDelta > 0.0f) {
                    dx = xDelta;
                } else {
                    dx = 0.0f;
                }
                drawnRect = new RectF(dx, dy, dx + dw, dy + dh);

                drawnRect.inset(oval ? borderWidth : inset, oval ? borderWidth : inset);
                shaderMatrix.reset();

                dx = (int) (xDelta + 0.5f) + inset;
                dy = (int) (yDelta + 0.5f) + inset;

                shaderMatrix.postTranslate(dx, dy);
                break;
            }
            // Covers the remaining scale types, such as FIT_CENTER, FIT_START, FIT_END and MATRIX,
            // through toScaleToFit. The bitmap rectangle is mapped to find where it lands, and the
            // matrix is then rebuilt to fill exactly that rectangle. A 200 by 100 image under
            // FIT_CENTER in a 100 by 100 rect lands at 0, 25, 100, 75.
            default:
                viewRect.inset(oval ? borderWidth : inset, oval ? borderWidth : inset);
                drawnRect.set(imageRect);
                shaderMatrix.setRectToRect(imageRect, viewRect, toScaleToFit(scaleType));
                shaderMatrix.mapRect(drawnRect);
                shaderMatrix.setRectToRect(imageRect, drawnRect, Matrix.ScaleToFit.FILL);
                break;
        }

        // Oval mode grows the image rectangle by half the border so the stroke's inner edge meets
        // the image. With bounds 0 to 100 and a border of 4 under FIT_XY, the image fills 4 to 96
        // and the stroke path at 2 to 98 covers 0 to 4 and 96 to 100. Rounded mode insets the
        // bounds by half, so the stroke stays inside them.
        if (oval){
            strokeOuterRect.set(drawnRect.left - inset, drawnRect.top - inset,
                    drawnRect.right + inset, drawnRect.bottom + inset);
        }else {
            strokeOuterRect.set(bounds);
            strokeOuterRect.inset(inset, inset);
        }

        // Make sure the fill rect is adjusted by the border
        fillRect.set(drawnRect);

        shaderDirty = true;
    }

    private void updateBorderPaint(){
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
    }

    /**
     * A null scale type falls back to FIT_CENTER. Each call recomputes the layout against the
     * current bounds, which stay empty until onBoundsChange runs and lays everything out again.
     */
    public void setParams(ImageView.ScaleType scaleType,
                          float  borderWidth,  int     borderColor,
                          boolean oval, float cornerRadius,
                          float topLeftRadius, float topRightRadius, float bottomLeftRadius,
                          float bottomRightRadius){

        if (scaleType == null){
            scaleType = ImageView.ScaleType.FIT_CENTER;
        }

        if (this.scaleType != scaleType){
            this.scaleType = scaleType;
        }

        this.borderWidth = borderWidth;

        this.borderColor = borderColor;
        updateBorderPaint();

        this.oval = oval;

        this.cornerRadius = cornerRadius;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
        updateCornerRadii();

        updateDrawMatrix();

        invalidateSelf();
    }

    /**
     * Returns null for a null bitmap rather than failing in the constructor.
     */
    public static RoundedBitmapDrawable fromBitmap(Bitmap bitmap){
        if (bitmap != null){
            return new RoundedBitmapDrawable(bitmap);
        }

        return null;
    }

    /**
     * Returns null and already rounded drawables as they are. Each layer of a layer drawable is
     * wrapped in turn, working on a copy from the constant state when there is one. Any other
     * drawable is rasterized, and returned unchanged if that yields no bitmap.
     */
    public static Drawable wrap(Drawable drawable){
        if (drawable == null){
            return drawable;
        }

        if (drawable instanceof RoundedBitmapDrawable){
            return drawable;
        }

        if (drawable instanceof LayerDrawable){
            Drawable.ConstantState constantState = drawable.mutate().getConstantState();
            LayerDrawable ld = (LayerDrawable) (constantState != null ? constantState.newDrawable() : drawable);

            int count = ld.getNumberOfLayers();

            for (int i = 0; i < count; i++){
                Drawable childDrawable = ld.getDrawable(i);
                // Each layer is wrapped recursively and put back at its index, since layers
                // without ids all share one id; before API 23 only the layer id can place it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ld.setDrawable(i, wrap(childDrawable));
                } else {
                    ld.setDrawableByLayerId(ld.getId(i), wrap(childDrawable));
                }
            }

            return ld;
        }

        Bitmap bitmap = toBitmap(drawable);
        if (bitmap != null){
            return new RoundedBitmapDrawable(bitmap);
        }else {
            return drawable;
        }
    }

    public static Bitmap toBitmap(Drawable drawable){
        // A BitmapDrawable hands back its own bitmap object, which can be null; wrap then keeps
        // the original drawable.
        if (drawable instanceof BitmapDrawable){
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Drawables with no intrinsic size report -1, so the raster is at least 2 by 2 pixels.
        int instrinsicWidth = Math.max(drawable.getIntrinsicWidth(), 2);
        int inatrinsicHeight = Math.max(drawable.getIntrinsicHeight(), 2);

        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(instrinsicWidth, inatrinsicHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            // Rendering changes the given drawable's own bounds to the raster size.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }catch (Throwable throwable){
            bitmap = null;
            throwable.printStackTrace();
        }

        return bitmap;
    }

    /**
     * CENTER_INSIDE and any type without a direct counterpart map to CENTER.
     */
    private static Matrix.ScaleToFit toScaleToFit(ImageView.ScaleType scaleType) {
        switch (scaleType) {
            case FIT_XY:
                return Matrix.ScaleToFit.FILL;
            case FIT_START:
                return Matrix.ScaleToFit.START;
            case FIT_END:
                return Matrix.ScaleToFit.END;
            case FIT_CENTER:
                return Matrix.ScaleToFit.CENTER;

            case CENTER_INSIDE:
            default:
                return Matrix.ScaleToFit.CENTER;
        }
    }
}
