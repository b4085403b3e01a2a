/*
 * Sends back presses and touch events first to the fragment last passed to setSelectedFragment,
 * which can consume them before the activity's default handling runs.
 */
package com.melvovex.app.acore.app;

import android.view.MotionEvent;

public class BaseFragmentPagerActivity<T extends Presenter> extends HyBaseActivity<T>
		implements FragmentSelectionListener {
	private SelectableFragment selectedFragment;

	@Override
	public void setSelectedFragment(SelectableFragment fragment){
		selectedFragment =fragment;
	}

	@Override
	public void onBackPressed() {
		// If a selected fragment intercepts back, the press ends here; otherwise the activity pops
		// one back-stack entry, or finishes when the stack is empty.
		if (selectedFragment == null || !selectedFragment.isInterceptingBack()) {
			if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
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
		if(selectedFragment !=null && selectedFragment.onInterceptTouch(ev)){
			return false;
		}else {
			return super.dispatchTouchEvent(ev);
		}
	}
}
