/*
 * Single-line white text row for the seat menu. Its layout params share the parent's height among
 * the rows, and its text auto-sizes from 14sp down to 6sp in 1sp steps when it does not fit.
 */
package com.melvovex.app.container.room.seatmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.melvovex.app.lib.view.util.UiUtils;

public class SeatMenuView extends AppCompatTextView {

    public SeatMenuView(Context context) {
        super(context);
        initView(context);
    }

    public SeatMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SeatMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The WRAP_CONTENT height given above is overridden to MATCH_PARENT below, so weight 1
        // shares the parent's space evenly among rows; the 1dp top margin separates them.
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.topMargin = UiUtils.dp2px(getContext(), 1.0);

        setGravity(Gravity.CENTER);
        setLayoutParams(layoutParams);
        setTextColor(Color.WHITE);
        setTextSize(14);
        // Held to one line so that long titles shrink through auto-size instead of wrapping.
        setLines(1);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 6, 14, 1, TypedValue.COMPLEX_UNIT_SP);
        int p = UiUtils.dp2px(getContext(), 5.0);
        setPadding(0,p, 0, p);
    }
}
