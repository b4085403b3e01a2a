/*
 * Container that enables its SwipeRefreshLayout only while the app bar is fully expanded and the
 * view pager is idle. After inflation it finds the refresh layout, app bar and pager, stores the
 * latest app bar offset and pager scroll state from their listeners, and reruns one shared check
 * after each change.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovex.app.R;

public class AccountStatusLayout2 extends BFrameLayout {
    private SwipeRefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;
    private ViewPager viewPager;

    private int verticalOffset = 0;
    private int pageScrollState = 0;

    public AccountStatusLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountStatusLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        boolean result = super.fitSystemWindows(insets);
        return result;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Lookups wait for onFinishInflate because the children are not attached earlier; the
        // refresh layout must be found before either listener fires, as the shared check
        // dereferences it.
        initViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.refreshLayout);

        appBarLayout = findViewById(R.id.appBar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Zero means fully expanded, and negative values mean the bar is partly or fully
                // collapsed.
                verticalOffset = i;
                updateRefreshEnabled();
            }
        });

        viewPager = findViewById(R.id.view_pager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                pageScrollState = state;
                updateRefreshEnabled();
            }
        });
    }

    private void updateRefreshEnabled() {
        // Refresh stays on only for offset 0 with the pager idle; offset -1 or a settling pager,
        // for example, turns it off. Setting it only on a change avoids redundant calls.
        if (verticalOffset >= 0 && pageScrollState == ViewPager.SCROLL_STATE_IDLE) {
            if (!refreshLayout.isEnabled()) {
                refreshLayout.setEnabled(true);
            }
        } else {
            if (refreshLayout.isEnabled()) {
                refreshLayout.setEnabled(false);
            }
        }
    }
}
