// Stand-in for com.github.florent37.viewanimator.AnimationBuilder of ViewAnimator (florent37): the property animations of one step, for some views.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animatorList = new ArrayList<>();
    private boolean nextValueWillBeDp = false;
    private Interpolator singleInterpolator = null;

    public AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    /** The values of the next property call are in dp. */
    public AnimationBuilder dp() {
        nextValueWillBeDp = true;
        return this;
    }

    private float[] getValues(float... values) {
        if (!nextValueWillBeDp || views.length == 0) {
            return values;
        }
        nextValueWillBeDp = false;
        float density = views[0].getContext().getResources().getDisplayMetrics().density;
        float[] pixels = new float[values.length];
        for (int i = 0; i < values.length; ++i) {
            pixels[i] = values[i] * density;
        }
        return pixels;
    }

    public AnimationBuilder property(String propertyName, float... values) {
        float[] resolved = getValues(values);
        for (View view : views) {
            animatorList.add(ObjectAnimator.ofFloat(view, propertyName, resolved));
        }
        return this;
    }

    public AnimationBuilder translationY(float... y) {
        return property("translationY", y);
    }

    public AnimationBuilder translationX(float... x) {
        return property("translationX", x);
    }

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public AnimationBuilder scaleX(float... scaleX) {
        return property("scaleX", scaleX);
    }

    public AnimationBuilder scaleY(float... scaleY) {
        return property("scaleY", scaleY);
    }

    public AnimationBuilder scale(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    public AnimationBuilder rotation(float... rotation) {
        return property("rotation", rotation);
    }

    /** Calls the update listener with each value of the animation, for each view. */
    public AnimationBuilder custom(final AnimationListener.Update update, float... values) {
        for (final View view : views) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(getValues(values));
            if (update != null) {
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        update.update(view, (Float) animation.getAnimatedValue());
                    }
                });
            }
            animatorList.add(valueAnimator);
        }
        return this;
    }

    public AnimationBuilder shake() {
        return translationX(0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
    }

    public AnimationBuilder wobble() {
        for (View view : views) {
            float width = view.getWidth();
            float one = (float) (width / 100.0);
            animatorList.add(ObjectAnimator.ofFloat(view, "translationX",
                    0 * one, -25 * one, 20 * one, -15 * one, 10 * one, -5 * one, 0 * one, 0));
            animatorList.add(ObjectAnimator.ofFloat(view, "rotation", 0, -5, 3, -3, 2, -1, 0));
        }
        return this;
    }

    public AnimationBuilder fadeIn() {
        return alpha(0, 0.25f, 0.5f, 0.75f, 1);
    }

    public AnimationBuilder flipHorizontal() {
        return property("rotationY", 90, -15, 15, 0);
    }

    public AnimationBuilder decelerate() {
        singleInterpolator = new DecelerateInterpolator();
        return this;
    }

    List<Animator> createAnimators() {
        if (singleInterpolator != null) {
            for (Animator animator : animatorList) {
                animator.setInterpolator(singleInterpolator);
            }
        }
        return animatorList;
    }

    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration(duration);
        return this;
    }

    public AnimationBuilder startDelay(long startDelay) {
        viewAnimator.startDelay(startDelay);
        return this;
    }

    public AnimationBuilder repeatCount(int repeatCount) {
        viewAnimator.repeatCount(repeatCount);
        return this;
    }

    public AnimationBuilder repeatMode(int repeatMode) {
        viewAnimator.repeatMode(repeatMode);
        return this;
    }

    public AnimationBuilder onStart(AnimationListener.Start startListener) {
        viewAnimator.onStart(startListener);
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        viewAnimator.onStop(stopListener);
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        viewAnimator.interpolator(interpolator);
        return this;
    }

    public ViewAnimator start() {
        viewAnimator.start();
        return viewAnimator;
    }

    /** Stops the animation this builder belongs to. */
    public void cancel() {
        viewAnimator.cancel();
    }
}
