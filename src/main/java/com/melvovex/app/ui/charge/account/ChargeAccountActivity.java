/*
 * Wallet screen that shows four balances for the logged-in user and refreshes them through a
 * ChargeAccountContract presenter. onCreate seeds two balances from the cached UserInfo, binds the
 * views and forces a first load. onResume reloads at most once every four seconds. Presenter
 * callbacks write the balance fields and call showBalances, which copies all four into their
 * TextViews. Click handlers open the recharge, bill, gold and web pages and an info popup.
 */
package com.melvovex.app.ui.charge.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.lib.badgeview.DisplayUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.model.BankInfo;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.ui.charge.bill.HyBillActivity;
import com.melvovex.app.ui.charge.bill.HyMyGoldActivity;
import com.melvovex.app.ui.charge.pay.HyRechargeActivity;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.util.AppPreferences;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ChargeAccountActivity extends HyBaseActivity<ChargeAccountContract.ChargeAccountPresenter>
        implements ChargeAccountContract.ChargeAccountView {
    public static final String PAGE_INDEX = "PAGE_INDEX";
    public static final int PAGE_INDEX_DIAMOND = 0;
    public static final int PAGE_INDEX_COIN = 1;
    private ViewPager viewPager = null;
    private ArrayList<String> titles = new ArrayList<>();
    private int pageIndex = PAGE_INDEX_DIAMOND;
    private int coinBalance = 0;
    private int redCoinBalance = 0;
    private int diamondBalance = 0;
    /**
     * Sum of the two black-diamond balances from onGetCoinsSucceed, truncated to two decimals.
     */
    private double goldBalance = 0;
    private TextView diamondText;
    private TextView redCoinText;
    private TextView coinText;
    private TextView blackDiamondText;
    private View moneyDetailLayout;
    private TextView blackDetailView;
    private TextView rechargeButton;
    HongzuanPopWindow popup;
    /**
     * Time in milliseconds of the last presenter load; loadCoins uses it to throttle refreshes
     * from onResume.
     */
    private long lastRefreshTime = 0;

    public static final void start(Context context) {
        start(context, PAGE_INDEX_DIAMOND);
    }

    public static final void start(Context context, int targetIndex) {
        Intent intent = new Intent(context, ChargeAccountActivity.class);
        intent.putExtra(PAGE_INDEX, targetIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_account_activity);
        // The presenter is created before the login check, so it exists even when the activity
        // finishes straight away.
        createPresenter(new ChargeAccountPresenterImpl(this));

        // Without cached user info there are no balances to show, so the activity closes before
        // binding any view.
        if (LoginManager.getInstance().getUserInfo() == null) {
            finish();
            return;
        }
        BToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle("我的钱包");

        // These values are shown at once from the cached UserInfo; the forced loadCoins below
        // replaces them when the presenter replies.
        coinBalance = LoginManager.getInstance().getUserInfo().getCoin();
        redCoinBalance = LoginManager.getInstance().getUserInfo().getRedCoin();

        initViews();
        showBalances();
        loadCoins(true);
    }

    /**
     * Concatenating the double goldBalance prints values such as 3.75 or 0.0, while the int fields
     * print without decimals.
     */
    private void showBalances() {
        diamondText.setText(coinBalance + "");
        redCoinText.setText(redCoinBalance + "");
        blackDiamondText.setText(goldBalance + "");
        coinText.setText(diamondBalance + "");
    }

    private void initViews() {
        rechargeButton = (TextView) findViewById(R.id.chongzhi);
        blackDetailView = (TextView) findViewById(R.id.black_detail);
        findViewById(R.id.huode).setOnClickListener(this::onGoldClick);
        moneyDetailLayout = findViewById(R.id.money_detail_layout);
        diamondText = (TextView) findViewById(R.id.money_huangzuan);
        redCoinText = (TextView) findViewById(R.id.money_honggzuan);
        coinText = (TextView) findViewById(R.id.money_jingbi);
        blackDiamondText = (TextView) findViewById(R.id.money_heizuan);
        View hongzuanInfo = findViewById(R.id.hongzuan_info);
        coinText.setTypeface(FontManager.getInstance().getFuturaFont(getContext2()));
        diamondText.setTypeface(FontManager.getInstance().getFuturaFont(getContext2()));
        redCoinText.setTypeface(FontManager.getInstance().getFuturaFont(getContext2()));
        blackDiamondText.setTypeface(FontManager.getInstance().getFuturaFont(getContext2()));
        // The popup is created once here and reused on every tap of the info icon.
        popup = new HongzuanPopWindow(getActivity());
        hongzuanInfo.setOnClickListener(v -> showPopup(hongzuanInfo, v));

        rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyRechargeActivity.start(getActivity());
            }
        });
        blackDetailView.setOnClickListener(this::onBlackDetailClick);
        moneyDetailLayout.setOnClickListener(this::onMoneyDetailClick);

    }

    private void onGoldClick(View view) {
        HyMyGoldActivity.Companion.start(getContext2());
    }

    private void showPopup(View hongzuanInfo, View v) {
        // Drops the popup below the info icon, shifted 15dp to the left.
        popup.showAsDropDown(hongzuanInfo, DisplayUtil.dp2px(getActivity(), -15.0F), 0);
    }

    private void onBlackDetailClick(View view) {
        HyWebViewActivity.start(getActivity(), AppPreferences.getInstance().getBlackBillUrl());
    }

    private void onMoneyDetailClick(View view) {
        HyBillActivity.start(getActivity());
    }

    /**
     * Example: a load at 10,000 ms followed by onResume at 12,000 ms differs by 2,000, which is
     * not above 4,000, so nothing is loaded; Math.abs also lets a clock moved backwards trigger a
     * load.
     */
    private void loadCoins(boolean force) {
        long curentTime = System.currentTimeMillis();
        if (force || Math.abs(lastRefreshTime - curentTime) > 4 * 1000) {
            long uid = LoginManager.getInstance().getUid();
            // A uid of 0 makes no request and leaves lastRefreshTime unchanged, so the next
            // onResume tries again.
            if (uid != 0) {
                presenter.loadUserInfo(uid);
                presenter.loadCoins();
                lastRefreshTime = curentTime;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        loadCoins(false);
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    public void onGetFirstRechargerSucc(boolean firstRecharger) {

    }

    public void onGetFirstRechargerFailed(String msg) {

    }

    @Override
    public void onGetCoinsSucceed(double giftBlackDiamondBalance, double jackBlackDiamondBalance, double jackDiamondBalance,
                                  double diamondBalance, double diamondQlwBalance, double glamourValue, int level,
                                  int nextLevelRespectValue, float qlwRedCoins, float redCoins, float diamonds) {
        // Example: 1.5 + 2.257 gives 3.757, and rounding its string form down to two places gives
        // 3.75; building the BigDecimal from the string avoids the long binary expansion of the
        // double.
        goldBalance = giftBlackDiamondBalance + jackBlackDiamondBalance;
        goldBalance = new BigDecimal(String.valueOf(goldBalance)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        // Float-to-int casts drop the fraction toward zero, so 12.9 shows as 12.
        this.diamondBalance = (int) diamonds;
        coinBalance = (int) redCoins;
        redCoinBalance = (int) qlwRedCoins;
        showBalances();
    }

    @Override
    public void onGetCoinsFailed(String errMsg) {
        ToastUtils.show(errMsg);
    }

    public void onGetCoinsTipSucceed(String text1, String text2, int canFreeCardTime) {
    }

    public void onGetCoinsTipFailed(String errMsg) {

    }

    @Override
    public void onGetBankInfoSucceed(BankInfo bankInfo) {

    }

    @Override
    public void onGetBankInfoFailed(String errMsg) {

    }

    @Override
    public void onGetUserInfoSucceed(UserInfo userInfo, BaseInfo baseInfo, int level) {
        // Only redisplays the current fields; the received UserInfo is not read here.
        showBalances();
    }

    @Override
    public void onGetUserInfoFail(String errMsg) {

    }

    public void onSetConvertSucceed(String change, float totalCoins) {

    }

    public void onSetConvertFailed(String msg) {

    }
}
