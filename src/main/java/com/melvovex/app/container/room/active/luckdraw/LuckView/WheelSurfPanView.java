/*
 * Draws a prize wheel's face and turns taps into sector indexes. The setters only store values;
 * refresh decodes the background image and asks for a redraw, so it has to follow any change.
 * onDraw stretches the optional background over the whole square, fills the sectors inside it, and
 * turns the canvas once per sector to draw that sector's text and icon along its radius.
 * onTouchEvent maps the down point and the up point through sectionAt, which uses the same angle
 * layout as onDraw, and calls the PanListener only when both points land in the same sector.
 */
package com.melvovex.app.container.room.active.luckdraw.LuckView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melvovex.app.R;

import java.util.List;

/**
 * The still pan of the wheel: typeNum sectors in their colours, each with its icon and its
 * description. Sector 0 is centred at the top and the others follow clockwise. A tap on a sector
 * reports its index through PanListener.
 */
public class WheelSurfPanView extends View {

    public interface PanListener {
        void onPanned(int index);
    }

    private PanListener listener;
    private Integer[] mColors;
    private String[] mDeses;
    private List<Bitmap> mIcons;
    private Integer mMainImgRes = 0;
    private int mTextColor = Color.BLACK;
    private float mTextSize = 24f;
    private int mTypeNum = 6;

    private Bitmap mainBitmap;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float downX;
    private float downY;

    public WheelSurfPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.wheelSurfView);
            try {
                // Index 2 of wheelSurfView is the pan's background image, as WheelSurfView reads it.
                mMainImgRes = typedArray.getResourceId(2, 0);
            } finally {
                typedArray.recycle();
            }
        }
        arcPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setListener(PanListener listener) {
        this.listener = listener;
    }

    public void setmColors(Integer[] mColors) {
        this.mColors = mColors;
    }

    public void setmDeses(String[] mDeses) {
        this.mDeses = mDeses;
    }

    public void setmIcons(List<Bitmap> mIcons) {
        this.mIcons = mIcons;
    }

    public void setmMainImgRes(Integer mMainImgRes) {
        this.mMainImgRes = mMainImgRes;
    }

    public void setmTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
    }

    public void setmTextSize(float mTextSize) {
        this.mTextSize = mTextSize;
    }

    public void setmTypeNum(int mTypeNum) {
        this.mTypeNum = mTypeNum;
    }

    /**
     * Takes the values set so far and draws again.
     */
    public void refresh() {
        // A null or zero resource leaves no background, and the sectors then fill the full radius.
        mainBitmap = null;
        if (mMainImgRes != null && mMainImgRes != 0) {
            mainBitmap = BitmapFactory.decodeResource(getResources(), mMainImgRes);
        }
        invalidate();
    }

    private float sectionAngle() {
        return 360f / (mTypeNum <= 0 ? 1 : mTypeNum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int size = Math.min(width, height);
        if (size <= 0 || mTypeNum <= 0) {
            return;
        }
        float cx = width / 2f;
        float cy = height / 2f;
        float radius = size / 2f;

        if (mainBitmap != null) {
            canvas.drawBitmap(mainBitmap, null, new Rect((int) (cx - radius), (int) (cy - radius),
                    (int) (cx + radius), (int) (cy + radius)), bitmapPaint);
        }

        // The sectors sit inside the background ring.
        float inner = mainBitmap != null ? radius * 0.85f : radius;
        arcRect.set(cx - inner, cy - inner, cx + inner, cy + inner);
        float section = sectionAngle();
        // Canvas angles run clockwise from 3 o'clock, so -90 is the top, and stepping back half a
        // sector centres sector 0 there. With 6 sectors the section is 60 and the start is -120,
        // so sector 0 covers -120 to -60 and sector 1 covers -60 to 0.
        float start = -90f - section / 2f;
        textPaint.setColor(mTextColor);
        textPaint.setTextSize(mTextSize);
        for (int i = 0; i < mTypeNum; i++) {
            float angle = start + i * section;
            // A sector with no colour is left unfilled but still gets its text and icon.
            if (mColors != null && i < mColors.length && mColors[i] != null) {
                arcPaint.setColor(mColors[i]);
                canvas.drawArc(arcRect, angle, section, true, arcPaint);
            }
            canvas.save();
            // Turns the canvas so that the middle of the sector points straight up: with 6 sectors
            // this is -120 + 30 + 90 = 0 for sector 0 and 60 for sector 1, so text and icon are
            // always drawn above the centre.
            canvas.rotate(angle + section / 2f + 90f, cx, cy);
            if (mDeses != null && i < mDeses.length && mDeses[i] != null) {
                canvas.drawText(mDeses[i], cx, cy - inner * 0.8f, textPaint);
            }
            if (mIcons != null && i < mIcons.size() && mIcons.get(i) != null) {
                // With inner at 100 px the text baseline sits 80 px above the centre, and the 30
                // px icon spans from 70 to 40 px above it, so the text stays clear of the icon.
                float iconSize = inner * 0.3f;
                float top = cy - inner * 0.7f;
                RectF dst = new RectF(cx - iconSize / 2f, top, cx + iconSize / 2f, top + iconSize);
                canvas.drawBitmap(mIcons.get(i), null, dst, bitmapPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int index = sectionAt(event.getX(), event.getY());
                // A drag that starts in one sector and ends in another, or that starts or ends
                // outside the circle, selects nothing.
                if (index >= 0 && index == sectionAt(downX, downY) && listener != null) {
                    listener.onPanned(index);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The sector under a point of this view, or -1 outside the pan.
     */
    private int sectionAt(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The hit circle uses the full radius, so a tap on the background ring around the sectors
        // still counts for the sector behind it.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        double dx = x - cx;
        double dy = y - cy;
        if (dx * dx + dy * dy > radius * radius || mTypeNum <= 0) {
            return -1;
        }
        // Clockwise angle from the top, shifted by half a sector so sector 0 spans the top.
        double angle = Math.toDegrees(Math.atan2(dx, -dy));
        if (angle < 0) {
            angle += 360;
        }
        float section = sectionAngle();
        // With 6 sectors, a touch at 75 degrees becomes 105 and falls in sector 1, and a touch at
        // 350 becomes 20 and falls in sector 0. The final modulo keeps the index below mTypeNum.
        angle = (angle + section / 2f) % 360;
        return (int) (angle / section) % mTypeNum;
    }
}
