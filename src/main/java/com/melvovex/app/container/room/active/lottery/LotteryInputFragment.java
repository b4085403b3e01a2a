/*
 * Builds the lottery-creation screen. On view creation it asks the presenter whether gift
 * lotteries are offered, and the answer decides whether the pager and tab strip hold only the word
 * lottery page or the room gift lottery page as well. Both setSubmitEnabled and showMessage lead
 * into initPager, which builds the adapter, selects page 0 and then binds a matching indicator.
 * Each page reports its rules URL into pageUrls under its page index, and the about button opens
 * the URL for the current page. The auto-follow checkbox is mirrored into a public static flag.
 */
package com.melvovex.app.container.room.active.lottery;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.ui.widget.AutoExpandChild;
import com.melvovex.app.ui.widget.BCheckBox;
import com.melvovex.app.ui.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class LotteryInputFragment extends HyBaseFragment<LotteryContract2.LotteryPresenter> implements LotteryContract2.LotteryView {
    private AutoExpandChild expandChild;
    private MagicIndicator magicIndicator;
    private View autoFollowLayout;
    private View aboutView;
    private BCheckBox autoFollowCheckBox;
    /**
     * Static, so the value is shared by every instance and outlives this fragment; initViews
     * resets it from the checkbox.
     */
    public static boolean autoFollow = false;
    private FragmentPagerAdapter pagerAdapter;
    private CustomViewPager viewPager;
    /**
     * Keys are pager positions: 0 for the word lottery page, 1 for the gift page.
     */
    private Map<Integer, String> pageUrls = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.room_lottery_input_layout, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setPresenter(new LotteryInputPresenter(this));
        initViews(view);
    }

    public void initViews(View view) {
        expandChild = view.findViewById(R.id.expand_child);
        magicIndicator = view.findViewById(R.id.indicator);
        autoFollowLayout = view.findViewById(R.id.auto_follow_layout);
        // Tapping anywhere on the row toggles the checkbox; the checkbox itself is assigned just
        // below, before any click can arrive.
        autoFollowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoFollowCheckBox.setChecked(!autoFollowCheckBox.isChecked());
            }
        });
        autoFollowCheckBox = view.findViewById(R.id.auto_follow);
        // Syncs the static flag with the checkbox's starting state before any change events come
        // in.
        autoFollow = autoFollowCheckBox.isChecked();
        autoFollowCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                autoFollow = isChecked;
            }
        });
        // 抽奖规则
        aboutView = view.findViewById(R.id.about);
        aboutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens nothing until the current page has reported a URL.
                int id = viewPager.getCurrentItem();
                String url = pageUrls.get(id);
                if (!TextUtils.isEmpty(url)) {
                    HyWebViewActivity.start(getContext(), url);
                }
            }
        });

        viewPager = view.findViewById(R.id.pager);

        // Must come after viewPager is found, because the response builds the pager.
        presenter.loadEntrance();
    }

    private void initIndicator(final boolean showGift) {
        // Title order must match the adapter positions: position 0 is the word lottery page and
        // position 1 is the gift page.
        final List<String> titles = new ArrayList<>();
        titles.add("口令抽奖");
        if (showGift) {
            titles.add("礼物抽奖");
        }

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode off lets titles keep their natural width instead of splitting the bar
        // evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                LeftTestPagerTitleView simplePagerTitleView = new LeftTestPagerTitleView(context);
                simplePagerTitleView.setContentView(R.layout.left_test_pager_normal_title_view);

                final ImageView dotView = (ImageView) simplePagerTitleView.findViewById(R.id.dot);
                dotView.setColorFilter(Color.parseColor("#FE2A6D"));

                final TextView bigTitle = (TextView) simplePagerTitleView.findViewById(R.id.big_title);
                bigTitle.setText(titles.get(index));
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // The pink colour and the dot mark the selected tab; deselected tabs switch to
                    // the lighter pink with no dot.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        bigTitle.setTextColor(Color.parseColor("#FE2A6D"));
                        dotView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        bigTitle.setTextColor(Color.parseColor("#FFA3C1"));
                        dotView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and ViewPagerHelper carries the change
                        // back to the titles.
                        viewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // The badge is kept when its tab is selected.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // No underline indicator is drawn; selection is shown only by the title colours
                // and the dot.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        // Binding forwards the pager's scroll and selection events so the title callbacks above
        // fire.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // The flag decides whether the gift page and tab are shown.
        initPager(enabled);
    }

    private void initPager(final boolean showGift) {
        // A new adapter is built on each call, but pages already held by the child fragment
        // manager are reused.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getCount never exceeds 2, so the null branch is not reached by the pager.
                if (position == 0) {
                    return new WordLotteryFragment();
                } else if (position == 1) {
                    return new RoomLotteryFragment();
                } else {
                    return null;
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages kept by the fragment manager skip getItem, so options are applied here.
                Object item = super.instantiateItem(container, position);
                if (item instanceof WordLotteryFragment) {
                    WordLotteryFragment wordLotteryFragment = (WordLotteryFragment) item;
                    // The word page gets the gift flag, and its callback stores the rules URL for
                    // page 0.
                    wordLotteryFragment.setGiftOptions(showGift, new WordLotteryFragment.RuleCallback() {
                        @Override
                        public void onRuleUrl(String url) {
                            pageUrls.put(0, url);
                        }
                    });
                } else if (item instanceof RoomLotteryFragment) {
                    RoomLotteryFragment roomLotteryFragment = (RoomLotteryFragment) item;
                    roomLotteryFragment.setRuleUrlListener(new RoomLotteryFragment.RuleUrlListener() {
                        @Override
                        public void onRuleUrl(String url) {
                            pageUrls.put(1, url);
                        }
                    });
                }
                return item;
            }

            @Override
            public int getCount() {
                // One page without gift lotteries, two with them.
                return showGift ? 2 : 1;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // Page 0 is selected before the indicator is built, so the first tab starts out selected.
        viewPager.setCurrentItem(0);
        initIndicator(showGift);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
        // After a failed entrance load, the screen falls back to the word lottery page only.
        initPager(false);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }
}
