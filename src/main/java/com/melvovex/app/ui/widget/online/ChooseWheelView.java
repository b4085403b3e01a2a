/*
 * Draws the items stacked around the view's vertical centre, with the selected one in the middle,
 * shifted by offset while a finger drags. Touch handling adds each move to offset; on release the
 * offset is turned into whole items, the selection moves by that many, and offset goes back to 0.
 * Item spacing is the font spacing times lineSpaceMultiplier, and the divider lines frame the
 * middle slot.
 */
package com.melvovex.app.ui.widget.online;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel of text items. Dragging moves the items; on release the wheel settles on the
 * item nearest the middle, which becomes the selected one.
 */
public class ChooseWheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] items = new String[0];
    private int selectedIndex;
    private int normalColor = 0xFF999999;
    private int selectedColor = 0xFF333333;
    private float lineSpaceMultiplier = 1.5f;
    private DividerConfig dividerConfig = new DividerConfig();
    /**
     * Pixels the items are shifted by the current drag, positive downwards; it is 0 whenever no
     * drag is under way.
     */
    private float offset;
    private float lastY;

    public ChooseWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The size is given in sp and turned into pixels for the paint.
        setTextSize(16);
    }

    public void setItems(String[] items) {
        this.items = items;
        // New items restart at the first one.
        selectedIndex = 0;
        offset = 0;
        invalidate();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        offset = 0;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setTextColor(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        invalidate();
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setLineSpaceMultiplier(float multiplier) {
        lineSpaceMultiplier = multiplier;
        invalidate();
    }

    public void setDividerConfig(DividerConfig config) {
        dividerConfig = config;
        invalidate();
    }

    private float itemHeight() {
        return paint.getFontSpacing() * lineSpaceMultiplier;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Adding each move's change from lastY makes offset the total drag since
                // ACTION_DOWN.
                offset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(offset / itemHeight());
                // Dragging down moves to earlier items. With an item height of 30 px and an offset
                // of 50, moved is round(1.67) = 2, so index 5 becomes 3; the result is clamped to
                // the list, and an empty list leaves index 0.
                selectedIndex = Math.max(0, Math.min(items.length - 1, selectedIndex - moved));
                offset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float itemHeight = itemHeight();
        // Baseline shift that centres the glyphs on y: with ascent -30 and descent 8 it is 11.
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < items.length; i++) {
            float y = centerY + (i - selectedIndex) * itemHeight + offset;
            // Items more than one item height outside the view are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // The selected colour is used only when no drag is under way.
            paint.setColor(i == selectedIndex && offset == 0 ? selectedColor : normalColor);
            canvas.drawText(items[i], getWidth() / 2f, y + baseline, paint);
        }
        if (dividerConfig.visible) {
            paint.setColor(dividerConfig.color);
            // The two lines sit half an item height above and below the centre.
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        }
    }

    /**
     * The two lines around the selected item.
     */
    public static class DividerConfig {
        private boolean visible = true;
        private int color = 0xFFE0E0E0;

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
}
