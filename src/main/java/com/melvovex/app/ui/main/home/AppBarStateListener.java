/*
 * Turns AppBarLayout offset updates into three coarse states. It calls onStateChanged only when
 * the new state differs from the one stored last.
 */
package com.melvovex.app.ui.main.home;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener{

    //枚举所有 AppBarLayout 的状态
    public enum ScrollState{
        EXPANDED,
        COLLAPSED,
        IDLE
    }
    //用于记录当前 AppBarLayout 的状态，默认为 IDLE
    private ScrollState state = ScrollState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Zero is tested first, so a layout with no scroll range reports EXPANDED rather than
        // COLLAPSED.
        if(verticalOffset == 0) {//当垂直的偏移量为0的时候，当前的状态为展开状态
            if(state != ScrollState.EXPANDED)
                onStateChanged(appBarLayout, ScrollState.EXPANDED);
            state = ScrollState.EXPANDED;
        } else if(Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {//当垂直方向的偏移量大于或等于总的偏移范围时，当前的状态为关闭状态
            if(state != ScrollState.COLLAPSED)
                onStateChanged(appBarLayout, ScrollState.COLLAPSED);
            state = ScrollState.COLLAPSED;
        } else {//其余都为其他状态
            if(state != ScrollState.IDLE)
                onStateChanged(appBarLayout, ScrollState.IDLE);
            state = ScrollState.IDLE;
        }
    }

    // 回调抽象方法，当前的不同状态传回给调用者的实现类
    public abstract void onStateChanged(AppBarLayout appBarLayout, ScrollState state);

}
