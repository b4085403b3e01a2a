/*
 * A CollapsingToolbarLayout whose height follows a child view with the id parallax.
 * onFinishInflate finds that child, and onMeasure first lets the parent measure everything. It
 * then overrides the height with the child's measured height, so the toolbar grows or shrinks with
 * that child.
 */
package com.melvovex.app.container.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melvovex.app.R;

public class AccountCollapsingToolbarLayout extends CollapsingToolbarLayout {
    private View parallaxView;

    public AccountCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // onMeasure reads this field, so a layout without a parallax child would leave it null by
        // the time measuring starts.
        parallaxView = findViewById(R.id.parallax);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The parent measure must run first so the child has a measured height. For example, a
        // child measured at 600px makes this layout exactly 600px tall.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(parallaxView.getMeasuredHeight(), MeasureSpec.EXACTLY);

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
