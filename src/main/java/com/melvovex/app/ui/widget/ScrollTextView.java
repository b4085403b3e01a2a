/*
 * Shows a list of strings one line at a time in a single-line view, scrolling the next line up
 * into place on a timer. onMeasure lays the strings out as per-character glyph lines held in a
 * rotating queue. The head is taken as currentLine and offered back to the tail, so the head left
 * behind is the line shown next. Each measure schedules a scroll after pauseDuration. The runnable
 * animates scrollOffset over one line slot, then rotates the queue again and reschedules, which
 * loops without end while there are at least two lines. Clicks go to a listener stored for each
 * line.
 */
package com.melvovex.app.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.melvovex.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class ScrollTextView extends View implements View.OnClickListener {
    // 用户设置的单行文本或者数组
    private List<String> textContent;

    // 所有的行
    private Queue<List<Glyph>> lineQueue;

    /**
     * The three dot glyphs laid out from x 0; they are copied with an offset onto lines that are
     * cut short.
     */
    private List<Glyph> ellipsisChars;
    /**
     * The line drawn at the top; after each rotation it is the tail element of lineQueue.
     */
    private List<Glyph> currentLine;
    /**
     * Listener for each laid-out line, looked up with the current line on click.
     */
    private Map<List<Glyph>, ItemClickListener> lineListeners;

    private int scrollDuration = 500;
    private int pauseDuration = 3000;

    private Paint textPaint;
    private float lineHeight;
    /**
     * Distance from a line's top to its text baseline, taken as minus the font's top; used as each
     * glyph's y.
     */
    private float baseline;
    /**
     * Vertical shift in pixels applied to both drawn lines; it runs from 0 to minus one line slot
     * during a scroll.
     */
    private int scrollOffset;

    /**
     * When true, each string stays on one line and is cut when too long; when false, a long string
     * is split over several lines.
     */
    private boolean wrapText;
    private boolean ellipsisEnabled;

    /**
     * After layoutLines builds the ellipsis, this holds its width, which is reserved at the end of
     * each cut line; it stays 0 when no ellipsis is built.
     */
    private float currentX;

    ValueAnimator scrollAnimator;
    Handler handler = new Handler();
    private List<ItemClickListener> itemClickListeners;

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.ScrollTextLayout,
                defStyle, 0);

        // 默认字体尺寸16sp
        float textSize = spToPx(context, 16);
        int textColor = Color.BLACK;

        if (attributes != null) {
            // Attributes are read by index in the styleable. Defaults are black text, 16sp, a
            // 3000ms pause, a 500ms scroll and both flags on.
            textColor = attributes.getColor(3, Color.BLACK);
            textSize = attributes.getDimension(4, textSize);

            pauseDuration = attributes.getInteger(0, 3000);
            scrollDuration = attributes.getInteger(2, 500);

            wrapText = attributes.getBoolean(5, true);
            ellipsisEnabled = attributes.getBoolean(1, true);
        }
        attributes.recycle();

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // A line's height spans the font's full top-to-bottom extent, so no glyph is clipped.
        lineHeight = fontMetrics.bottom - fontMetrics.top;

        baseline = -fontMetrics.top;
        lineListeners = new HashMap<>();
        lineQueue = new LinkedList<>();
        ellipsisChars = new ArrayList<>();

        setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        int resultWidth = 0;
        // Layout is redone on every measure. The queue is then rotated once, so currentLine is the
        // first laid-out line and the second sits at the head; each measure therefore restarts
        // from the first line.
        if (textContent != null && textContent.size() > 0) {
            int availableWidth = widthSize - getPaddingLeft() - getPaddingRight();
            resultWidth = layoutLines(availableWidth, textContent);

            currentLine = lineQueue.poll();
            lineQueue.offer(currentLine);
        }

        // A wrap-content width is the widest line plus padding; the height is one line plus
        // padding unless it is given exactly.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            widthSize = resultWidth + getPaddingLeft() + getPaddingRight();
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = (int) (lineHeight + (getPaddingBottom() + getPaddingTop()));
        }

        setMeasuredDimension(widthSize, heightSize);

        // Each measure restarts the pause before the next scroll and cancels any scroll in
        // progress.
        scheduleScroll();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Glyph positions are relative to the content box; scrollOffset raises the current line
        // during a scroll.
        if (currentLine != null && currentLine.size() > 0) {
            for (Glyph ch : currentLine) {
                canvas.drawText(ch.text, ch.x + getPaddingLeft(), ch.y + getPaddingTop() + scrollOffset, textPaint);
            }
        }

        // The next line is drawn one slot lower, where a slot is lineHeight plus vertical padding,
        // matching the scroll distance. With lineHeight 40 and 8px padding on each side the slot
        // is 56px, so at animation value -0.5 both lines are raised 28px.
        if (lineQueue.size() > 1) {
            // draw next line
            List<Glyph> nextLine = lineQueue.peek();
            if (nextLine != null && nextLine.size() > 0) {
                for (Glyph ch : nextLine) {
                    canvas.drawText(ch.text, ch.x + getPaddingLeft(), ch.y + getPaddingTop() + scrollOffset + lineHeight + getPaddingTop() + getPaddingBottom(), textPaint);
                }
            }
        }
    }

    public void setTextContent(List<String> textContent) {
        this.textContent = textContent;
        // Clears itemClickListeners, so lines laid out after this get no listener. The new text
        // takes effect at the next measure.
        this.itemClickListeners = null;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);

        // Line metrics are recomputed because the layout and the scroll distance both depend on
        // them.
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        lineHeight = fontMetrics.bottom - fontMetrics.top;

        baseline = -fontMetrics.top;

        requestLayout();
        invalidate();
    }

    public synchronized void scheduleScroll() {
        // Any running scroll is cancelled and any pending one removed, so at most one scroll
        // waits; the next one starts pauseDuration ms later.
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }

        handler.removeCallbacks(scrollRunnable);
        handler.postDelayed(scrollRunnable, pauseDuration);
    }

    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // With one line or none there is nothing to scroll to, and no further scroll is
            // scheduled until the next measure.
            if (lineQueue.size() > 1) {
                // Runs from 0 to -1 as a fraction of one line slot, so the offset ends exactly one
                // slot up.
                scrollAnimator = ValueAnimator.ofFloat(0, -1);
                scrollAnimator.setDuration(scrollDuration);
                scrollAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // After the shift the queue is rotated: the head becomes currentLine and
                        // moves to the tail. scrollOffset returns to 0, so the new line sits where
                        // the old one was, and then the next pause starts.
                        scrollOffset = 0;
                        currentLine = lineQueue.poll();
                        lineQueue.offer(currentLine);
                        scheduleScroll();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        scrollOffset = 0;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animatedValue = (float) animation.getAnimatedValue();

                        // The int cast truncates toward zero, so the offset moves in whole pixels.
                        scrollOffset = (int) (animatedValue * (lineHeight + getPaddingTop() + getPaddingBottom()));
                        invalidate();
                    }
                });
                scrollAnimator.start();
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Needs both a current line and a non-null itemClickListeners; the listener is then looked
        // up with the current line.
        if (currentLine != null && itemClickListeners != null) {
            ItemClickListener clickListener = lineListeners.get(currentLine);
            if (clickListener != null) {
                clickListener.onItemClick();
            }
        }
    }


    // 布局文本字符并分行
    // 支持截断
    private int layoutLines(float availableWidth, List<String> textContent) {

        // Every line and the line-to-listener map are rebuilt from scratch. The method returns the
        // widest line's width, cut down to an int.
        lineQueue.clear();
        lineListeners.clear();
        ellipsisChars.clear();

        currentX = 0;
        // The ellipsis glyphs are built only in single-line mode with the ellipsis turned on.
        // currentX ends as their total width and is reserved at the end of a cut line.
        if (wrapText && ellipsisEnabled) {
            // Ellipsis need three dots
            String ellipsis = "...";
            for (int i = 0; i < ellipsis.length(); i++) {
                char ch = ellipsis.charAt(i);
                float[] textWidth = new float[1];

                String strText = String.valueOf(ch);
                textPaint.getTextWidths(strText, textWidth);

                Glyph glyph = new Glyph();
                glyph.text = strText;
                glyph.x = currentX;
                glyph.y = baseline;
                ellipsisChars.add(glyph);

                currentX += textWidth[0];
            }
        }

        float maxWidth = 0;
        float lineWidth = 0;

        int lineNumber = 0;
        List<Glyph> glyphs;
        for (String text : textContent) {

            // ignore whitespace content
            if (isBlank(text)) {
                continue;
            }

            lineWidth = 0;
            glyphs = new ArrayList<>();
            if (wrapText) {
                List<Glyph> childGlyphs = new ArrayList<>();
                boolean ellipsed = false;
                float currentLineWidth = 0;

                for (int i = 0; i < text.length(); i++) {
                    char ch = text.charAt(i);

                    float[] textWidth = new float[1];

                    String strText = String.valueOf(ch);

                    textPaint.getTextWidths(strText, textWidth);

                    Glyph glyph = new Glyph();
                    glyph.text = strText;
                    glyph.x = lineWidth;
                    glyph.y = baseline;

                    lineWidth += textWidth[0];

                    // Each glyph falls into one of three bands. Up to the available width minus
                    // the ellipsis width it is kept. Beyond that but within the available width it
                    // is held aside, and used only if the whole string fits. Past the available
                    // width the string is cut. With width 100, a 12px ellipsis and 30px glyphs,
                    // glyphs ending at 30 and 60 are kept, the one ending at 90 is held aside, and
                    // the one ending at 120 cuts the line, so dots are drawn from x 60. With the
                    // ellipsis turned off, the cut adds no dots.
                    if (lineWidth <= availableWidth - currentX) {
                        currentLineWidth = lineWidth;
                        glyphs.add(glyph);
                    } else if (lineWidth <= availableWidth) {
                        childGlyphs.add(glyph);
                    } else {
                        ellipsed = true;
                        break;
                    }
                }

                // check ellipsis
                if (ellipsed) {
                    for (Glyph ellipsisChar : ellipsisChars) {
                        Glyph glyph = new Glyph();
                        glyph.text = ellipsisChar.text;
                        glyph.x = ellipsisChar.x + currentLineWidth;
                        glyph.y = ellipsisChar.y;

                        glyphs.add(glyph);
                    }

                    // A cut line counts as full width for the wrap-content measurement.
                    lineWidth = availableWidth;
                } else {
                    glyphs.addAll(childGlyphs);
                }

                if (lineWidth > maxWidth) {
                    maxWidth = lineWidth;
                }

                lineQueue.offer(glyphs);
                if (itemClickListeners != null && itemClickListeners.size() > lineNumber) {
                    lineListeners.put(glyphs, itemClickListeners.get(lineNumber));
                }
                lineNumber += 1;
            } else {
                float currentLineWidth = 0;

                for (int i = 0; i < text.length(); i++) {
                    char ch = text.charAt(i);

                    float[] textWidth = new float[1];

                    String strText = String.valueOf(ch);

                    textPaint.getTextWidths(strText, textWidth);

                    Glyph glyph = new Glyph();
                    glyph.text = strText;
                    glyph.x = currentLineWidth;
                    glyph.y = baseline;

                    currentLineWidth += textWidth[0];

                    // In multi-line mode, an overflowing glyph starts a new line at x 0, and the
                    // finished line is queued under the current listener index. Every piece of one
                    // string maps to that same listener, and lineWidth becomes the full width.
                    if (currentLineWidth > availableWidth) {
                        lineQueue.offer(glyphs);
                        if (itemClickListeners != null && itemClickListeners.size() > lineNumber) {
                            lineListeners.put(glyphs, itemClickListeners.get(lineNumber));
                        }
                        glyphs = new ArrayList<>();

                        glyph.x = 0;
                        glyph.y = baseline;

                        currentLineWidth = textWidth[0];
                        lineWidth = availableWidth;
                    }

                    glyphs.add(glyph);
                }

                // The last piece widens the result only if it is longer than earlier pieces, which
                // happens only when no overflow occurred.
                if (currentLineWidth > lineWidth) {
                    lineWidth = currentLineWidth;
                }

                lineQueue.offer(glyphs);
                if (lineWidth > maxWidth) {
                    maxWidth = lineWidth;
                }

                if (itemClickListeners != null && itemClickListeners.size() > lineNumber) {
                    lineListeners.put(glyphs, itemClickListeners.get(lineNumber));
                }

                lineNumber += 1;
            }
        }

        return (int) maxWidth;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recreates the handler that was dropped on detach, so scrolling can be scheduled again
        // after re-attach.
        if (handler == null) {
            handler = new Handler();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
        handler.removeCallbacks(scrollRunnable);
        // With the handler nulled, scheduleScroll must not run while the view is detached.
        handler = null;
    }

    /**
     * Converts sp to px using the display's scaled density, so 16sp at a density of 3.0 gives
     * 48px.
     */
    private float spToPx(Context context, float textSp) {
        //拿到手机对文本的放大倍数
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return textSp * scaledDensity;
    }


    /**
     * One drawn character, with its x within the line and its baseline y, both relative to the
     * content box.
     */
    public class Glyph {
        public String text;
        public float x;
        public float y;
    }

    private boolean isBlank(String textContent) {
        return textContent == null || "".equals(textContent.trim()) || textContent.trim().length() == 0 || "null".equals(textContent.trim()) || "empty".equals(textContent);
    }

    public interface ItemClickListener {
        void onItemClick();
    }
}
