package com.melvovex.app.acore.app;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public abstract class SelectableFragment extends LazyFragment {

    private FragmentSelectionListener host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Looks up the host only once; a cached host is kept until onDestroy clears it.
     */
    private void findSelectionHost() {
        if (host != null) {
            return;
        }

        if (getActivity() instanceof FragmentSelectionListener) {
            host = (FragmentSelectionListener) getActivity();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findSelectionHost();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Selection is cleared before host is dropped, so the next onViewCreated looks it up again.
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
