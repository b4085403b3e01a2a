/*
 * Extends FragmentTabHost so that every setCurrentTab call is first offered to an optional
 * listener, which can veto the switch. It also keeps the FragmentManager given to setup, so
 * fragments can be looked up by tag. setup must run before findFragmentByTag can return anything
 * but null.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTabHost;

/**
 * FragmentTabHost whose tab changes a listener sees first: when it returns true the tab stays as
 * it is.
 */
public class BFragmentTabHostV4 extends FragmentTabHost {

    private FragmentManager fragmentManager;
    private OnSelectionChangedListener selectionChangedListener;

    public BFragmentTabHostV4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup(context, manager, containerId);
        // Kept only here; until setup runs, findFragmentByTag returns null.
        fragmentManager = manager;
    }

    public void setSelectionChangedListener(OnSelectionChangedListener listener) {
        selectionChangedListener = listener;
    }

    public Fragment findFragmentByTag(String tag) {
        return fragmentManager == null ? null : fragmentManager.findFragmentByTag(tag);
    }

    @Override
    public void setCurrentTab(int index) {
        // The listener sees the requested index before anything changes. Returning true drops the
        // request; false lets the base class switch tabs.
        if (selectionChangedListener != null && selectionChangedListener.onSelectionChanged(index)) {
            return;
        }
        super.setCurrentTab(index);
    }

    public interface OnSelectionChangedListener {
        /**
         * @return true to keep the current tab
         */
        boolean onSelectionChanged(int index);
    }
}
