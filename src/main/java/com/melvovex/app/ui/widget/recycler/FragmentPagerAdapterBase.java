/*
 * Feeds a ViewPager with fragments, creating each page through the subclass's getItem and keeping
 * live pages in a map keyed by item id. Adds, attaches and removes between startUpdate and
 * finishUpdate go into one FragmentTransaction, which is opened on first use and committed
 * synchronously in finishUpdate. setPrimaryItem moves the menu-visibility and user-visible flags
 * to the current page. No page state is saved, and getItemPosition makes every data change rebuild
 * all pages.
 */
package com.melvovex.app.ui.widget.recycler;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class FragmentPagerAdapterBase extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private FragmentTransaction currentTransaction = null;
    private Fragment currentPrimaryItem = null;

    /**
     * An entry is added when a page is created and dropped in destroyItem, so a page that scrolls
     * out and back is built again by getItem.
     */
    private Map<Long, Fragment> fragments = new HashMap<>();

    public FragmentPagerAdapterBase(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    /**
     * This value is both the map key and part of the fragment tag; the default ties each fragment
     * to its position.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Fragments are added into the container by its id, so a container without one cannot host
        // them.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Opened lazily so that every change made during one update pass shares a single
        // transaction.
        if (this.currentTransaction == null)
            this.currentTransaction = this.fragmentManager.beginTransaction();

        final long itemId = this.getItemId(position);

        // Do we already have this fragment?
        final String name = makeFragmentName(container.getId(), itemId);

        Fragment fragment = this.fragments.get(itemId);
        if (fragment != null) {
            // reuse the cached fragment
            this.currentTransaction.attach(fragment);
        } else {
            // no fragment yet, create one
            fragment = getItem(position);
            this.currentTransaction.add(container.getId(), fragment, name);
            this.fragments.put(itemId, fragment);
        }
        // Every page except the current primary one gets false for menu visibility and user-visible hint; setPrimaryItem
        // switches the primary one to true.
        if (fragment != this.currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (this.currentTransaction == null)
            this.currentTransaction = this.fragmentManager.beginTransaction();

        final long itemId = this.getItemId(position);
        // The fragment is removed, not detached, so its view goes away, and its map entry is
        // dropped with it.
        this.currentTransaction.remove((Fragment) object);
        this.fragments.remove(itemId);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        final Fragment fragment = (Fragment) object;
        if (fragment != this.currentPrimaryItem) {
            if (this.currentPrimaryItem != null) {
                this.currentPrimaryItem.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (this.currentTransaction != null) {
            // Committing now applies the batch before this returns, so the new page views exist
            // right away; allowing state loss keeps a commit after the state is saved from
            // throwing.
            this.currentTransaction.commitNowAllowingStateLoss();
            this.currentTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is matched by its fragment's root view.
        return ((Fragment) object).getView() == view;
    }

    /**
     * Nothing is restored here and saveState returns null, so pages are not kept across state
     * saves.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy each live page and build
        // it again through getItem.
        return POSITION_NONE;
    }

    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
