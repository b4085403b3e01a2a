/*
 * Hosts the room's PK panel: a MagicIndicator tab strip bound to a ViewPager whose pages are built
 * from pkTypes, with type 1 giving a UserPkSignFragment and type 2 a CreateUserPk2DoubleFragment.
 * Once the view exists it installs a PkPresenterImpl and asks it for PK info. showPkInfo then
 * builds the tab list from pkMode, wires the pager and chooses the starting page. roomInfo and
 * pkMode are read at that point, so setData must run before the load returns for them to take
 * effect. Child pages report back through listeners that update pkState, header visibility and
 * modeCallback, and pkState decides whether a tab tap may switch pages.
 */
package com.melvovex.app.container.room.pk;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ShowEvent;
import com.melvovex.app.event.StopEvent;
import com.melvovex.app.ui.main.room.DotPagerIndicator;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SizeTransitionPagerTitleView;

public class PkContainerFragment extends HyBaseFragment<PkContract.PkPresenter> implements PkContract.PkView {

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private TextView titleText;
    private ImageView recordButton, settingButton;

    private RoomInfo roomInfo;
    /**
     * Chooses the tabs in refreshPkTypes: 1 gives only the type 1 tab, 2 only the type 2 tab, and
     * any other value, including the default 0, gives both.
     */
    private int pkMode = 0;
    private LinearLayout rootLayout;

    /**
     * Ordered (page type, title) pairs, where the position in the list is both the pager page and
     * the indicator tab; rebuilt by refreshPkTypes and read by both adapters.
     */
    private List<Pair<Integer, String>> pkTypes = new ArrayList<>();
    private PkPresenterImpl.PkInfo2 pkInfo = null;

    /**
     * Written by showPkInfo, by both child page listeners and by the abandon confirmation; read
     * only by the tab click handler to block or confirm page switches.
     */
    private int pkState = 0;//1开始 2冷却中

