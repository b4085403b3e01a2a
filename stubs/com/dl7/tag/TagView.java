// Stand-in for com.dl7.tag.TagView of the TagLayout library (dl7): a rounded, bordered text tag that can be checked.
package com.dl7.tag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class TagView extends View {

    public static final int MODE_NORMAL = 201;
    public static final int MODE_CHANGE = 202;
    public static final int MODE_EDIT = 203;
    public static final int MODE_MULTI_CHOICE = 204;
    public static final int MODE_SINGLE_CHOICE = 205;
    public static final int MODE_ICON_CHECK_INVISIBLE = 206;
    public static final int MODE_ICON_CHECK_CHANGE = 207;

    /** Called when a tag is tapped. */
    public interface OnTagClickListener {
        void onTagClick(int position, String text, int tagMode);
    }

    /** Called when a tag's checked state changes through a tap. */
    public interface OnTagCheckListener {
        void onTagCheck(int position, String text, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Rect textBounds = new Rect();

    private String text = "";
    private float textSize;
    private int textColor = 0xFF333333;
    private int textColorChecked = 0xFFFFFFFF;
    private int bgColor = 0xFFFFFFFF;
    private int bgColorChecked = 0xFF5C6BC0;
    private int borderColor = 0xFFAAAAAA;
    private int borderColorChecked = 0xFF5C6BC0;
    private int borderWidth;
    private int radius;
    private int horizontalPadding;
    private int verticalPadding;
    private int tagMode = MODE_NORMAL;
    private boolean checked;
    private boolean autoToggleCheck;
    private boolean pressFeedback;
    private boolean pressed;
    private Bitmap tagBitmap;
    private Bitmap tagCheckedBitmap;

    private OnTagClickListener tagClickListener;
    private OnTagCheckListener tagCheckListener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        borderWidth = dp(1);
        radius = dp(5);
        horizontalPadding = dp(5);
        verticalPadding = dp(5);
        setClickable(true);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int textWidth = (int) Math.ceil(paint.measureText(text));
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        Bitmap icon = currentBitmap();
        int iconWidth = icon != null ? textHeight + horizontalPadding / 2 : 0;
        int width = textWidth + iconWidth + horizontalPadding * 2 + borderWidth * 2;
        int height = textHeight + verticalPadding * 2 + borderWidth * 2;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private Bitmap currentBitmap() {
        if (checked && tagCheckedBitmap != null) {
            return tagCheckedBitmap;
        }
        return tagBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = borderWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStyle(Paint.Style.FILL);
        int fill = checked ? bgColorChecked : bgColor;
        if (pressed && pressFeedback) {
            fill = blend(fill);
        }
        paint.setColor(fill);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(checked ? borderColorChecked : borderColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(checked ? textColorChecked : textColor);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textWidth = paint.measureText(text);
        Bitmap icon = currentBitmap();
        float iconSize = icon != null ? fm.descent - fm.ascent : 0;
        float iconGap = icon != null ? horizontalPadding / 2f : 0;
        float left = (getWidth() - textWidth - iconSize - iconGap) / 2f;
        if (icon != null) {
            float top = (getHeight() - iconSize) / 2f;
            RectF dst = new RectF(left, top, left + iconSize, top + iconSize);
            canvas.drawBitmap(icon, null, dst, paint);
            left += iconSize + iconGap;
        }
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, left, baseline, paint);
    }

    /** Darkens a colour a little to show a press. */
    private static int blend(int color) {
        int a = color >>> 24;
        int r = ((color >> 16) & 0xFF) * 4 / 5;
        int g = ((color >> 8) & 0xFF) * 4 / 5;
        int b = (color & 0xFF) * 4 / 5;
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                invalidate();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        ViewParent parent = getParent();
        TagLayout layout = parent instanceof TagLayout ? (TagLayout) parent : null;
        int position = layout != null ? layout.indexOfTag(this) : 0;
        if (tagMode == MODE_MULTI_CHOICE || tagMode == MODE_SINGLE_CHOICE || tagMode == MODE_ICON_CHECK_CHANGE
                || autoToggleCheck) {
            boolean newState = !checked;
            if (layout == null || layout.canCheck(this, newState)) {
                setChecked(newState);
                if (layout != null) {
                    layout.onTagChecked(this, position, newState);
                }
                if (tagCheckListener != null) {
                    tagCheckListener.onTagCheck(position, text, newState);
                }
            }
        }
        if (tagClickListener != null) {
            tagClickListener.onTagClick(position, text, tagMode);
        }
        if (layout != null) {
            layout.onTagClicked(this, position);
        }
        return true;
    }

    private void refresh() {
        requestLayout();
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        setTextLazy(text);
        refresh();
    }

    public void setTextLazy(String text) {
        this.text = text == null ? "" : text;
    }

    public void setTextSizeLazy(float textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextColorLazy(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColorChecked() {
        return textColorChecked;
    }

    public void setTextColorChecked(int textColorChecked) {
        this.textColorChecked = textColorChecked;
        invalidate();
    }

    public void setTextColorCheckedLazy(int textColorChecked) {
        this.textColorChecked = textColorChecked;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public void setBgColorLazy(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getBgColorChecked() {
        return bgColorChecked;
    }

    public void setBgColorChecked(int bgColorChecked) {
        this.bgColorChecked = bgColorChecked;
        invalidate();
    }

    public void setBgColorCheckedLazy(int bgColorChecked) {
        this.bgColorChecked = bgColorChecked;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setBorderColorLazy(int borderColor) {
        this.borderColor = borderColor;
    }

    public int getBorderColorChecked() {
        return borderColorChecked;
    }

    public void setBorderColorChecked(int borderColorChecked) {
        this.borderColorChecked = borderColorChecked;
        invalidate();
    }

    public void setBorderColorCheckedLazy(int borderColorChecked) {
        this.borderColorChecked = borderColorChecked;
    }

    public void setBorderWidthLazy(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setRadiusLazy(int radius) {
        this.radius = radius;
    }

    public void setHorizontalPaddingLazy(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public void setVerticalPaddingLazy(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public int getTagMode() {
        return tagMode;
    }

    public void setTagMode(int tagMode) {
        this.tagMode = tagMode;
        refresh();
    }

    public void setTagModeLazy(int tagMode) {
        this.tagMode = tagMode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    public boolean isAutoToggleCheck() {
        return autoToggleCheck;
    }

    public void setAutoToggleCheck(boolean autoToggleCheck) {
        this.autoToggleCheck = autoToggleCheck;
    }

    public boolean isPressFeedback() {
        return pressFeedback;
    }

    public void setPressFeedback(boolean pressFeedback) {
        this.pressFeedback = pressFeedback;
    }

    public void setmTagBitmap(Bitmap tagBitmap) {
        this.tagBitmap = tagBitmap;
        refresh();
    }

    public void setmTagCheckedBitmap(Bitmap tagCheckedBitmap) {
        this.tagCheckedBitmap = tagCheckedBitmap;
        refresh();
    }

    public void setTagClickListener(OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

    public void setTagCheckListener(OnTagCheckListener listener) {
        this.tagCheckListener = listener;
    }
}
