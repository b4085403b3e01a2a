package com.melvovex.app.acore.app;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public abstract class SelectableFragment extends LazyFragment {

    private FragmentSelectionListener host;

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }
    /**
     * Looks up the host only once; a cached host is kept until k clears it.
     */
    private void detachView() {
        if (host != null) {
            return;
        }

        if (t() instanceof FragmentSelectionListener) {
            host = (FragmentSelectionListener) t();
        }
    }

    @Override
    public void P() {
        super.P();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        detachView();
    }

    @Override
    public void k() {
        super.k();

        // Selection is cleared before host is dropped, so the next a looks it up again.
        if (host != null) {
            host.setSelectedFragment(null);
        }
        host = null;
    }

    @Override
    protected void onLoadVisible() {
        super.onLoadVisible();

        // The host is told this fragment is selected on every visible load and gets null when it
        // is hidden.
        if (host != null) {
            host.setSelectedFragment(this);
        }
    }

    @Override
    protected void onLoadHidden() {
        super.onLoadHidden();

        if (host != null) {
            host.setSelectedFragment(null);
        }
    }

    // 拦截 OnTouch 事件
    public boolean onInterceptTouch(MotionEvent ev) {
        return false;
    }

    // 拦截返回事件
    protected boolean isInterceptingBack() {
        return false;
    }
}
