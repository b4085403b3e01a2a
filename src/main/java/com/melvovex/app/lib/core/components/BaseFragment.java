/*
 * Keeps the host context and activity in fields between onAttach and onDetach. It also offers
 * helpers that read fragment state without the caller null-checking.
 */
package com.melvovex.app.lib.core.components;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvovex.app.lib.application.HyApplicationProxy;

/**
 * Root of the app's fragments. Keeps the host activity and context while attached.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Evaluated per instance, so each subclass logs under its own simple class name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected FragmentActivity mActivity;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so a detached fragment keeps no reference to its former host; subclass
        // code running after onDetach must null-check both.
        mContext = null;
        mActivity = null;
    }

    /**
     * The fragment's context, or the application's once detached; never null after the app started.
     */
    public Context getContextSafe() {
        Context context = getContext();
        // getContext is null while detached, so the application stands in; callers can't count on
        // getting an activity.
        return context != null ? context : HyApplicationProxy.getApplication();
    }

    /**
     * Resumed, not hidden and not marked invisible by a pager.
     */
    public boolean isVisibleToUser() {
        // getUserVisibleHint stays true unless a pager set it false, so outside a pager this is
        // just resumed and not hidden.
        return isResumed() && !isHidden() && getUserVisibleHint();
    }

    /**
     * Hook for a subclass to load its data; the base loads nothing and never calls it itself.
     */
    protected void initData() {
    }

    /**
     * Whether the fragment takes part; false unless a subclass says otherwise.
     */
    public boolean isEnabled() {
        return false;
    }
}
