/*
 * One round item on the count wheel: a tinted background image with a tinted icon stacked on top,
 * both filling the frame. The icon and the tint color come from XML attributes, so the view builds
 * its children only when inflated with attributes. GiftCountChooserView calls updateState on each
 * layout pass to set scale, opacity and background rotation from its shared progress.
 */
package com.melvovex.app.ui.charge.gift;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.melvovex.app.R;

public class GiftCountChooserItemView extends FrameLayout {

    private ImageView backgroundView;
    private ImageView iconView;
    private float progress = 0;
    private int color;
    private boolean selected = false;

    /**
     * Reads attribute index 2 as the icon drawable and index 1 as the tint color, which defaults
     * to white. Both images get the same tint in two ways, a SRC_ATOP drawable tint and a view
     * color filter. The background is added first, so the icon is drawn over it. With null attrs
     * no children are created.
     */
    public GiftCountChooserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GiftCountChooserItemView, 0, 0);

            Drawable icon = typedArray.getDrawable(2);
            Drawable background = context.getResources().getDrawable(R.mipmap.gift_count_chooser_item_bg);
            backgroundView = new ImageView(context);
            iconView = new ImageView(context);
            color = typedArray.getColor(1,Color.WHITE);

            if (icon != null) {
                DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_ATOP);
                DrawableCompat.setTint(icon, color);
                iconView.setImageDrawable(icon);

                iconView.setColorFilter(color);
            }

            if (background != null) {
                DrawableCompat.setTintMode(background, PorterDuff.Mode.SRC_ATOP);
                DrawableCompat.setTint(background, color);
                backgroundView.setImageDrawable(background);

                backgroundView.setColorFilter(color);
            }
            addView(backgroundView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(iconView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // The TypedArray is recycled only after every value has been read from it.
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Does nothing when neither progress nor the animating argument has changed, since the chooser
     * calls this for every item on every animation frame. The selected field stores the last
     * animating argument, not selectedView. During a spin every item shrinks to 95% and dims to
     * 40%; at rest only the selected item is fully opaque. The background turns by progress times
     * 360 plus 180 degrees, e.g. progress 0.25 gives 270 degrees.
     */
    public void updateState(boolean selectedView, float progress, boolean animating) {

        if (this.progress != progress || this.selected != animating) {
            this.progress = progress;
            this.selected = animating;

            if (animating) {
                setScaleX(0.95f);
                setScaleY(0.95f);
            } else {
                setScaleX(1f);
                setScaleY(1f);
            }

            if (selectedView && !animating) {
                backgroundView.setAlpha(1f);
                iconView.setAlpha(1f);
            } else {
                backgroundView.setAlpha(0.4f);
                iconView.setAlpha(0.4f);
            }

            backgroundView.setRotation(this.progress * 360f + 180f);
        }
    }
}
