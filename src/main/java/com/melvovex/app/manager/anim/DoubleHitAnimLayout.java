/*
 * Hosts a vertical column of two GiftDoubleHitEffectView slots pinned to the bottom of this frame.
 * The column is built only after the first global layout, with a bottom margin taken from
 * AnimOffsets for the hosting Activity, so until then updateMargin returns early and getIdleView
 * returns null. Callers take a hidden slot from getIdleView to show a banner in it.
 */
package com.melvovex.app.manager.anim;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melvovex.app.R;

public class DoubleHitAnimLayout extends FrameLayout {

    private LinearLayout container;
    private int bottomMargin;


    public DoubleHitAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        waitForLayout(context);
    }

    public DoubleHitAnimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        waitForLayout(context);
    }

    private void waitForLayout(Context context) {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the column is built only once; the cast
                // requires the view's context to be an Activity.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (getContext() != null) {
                    bottomMargin = AnimOffsets.getEnterOffset((Activity) getContext());
                    addEffectViews(bottomMargin);
                }
            }
        });
    }

    private void addEffectViews(int bottomMargin) {
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setId(R.id.double_hit_anim);
        FrameLayout.LayoutParams vgParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        vgParams.bottomMargin = bottomMargin;
        vgParams.gravity = Gravity.BOTTOM;
        addView(container, vgParams);

        for (int i = 0; i < 2; i++) {
            final GiftDoubleHitEffectView effectView = new GiftDoubleHitEffectView(getContext());

            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            container.addView(effectView, params);
            // Slots start invisible, which is what marks them idle for getIdleView.
            effectView.setVisibility(INVISIBLE);
        }
    }

    public void updateMargin(int margin) {
        if (container == null) {
            return;
        }
        FrameLayout.LayoutParams vgParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Zero or a negative value restores the margin computed at layout; for example 0 gives
        // back the AnimOffsets value, while 120 gives 120.
        vgParams.bottomMargin = margin <= 0 ? bottomMargin : margin;
        vgParams.gravity = Gravity.BOTTOM;
        container.setLayoutParams(vgParams);
    }

    public GiftDoubleHitEffectView getIdleView() {
        if (container == null) {
            return null;
        }
        int childCnt = container.getChildCount();
        // Scans from the last child, so the lower slot is handed out first; any slot that is not
        // VISIBLE counts as idle, and null means both are busy.
        for (int i = childCnt - 1; i >= 0; i--) {
            final GiftDoubleHitEffectView theView = (GiftDoubleHitEffectView) container.getChildAt(i);
            if (theView != null && theView.getVisibility() != VISIBLE) {
                return theView;
            }
        }
        return null;
    }
}
