/*
 * Routes touches on a TextView so that a ClickableSpan fires from where the press began.
 * ACTION_DOWN maps the touch point to a character offset, records the clickable spans at that
 * offset, and selects and highlights the first of them. ACTION_UP calls that span's onClick and
 * clears the highlight and selection, while other actions apart from moves only clear the
 * highlight. pressedSpans carries state from each down to the next up, and every event is finally
 * passed to Touch.onTouchEvent for scrolling.
 */
package com.melvovex.app.container.room.span;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.melvovex.app.R;

/**
 * a MovementMethod that requires user to touch/drag precisely on the ClickableSpan
 *
 */

public class TouchMovementMethod extends BaseMovementMethod {
	public final String TAG = TouchMovementMethod.class.getSimpleName();
	private int highlightColor;
	private BackgroundColorSpan highlightSpan;
	private int backgroundColor;
	private ClickableSpan[] pressedSpans;

	private boolean clickEnabled = true;

	public TouchMovementMethod(Context context) {
		// Both colors come from the transparent resource, so by default the highlight and
		// background are invisible.
		backgroundColor = context.getResources().getColor(R.color.transparent);
		highlightColor = context.getResources().getColor(R.color.transparent);
	}

	private void setClickEnabled(boolean enable) {
		clickEnabled = enable;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			// Converts view coordinates to layout coordinates by subtracting padding and adding
			// scroll, e.g. x 120 with padding 20 and scroll 0 becomes 100.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			// The line comes from y, then the character offset nearest to x on that line.
			int off = layout.getOffsetForHorizontal(line, x);

			pressedSpans = buffer.getSpans(off, off, ClickableSpan.class);

			// click span is valid
			if (pressedSpans.length > 0) {
				setClickEnabled(false);
				// Only the first span at the offset is selected, highlighted and later clicked.
				Selection.setSelection(buffer, buffer.getSpanStart(pressedSpans[0]), buffer.getSpanEnd(pressedSpans[0]));
				highlightSpan = new BackgroundColorSpan(highlightColor);
				buffer.setSpan(highlightSpan, buffer.getSpanStart(pressedSpans[0]), buffer.getSpanEnd(pressedSpans[0]),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				setClickEnabled(true);
				widget.setBackgroundColor(backgroundColor);
			}
		} else if (action == MotionEvent.ACTION_UP) {
			// valid on span
			if (pressedSpans.length > 0) {
				// Fires the span recorded at ACTION_DOWN, whatever the position of the up event.
				pressedSpans[0].onClick(widget);
				if (highlightSpan != null)
					buffer.removeSpan(highlightSpan);
			}
			Selection.removeSelection(buffer);
			widget.setBackgroundResource(R.color.transparent);
		} else if (action != MotionEvent.ACTION_MOVE) {
			if (highlightSpan != null)
				buffer.removeSpan(highlightSpan);
			widget.setBackgroundResource(R.color.transparent);
		}

		// Every event is delegated here, and its return value is what the widget gets.
		return Touch.onTouchEvent(widget, buffer, event);
	}
}
