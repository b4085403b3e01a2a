/*
 * A view that draws nothing and whose measured height fills the part of the root view below the
 * window's visible display frame, minus miniHeight, with a floor of zero.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.melvovex.app.R;

public class AutoExpandChild extends View {

	/**
	 * Shared by every instance and reused on each measure pass instead of allocating a new Rect.
	 */
	private static final Rect tempRect = new Rect();
	private int miniHeight = 0;

	public AutoExpandChild(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AutoExpandChild(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (attrs != null) {
			TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExpandChild, 0, 0);
			// Reads the first ExpandChild attribute as the minimum height in pixels, defaulting to
			// 0.
			miniHeight = array.getDimensionPixelOffset(0, 0);
			array.recycle();
		}
		// A view that starts visible is switched to INVISIBLE, so it still takes up layout space.
		if (getVisibility() == VISIBLE) {
			setVisibility(INVISIBLE);
		}
	}

	public void setMiniHeight(int height) {
		this.miniHeight = height;
	}

	// Height fills the space between the visible window frame and the bottom of the root view
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int viewHeight = getRootView().getHeight();
		Rect outRect = tempRect;
		getWindowVisibleDisplayFrame(outRect);
		// For example, a root height of 1920, a frame bottom of 1200 and a miniHeight of 100 give
		// 620; a negative result is clamped to 0.
		int expandHeight = viewHeight - outRect.bottom - miniHeight;
		if (expandHeight <= 0) {
			expandHeight = 0;
		}
		int width = resolveMeasuredSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		setMeasuredDimension(width, expandHeight);
	}

	// Only takes up space; draws nothing
	@Override
	public void draw(Canvas canvas) {

	}

	/**
	 * Width follows the parent spec: EXACTLY uses the spec size, AT_MOST caps the suggestion, and
	 * UNSPECIFIED keeps the suggested minimum.
	 */
	private static int resolveMeasuredSize(int suggest, int measureSpec) {
		int res = suggest;
		final int specMode = MeasureSpec.getMode(measureSpec);
		final int specSize = MeasureSpec.getSize(measureSpec);
		switch (specMode) {
		case MeasureSpec.AT_MOST:
			res = Math.min(suggest, specSize);
			break;
		case MeasureSpec.EXACTLY:
			res = specSize;
			break;
		}
		return res;
	}
}
