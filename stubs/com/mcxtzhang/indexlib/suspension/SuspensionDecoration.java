// Stand-in for com.mcxtzhang.indexlib.suspension.SuspensionDecoration of SuspensionIndexBar (mcxtzhang): group titles over a list, the current one held at the top.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<? extends ISuspensionInterface> datas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private int titleHeight;
    private int colorTitleBg = 0xFFEEEEEE;
    private int colorTitleFont = 0xFF666666;
    private final int titlePaddingLeft;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        titlePaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        return this;
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        this.colorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        this.colorTitleFont = colorTitleFont;
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int titleFontSize) {
        paint.setTextSize(titleFontSize);
        return this;
    }

    /** The data item at the adapter position, or null past the data. */
    private ISuspensionInterface item(int position) {
        // The adapter position is used as the data index here; the real decoration also takes a
        // header count through setHeaderViewCount and subtracts it, which this stub cannot do.
        int index = position;
        if (datas == null || index < 0 || index >= datas.size()) {
            return null;
        }
        return datas.get(index);
    }

    /** Whether a title goes above the item: it shows one and its tag differs from the item before. */
    private boolean startsGroup(int position) {
        ISuspensionInterface current = item(position);
        if (current == null || !current.isShowSuspension() || current.getSuspensionTag() == null) {
            return false;
        }
        ISuspensionInterface previous = item(position - 1);
        return previous == null || !current.getSuspensionTag().equals(previous.getSuspensionTag());
    }

    private void drawTitle(Canvas canvas, int left, int right, int bottom, String tag) {
        paint.setColor(colorTitleBg);
        canvas.drawRect(left, bottom - titleHeight, right, bottom, paint);
        paint.setColor(colorTitleFont);
        paint.getTextBounds(tag, 0, tag.length(), bounds);
        canvas.drawText(tag, left + titlePaddingLeft, bottom - (titleHeight / 2f - bounds.height() / 2f), paint);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (startsGroup(position)) {
                drawTitle(canvas, left, right, child.getTop(), item(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager) || parent.getChildCount() == 0) {
            return;
        }
        int position = ((androidx.recyclerview.widget.LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        ISuspensionInterface current = item(position);
        if (current == null || !current.isShowSuspension() || current.getSuspensionTag() == null) {
            return;
        }
        int bottom = parent.getPaddingTop() + titleHeight;
        View child = parent.findViewHolderForLayoutPosition(position) != null
                ? parent.findViewHolderForLayoutPosition(position).itemView : null;
        if (child != null && startsGroup(position + 1) && child.getBottom() < bottom) {
            bottom = child.getBottom();
        }
        drawTitle(canvas, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), bottom,
                current.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (startsGroup(position)) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
