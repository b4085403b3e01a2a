/*
 * Provides a badge that starts hidden and holds one centered, bold, amber line of 14sp text on a
 * drawable background. Callers fill it either with a millisecond duration, formatted as mm:ss, or
 * with any text, and toggle it with show and hide. The text is one line and ends with an ellipsis
 * when it does not fit.
 */
package com.melvovex.app.container.room.active.exam;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.util.TimeFormatter;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class RoomExamCounterView extends FrameLayout {

    private TextView countText;
    public RoomExamCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomExamCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setVisibility(GONE);
        countText = new TextView(context);
        countText.setGravity(Gravity.CENTER);
        countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        countText.getPaint().setFakeBoldText(true);
        countText.setIncludeFontPadding(false);
        countText.setTextColor(0xffffbf2e);
        countText.setLines(1);
        countText.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        // One dp is converted to pixels for the current screen density.
        lp.topMargin = UIUtil.dip2px(countText.getContext(), 1);
        addView(countText, lp);

        setBackgroundResource(R.drawable.quiz_bg_shape);
    }


    public void setTime(long timeMs) {
        if (countText == null) return;
        // Milliseconds are truncated to whole seconds before formatting, so 90,999 ms becomes 90
        // seconds.
        countText.setText(TimeFormatter.formatMmSsClamped((int)(timeMs / 1000)));
    }

    public void showText(String text) {
        if (countText == null) return;
        // Replaces any time shown by setTime; the badge's visibility is not changed here.
        countText.setText(text);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
