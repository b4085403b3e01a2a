/*
 * Animates a panel in and out with two 100 ms float animators, 0 to 1 for show and 1 to 0 for
 * hide, and reports each frame to a callback. show() cancels any running animation and plays the
 * show animator. hide(reverse) plays the hide animator; when reverse is set and the hide was not
 * cancelled, it fires onExpanded and then chains into the show animator. running tracks whether
 * either animator is active. pending records that a show was requested and is cleared only by
 * hide(false).
 */
package com.melvovex.app.ui.main.room.channel;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class PanelAnimator implements ValueAnimator.AnimatorUpdateListener {

	public interface PanelAnimationCallback {
		void onVisibilityChanged(boolean show);
		void onAnimationProgress(boolean show, float value);
		void onExpanded();
	}

	private boolean running = false;
	private boolean reverse = false;
	private boolean pending = false;
	private ValueAnimator showAnimator, hideAnimator;
	private PanelAnimationCallback callback = null;

	public PanelAnimator() {
		showAnimator = ValueAnimator.ofFloat(0, 1);
		hideAnimator = ValueAnimator.ofFloat(1, 0);
		initAnimators();
	}

	public void setCallback(PanelAnimationCallback callback) {
		this.callback = callback;
	}

	private void initAnimators() {
		showAnimator.addListener(new Animator.AnimatorListener() {

			boolean cancelled = false;

			@Override
			public void onAnimationStart(Animator animation) {
				running = true;
				cancelled = false;
				onShowStarted();
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				running = false;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				cancelled = true;
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});

		hideAnimator.addListener(new Animator.AnimatorListener() {

			boolean cancelled = false;

			@Override
			public void onAnimationStart(Animator animation) {
				running = true;
				cancelled = false;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// A reverse hide that ends normally hands off straight to show, so running stays
				// true across the switch. A cancelled hide goes to the else branch and reports the
				// panel hidden.
				if (reverse && !cancelled) {
					onShowFinished();
					showAnimator.start();
				} else {
					running = false;
					onHideFinished();
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				cancelled = true;
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		showAnimator.addUpdateListener(this);
		hideAnimator.addUpdateListener(this);
		showAnimator.setDuration(100);
		hideAnimator.setDuration(100);
	}

	public void show() {
		pending = true;
		cancelAnimations();
		showAnimator.start();
	}

	public boolean isRunning() {
		return running;
	}

	private void cancelAnimations() {
		// Cancelling only happens while the running flag is set, so a show ending naturally never
		// triggers a cancel here.
		if (running) {
			if (showAnimator.isRunning()) {
				showAnimator.cancel();
			}
			if (hideAnimator.isRunning()) {
				hideAnimator.cancel();
			}
		}
	}

	public void hide(boolean reverse) {
		// hide(true) keeps pending as it was, because the panel comes back after the hide.
		if (!reverse) {
			pending = false;
		}
		this.reverse = reverse;
		cancelAnimations();
		hideAnimator.start();
	}

	public boolean isPending() {
		return pending;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		final float val = (float) animation.getAnimatedValue();
		if (callback != null) {
			// Passes the current reverse flag with each value, not the direction of the animator
			// that produced it.
			callback.onAnimationProgress(reverse, val);
		}
	}

	private void onShowStarted() {
		if (callback != null) {
			callback.onVisibilityChanged(true);
		}
	}

	private void onShowFinished() {
		if (callback != null) {
			callback.onExpanded();
		}
	}

	private void onHideFinished() {
		if (callback != null) {
			callback.onVisibilityChanged(false);
		}
	}
}
