/*
 * View pager that, while interceptEnabled is true, keeps its parent from intercepting touches
 * unless the drag is clearly vertical.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BannerViewPager extends OnOffViewPager {

		public BannerViewPager(Context context) {
			super(context);
		}

		public BannerViewPager(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public boolean interceptEnabled = true;

		private int downX;
		private int downY;

		@Override
		public boolean dispatchTouchEvent(MotionEvent ev) {
			if (!interceptEnabled) {
				return super.dispatchTouchEvent(ev);
			}
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					downX = (int) ev.getX();
					downY = (int) ev.getY();
					// Claimed on DOWN so the parent cannot take the gesture before a direction is
					// known.
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
				case MotionEvent.ACTION_MOVE: {
					int pageSize = getAdapter().getCount();
					int currentItem = getCurrentItem();

					// Offsets from the DOWN point are in pixels. For example, dx 10 and dy 120
					// hand the gesture back to the parent, while dx 40 and dy 200 keep it here
					// because |dx| is not under 30.
					int intervalX = (int) (ev.getX() - downX);
					int intervalY = (int) (ev.getY() - downY);

					// let the parent scroll on a clearly vertical drag
					if ((Math.abs(intervalX) < Math.abs(intervalY))
							&& (Math.abs(intervalY) > 110)
							&& (Math.abs(intervalX) < 30)) {
						getParent().requestDisallowInterceptTouchEvent(false);
					} else {
						getParent().requestDisallowInterceptTouchEvent(true);
					}
				}
				break;
			}
			return super.dispatchTouchEvent(ev);
		}
}
