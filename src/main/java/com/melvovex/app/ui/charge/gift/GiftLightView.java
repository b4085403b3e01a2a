/*
 * Custom FrameLayout that places some children by hand after the normal frame layout pass. A
 * real-gift layout is centered on a point taken from the side, center and anchor views. Light
 * views are placed at fractional positions, and a pivot view is tilted back in 3D. On detach it
 * clears pending handler work and cancels and unhooks the animator set.
 */
package com.melvovex.app.ui.charge.gift;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.melvovex.app.R;

import java.util.List;

public class GiftLightView extends FrameLayout {

    private View anchorView;
    private View leftView, rightView, centerView;
    private View realGiftLayout;
    private View pivotView;

    /**
     * Position of one light view as fractions: xRatio of this view's width and yRatio of the
     * anchor view's height.
     */
    private static class LightItem {
        float xRatio, yRatio;

        View view;
    }

    private List<LightItem> items;
    private AnimatorSet animatorSet;
    private Handler handler = new Handler(Looper.getMainLooper());

    protected GiftLightView() {
        super(null);
    }

    public GiftLightView(Context context) {
        super(context);
    }

    public GiftLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Center for the real-gift layout. centerY adds the anchor's top so the point is in this
        // view's coordinates.
        int centerX = leftView.getWidth() / 2 + rightView.getLeft();
        int centerY = centerView.getTop() + centerView.getHeight() / 2 + anchorView.getTop();

        realGiftLayout = findViewById(R.id.gift_real_gift_layout);
        realGiftLayout.layout(centerX - realGiftLayout.getWidth() / 2, centerY - realGiftLayout.getHeight() / 2,
                centerX + realGiftLayout.getWidth() / 2, centerY + realGiftLayout.getHeight() / 2);

        int count = items.size();
        for (int i = 0; i < count; ++i) {
            LightItem item = items.get(i);

            // With xRatio 0.25 in an 800 px wide view, x is 200, so a 40 px wide light spans 180
            // to 220.
            int x = (int) (item.xRatio * getMeasuredWidth());
            int y = (int) (item.yRatio * anchorView.getMeasuredHeight()) + anchorView.getTop();
            item.view.layout(x - item.view.getMeasuredWidth() / 2, y - item.view.getMeasuredHeight() / 2,
                    x + item.view.getMeasuredWidth() / 2, y + item.view.getMeasuredHeight() / 2);
            item.view.setPivotY(item.view.getHeight() / 2);
            item.view.setPivotX(item.view.getWidth() / 2);
        }

        // The pivot sits at two thirds of the height, for example 60 for a 90 px view, and the
        // view is then tilted -40 degrees around the x axis.
        pivotView.setPivotY(pivotView.getMeasuredHeight() * 2 / 3);
        pivotView.setRotationX(-40);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        handler.removeCallbacksAndMessages(null);

        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
        }
    }
}
