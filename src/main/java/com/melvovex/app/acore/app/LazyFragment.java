/*
 * Turns fragment lifecycle calls and setUserVisibleHint into visible and hidden load callbacks,
 * tracking a loaded flag. The first load needs two calls to tryInitialize: one from
 * onActivityCreated and one from the first visible hint, in either order; the first only marks the
 * fragment initialized. Later visible hints and resumes call onResumeLoad, while hidden hints and
 * pauses call onHiddenLoad. Each load path ends in onLoadVisible or onLoadHidden and then
 * onVisibilityChanged.
 */
package com.melvovex.app.acore.app;

import android.os.Bundle;
import android.view.View;

import com.melvovex.app.lib.core.components.BaseFragment;

abstract public class LazyFragment extends BaseFragment {
    /**
     * Set by the first tryInitialize call; the second call triggers the first load.
     */
    private boolean initialized;

    // 是否处于已加载状态
    private boolean loaded = false;

    /**
     * The first onResume is ignored because the first load goes through tryInitialize instead.
     */
    private boolean skipFirstResume = true;
    /**
     * The first visible hint counts toward initialization instead of loading.
     */
    private boolean firstVisible = true;
    /**
     * The first hidden hint only clears loaded, with no callbacks, since nothing was shown yet.
     */
    private boolean firstHidden = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 尝试初始化，已初始化过则直接加载
        tryInitialize();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reported on every stop, whether or not the fragment is visible.
        onStopLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (skipFirstResume) {
            skipFirstResume = false;
            return;
        }
        // getUserVisibleHint defaults to true, so a fragment that never gets a hint loads on its
        // second onResume.
        if (getUserVisibleHint()) {
            onResumeLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment counted as visible reports hiding on pause.
        if (getUserVisibleHint()) {
            onHiddenLoad();
        }
    }

   @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (firstVisible) {
                firstVisible = false;
                tryInitialize();
            } else {
                onResumeLoad();
            }
        } else {
            if (firstHidden) {
                firstHidden = false;
                markHidden();
            } else {
                onHiddenLoad();
            }
        }
    }

    // 尝试初始化
    synchronized public void tryInitialize() {
        // Example: hint true before onActivityCreated, the hint sets initialized and
        // onActivityCreated loads; in the reverse order the hint loads.
        if (initialized) {
            // 已经初始化过的，直接加载数据
            onVisibleLoad();
        } else {
            // 标识为已经初始化
            initialized = true;
        }
    }

    /**
     * Reached from tryInitialize on the first load; its body matches onResumeLoad.
     */
    protected void onVisibleLoad() {

        loaded = true;

        onLoadVisible();
        onVisibilityChanged(true);
    }

    /**
     * Reached from later visible hints and from onResume.
     */
    protected void onResumeLoad() {
        loaded = true;

        onLoadVisible();
        onVisibilityChanged(true);
    }

    protected void markHidden() {
        // Used for the first hidden hint only.
        loaded = false;
    }

    protected void onHiddenLoad() {
        loaded = false;

        onLoadHidden();
        onVisibilityChanged(false);
    }

    /**
     * Told each time the fragment is loaded as visible (true) or hidden (false).
     */
    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * Told when the fragment stops.
     */
    public void onStopLoad() {
    }

    // 当前是否处于已加载状态
    protected boolean isLoaded() {

        // True after a visible load until the next hide.
        return loaded;
    }

    /**
     * SelectableFragment overrides this to report itself to its host.
     */
    @Deprecated
    protected void onLoadVisible() {

    }

    /**
     * SelectableFragment overrides this to clear its host's selection.
     */
    @Deprecated
    protected void onLoadHidden() {

    }

}
