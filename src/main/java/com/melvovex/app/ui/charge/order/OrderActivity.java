/*
 * Ranking screen holding up to two rank pages in a ViewPager2 that only a toggle can switch.
 * onCreate reads the requested type from the CU_TYPE extra, stores it in IntValueManager, wires
 * the views and asks the presenter to load. onGetOrderViSucceed builds one fragment per non-empty
 * list and records each page's id in the view model's rankData and each id's list side in
 * awardData. It shows the toggle only when both lists have entries. The toggle changes the page,
 * background, label colours and detail button, and posts the page's id on RxBus, while a
 * TextProgressEvent naming this class sets the top background's alpha.
 */
package com.melvovex.app.ui.charge.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.IntValueManager;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.OrderViInfo;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.IndexEvent;
import com.melvovex.app.event.TextProgressEvent;
import com.melvovex.app.util.StatusBarUtil;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends HyBaseActivity<OrderContracts.OrderPresenterContract>
        implements OrderContracts.OrderViewContract{

    private ImageView bgImage;
    private FrameLayout topView;
    private View topBg;
    private OrderViewModel viewModel;

    /**
     * Page ids compared against the ids kept in rankData; these are not pager positions, which are
     * only ever 0 or 1.
     */
    public static final int PAGE_INDEX_MEILI = 2;
    public static final int PAGE_INDEX_CAIFU = 3;
    public static final int PAGE_INDEX_PK = 4;
    public static final int PAGE_INDEX_HEYSTAR = 5;
    public static final int PAGE_INDEX_PROJECT = 6;
    public static final int PAGE_INDEX_MODEL = 7;
    public static final int PAGE_INDEX_FAMILYHOT = 8;


    private ImageView detailButton;
    private View switchLayout;
    private SwitchButton switchButton;
    private TextView honorText;
    private TextView frameText;


    public static final void start(Context context) {
        Intent intent = new Intent(context, OrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * The type travels as the CU_TYPE extra and is later matched against the ids of the loaded
     * items.
     */
    public static final void start(Context context, int type) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("CU_TYPE",type);
        context.startActivity(intent);
    }
    public ViewPager2 mViewPager = null;

    /**
     * The requested type, kept until loading finishes so the matching page can be preselected.
     */
    private int currType = PAGE_INDEX_MEILI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.order_activity);
        createPresenter(new OrderPresenter(this));

        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        currType = getIntent().getIntExtra("CU_TYPE",PAGE_INDEX_MEILI);
        IntValueManager.getInstance().setValue(currType);
        ImageView leftBack = (ImageView) findViewById(R.id.toolbar_icon);

        bgImage = findViewById(R.id.order_bg);

        topView = (FrameLayout) findViewById(R.id.top_view);
        topBg = findViewById(R.id.top_bg);
        switchButton = findViewById(R.id.switchButton);
        honorText = findViewById(R.id.tvHonor);
        frameText = findViewById(R.id.tvFrame);
        switchLayout = findViewById(R.id.switchLayout);
        // With a translucent status bar the content starts under it, so both top views are padded
        // down by 25dp.
        if (Build.VERSION.SDK_INT >= 19) {
            StatusBarUtil.setTranslucentStatus(this);
            int top = ScreenUtils.dp2px(this, 25.0);
            topView.setPadding(0, top, 0, 0);
            topBg.setPadding(0, top, 0, 0);
        }

        mViewPager = findViewById(R.id.view_page);
        detailButton = findViewById(R.id.detal);
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyWebViewActivity.start(OrderActivity.this, getRuleUrl());
            }
        });
        leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Swiping is disabled so the page changes only through the switch, keeping the switch
        // state and the visible page in step.
        mViewPager.setUserInputEnabled(false);
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int i) {
            }
        });

        // These controls stay hidden until loaded data shows there are two lists to switch
        // between.
        honorText.setVisibility(View.INVISIBLE);
        frameText.setVisibility(View.INVISIBLE);
        switchButton.setVisibility(View.INVISIBLE);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //切换到名气
                    bgImage.setImageResource(R.drawable.order_mingqi_bg);
                } else {
                    bgImage.setImageResource(R.drawable.order_rongyao_bg);
                }
                // Checked selects position 1 and unchecked selects position 0, which relies on the
                // fragment order built in onGetOrderViSucceed.
                mViewPager.setCurrentItem(isChecked ? 1 : 0);
                setOrderDetailVisible();
                // The selected side's label is black and the other side's is white_80.
                honorText.setTextColor(!isChecked ? Color.BLACK : getResources().getColor(R.color.white_80));
                frameText.setTextColor(!isChecked ? getResources().getColor(R.color.white_80) : Color.BLACK);
                // rankData is only filled once loading succeeds, so before that the switch posts
                // nothing. After that it posts the id of the page now showing.
                if(viewModel.hasRankData()){
                    RxBus.getInstance().post(new IndexEvent(viewModel.rankData.getValue().get(mViewPager.getCurrentItem()).getId()));
                }
            }
        });
        // The results arrive in onGetOrderViSucceed or in onGetOrderViFailed.
        presenter.loadOrderVi();

        subscribeAlphaEvents();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * Falls back to the PK rule URL and overrides it for three other page ids. For example, a
     * current page id of 6 yields the new-star rule URL, while id 2 or 3 keeps the PK URL.
     */
    private String getRuleUrl() {
        String ruleRL = NetworkClient.getPkBillBoardUrl();
        if(viewModel.hasRankData()){
            switch (viewModel.rankData.getValue().get(mViewPager.getCurrentItem()).getId()) {
                case PAGE_INDEX_PK:
                    ruleRL = NetworkClient.getPkBillBoardUrl();
                    break;
                case PAGE_INDEX_PROJECT:
                    ruleRL = NetworkClient.getNewStarRankRuleUrl();
                    break;
                case PAGE_INDEX_MODEL:
                    ruleRL = NetworkClient.getWorkerRankRuleUrl();
                    break;
                case PAGE_INDEX_FAMILYHOT:
                    ruleRL = NetworkClient.getFamilyHotRankRuleUrl();
                    break;
            };
        }
        return ruleRL;
    }

    /**
     * Looks up type in awardData and replaces the current page's id in rankData only if that type
     * belongs to the side the switch is on. For example, with the switch off, rankType is 0, so a
     * type stored with "1" changes nothing. The loop stops at the first match, and nothing happens
     * before both lists are loaded.
     */
    public void setCurrType(int type){
        if(!viewModel.hasRankData() || !viewModel.hasAwardData())
            return;
        int rankType = switchButton.isChecked() ? 1 :0;
        List<IDValue> list = viewModel.awardData.getValue();
        for (int i = 0;i<list.size();i++){
            if(list.get(i).getId()==type){
                if(list.get(i).getValue().equals(String.valueOf(rankType))){
                    viewModel.rankData.getValue().get(rankType).setId(type);
                }
                break;
            }
        }
    }
    /**
     * The detail button shows only for the same four ids that have their own rule URL in
     * getRuleUrl().
     */
    public void setOrderDetailVisible(){
        if(!viewModel.hasRankData()) return;
        boolean visible = false;
        switch (viewModel.rankData.getValue().get(mViewPager.getCurrentItem()).getId()) {
            case PAGE_INDEX_PK:
                visible = true;
                break;
            case PAGE_INDEX_PROJECT:
                visible = true;
                break;
            case PAGE_INDEX_MODEL:
                visible = true;
                break;
            case PAGE_INDEX_FAMILYHOT:
                visible = true;
                break;
        };

        // GONE removes the button's space when the current page has no rule page.
        detailButton.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    private void subscribeAlphaEvents() {
        addSubscription(RxBus.getInstance().toObservable(TextProgressEvent.class).subscribe(event -> updateTopBgAlpha(event)));
    }

    private void updateTopBgAlpha(TextProgressEvent event) throws Exception {
        // Events carry a target class name, so those meant for other screens are ignored here.
        if (event.text.equals(this.getClass().getSimpleName())) {
            topBg.setAlpha(event.progress);
        }
    }

    @Override
    public void onGetOrderViSucceed(List<OrderViInfo> mMeiList, List<OrderViInfo> mCaiList) {
        // Each list's page type is the list's first id unless one of its ids equals currType. For
        // example, with currType 3, first-list ids [2,5] and second-list ids [3,4], the pages get
        // 2 and 3 and checkInx becomes 1.
        final List<Fragment> fragments = new ArrayList<>();
        // These casts expect the presenter to deliver ArrayList instances.
        final ArrayList<OrderViInfo> meiliList = (ArrayList) mMeiList;
        final ArrayList<OrderViInfo> caifuList = (ArrayList) mCaiList;
        int checkInx = 0;
        List<IDValue> rankTypes = new ArrayList<>();
        List<IDValue> awardTypes = new ArrayList<>();
        if (meiliList != null && meiliList.size()>0) {
            int mCurrType = meiliList.get(0).getViId();
            for (int i = 0; i < meiliList.size(); i++) {
                int type = meiliList.get(i).getViId();
                if (type == currType) {
                    mCurrType = type;
                }
                // Each id is tagged "0" for the first list and "1" for the second, matching the
                // switch positions that setCurrType compares against.
                awardTypes.add(new IDValue(type,"0"));
            }
            rankTypes.add(new IDValue(mCurrType,""));
            fragments.add(OrderRankFragment.newInstance(1001, mCurrType, meiliList));
        }
        if (caifuList != null && caifuList.size()>0) {
            int mCurrType = caifuList.get(0).getViId();
            for (int i = 0; i < caifuList.size(); i++) {
                int type = caifuList.get(i).getViId();
                if (type == currType) {
                    mCurrType = type;
                    checkInx =1;
                }
                awardTypes.add(new IDValue(type,"1"));
            }
			rankTypes.add(new IDValue(mCurrType,""));
            fragments.add(OrderRankFragment.newInstance(1002, mCurrType, caifuList));
        }
        // Existing rankData is kept, so page ids chosen earlier survive a reload, while awardData
        // is always replaced.
        if(!viewModel.hasRankData()){
            viewModel.rankData.setValue(rankTypes);
        }
        viewModel.awardData.setValue(awardTypes);
        // A new adapter is built on every success, replacing any earlier pages.
        mViewPager.setAdapter(new OrderPagerAdapter(this, fragments));
        // With only one list, the switch layout is gone and position 0 is the only reachable page.
        if(!meiliList.isEmpty() && !caifuList.isEmpty()){
            switchLayout.setVisibility(View.VISIBLE);
            honorText.setTextColor(!switchButton.isChecked() ? Color.BLACK : getResources().getColor(R.color.white_80));
            frameText.setTextColor(!switchButton.isChecked() ? getResources().getColor(R.color.white_80) : Color.BLACK);
            switchButton.setVisibility(View.VISIBLE);
            honorText.setVisibility(View.VISIBLE);
            frameText.setVisibility(View.VISIBLE);
            // When currType matched an id in the second list, the switch is flipped at once so the
            // screen starts on that side.
            if(checkInx !=0)
                switchButton.toggleImmediately();
        }else{
            switchLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetOrderViFailed(String msg) {
        ToastUtils.show(msg);
        hideProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        // The dialog's timeout is the network client's request timeout.
        showProgressDialog("", 0L, NetworkClient.requestTimeoutMillis);
    }

    /**
     * Serves the prebuilt fragments by position, where position 0 is the first non-empty list.
     */
    class OrderPagerAdapter extends FragmentStateAdapter {

        private List<Fragment> fragments;

        public OrderPagerAdapter(final HyBaseActivity activity, final List<Fragment> fragments) {
            super(activity);
            this.fragments = fragments;
        }

        @Override
        public Fragment createFragment(int i) {
            return fragments.get(i);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
