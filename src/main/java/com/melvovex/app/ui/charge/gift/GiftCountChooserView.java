/*
 * Places GiftCountChooserItemView children evenly on a circle around the center and spins the ring
 * until a chosen item sits at the bottom. A single float progress in [0, 1) sets the ring's
 * rotation: setProgress wraps it and reruns layoutItems, which moves each item by translation and
 * updates its look. animateToItem runs a ValueAnimator that feeds setProgress each frame, taking
 * the shorter way round. The AnimatorListener callbacks toggle the animating flag, which blocks
 * new spins and dims the items. itemCount is set only in onFinishInflate, and all the progress
 * math divides by it.
 */
package com.melvovex.app.ui.charge.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

public class GiftCountChooserView extends ViewGroup implements Animator.AnimatorListener {

    private float progress = 0;
    /**
     * The item drawn fully opaque at rest; it starts as the first item child and is replaced by
     * animateToItem.
     */
    private GiftCountChooserItemView selectedItem;
    private int itemCount;
    /**
     * True from animator start to animator end; while it is set, animateToItem ignores calls.
     */
    private boolean animating = false;

    public GiftCountChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateToItem(GiftCountChooserItemView itemView) {
        if (animating) return;
        selectedItem = itemView;
        float from = progress;
        float target = getProgressOf(itemView);
        // Takes the shorter way round: if going straight is longer than wrapping past 0, the
        // target moves down by one turn. Example: from 0.2 to 0.9 is 0.7 straight but 0.3 wrapped,
        // so it animates from 0.2 to -0.1, which setProgress maps to 0.9.
        if (Math.abs(target - from) > (Math.abs(1f - (target) + from))) {
            target = target - 1f;
        }
        ValueAnimator animator = ObjectAnimator.ofFloat(new float[]{from, target});
        // Duration scales with distance at 1500 ms per full turn, e.g. 0.3 of a turn lasts 450 ms.
        float diff = Math.abs(from - target) * 1500f;
        animator.setDuration((long) (diff));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                setProgress(value);
            }
        });
        animator.addListener(this);
        animator.start();
    }

    public void setProgress(GiftCountChooserItemView itemView) {
        setProgress(getProgressOf(itemView));
    }

    /**
     * The item at position i among item children maps to 1 - i/itemCount, so with 6 items the
     * first gives 1.0 (the same as 0 after wrapping) and the third gives 0.667. That progress
     * brings the item to the bottom, because layoutItems adds i/itemCount back. A view that is not
     * an item child returns the current progress, which gives a spin of zero length.
     */
    private float getProgressOf(GiftCountChooserItemView target) {
        int childCount = getChildCount();
        int index = 0;
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            if (child instanceof GiftCountChooserItemView) {
                if (child == target) {
                    return 1f - (index * 1f) / (itemCount);
                }
                index++;
            }
        }

        return progress;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child is centered here; layoutItems then moves the items onto the circle by
        // translation, and the centered pivot makes the 95% scale shrink each item around its
        // middle.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int cx = width / 2;
        int cy = height / 2;
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            child.layout(cx - child.getMeasuredWidth() / 2, cy - child.getMeasuredHeight() / 2, cx + child.getMeasuredWidth() / 2, cy + child.getMeasuredHeight() / 2);
            child.setPivotY(child.getMeasuredHeight() / 2);
            child.setPivotX(child.getMeasuredWidth() / 2);
        }
        layoutItems();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        int index = 0;
        // Counts only item children, so any other child, such as a center view, is left out of
        // itemCount and the angle spacing.
        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            if (child instanceof GiftCountChooserItemView) {
                if (selectedItem == null) {
                    selectedItem = (GiftCountChooserItemView) child;
                }
                index++;
            }
        }
        itemCount = index;
    }

    public void setProgress(float progress) {
        // Java's % keeps the sign, so -0.1 stays -0.1 and is then mapped to 0.9, while 1.0 becomes
        // 0. A relayout happens only when the wrapped value changes.
        float oldProgress = this.progress % 1f;
        float newProgress = progress % 1f;
        if (oldProgress != newProgress) {
            if (progress < 0) {
                this.progress = 1f + newProgress;
            } else {
                this.progress = newProgress;
            }
            layoutItems();
        }
    }

    private void layoutItems() {
        // The radius is half the inner width less half an item's size (items are 26% of it), so
        // the items reach the edge: a 1000 px inner width gives 500 - 130 = 370.
        int pad = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        //maximum rotation radius
        int maxRadius = (int) (pad / 2 - (pad * .26f) / 2f);
        int index = 0;
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            if (child instanceof GiftCountChooserItemView) {
                //get the spacing in progress mode between maximum increments (each child in children)
                float internalProgress = (index * 1f) / (itemCount);
                // Only values above 1 are wrapped, so exactly 1 stays 1 and lands at the same
                // angle as 0. Example with 6 items and progress 0: item 0 is at angle pi/2 with
                // offset (0, +r), directly below the center because positive translationY points
                // down; item 3 is at 3pi/2, directly above.
                float delta = progress + internalProgress;
                if (delta > 1f) {
                    delta = delta % 1f;
                }
                //Starting point, on the y axis, first element is selected
                double startingPoint = Math.PI / 2f;
                // angle of this item on the circle, from its progress between 0 and 1
                double radi = (2 * Math.PI * (delta)) + startingPoint;
                // offsets are calculated based on polar coordinates of computed trigonometrical functions
                float yOffset = (float) (maxRadius * (Math.sin(radi)));
                float xOffset = (float) (maxRadius * (Math.cos(radi)));
                // translation effect
                child.setTranslationY(yOffset);
                child.setTranslationX(xOffset);
                ((GiftCountChooserItemView) child).updateState(selectedItem == child, internalProgress + progress, animating);
                index++;
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions take the width size as EXACTLY, so the chooser is always square. Item
        // children get 26% of the inner width and any other child 38%, each measured as an exact
        // square.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY));
        int pad = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            if (child instanceof GiftCountChooserItemView) {
                int size = (int) (pad * .26f);
                child.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
            } else {
                int size = (int) (pad * 0.38f);
                child.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Laying out again after the flag clears restores full opacity and scale for the selected
        // item, because updateState sees the animating argument change.
        animating = false;
        layoutItems();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