    private PkModeCallback modeCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_user_pk2_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before loadPkInfo below, and initViews must run before the
        // subscription, because the ShowEvent handler touches rootLayout.
        setPresenter(new PkPresenterImpl(this));
        initViews(view);
        subscribeShowEvents();
        presenter.loadPkInfo();
    }

    private void subscribeShowEvents() {
        // Any ShowEvent posted on RxBus shows or hides the whole panel; the subscription is
        // registered through addDisposable.
        addDisposable(RxBus.getInstance().toObservable(ShowEvent.class).subscribe(new Consumer<ShowEvent>() {
            @Override
            public void accept(ShowEvent showEvent) throws Exception {
                if (showEvent.isShown()) {
                    rootLayout.setVisibility(View.VISIBLE);
                } else {
                    rootLayout.setVisibility(View.GONE);
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pkTypes.clear();
    }

    private void initViews(View view) {
        titleText = view.findViewById(R.id.ranner_title);
        magicIndicator = view.findViewById(R.id.ali_indicator_rank);
        viewPager = view.findViewById(R.id.ali_pager_tab);
        recordButton = view.findViewById(R.id.user_pk2_record);
        settingButton = view.findViewById(R.id.user_pk2_setting);
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings and record buttons each open a new dialog through the fragment
                // manager on every tap.
                new PkSettingFragment().show(getFragmentManager());
            }
        });
        rootLayout = view.findViewById(R.id.pk2_root);

        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RoomPkRecordDialog().show(getFragmentManager());
            }
        });
    }

    /**
     * The indicator is set up first because setupIndicator fills pkTypes through refreshPkTypes,
     * and the new pager adapter takes its page count from that list.
     */
    private void setupPager() {

        setupIndicator();

        PkPagerAdapter pagerAdapter = new PkPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

    }

    public void setData(RoomInfo info, int mainMode, PkModeCallback callback) {
        roomInfo = info;
        pkMode = mainMode;
        modeCallback = callback;
    }

    @Override
    public void showPkInfo(PkPresenterImpl.PkInfo2 pkInfo) {
        this.pkInfo = pkInfo;
        setupPager();

        // With exactly two Blues and two Reds the pager starts on page 1, which is the team tab
        // when both tabs are present; any other count starts on page 0.
        if (this.pkInfo.inviteStatus.Blues.size() == 2 && this.pkInfo.inviteStatus.Reds.size() == 2) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }

        // Status 1 or 3, or status 2 while ReInviteCooling is above zero, sets pkState to 2 so a
        // later tab tap only shows the cooldown dialog; in every other case pkState keeps its
        // current value.
        if (this.pkInfo.inviteStatus.PkStatus == 1 ||
                this.pkInfo.inviteStatus.PkStatus == 3 ||
                (this.pkInfo.inviteStatus.PkStatus.intValue() == 2 && pkInfo.inviteStatus.ReInviteCooling > 0)) {
            pkState = 2;
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    /**
     * Creates each page on demand from pkTypes; titles come from the indicator, which is why
     * getPageTitle returns null.
     */
    public class PkPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public PkPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public int getCount() {
            return pkTypes.size();
        }

        @Override
        public Fragment getItem(int position) {
            Pair<Integer, String> currentTypePair = pkTypes.get(position);
            int pkTypeValue = currentTypePair.first;
            String pkTypeTitle = currentTypePair.second;
            // A pair type other than 1 or 2 leaves this null, and null is returned as the page.
            HyBaseFragment pkTypeFragment = null;
            if (pkTypeValue == 1) {
                UserPkSignFragment userPkFragment = new UserPkSignFragment();
                pkTypeFragment = userPkFragment;
                // While the runner flag is set the header shows titleText in place of the tab
                // strip; state changes go into pkState and match toggles go on to modeCallback.
                userPkFragment.bindData(roomInfo, pkInfo, new UserPkSignFragment.PkStateListener() {
                    @Override
                    public void onRunnerToggled(boolean pickingStatus) {
                        if (pickingStatus) {
                            titleText.setVisibility(View.VISIBLE);
                            magicIndicator.setVisibility(View.GONE);
                        } else {
                            magicIndicator.setVisibility(View.VISIBLE);
                            titleText.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPkStateChanged(int newState) {
                        pkState = newState;
                    }

                    @Override
                    public void onMatchToggled(boolean isLoading) {
                        if (modeCallback != null) {
                            modeCallback.onModeChanged(isLoading);
                        }
                    }
                });
            } else if (pkTypeValue == 2) {
                CreateUserPk2DoubleFragment doubleFragment = new CreateUserPk2DoubleFragment();
                pkTypeFragment = doubleFragment;
                // The team page can hide or show the whole panel root through its picking flag,
                // the same view the ShowEvent subscription controls.
                doubleFragment.setInviteData(roomInfo, pkInfo, new CreateUserPk2DoubleFragment.PkInviteCallback() {
                    @Override
                    public void onPickingChanged(boolean isPicking) {
                        if (isPicking) {
                            rootLayout.setVisibility(View.VISIBLE);
                        } else {
                            rootLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onStateChanged(int newState) {
                        pkState = newState;
                    }
                });
            }

            return pkTypeFragment;

        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Example: pkMode 2 leaves pkTypes as one pair (2, team title), so both adapters report one
     * page. On the first call from setupIndicator navigatorAdapter is still null and nothing is
     * notified.
     */
    public void refreshPkTypes() {
        if (pkTypes != null) {
            pkTypes.clear();
        }

        if (pkMode == 1) {
            pkTypes.add(new Pair<>(1, "单人PK"));
        } else if (pkMode == 2) {
            pkTypes.add(new Pair<>(2, "组队PK"));
        } else {
            pkTypes.add(new Pair<>(1, "单人PK"));
            pkTypes.add(new Pair<>(2, "组队PK"));
        }

        if (navigatorAdapter != null) {
            navigatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Held in a field so refreshPkTypes can tell the tab strip that pkTypes changed.
     */
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter navigatorAdapter;

    private void setupIndicator() {
        refreshPkTypes();

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(navigatorAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return pkTypes == null ? 0 : pkTypes.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int position) {
                SizeTransitionPagerTitleView pagerTitleView = new SizeTransitionPagerTitleView(context);
                pagerTitleView.setText(pkTypes.get(position).second);
                // Tapping the tab that is already selected does nothing. Otherwise pkState 1 asks
                // for confirmation first, pkState 2 shows the cooldown dialog and leaves the page
                // as it is, and any other state switches at once.
                pagerTitleView.setTag(position);
                pagerTitleView.setNormalColor(0xffacacac);
                pagerTitleView.setNormalTextSize(16);
                pagerTitleView.setSelectedTextSize(16);
                pagerTitleView.setSelectedColor(0xff7655eb);
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewPager.getCurrentItem() != position) {
                            if (pkState == 1) {
                                CommonDialogs.createTitledConfirmDialog((Context) getActivity(), "提示", "确定放弃当前PK吗？", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A confirmed switch clears pkState, posts a StopEvent on
                                        // RxBus and reports that matching stopped through
                                        // modeCallback.
                                        viewPager.setCurrentItem(position);
                                        pkState = 0;
                                        RxBus.getInstance().post(new StopEvent());
                                        if (modeCallback != null) {
                                            modeCallback.onModeChanged(false);
                                        }
                                    }
                                });
                            } else if (pkState == 2) {
                                CommonDialogs.createDismissDialog(getActivity(), "PK冷却中，稍后再战", new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                });
                            } else {
                                viewPager.setCurrentItem(position);
                            }
                        }
                    }
                });
                return pagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                DotPagerIndicator indicator = new DotPagerIndicator(context);
                indicator.setRadius(4.0f);
                indicator.setDotColor(Color.parseColor("#7655EB"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binds the strip to the pager so that swiping and selection keep the two in sync.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Receives the running or stopped state of matching from the type 1 page and from a confirmed
     * tab switch.
     */
    interface PkModeCallback {
        void onModeChanged(boolean isLoading);
    }
}
