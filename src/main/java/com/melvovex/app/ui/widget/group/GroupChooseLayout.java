/*
 * Hosts a ViewPager of team-member pages and relays slot taps and removals to a LayoutCallback.
 * Each page is a GroupChooseChild of up to pageSize slots. PageAdapter builds the pages from its
 * own page lists and receives each page's events as its MemberCallback. It reaches the layout only
 * through a soft reference and forwards to dispatchMemberClick or dispatchMemberRemove, which drop
 * the event when no callback is set.
 */
package com.melvovex.app.ui.widget.group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.model.team.TeamMember;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class GroupChooseLayout extends FrameLayout {
    static int pageSize = 5;
    private ViewPager viewPager = null;
    private List<List<TeamMember>> pages = new ArrayList<>();
    private PageAdapter adapter = new PageAdapter(this);
    public LayoutCallback callBack = null;

    public GroupChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public void setCallBack(LayoutCallback callBack) {
        this.callBack = callBack;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.group_choose_layout, this);

        viewPager = (ViewPager) findViewById(R.id.group_choose_vp);
    }

    void dispatchMemberClick(TeamMember teamMember) {
        if (callBack != null) {
            callBack.onMemberClick(teamMember);
        }
    }

    void dispatchMemberRemove(TeamMember teamMember) {
        if (callBack != null) {
            callBack.onMemberRemove(teamMember);
        }
    }

    int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    private static class PageAdapter extends PagerAdapter implements GroupChooseChild.MemberCallback {
        private List<List<TeamMember>> pages = new ArrayList<>();
        /**
         * Held softly so the adapter alone does not keep the layout reachable; every use checks
         * whether it has been cleared.
         */
        private SoftReference<GroupChooseLayout> layoutRef = null;
        private boolean selectable = false;
        /**
         * Total member count across all pages, used only to size the last page.
         */
        private int memberCount = Integer.MAX_VALUE;

        public PageAdapter(GroupChooseLayout layout) {
            layoutRef = new SoftReference<GroupChooseLayout>(layout);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GroupChooseChild layout = new GroupChooseChild(container.getContext());

            // Every page shows pageSize slots except the last, which shows memberCount % pageSize
            // when that is nonzero; 12 members in pages of 5 give 5, 5 and 2 visible slots.
            int len = position == (pages.size() - 1) && (memberCount % pageSize) != 0 ? memberCount % pageSize : pageSize;
            // Only page 0 gets the owner slot; the position tag is what getItemPosition compares
            // with the current item.
            layout.setMembers(position == 0, pages.get(position), selectable, len);
            layout.setCallBack(this);
            layout.setTag(position);

            container.addView(layout);

            return layout;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The page view itself is the key object returned by instantiateItem.
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // On a data change only the page matching the current item is recreated and the others
            // are kept; if the layout is gone, every page is recreated.
            if (layoutRef == null || layoutRef.get() == null) {
                return POSITION_NONE;
            } else {
                View view = (View) object;
                if (layoutRef.get().getCurrentItem() == (Integer) view.getTag()) {
                    return POSITION_NONE;
                } else {
                    return POSITION_UNCHANGED;
                }
            }
        }

        @Override
        public void onMemberClick(TeamMember teamMember) {
            if (layoutRef != null && layoutRef.get() != null) {
                layoutRef.get().dispatchMemberClick(teamMember);
            }
        }

        @Override
        public void onMemberRemove(TeamMember teamMember) {
            if (layoutRef != null && layoutRef.get() != null) {
                layoutRef.get().dispatchMemberRemove(teamMember);
            }
        }
    }

    public interface LayoutCallback {
        void onMemberClick(TeamMember teamMember);

        void onMemberRemove(TeamMember teamMember);
    }

}
