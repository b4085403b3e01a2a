/*
 * Bottom dialog that hosts a FansSelectBadgeFragment and reports its selection count to a listener
 * set by show. initView adds the fragment to the child fragment manager under a fixed tag, unless
 * a fragment with that tag is already there. When the fragment reports a count, the dialog
 * dismisses itself and then calls the listener. show stores the listener before displaying, so a
 * dialog reused across calls reports to the latest listener.
 */
package com.melvovex.app.ui.badge.fans;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.keyboard.view.R;

public class SelectFansBadgeDialog extends BaseBottomDialog {

    /**
     * Replaced on every show call. It may be null, which onSelectionCountChanged checks before
     * calling it.
     */
    private OnBadgeSelectedListener listener;

    public SelectFansBadgeDialog() {
    }

    @Override
    public void initView(View rootView) {
        final FansSelectBadgeFragment selectBadgeFragment = new FansSelectBadgeFragment();
        selectBadgeFragment.setListener(new FansSelectBadgeFragment.OnSelectionCountListener() {
            @Override
            public void onSelectionCountChanged(int selectedCount) {
                SelectFansBadgeDialog.this.dismissDialog();
                if (listener != null) {
                    listener.onBadgeSelected(selectedCount);
                }

            }
        });

        final FragmentManager fragmentManager = getChildFragmentManager();
        // The fragment was just created, so isAdded is false. The tag lookup is what stops a
        // second fragment being added if initView runs again.
        if (!selectBadgeFragment.isAdded() && fragmentManager.findFragmentByTag("SELECTFANSBADGEDIALOG_TAG") == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container, selectBadgeFragment, "SELECTFANSBADGEDIALOG_TAG");
            transaction.commit();
        }
    }

    public void show(FragmentManager fm, OnBadgeSelectedListener listener) {
        this.listener = listener;
        try {
            // Removes this dialog from the manager, allowing state loss, before calling show2. Any
            // exception from either step is printed and swallowed, so the dialog may simply not
            // appear.
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show2(fm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissDialog() {
        // Exceptions here are printed and swallowed, so the listener call that follows
        // dismissDialog in onSelectionCountChanged still runs.
        try {
            super.dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getTheme() {
        return com.melvovex.app.R.style.BottomDialogWhitAnim;
    }

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.fans_select_badge_dialog;
    }

    public interface OnBadgeSelectedListener {
        void onBadgeSelected(int badge);
    }

}
