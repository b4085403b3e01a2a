/*
 * A button whose background is a state list of three filled rounded rectangles, for normal,
 * pressed and disabled, built from styled attributes at construction. initAttributes reads the
 * radius and colors, then updateBackground creates the drawables and installs them. The view has
 * no size yet at that point, so onLayout later gives each drawable the laid-out width and height.
 */
package com.melvovex.app.ui.main.home.ocr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.melvovex.app.R;

public class RoundCornerButton extends AppCompatButton {

    private RoundCornerDrawable normalDrawable = null;
    private RoundCornerDrawable pressedDrawable = null;
    private RoundCornerDrawable disabledDrawable = null;
    private int normalColor;
    private int disabledColor;
    private float cornerRadius;

    public RoundCornerButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerButton(final Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    private void initAttributes(final AttributeSet attrs, int defStyle) {
        final TypedArray attributes = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.RoundCornerButton,
                defStyle,
                0
        );

        // attribute indices: 2 corner radius, 0 normal color, 1 disabled color
        cornerRadius = attributes.getDimension(2, 0);
        normalColor = attributes.getColor(0, 0);
        // The disabled color falls back to the normal color when its attribute is absent, and an
        // absent radius of 0 gives square corners.
        disabledColor = attributes.getColor(1, normalColor);

        updateBackground();
        attributes.recycle();
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (normalDrawable != null) {
            // The drawables paint from their own rectangle rather than from Drawable bounds. They
            // must be resized here on every layout, or they keep the size given in
            // updateBackground.
            normalDrawable.setSize(right - left, bottom - top);
        }
        if (pressedDrawable != null) {
            pressedDrawable.setSize(right - left, bottom - top);
        }
        if (disabledDrawable != null) {
            disabledDrawable.setSize(right - left, bottom - top);
        }
    }

    public void updateBackground() {
        normalDrawable = new RoundCornerDrawable(normalColor, cornerRadius);
        normalDrawable.setSize(getWidth(), getHeight());

        // Keeps the RGB bytes and replaces alpha with 0x50, about 31% opacity; for example
        // 0xFF2196F3 becomes 0x502196F3.
        int pressedColor = (normalColor & 0x00FFFFFF) | (0x50000000);
        pressedDrawable = new RoundCornerDrawable(pressedColor, cornerRadius);
        pressedDrawable.setSize(getWidth(), getHeight());

        disabledDrawable = new RoundCornerDrawable(disabledColor, cornerRadius);
        disabledDrawable.setSize(getWidth(), getHeight());

        // create stateListDrawable using the round corner drawables
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable picks the first state set that matches. Enabled and not pressed,
        // enabled and pressed, and not enabled together cover every combination without overlap.
        stateListDrawable.addState(new int[]{
                android.R.attr.state_enabled,
                -android.R.attr.state_pressed},
                normalDrawable
        );
        stateListDrawable.addState(new int[]{
                        android.R.attr.state_enabled,
                        android.R.attr.state_pressed},
                pressedDrawable
        );
        stateListDrawable.addState(new int[]{
                        -android.R.attr.state_enabled},
                disabledDrawable
        );
        setBackgroundDrawable(stateListDrawable);
    }
}
