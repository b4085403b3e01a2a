/*
 * Text view that hands its press feedback to a pluggable callback: drawable-state changes report a
 * press change, while long clicks and detaching reset it. During drawing, the callback may paint a
 * foreground layer before the text and a background layer after it. Each layer returns a canvas
 * save count, which is restored here. The callback comes from setViewStateChanger or from a
 * boolean styleable attribute. It can read and set the stored press attention value through the
 * PressAttentionTarget methods.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.press.PressAttentionTarget;
import com.melvovex.app.ui.widget.press.PressEffect;
import com.melvovex.app.ui.widget.press.PressEffectCallback;

public class BTextView extends AppCompatTextView implements PressAttentionTarget {

	private PressEffectCallback viewStateChanger;
	private float pressAttention;

	public BTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BTextView, 0, 0);

			// Styleable index 0 installs a fresh PressEffect; index 1 turns on underlining.
			boolean force = a.getBoolean(0, false);
			if (force) {
				setViewStateChanger(new PressEffect());
			}
			boolean shouldLine = a.getBoolean(1, false);
			if (shouldLine) {
				TextPaint tp = getPaint();
				tp.setFlags(Paint.UNDERLINE_TEXT_FLAG);
			}
			a.recycle();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (viewStateChanger != null) {
			viewStateChanger.onPressReset(BTextView.this);
		}
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (viewStateChanger != null) {
			viewStateChanger.onPressChanged(BTextView.this);
		}
	}

	@Override
	public boolean performLongClick() {
		if (viewStateChanger != null) {
			viewStateChanger.onPressReset(BTextView.this);
		}

		return super.performLongClick();
	}

	public void setViewStateChanger(PressEffectCallback viewStateChanger) {
		this.viewStateChanger = viewStateChanger;
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// draw foreground
		int foregroundSaveCount = -1;
		// A negative count means nothing was saved, so the restore below is skipped; -1 also stays
		// when no callback is set.
		if (viewStateChanger != null) {
			foregroundSaveCount = viewStateChanger.drawForeground(this, canvas);
		}

		super.onDraw(canvas);

		// restore canvas
		if (foregroundSaveCount >= 0) {
			canvas.restoreToCount(foregroundSaveCount);
		}

		// draw background
		int backgroundSaveCount = -1;
		if (viewStateChanger != null) {
			backgroundSaveCount = viewStateChanger.drawBackground(this, canvas);
		}

		if (backgroundSaveCount >= 0) {
			canvas.restoreToCount(backgroundSaveCount);
		}
	}

	@Override
	public float getPressAttention() {
		return pressAttention;
	}

	@Override
	public void setPressAttention(float value) {
		this.pressAttention = value;
		// Invalidating here makes a changed attention value get redrawn.
		invalidate();
	}

	/**
	 * The pivot is the centre of the measured size, e.g. (50, 20) for a 100 by 40 view; before
	 * measuring, both are 0.
	 */
	public float getPressPivotX() {
		return getMeasuredWidth() / 2f;
	}

	public float getPressPivotY() {
		return getMeasuredHeight() / 2f;
	}

}
