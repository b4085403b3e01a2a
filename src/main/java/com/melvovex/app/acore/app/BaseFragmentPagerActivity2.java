/*
 * Gives the same back and touch routing as the Presenter-typed pager activity, but is built on
 * HyBaseActivity2 and is abstract, so a concrete screen must subclass it.
 */
package com.melvovex.app.acore.app;

import android.view.MotionEvent;

import com.melvovex.app.acore.mvvm.HyBaseActivity2;

public abstract class BaseFragmentPagerActivity2 extends HyBaseActivity2
		implements FragmentSelectionListener {
	private SelectableFragment selectedFragment;

	@Override
	public void setSelectedFragment(SelectableFragment fragment) {
		selectedFragment = fragment;
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called; popping and finishing are done by hand.
		if (selectedFragment == null || !selectedFragment.isInterceptingBack()) {
			if (super.getSupportFragmentManager().getBackStackEntryCount() == 0) {
				finish();
			} else {
				super.getSupportFragmentManager().popBackStack();
			}
		}
	}

	/**
	 * If the selected fragment intercepts the event, it is not dispatched; otherwise the parent handles it.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (selectedFragment != null && selectedFragment.onInterceptTouch(ev)) {
			return false;
		} else {
			return super.dispatchTouchEvent(ev);
		}
	}
}
