/*
 * Shows the screen for sending a red packet: the user's coin count, a button that opens the packet
 * record dialog, and a pager of input pages with a title strip above it. When the view is created,
 * a user-info request is started for the logged-in uid, and then the views are bound. The coin
 * text first shows the count cached by LoginManager2 and is overwritten when onGetUserInfoSucceed
 * delivers fresh data. The pager adapter and the title navigator both take their page count from
 * pageTitles, so those titles decide how many pages exist.
 */
package com.melvovex.app.container.room.active.redpacket;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.account.AccountContract;
import com.melvovex.app.container.account.UserInfoPresenter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.ui.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class RedPacketInputFragment extends HyBaseFragment implements AccountContract.UserInfoView {

    /**
     * Shared by the pager adapter and the indicator adapter as their page count, so every title
     * here needs a matching page in getItem.
     */
    private final List<String> pageTitles = new ArrayList<>();

    private CustomViewPager viewPager;

    private FragmentPagerAdapter pagerAdapter;

    private ImageView recordButton;

    private TextView coinCountText;

    private UserInfoPresenter accountPresenter;

    public RedPacketInputFragment() {
        // This is the only title added, so both adapters report one page and only position 0 (the
        // normal packet page) is ever built.
        pageTitles.add("钻石红包");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's XML layout params are not resolved against the container.
        return inflater.inflate(R.layout.room_red_packet_input_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter reports back through this fragment's AccountContract.UserInfoView methods.
        accountPresenter = new UserInfoPresenter(this);
        accountPresenter.loadUserInfo(LoginManager2.getInstance().getUid());
        // Views are bound after the request is started, so coinCountText stays unset until this
        // call.
        initViews(view);
    }

    public void initViews(View rootView) {
        coinCountText = (TextView) rootView.findViewById(R.id.coin_count);
        // Shows the cached coin count at once, so the text is not blank while the request above is
        // in flight.
        coinCountText.setText(String.valueOf(LoginManager2.getInstance().getUserInfo().getCoin()));

        recordButton = (ImageView) rootView.findViewById(R.id.redpackage_record);

        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedPackageRecordDialog rpPop = new RedPackageRecordDialog();
                rpPop.show(getFragmentManager());
            }
        });

        viewPager = (CustomViewPager) rootView.findViewById(R.id.view_pager);
        // The child fragment manager is used because the pages live inside this fragment rather
        // than in the activity.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gets the fragment from createNormalFragment() and position 1 the one from
                // createGiftFragment(). Any other position returns null, so there must be no more than two
                // titles.
                if (position == 0) {
                    return RedPacketInputFragment.this.createNormalFragment();
                }
                if (position == 1) {
                    return RedPacketInputFragment.this.createGiftFragment();
                }
                return null;
            }

            @Override
            public int getCount() {
                return pageTitles.size();
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // Opens on the first page, which matches the first title in the indicator.
        viewPager.setCurrentItem(0);

        initIndicator(rootView);
    }

    /**
     * 指示器初始化
     */
    private void initIndicator(View rootView) {
        MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(R.id.indicator);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own width instead of being stretched to fill the
        // strip.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return pageTitles == null ? 0 : pageTitles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is wrapped in a badge view, and setAutoCancelBadge(false) below keeps
                // a badge in place when its tab is selected.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                final LeftTestPagerTitleView simplePagerTitleView = new LeftTestPagerTitleView(context);
                simplePagerTitleView.setContentView(R.layout.left_test_pager_normal_title_view);
                final ImageView dot = (ImageView) simplePagerTitleView.findViewById(R.id.dot);
                // The dot takes the selected colour and is shown or hidden by the change listener
                // below.
                dot.setColorFilter(getResources().getColor(R.color.yellow_main));

                TextView bigTitleTv = (TextView) simplePagerTitleView.findViewById(R.id.big_title);
                bigTitleTv.setText(pageTitles.get(index));
                final TextView bigTitleText = bigTitleTv;

                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tab: main yellow text and a visible dot.
                        bigTitleText.setTextColor(getResources().getColor(R.color.yellow_main));
                        dot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Unselected tab: the pressed yellow shade and no dot, so only the current
                        // page shows a dot.
                        bigTitleText.setTextColor(getResources().getColor(R.color.yellow_main_press));
                        dot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only moves the pager; the bound indicator then calls onSelected and
                        // onDeselected on the titles.
                        viewPager.setCurrentItem(index);
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // No underline indicator is drawn, so the selection is shown only by the text
                // colour and the dot.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The title container is created when setNavigator attaches the navigator, so this line
        // must come after that call.
        commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Forwards the pager's scroll and selection events to the indicator, which is what drives
        // the title listeners.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private Fragment createNormalFragment() {
        return new RedPacketNormalFragment();
    }

    private Fragment createGiftFragment() {
        return new RedPacketGiftFragment();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetUserInfoSucceed(UserInfo userInfo, BaseInfo baseInfo, int i) {
        // Replaces the cached count set in initViews with the value from the fresh response.
        coinCountText.setText(String.valueOf(userInfo.getCoin()));
    }

    @Override
    public void onGetUserInfoFail(String s) {

    }
}
