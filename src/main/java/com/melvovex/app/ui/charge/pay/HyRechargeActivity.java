/*
 * Diamond recharge screen that shows the diamond balance and a convertible amount, lists goods in
 * a three-column grid, and opens conversion and redeem-code dialogs. onCreate builds the
 * presenter, binds the views and shows the cached coin count. It then forces a refresh of user
 * info, coins, verify state and pay config, and loads the goods list. Presenter callbacks update
 * coin and money and redraw both balance texts. A successful purchase, conversion or redemption
 * refreshes the data, fires the callback stored by start and then clears it.
 */
package com.melvovex.app.ui.charge.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.badgeview.DisplayUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.pay.PayManager;
import com.melvovex.app.model.BankInfo;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.GoodsInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.proto.FirstPayGetMoreRet;
import com.melvovex.app.ui.charge.ChargeMoneyAdapter;
import com.melvovex.app.ui.charge.account.BlackToGoldDialog;
import com.melvovex.app.ui.charge.account.HongzuanPopWindow;
import com.melvovex.app.ui.charge.account.RedeemCodeDialog;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.recycler.SpaceItemDecoration;
import com.melvovex.app.util.EventTracker;

import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.List;

public class HyRechargeActivity extends HyBaseActivity<PayContract.PayPresenterActions> implements PayContract.PayPresenterView {

    private TextView diamondMoney, redDiamondMoney;
    private TextView black2goldView;
    private TextView exchangeView;

    private View goodsListLayout;

    private ChargeMoneyAdapter goodsAdapter;

    /**
     * Time in epoch milliseconds of the last refresh that actually sent requests; refreshData uses
     * it to throttle calls that are not forced.
     */
    private long lastRefreshTime = 0;

    /**
     * Balance shown in diamondMoney, set from the cached user info, the user info reply and the
     * coin reply; whichever arrives last stays on screen.
     */
    private int coin = 0;
    //可兑换金额
    private double money = 0;

    public interface RechargeCallback {
        void onRecharged();
    }

    /**
     * Static so that start can store the callback before the activity instance exists; each start
     * call replaces the earlier one, and the soft reference can be cleared by the collector under
     * memory pressure.
     */
    private static SoftReference<RechargeCallback> callbackRef;

    /**
     * Stores a soft reference to null, so the success handlers find no callback to fire.
     */
    public static final void start(Context context) {
        start(context, null);
    }

    /**
     * Writes the shared static field, so only the callback from the most recent start call can
     * fire.
     */
    public static final void start(Context context, RechargeCallback callback) {
        Intent intent = new Intent(context, HyRechargeActivity.class);
        context.startActivity(intent);

        callbackRef = new SoftReference<>(callback);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recharge_layout);

        createPresenter(new PayPresenter(this));
        // Shows the cached coin count at once; the forced refresh below replaces it when the
        // replies arrive.
        coin = LoginManager2.UserInfoWrapper.getUserInfo().getCoin();

