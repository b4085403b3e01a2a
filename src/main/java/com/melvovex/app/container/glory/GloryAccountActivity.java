/*
 * Shows one user's account screen of scores and item groups. It reads the user id from the extra
 * that start puts in the Intent, registers an observer on the GloryViewModel, and then asks it to
 * load that account. On success it fills in the total score, three tier counts and the avatar, and
 * builds a ViewPager with one GloryAccountFragment per group plus a tab strip. The success
 * callback fills userInfo, titles and defaultPage, which setupPager, the tab views and the click
 * handlers then read. The collapsing app bar drives the toolbar's transparency.
 */
package com.melvovex.app.container.glory;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.container.glory.model.GloryAccountInfo;
import com.melvovex.app.container.glory.model.GloryFragmentInfo;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class GloryAccountActivity extends HyBaseActivity2 {

    /**
     * Read from the "glory_user_id" extra; it is 0 when the activity is launched without that
     * extra.
     */
    public long mUid = 0;

    private BToolBar toolBar;
    private ConstraintLayout contentLayout;
    private CircleImageView avatarView;
    private ImageView headerImage, lightView;
    private TextView numText, levelJinText, levelYingText, levelTongText;
    private LinearLayout topicLayout;
    private BaseInfo userInfo;
    private String userSign;
    private ViewPager viewPager = null;
    /**
     * Index of the first group that has items, or -1 if none has been found. It is never reset, so
     * a later success callback keeps the index found first.
     */
    private int defaultPage = -1;
    private AppBarLayout appBarLayout;
    private EmptyView2 emptyView;
    /**
     * Null until setupPager first runs; each later run notifies the old adapter and then replaces
     * it.
     */
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter titleAdapter;
    /**
     * Tab labels. The navigator adapter reads this list each time it builds tabs, so it must hold
     * one entry per pager page.
     */
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Entry point: launches this screen for the given user id, which onCreate reads back under the
     * same extra key.
     */
    public static void start(Context context, long uid) {
        Intent intent = new Intent(context, GloryAccountActivity.class);
        intent.putExtra("glory_user_id", uid);
        context.startActivity(intent);
    }

    private GloryViewModel viewModel;

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Names GloryViewModel as this activity's view model class; onCreate fetches it through
        // getViewModel.
        return new Class[]{GloryViewModel.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glory_account);
        // This local shadows the toolBar field, which initViews sets later. The offset listener
        // uses this local.
        BToolBar toolBar = findViewById(R.id.toolBar);
        int defaultToolBarHeight = getResources().getDimensionPixelOffset(R.dimen.toolBar_size);
        View parallax = findViewById(R.id.parallax);
        // A fixed 25 dp stands in for the status bar height here; it is not measured. The toolbar
        // grows by that amount and is padded down by it, and the parallax area is padded by
        // toolbar plus status height so its content starts below the toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Extend the toolbar under the status bar
            int statusHeight = UiUtils.dp2px(this, 25.0);
            toolBar.getLayoutParams().height = defaultToolBarHeight + statusHeight;
            toolBar.setMinimumHeight(toolBar.getLayoutParams().height);
            toolBar.setPadding(0, statusHeight, 0, 0);
            parallax.setPadding(0, statusHeight + defaultToolBarHeight, 0, 0);
        }
        // Falls back to 0 when the extra is missing; that 0 is then passed to loadAccount.
        mUid = getIntent().getLongExtra("glory_user_id", 0);
        // Starts fully transparent; the offset listener below changes this as the app bar scrolls.
        toolBar.setTransparentTheme(true);
        toolBar.setTitle("");
        appBarLayout = findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The offset runs from 0 when expanded to minus the total scroll range when
                // collapsed, so p runs from 0 to 1. With a range of 400 and an offset of -100, p
                // is 0.25 and the progress is 0.75.
                float p = offset * 1.0f / (-appBarLayout.getTotalScrollRange());
                toolBar.setTransparentThemeProgress(1 - p);
            }
        });
        // The result callback uses the views bound here, so initViews runs before the observer is
        // registered and the load starts.
        initViews();
        viewModel = getViewModel(GloryViewModel.class);
        viewModel.getAccountData().observe(this, new BaseViewModel.ResultObserver<GloryAccountInfo>() {
            @Override
            public void onSuccess(GloryAccountInfo data) {
                // A later success hides the empty view that an earlier error may have shown.
                emptyView.setVisibility(View.GONE);
                userInfo = data.getUser();
                userSign = data.getRuleText();

                Typeface typeface = FontManager.getInstance().getFuturaFont(getContext());
                numText.setTypeface(typeface);
                numText.setText(CommonUtils.formatCount(data.getTotalScore()));

                // The first three detail entries fill the three tier labels in order, each with a
                // fixed unit suffix. With fewer than three entries the labels keep their layout
                // text, and any entries beyond three are ignored.
                if (data.getNumDetails().size() >= 3) {
                    levelJinText.setText(CommonUtils.formatCount(data.getNumDetails().get(0).getValue()) + "枚");
                    levelYingText.setText(CommonUtils.formatCount(data.getNumDetails().get(1).getValue()) + "枚");
                    levelTongText.setText(CommonUtils.formatCount(data.getNumDetails().get(2).getValue()) + "枚");
                }
                // The avatar is skipped when the response has no user; the avatar click handler
                // also stays inactive then.
                if (data.getUser() != null) ImageUtil.loadWithErrorLog(GloryAccountActivity.this, data.getUser().getIcon(), avatarView);

                // Fades the light view in over 2.5 seconds on every successful load.
                ObjectAnimator animator = ObjectAnimator.ofFloat(lightView, "alpha", 0f, 1f);
                animator.setDuration(2500);
                animator.start();
                // Collects one title per group and remembers the first group with a non-empty item
                // list. For groups with item lists of empty, null and three items, defaultPage
                // becomes 2. This local list shadows the field until setTitles copies it across.
                List<GloryFragmentInfo> fragmentInfo = data.getFragments();
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < fragmentInfo.size(); i++) {
                    titles.add(fragmentInfo.get(i).getName());
                    if (fragmentInfo.get(i).getItems() != null && fragmentInfo.get(i).getItems().size() != 0)
                        if (defaultPage == -1) defaultPage = i;
                }
                setTitles(titles);
                AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams();
                // The pager and tabs are built only when the response has a user, because each
                // fragment gets userInfo. Otherwise the tab indicator is never made visible by
                // this code.
                if (userInfo != null) {
                    setupPager(fragmentInfo);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                // After the base class handles the error, the empty view is shown with the text
                // set in initViews.
                super.onError(error);
                emptyView.setVisibility(View.VISIBLE);
            }

        });
        // Starts the load only after the observer is registered; the result comes back through the
        // observer above.
        viewModel.loadAccount(mUid);
    }

    /**
     * Binds the views that the success and error callbacks and the click handlers use, so it must
     * run before the load is started.
     */
    private void initViews() {
        numText = findViewById(R.id.num);
        levelJinText = findViewById(R.id.tx_level_jin);
        levelYingText = findViewById(R.id.tx_level_ying);
        levelTongText = findViewById(R.id.tx_level_tong);
        topicLayout = findViewById(R.id.topic_layout);
        avatarView = findViewById(R.id.avatar);
        headerImage = findViewById(R.id.header);
        lightView = findViewById(R.id.light);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before data has arrived do nothing, because userInfo is still null.
                if (userInfo != null)
                    HyAccountActivity.start(GloryAccountActivity.this, userInfo);
            }
        });
        toolBar = findViewById(R.id.toolBar);
        contentLayout = findViewById(R.id.content_layout);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setEmptyText("暂时没有勋章");
    }

    /**
     * Clears the field and fills it again instead of reassigning it, so the same list object keeps
     * the current titles.
     */
    private void setTitles(List titles) {
        this.titles.clear();
        this.titles.addAll(titles);
    }

    /**
     * Each call makes a new pager adapter and a new navigator from the given groups. Titles and
     * pages come from the same list, so their counts match.
     */
    private void setupPager(List<GloryFragmentInfo> fragmentInfo) {

        GloryAccountActivity.GloryPagerAdapter pagerAdapter = new GloryAccountActivity.GloryPagerAdapter(getSupportFragmentManager(), fragmentInfo, userInfo);
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);

        // Runs only on a repeated setup, telling the previous navigator adapter that the titles
        // changed before it is replaced.
        if (titleAdapter != null) {
            titleAdapter.notifyDataSetChanged();
        }
        MagicIndicator mIndicator = findViewById(R.id.tab_nav);
        mIndicator.setVisibility(View.VISIBLE);
        final CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(titleAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The titles field is created non-null and never reassigned, so the count is
                // simply the number of titles.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // No sliding indicator is drawn; the selected tab is marked only by its text
                // colour and dot.
                return null;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                // The custom title view goes inside a badge wrapper, which is what the navigator
                // receives.
                BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);

                final LeftTestPagerTitleView titleView = new LeftTestPagerTitleView(context);
                titleView.setContentView(R.layout.left_test_pager_title_small_view);
                final ImageView dot = titleView.findViewById(R.id.dot);
                final TextView bigTitle = titleView.findViewById(R.id.big_title);
                // The index is always below getCount, so it stays within titles.
                bigTitle.setText(titles.get(index));

                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tabs use the normal text colour and show the dot; onDeselected
                        // switches to the lighter colour and hides it.
                        bigTitle.setTextColor(getColor(R.color.normal_text_color));
                        dot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        bigTitle.setTextColor(getColor(R.color.normal_text_color_99));
                        dot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Sets the pivot to the bottom centre of the title, and hides the dot
                        // while the tab is being left; onEnter sets the same pivot and shows it.
                        bigTitle.setPivotX(bigTitle.getWidth() / 2);
                        bigTitle.setPivotY(bigTitle.getHeight());

                        dot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        bigTitle.setPivotX(bigTitle.getWidth() / 2);
                        bigTitle.setPivotY(bigTitle.getHeight());
                        dot.setVisibility(View.VISIBLE);
                    }
                });

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tab that is already current looks up its fragment and calls
                        // onSelected(0) on it if it implements IntCallback. Tapping any other tab
                        // switches the pager to that page.
                        if (viewPager.getCurrentItem() == index) {
                            // Tag under which the pager adapter registers its fragments
                            Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:2131234434:" + index);
                            // The lookup returns null if the adapter has not created that page's
                            // fragment yet; nothing is called then.
                            if (fragment != null) {
                                if (fragment instanceof IntCallback) {
                                    ((IntCallback) fragment).onSelected(0);
                                }
                            }
                        } else {
                            viewPager.setCurrentItem(index);
                        }
                        viewPager.setCurrentItem(index);
                    }
                });
                badgeTitleView.setInnerPagerTitleView(titleView);
                return badgeTitleView;

            }
        });
        mIndicator.setNavigator(navigator);

        LinearLayout titleContainer = navigator.getTitleContainer();
        // Shows dividers only between tabs, not before the first tab or after the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        // Binds the indicator to the pager so that swiping the pager updates tab selection and
        // scrolling.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mIndicator, viewPager);

        // Opens on the first group that has items. With 0 the pager is already on that page, and
        // with -1 no group had items, so it stays on the first page.
        if (defaultPage != -1) {
            if (defaultPage != 0) viewPager.setCurrentItem(defaultPage);
        }
    }

    /**
     * Supplies one GloryAccountFragment per group. Each fragment gets that group's items and the
     * shared user info.
     */
    private static class GloryPagerAdapter extends FragmentPagerAdapter {

        private List<GloryFragmentInfo> fragmentInfos;
        private BaseInfo baseInfo;

        public GloryPagerAdapter(FragmentManager fm, List<GloryFragmentInfo> fragmentInfos, BaseInfo baseInfo) {
            super(fm);
            this.fragmentInfos = fragmentInfos;
            this.baseInfo = baseInfo;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment is registered yet for the
            // position. The items and user info are therefore set only when a fragment is first
            // created.
            Fragment fragment = GloryAccountFragment.newInstance();
            ((GloryAccountFragment) fragment).setItems((ArrayList) fragmentInfos.get(position).getItems());
            ((GloryAccountFragment) fragment).setBaseInfo(baseInfo);
            return fragment;
        }

        @Override
        public long getItemId(int position) {
            // The base implementation returns the position, and that value forms the fragment tag
            // suffix the tab click handler looks up.
            return super.getItemId(position);
        }

        @Override
        public int getCount() {
            return fragmentInfos.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns blank page titles; the visible tab labels come from the navigator's title
            // views instead.
            return "";
        }
    }
}
