// Stand-in for com.keyboard.lib.widget.EmoticonsIndicatorView of XhsEmoticonsKeyboard (w446108264): one dot per page of the shown set, the current one lit.
package com.keyboard.lib.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.keyboard.lib.data.PageSetEntity;

public class EmoticonsIndicatorView extends LinearLayout {

    private static final int COLOR_SELECT = 0xFF666666;
    private static final int COLOR_NORMAL = 0xFFCCCCCC;

    private final int dotSize;

    public EmoticonsIndicatorView(Context context) {
        this(context, null);
    }

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dotSize = (int) (6 * getResources().getDisplayMetrics().density);
    }

    private void ensureDots(int count) {
        if (getChildCount() == count) {
            return;
        }
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(dotSize, dotSize);
            lp.leftMargin = dotSize / 2;
            lp.rightMargin = dotSize / 2;
            addView(dot, lp);
        }
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? COLOR_SELECT : COLOR_NORMAL);
            getChildAt(i).setBackground(shape);
        }
    }

    public void playTo(int position, PageSetEntity pageSetEntity) {
        ensureDots(pageSetEntity.getPageCount());
        setVisibility(pageSetEntity.getPageCount() > 1 ? VISIBLE : INVISIBLE);
        select(position);
    }

    public void playBy(int startPosition, int nextPosition, PageSetEntity pageSetEntity) {
        // The start position is ignored in this stub, so the lit dot jumps straight to
        // nextPosition, unlike the library, which uses both positions to animate the move from one
        // dot to the next.
        playTo(nextPosition, pageSetEntity);
    }

    /** Lights the first dot again. */
    public void reset() {
        select(0);
    }
}
