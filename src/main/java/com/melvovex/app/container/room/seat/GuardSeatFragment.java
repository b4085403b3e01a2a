/*
 * Lets the user fill three numbered seats from three paged lists of candidates, shown under a row
 * of rank tabs. After the views are bound, the presenter's refresh loads the current seat holders,
 * and showSeats copies them into the two parallel seat arrays and only then builds the pager and
 * the tab indicator. A pick made on a page calls addSeatUser, and a tap on a seat icon calls
 * removeSeat. Both end in updateTitle, which recounts the filled seats, updates the title, pushes
 * the seat state back into every page that exists and reports all three uids to the listener.
 */
package com.melvovex.app.container.room.seat;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.star.order.guard.GuardSelectFragment;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.ui.main.room.DotPagerIndicator;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SizeTransitionPagerTitleView;

/**
 * Both the presenter and the pager pages write into the same seatUids and seatInfos arrays, and
 * the views read from them.
 */
public class GuardSeatFragment extends HyBaseFragment<SeatContract.SeatContractActions> implements
        SeatContract.SeatContractView {

    private TextView titleText;
    private ImageView userIcon1;
    private ImageView userIcon2;
    private ImageView userIcon3;
    private ImageView remoUser1Icon;
    private ImageView remoUser2Icon;
    private ImageView remoUser3Icon;
    private ImageView vipBg;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    /**
     * Titles for the tab indicator. initRankTitles fills the list, and navigatorAdapter reads it
     * by index.
     */
    private List<String> rankTitles = new ArrayList<>();

    /**
     * Stays null until initIndicator runs, which is why initRankTitles checks it before notifying.
     */
    private CommonNavigatorAdapter navigatorAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.boss_select_fragment, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setPresenter(new GuardSeatPresenter(this));
        bindViews(view);

        // bindViews must come first, because the reply to refresh ends in showSeats, which touches
        // the bound views.
        presenter.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initRankTitles clears the titles again before adding, so refilling after a recreated view
        // gives three titles, not six.
        this.rankTitles.clear();
    }

    private void bindViews(View contentView) {
        vipBg = contentView.findViewById(R.id.vip_bg);
        titleText = contentView.findViewById(R.id.sele_title);
        magicIndicator = (MagicIndicator) contentView.findViewById(R.id.magic_indicator);
        viewPager = contentView.findViewById(R.id.view_pager);
        userIcon3 = contentView.findViewById(R.id.user_icon3);
        userIcon2 = contentView.findViewById(R.id.user_icon2);
        userIcon1 = contentView.findViewById(R.id.user_icon1);
        // A tap on an avatar clears its seat only when that seat holds a user. Seat 0 also hides
        // vipBg, which only that seat shows.
        userIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seatInfos[0] != null)
                {
                    removeSeat(0);
                    remoUser1Icon.setVisibility(View.GONE);
                    userIcon1.setVisibility(View.GONE);
                    vipBg.setVisibility(View.GONE);
                }
            }
        });
        userIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seatInfos[1] != null)
                {
                    removeSeat(1);
                    remoUser2Icon.setVisibility(View.GONE);
                    userIcon2.setVisibility(View.GONE);
                }
            }
        });
        userIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seatInfos[2] != null)
                {
                    removeSeat(2);
                    remoUser3Icon.setVisibility(View.GONE);
                    userIcon3.setVisibility(View.GONE);
                }
            }
        });
        // The click listeners above read these fields only at click time, so binding them after
        // the listeners are set is enough.
        remoUser3Icon = contentView.findViewById(R.id.remo_user3);
        remoUser2Icon = contentView.findViewById(R.id.remo_user2);
        remoUser1Icon = contentView.findViewById(R.id.remo_user1);
        // The remove icons clear their seat without checking whether it is filled. removeSeat on
        // an empty seat only rewrites zero and null and then recounts.
        remoUser1Icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeSeat(0);
                remoUser1Icon.setVisibility(View.GONE);
                userIcon1.setVisibility(View.GONE);
                vipBg.setVisibility(View.GONE);
            }
        });
        remoUser2Icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeSeat(1);
                remoUser2Icon.setVisibility(View.GONE);
                userIcon2.setVisibility(View.GONE);
            }
        });
        remoUser3Icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeSeat(2);
                remoUser3Icon.setVisibility(View.GONE);
                userIcon3.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Parallel arrays indexed by seat. A uid of 0 marks an empty seat, and seatInfos holds the
     * matching user or null. A seat counts as filled by its uid alone.
     */
    private long[] seatUids = {0, 0, 0};
    private BaseInfo[] seatInfos = {null, null,null};

    // Puts the user into the first free seat.
    private void addSeatUser(BaseInfo info) {
        // Seats are scanned from 0, so a gap is filled before later seats. For example, {5, 0, 7}
        // plus uid 9 becomes {5, 9, 7}.
        for (int i = 0; i < seatUids.length; i++) {
            // When all three are taken, no slot matches and nothing is stored. updateTitle still
            // runs and re-reports the unchanged seats.
            if (seatUids[i] == 0){
                seatUids[i] = info.getUid();
                if (i == 0)
                {
                    seatInfos[0] = info;
                    ImageUtil.loadWithErrorLog(getContextSafe(), info.getIcon(), userIcon1);
                    vipBg.setVisibility(View.VISIBLE);
                    userIcon1.setVisibility(View.VISIBLE);
                    remoUser1Icon.setVisibility(View.VISIBLE);
                }
                else if (i==1)
                {
                    seatInfos[1] = info;
                    ImageUtil.loadWithErrorLog(getContextSafe(), info.getIcon(), userIcon2);
                    userIcon2.setVisibility(View.VISIBLE);
                    remoUser2Icon.setVisibility(View.VISIBLE);
                }
                else
                {
                    seatInfos[2] = info;
                    ImageUtil.loadWithErrorLog(getContextSafe(), info.getIcon(), userIcon3);
                    userIcon3.setVisibility(View.VISIBLE);
                    remoUser3Icon.setVisibility(View.VISIBLE);
                }

                // Stops after one seat, so a single pick never fills two free slots.
                break;
            }
        }
        updateTitle();
    }

    /**
     * Only the data changes here. Hiding the icons is left to the click handlers that call this.
     */
    private void removeSeat(int index) {
        // An index of 3 or more changes nothing but still triggers updateTitle.
        if (seatUids.length > index) {
            seatUids[index] = 0;
            seatInfos[index] = null;
        }
        updateTitle();
    }

    // Updates the title, the selectable state of the pages and notifies the listener.
    private void updateTitle() {
        // Counts the seats whose uid is non-zero. For {5, 0, 7} the count is 2, so the title shows
        // "(2/3)". The count is zero only when all three are empty, and then the plain title is
        // shown.
        int selCount = 0;
        for (int i = 0; i < seatUids.length; i++) {
            if (seatUids[i] != 0)
            {
                selCount++;
            }
        }

        if (selCount > 0) {
            titleText.setText("设置贵宾位(" + selCount + "/" + seatUids.length + ")");
        } else {
            titleText.setText("设置贵宾位");
        }

        // A page is skipped while its field is still null, which holds until the pager has created
        // it. The flag selCount < 3 tells each page whether more picks are allowed. The values 1,
        // 2 and 4 match the ones getItem passes to newInstance.
        if (guardFragment1 != null)
        {
            guardFragment1.setSelectionAndReload(1, selCount < 3, seatUids);
        }
        if (guardFragment2 != null)
        {
            guardFragment2.setSelectionAndReload(2, selCount < 3, seatUids);
        }
        if (guardFragment3 != null)
        {
            guardFragment3.setSelectionAndReload(4, selCount < 3 , seatUids);
        }

        if (null != listener){
            // The list is new on each call and holds all three uids in seat order, zeros included.
            // For example, {5, 0, 7} is reported as [5, 0, 7].
            List<Long> resLists = new ArrayList<>();
            for (int i = 0; i < seatUids.length; i++) {
                resLists.add(seatUids[i]);
            }
            listener.onSeatsChanged(resLists);
        }
    }


    /**
     * A fresh adapter is made on the child fragment manager each time showSeats runs.
     */
    private void setupPager()
    {
        SeatPagerAdapter adapter = new SeatPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
    }


    /**
     * Optional. While it is null, seat changes are not reported anywhere.
     */
    private SeatListener listener;
    public void setListener(SeatListener l)
    {
        this.listener = l;
    }


    interface SeatListener {
        public void onSeatsChanged(List<Long> seats);
    }

    /**
     * Three pages, each a GuardSelectFragment. Each page is stored in a guardFragment field so
     * updateTitle can reach it later.
     */
    public class SeatPagerAdapter extends FragmentPagerAdapter
    {

        public SeatPagerAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position)
        {
            // The room owner's uid is passed to every page. It is read from RoomEngine when each
            // page is created.
            long myUid = RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid();

            // Same count as in updateTitle, so a newly created page starts with the current
            // selectable state.
            int selCount = 0;
            for (int i = 0; i < seatUids.length; i++) {
                if (seatUids[i] != 0)
                {
                    selCount++;
                }
            }

            Fragment fragment = null;
            // Shifted to 1-based, so pages 0, 1 and 2 become cases 1, 2 and 3. The third page
            // passes 4 to newInstance, not 3.
            position ++;
            switch (position)
            {
                case 1:
                    guardFragment1 = GuardSelectFragment.newInstance(1 , true, myUid);
                    guardFragment1.setSelection(seatUids, selCount < 3, new GuardSelectFragment.OnSelectListener() {
                        @Override
                        public void onSelect(BaseInfo info) {
                            addSeatUser(info);
                        }
                    });
                    fragment = guardFragment1;
                    break;
                case 2:
                    guardFragment2 = GuardSelectFragment.newInstance(2 , true, myUid);
                    guardFragment2.setSelection(seatUids, selCount < 3, new GuardSelectFragment.OnSelectListener() {
                        @Override
                        public void onSelect(BaseInfo info) {
                            addSeatUser(info);
                        }
                    });
                    fragment = guardFragment2;
                    break;
                case 3:
                    guardFragment3 =  GuardSelectFragment.newInstance(4 , true, myUid);
                    guardFragment3.setSelection(seatUids, selCount < 3, new GuardSelectFragment.OnSelectListener() {
                        @Override
                        public void onSelect(BaseInfo info) {
                            addSeatUser(info);
                        }
                    });
                    fragment = guardFragment3;
                    break;
            }
            // getCount returns 3, so only positions 0 to 2 are requested and a case always
            // matches.
            return fragment;
        }

        @Override
        public long getItemId(int position)
        {
            return super.getItemId(position);
        }

        @Override
        public int getCount()
        {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // The pager has no titles of its own. The tab labels come from rankTitles through the
            // indicator.
            return null;
        }
    }

    /**
     * Each field is set by SeatPagerAdapter.getItem when that page is created and stays null until
     * then.
     */
    GuardSelectFragment guardFragment1 = null;
    GuardSelectFragment guardFragment2 = null;
    GuardSelectFragment guardFragment3 = null;

    @Override
    public void showSeats(List<UserInfo> users) {
        if (users != null){
            for (int i = 0; i < users.size(); i++) {
                if (i < seatInfos.length){
                    seatInfos[i] = users.get(i);
                    seatUids[i] = users.get(i).getUid();
                }
                if (i == 0){
                    ImageUtil.loadWithErrorLog(getContextSafe(), users.get(i).getIcon(), userIcon1);
                    userIcon1.setVisibility(View.VISIBLE);
                    vipBg.setVisibility(View.VISIBLE);
                    remoUser1Icon.setVisibility(View.VISIBLE);
                }else  if (i == 1){
                    ImageUtil.loadWithErrorLog(getContextSafe(), users.get(i).getIcon(), userIcon2);
                    userIcon2.setVisibility(View.VISIBLE);
                    remoUser2Icon.setVisibility(View.VISIBLE);
                }else {
                    ImageUtil.loadWithErrorLog(getContextSafe(), users.get(i).getIcon(), userIcon3);
                    userIcon3.setVisibility(View.VISIBLE);
                    remoUser3Icon.setVisibility(View.VISIBLE);
                }
            }
            // The listener is told directly. updateTitle is not called here, so the title stays
            // without a count until the next change.
            if (null != listener){
                List<Long> resLists = new ArrayList<>();
                for (int i = 0; i < seatUids.length; i++) {
                    resLists.add(seatUids[i]);
                }
                listener.onSeatsChanged(resLists);
            }
        }
        // The pager and indicator are built even when users is null. Because they are built after
        // the seats are copied, new pages start with the loaded selection and count.
        setupPager();
        initIndicator();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
    }

    // Fills the rank tab titles and refreshes the indicator.
    public void initRankTitles()
    {
        // Clearing first means that repeated calls, once per showSeats, still leave exactly three
        // titles.
        if (rankTitles != null)
        {
            rankTitles.clear();
        }
        rankTitles.add("日榜");
        rankTitles.add("周榜");
        rankTitles.add("粉丝榜");
        if (navigatorAdapter != null)
        {
            navigatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills rankTitles first, so the adapter's getCount is 3 when it is attached.
     * ViewPagerHelper.bind then keeps the indicator in step with the pager's scrolling.
     */
    private void initIndicator(){

        initRankTitles();

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        navigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount()
            {
                return rankTitles == null ? 0 : rankTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index)
            {
                SizeTransitionPagerTitleView simplePagerTitleView = new SizeTransitionPagerTitleView(context);
                simplePagerTitleView.setText(rankTitles.get(index));
                simplePagerTitleView.setTag(index);
                // ARGB colours: grey for tabs that are not selected and opaque black for the
                // selected tab, with the same text size for both.
                simplePagerTitleView.setNormalColor(0xffacacac);
                simplePagerTitleView.setNormalTextSize(14);
                simplePagerTitleView.setSelectedTextSize(14);
                simplePagerTitleView.setSelectedColor(0xff000000);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        // index is final and captured, so each tab moves the pager to its own
                        // page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context)
            {
                DotPagerIndicator dotPagerIndicator = new DotPagerIndicator(context);
                dotPagerIndicator.setRadius(4.0F);
                dotPagerIndicator.setDotColor(Color.parseColor("#000000"));
                return dotPagerIndicator;
            }
        };

        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

}
