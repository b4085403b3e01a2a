/*
 * Account page container that turns pull-to-refresh on only when nothing else is scrolling. It
 * looks up its inflated children once inflation finishes, gives the refresh layout a custom
 * header, and listens to both the app bar offset and the view pager scroll state. Each change is
 * stored in a field and then fed to one shared check, which enables refresh only while the app bar
 * is fully expanded and the pager is idle.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AccountStatusLayout extends BFrameLayout {
    private View detailLayout;
    private SmartRefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;
    private CoordinatorLayout coordinatorLayout;
    private BToolBar toolBar;
    private ViewPager viewPager;

    private int iconSize;
    private int headerMargin;
    private int verticalOffset = 0;
    /**
     * Starts at 0, which is ViewPager.SCROLL_STATE_IDLE, so together with the zero offset above,
     * refresh counts as allowed until a listener reports otherwise.
     */
    private int pageScrollState = 0;

    public AccountStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Children exist only after inflation, so the lookups cannot run in the constructor; a
        // layout missing the refresh layout, app bar or view pager id leaves a null that the
        // header or listener setup then dereferences.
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
        iconSize = getResources().getDimensionPixelOffset(R.dimen.dimen_account_header_icon_size);
        headerMargin = UiUtils.dp2px(getContext(), 10);

        detailLayout = findViewById(R.id.account_detail_layout);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getContext()));
        coordinatorLayout = findViewById(R.id.coordinator_layout);

        toolBar = findViewById(R.id.tool_bar);

        appBarLayout = findViewById(R.id.appBar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when fully expanded and negative while collapsing. It is
                // recorded here and applied right away.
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
                // A page swipe in progress, whether dragging or settling, disables refresh so a
                // sideways drag is not taken as a pull.
                pageScrollState = state;
                updateRefreshEnabled();
            }
        });
    }

    private void updateRefreshEnabled() {
        // For example, offset -40 while collapsing, or a pager mid-drag, disables refresh, while
        // offset 0 with the pager idle enables it. The isEnabled checks skip the call when the
        // state already matches.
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
