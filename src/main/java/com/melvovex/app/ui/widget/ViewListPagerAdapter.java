/*
 * Pages a ViewPager through a fixed list of prebuilt views. Each page's key object is the view
 * itself, added to the container on creation and removed on destruction.
 */
package com.melvovex.app.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter{

    private List<View> views;

    public ViewListPagerAdapter(List<View> views){
        super();
        this.views = views;
    }

    @Override
    public int getCount() {
        if (views != null && views.size() > 0)
        {
            return views.size();
        }

        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and recreate all pages
        // from the list.
        return POSITION_NONE;
    }
}
