/*
 * Shows two pages in a pager that cannot be swiped: a record page at index 0 and a user record
 * page at index 1. Pages change only through callbacks. A record click on page 0 moves to page 1,
 * and back on page 1 returns to page 0. Back on page 0 is passed to the ConfirmListener supplied
 * by the owner. setupPager runs from onViewCreated, so the pages and their listeners exist once
 * the view is created.
 */
package com.melvovex.app.container.room.active.investment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.ui.widget.CustomViewPager;

public class InvestmentPagerFragment extends HyBaseFragment {

    /**
     * Lets the owner react when the user backs out of the record page.
     */
    interface ConfirmListener {
        void onConfirm();
    }

    private InvestmentRecordFragment detailFragment;
    private InvestmentUserRecordFragment withdrawFragment;
    private CustomViewPager pager;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Stays null until setConfirmListener is called. It is read only when back is clicked, so it
     * may be set before or after the view is created.
     */
    private ConfirmListener confirmListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against the
        // container.
        View root = inflater.inflate(R.layout.investment_child_fragment_layout, null);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPager(view);
    }


    /**
     * 设置切换
     */
    private void setupPager(View view) {
        // Each page fragment is created once here; pages restored by the child fragment manager are
        // used instead when present, and either way they receive the same callbacks.
        detailFragment = new InvestmentRecordFragment();
        final InvestmentRecordFragment.InvestmentRecordListener recordListener = new InvestmentRecordFragment.InvestmentRecordListener() {
            @Override
            public void onBack() {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }

            }

            @Override
            public void onRecordClicked() {
                // Index 1 is withdrawFragment in the adapter below.
                pager.setCurrentItem(1);
            }
        };
        detailFragment.setCallback(recordListener);


        withdrawFragment = new InvestmentUserRecordFragment();
        final InvestmentUserRecordFragment.BackClickListener backListener = new InvestmentUserRecordFragment.BackClickListener() {
            @Override
            public void onBack() {
                pager.setCurrentItem(0);
            }
        };
        withdrawFragment.setBackClickListener(backListener);

        // pager is assigned after the listeners that use it. The listeners read it only on a
        // click, which comes after setupPager has finished.
        pager = view.findViewById(R.id.viewpager);
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return detailFragment;
                } else if (position == 1) {
                    return withdrawFragment;
                }
                // getCount is 2, so no other position is requested.
                return null;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The superclass returns the fragment already held by the child fragment manager
                // when one exists, and otherwise calls getItem.
                Object item = super.instantiateItem(container, position);
                if (item instanceof InvestmentRecordFragment) {
                    detailFragment = (InvestmentRecordFragment) item;
                    detailFragment.setCallback(recordListener);
                } else if (item instanceof InvestmentUserRecordFragment) {
                    withdrawFragment = (InvestmentUserRecordFragment) item;
                    withdrawFragment.setBackClickListener(backListener);
                }
                return item;
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
        //滑动是否生效
        pager.setScrollEnable(false);
        pager.setViewPagerScrollSpeed(400);

    }

    /**
     * Package-private and may be called at any time, because the listener is looked up when back
     * is clicked.
     */
    void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }


}