        // initCore has to run first, because refreshCoinText and the presenter callbacks write to
        // the views it binds.
        initCore();
        refreshCoinText();
        refreshData(true);
        loadGoods();

    }

    private void initCore() {
        BToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle("钻石充值");

        goodsListLayout = findViewById(R.id.goods_list_layout);

        diamondMoney = findViewById(R.id.money_huangzuan);
        redDiamondMoney = findViewById(R.id.money_honggzuan);
        black2goldView = findViewById(R.id.black2gold);
        exchangeView = findViewById(R.id.duihuan);


        redDiamondMoney .setTypeface(FontManager.getInstance().getFuturaFont(getContext2()));
        diamondMoney .setTypeface(FontManager.getInstance().getFuturaFont(getContext2()));

        View hongzuanInfo = findViewById(R.id.hongzuan_info);
        HongzuanPopWindow hongzuanPopWindow = new HongzuanPopWindow(getActivity());
        hongzuanInfo.setOnClickListener(v -> showHongzuanInfo(hongzuanPopWindow,hongzuanInfo,v));

        black2goldView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the current convertible amount; when it completes, the data
                // is force-refreshed and the stored callback fires once.
                new BlackToGoldDialog().show(getSupportFragmentManager(), money, new Runnable() {
                    @Override
                    public void run() {
                        refreshData(true);

                        // get() is checked because the reference may already be cleared or may
                        // hold null after start(context); clear() makes any later success skip the
                        // callback.
                        if (callbackRef != null && callbackRef.get() != null) {
                            callbackRef.get().onRecharged();
                            callbackRef.clear();
                        }
                    }
                });
            }
        });

        exchangeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new RedeemCodeDialog().show(getSupportFragmentManager(), new Runnable() {
                    @Override
                    public void run() {
                        refreshData(true);
                        if (callbackRef != null && callbackRef.get() != null) {
                            callbackRef.get().onRecharged();
                            callbackRef.clear();
                        }
                    }
                });
            }
        });

        goodsAdapter = new ChargeMoneyAdapter(new ChargeMoneyAdapter.OnMoneyClickListener() {
            @Override
            public void onMoneyClick(GoodsInfo goodsInfo) {

                PayManager.getInstance().payGoods(getActivity(), goodsInfo, new PayManager.Callback2<String>() {

                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        refreshData(true);
                        if (callbackRef != null && callbackRef.get() != null) {
                            callbackRef.get().onRecharged();
                            callbackRef.clear();
                        }
                    }

                });
            }
        });

        RecyclerView goodsList = findViewById(R.id.recycler);
        // Three-column grid with 10dp spacing between items.
        goodsList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        goodsList.addItemDecoration(new SpaceItemDecoration(3, UiUtils.dp2px(HyRechargeActivity.this, 10.0), false));
        goodsList.setAdapter(goodsAdapter);
    }

    private void showHongzuanInfo(HongzuanPopWindow hongzuanPopWindow, View hongzuanInfo, View v) {
        // Drops the info popup below its anchor, shifted 15dp to the left.
        hongzuanPopWindow.showAsDropDown(hongzuanInfo, DisplayUtil.dp2px(getActivity(), -15.0f), 0);
    }

    /**
     * On success the list is shown, the progress dialog is hidden, the adapter's goods are
     * replaced and the balances are redrawn. On failure a toast is shown and the whole goods
     * section is hidden.
     */
    private void loadGoods() {

        PayManager.getInstance().loadGoods(new PayManager.Callback2<List<GoodsInfo>>() {

            @Override
            public void onFailure(String msg) {
                ToastUtils.show("获取商品清单失败");
                goodsListLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<GoodsInfo> goods) {
                goodsListLayout.setVisibility(View.VISIBLE);
                hideProgressDialog();
                goodsAdapter.setGoods(goods);
                goodsAdapter.notifyDataSetChanged();
                refreshCoinText();
            }

        });
    }

    /**
     * coin prints as an int, and money prints through Double.toString, so 12.0 shows as "12.0" and
     * 3.45 as "3.45".
     */
    private void refreshCoinText() {
        diamondMoney.setText(coin + "");
        redDiamondMoney.setText(money + "");
    }

    /**
     * When not forced, skips the refresh if the last refresh that sent requests was under 4000 ms
     * ago; Math.abs also treats a clock moved back by less than 4000 ms as recent. With uid 0
     * nothing is sent and lastRefreshTime stays the same, so the next call tries again. Example:
     * an unforced call 3000 ms after the last refresh does nothing.
     */
    private void refreshData(boolean isForce) {

        long now = System.currentTimeMillis();
        if (isForce || Math.abs(lastRefreshTime-now) > 4000L) {

            long uid = LoginManager2.getInstance().getUid();
            if ( uid!= 0L) {

                presenter.loadUserInfo(uid);
                presenter.loadCoins();

                presenter.loadVerifyState();

                presenter.loadPayConfig();

                lastRefreshTime=now;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        EventTracker.INSTANCE.trackWithId(16);

    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showProgressDialog("", 0L,15000L);
    }

    @Override
    public void onGetCoinsFailed(String msg) {
        ToastUtils.show(msg);
    }

    public void onGetCoinsTipFailed(String msg) {

    }

    public void onGetCoinsTipSucceed(String orderID, String price, int earningSilverCoins) {

    }

    /**
     * coin takes the jewel balance cast to int, so 12.9 becomes 12. money is silverCoin plus
     * jewelCoin truncated toward zero at two decimals. Going through String.valueOf makes
     * BigDecimal work on the printed decimal, not the binary double. Example: 1.999 plus 0.0 gives
     * 1.99.
     */
    @Override
    public void onGetCoinsSucceed(double silverCoin, double jewelCoin, double silverCoins, double jewelCoins, double cashValue, double orderValue, int orderStatus, int payType,float diamondsBalance, float jewelBalance,float bean) {


        this.coin = (int)jewelBalance;
        this.money = silverCoin + jewelCoin;
        //舍弃两位小数以后数据
        this.money = new BigDecimal(String.valueOf(money)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();

        refreshCoinText();
    }

    public void onSetConvertFailed(String msg) {

    }

    public void onSetConvertSucceed(String orderID, float jewelValue) {

    }

    @Override
    public void onGetBankInfoFailed(String msg) {

    }

    @Override
    public void onGetBankInfoSucceed(BankInfo bankInfo) {

    }

    @Override
    public void onGetUserInfoFail(String msg) {
    }

    /**
     * Overwrites coin with the user record's value; this method and onGetCoinsSucceed can both set
     * it, and the later reply wins.
     */
    @Override
    public void onGetUserInfoSucceed(UserInfo userInfo, BaseInfo baseInfo, int silverdapter) {
        this.coin = userInfo.getCoin();
        refreshCoinText();
    }

    /**
     * Verified users lose the black-to-gold entry. Unverified users see it, and so do failed
     * lookups, since the presenter reports false on error. The redeem-code entry is hidden on
     * every result.
     */
    @Override
    public void isVerifyStateResult(boolean IsVerifyer) {
        black2goldView.setVisibility(IsVerifyer ? View.GONE : View.VISIBLE);
        exchangeView.setVisibility(View.GONE );
    }

    /**
     * A null config, which the presenter sends on error, leaves the adapter's tip image as it was.
     */
    @Override
    public void onPayConfigResult(FirstPayGetMoreRet value) {
        if (value != null) {
            goodsAdapter.setTipImageUrl(value.Icon);
        }
    }
}
