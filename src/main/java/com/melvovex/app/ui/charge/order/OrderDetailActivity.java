/*
 * Shows a ranking detail screen, opened through start, which passes rankType, subStyle and title
 * as extras. A subStyle above PAGE_INDEX_CAIFU shows the rank fragment straight away. Otherwise
 * the presenter loads tab groups, and onGetOrderViSucceed builds the tabs and then shows the
 * fragment. The fragment type always comes from rankType. Tab selections change style and pass it
 * to the fragment when it implements IntCallback. A TextProgressEvent whose text names this class
 * sets the alpha of the header background.
 */
package com.melvovex.app.ui.charge.order;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.TextProgressEvent;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.OrderViInfo;
import com.melvovex.app.ui.widget.TabEmuView;
import com.melvovex.app.util.StatusBarUtil;

import java.util.List;

public class OrderDetailActivity extends HyBaseActivity<OrderContracts.OrderPresenterContract>
        implements OrderContracts.OrderViewContract {

    /**
     * These values are used both as subStyle codes and as the fragment type codes in
     * createFragment.
     */
    public static final int PAGE_INDEX_MEILI = 2;
    public static final int PAGE_INDEX_CAIFU = 3;
    public static final int PAGE_INDEX_PK = 4;
    public static final int PAGE_INDEX_HEYSTAR = 5;
    public static final int PAGE_INDEX_PROJECT = 6;
    public static final int PAGE_INDEX_MODEL = 7;
    public static final int PAGE_INDEX_FAMILYHOT = 8;

    public static void start(Context c, int rankType, int subStyle, String title) {
        Intent intent = new Intent(c, OrderDetailActivity.class);
        intent.putExtra("rankType", rankType);
        intent.putExtra("subStyle", subStyle);
        intent.putExtra("title", title);
        c.startActivity(intent);
    }

    private int rankType;
    private int style;
    /**
     * Set when style is above 3. For example, subStyle 4 goes straight to the fragment, while 2 or
     * 3 waits for the presenter's tab data.
     */
    private boolean fragmentMode = false;

    private View topBg;
    private TabEmuView tabView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_last_detail);
        StatusBarUtil.setTranslucent(this);
        createPresenter(new OrderPresenter(this));

        // Missing extras default to rankType 3 and style 3, which takes the presenter path.
        rankType = getIntent().getIntExtra("rankType", 3);
        style = getIntent().getIntExtra("subStyle", PAGE_INDEX_CAIFU);
        String title = getIntent().getStringExtra("title");

        if (style > PAGE_INDEX_CAIFU) {
            fragmentMode = true;
        }

        topBg = findViewById(R.id.top_bg);
        // The status bar is translucent, so both header views are padded down by a fixed 25 dp to
        // keep their content below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = UiUtils.dp2px(this, 25.0);
            findViewById(R.id.top_view).setPadding(0, statusBarHeight, 0, 0);
            topBg.setPadding(0, statusBarHeight, 0, 0);
        }

        findViewById(R.id.toolbar_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tabView = findViewById(R.id.tabview);
        tvTitle.setText(title);

        if (fragmentMode) {
            showRankFragment();
        } else {
            presenter.loadOrderVi();
        }

        subscribeAlphaEvents();
    }

    /**
     * The fragment is created from rankType, not style. It is added with replace, so calling this
     * again swaps the fragment instead of stacking a second one. The tag is what onStyleChanged
     * uses to find it later.
     */
    private void showRankFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, createFragment(rankType), "lastOrderDetailFragment");
        transaction.commit();
    }

    private void subscribeAlphaEvents() {
        addSubscription(RxBus.getInstance().toObservable(TextProgressEvent.class)
                .subscribe(this::onAlphaEvent));
    }

    private void onAlphaEvent(TextProgressEvent event) throws Exception {
        // Only events whose text equals "OrderDetailActivity", the simple name of this class,
        // change the header background.
        if (event.text.equals(this.getClass().getSimpleName())) {
            topBg.setAlpha(event.progress);
        }
    }

    public int getStyle() {
        return style;
    }

    /**
     * Nothing happens when the style is unchanged, so tapping the current tab again sends no
     * notification. The page argument is not used.
     */
    private void onStyleChanged(int style, int page) {
        if (style != this.style) {
            this.style = style;
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("lastOrderDetailFragment");
            if (fragment != null && fragment instanceof IntCallback) {
                IntCallback callback = (IntCallback) fragment;
                callback.onSelected(getStyle());
            }
        }
    }

    @Override
    public void onGetOrderViSucceed(List<OrderViInfo> lMore, List<OrderViInfo> lLeft) {
        boolean selected = false;
        List<IDValue> tList = null;
        for (int i = 0; i < lMore.size(); i++) {
            if (lMore.get(i).getViId() == rankType) {
                selected = true;
                tList = lMore.get(i).gettList();
                style = lMore.get(i).gettList().get(0).getId();
                break;
            }
        }
        if (!selected) {
            for (int i = 0; i < lLeft.size(); i++) {
                if (lLeft.get(i).getViId() == rankType) {
                    selected = true;
                    tList = lLeft.get(i).gettList();
                    style = lLeft.get(i).gettList().get(0).getId();
                    break;
                }
            }
        }
        if (selected && tList != null) {
            tabView.setVisibility(View.VISIBLE);
            tabView.setTabs(tList, new TabEmuView.OnTabSelectListener() {
                @Override
                public void onTabSelected(IDValue idValue, int index) {
                    onStyleChanged(idValue.getId(), index);
                }
            });
            // Style already holds the first tab's id here, so the fragment is created while the
            // first tab is current.
            showRankFragment();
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
        showProgressDialog("", 0L, NetworkClient.requestTimeoutMillis);
    }

    /**
     * Maps a type code to a fragment. For example, 3 gives OrderFragment, 2 gives
     * CharmOrderFragment and 8 gives FamilyOrderFragment.
     */
    private Fragment createFragment(int type) {
        Fragment fragment = null;
        switch (type) {
            // default shares the HEYSTAR branch, so any unknown type gets ActiveOrderFragment and
            // the result is never null.
            default:
            case PAGE_INDEX_HEYSTAR:
                fragment = new ActiveOrderFragment();
                break;
            case PAGE_INDEX_CAIFU:
                fragment = new OrderFragment();
                break;
            case PAGE_INDEX_MEILI:
                fragment = new CharmOrderFragment();
                break;
            case PAGE_INDEX_PK:
                fragment = new PkValueFragment();
                break;
            case PAGE_INDEX_PROJECT:
                fragment = new WealthOrderFragment();
                break;
            case PAGE_INDEX_MODEL:
                fragment = new ModelWorkerOrderFragment();
                break;
            case PAGE_INDEX_FAMILYHOT:
                fragment = new FamilyOrderFragment();
                break;
        }
        return fragment;
    }

}
