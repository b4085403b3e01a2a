/*
 * Shows the logged-in user's diamond, red diamond and black diamond gift income balances above a
 * three-column grid of purchasable goods, with a bottom tip that ends in two tappable links.
 * Balances start from the cached user info and are then refreshed through the presenter, whose
 * user-info and coin callbacks update the fields and redraw through showBalances(). Refreshes are
 * forced on creation and after a successful purchase, and are limited to one per eight seconds on
 * resume. If no user info is cached at view creation, nothing is bound and the presenter is never
 * set.
 */
package com.melvovex.app.ui.charge.account;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.settings.SettingsFeedBackActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.PaymentManager;
import com.melvovex.app.manager.pay.PayManager;
import com.melvovex.app.model.BankInfo;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.GoodsInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.ui.charge.ChargeInfoAdapter;
import com.melvovex.app.util.AppPreferences;

public class CoinAccountFragment extends HyBaseFragment<ChargeAccountContract.ChargeAccountPresenter> implements ChargeAccountContract.ChargeAccountView {

    private ChargeInfoAdapter goodsAdapter;
    private View goodsListLayout;
    private TextView bottomTip;

    private boolean firstPay;
    private LinearLayout noPayTipsLayout;
    private ChargeAccountCoinItem diamondItem;
    private ChargeAccountCoinItem blackDiamondItem;
    private ChargeAccountCoinItem redDiamondItem;

    /**
     * These are the balances showBalances() draws; the coin callback sets all of them, while the
     * user-info callback sets only coinBalance.
     */
    private int coinBalance = 0;
    private int redCoinBalance = 0;
    private double totalIncome;
    private double blackGiftIncome = 0;
    private int couponCount = 0;
    private int otherCount = 0;

    private boolean isLoaded = false;
    /**
     * Time of the last refresh request that was actually sent; starting at 0 lets the first
     * non-forced refresh through.
     */
    private long lastRefreshTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.charge_account_diamond_activity, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        final UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        if (userInfo == null) {
            return;
        }
        diamondItem = (ChargeAccountCoinItem) rootView.findViewById(R.id.diamond);
        redDiamondItem = (ChargeAccountCoinItem) rootView.findViewById(R.id.red_diamond);
        if(LoginManager2.getBooleanSetting()){
            redDiamondItem.setVisibility(View.VISIBLE);
        }else {
            redDiamondItem.setVisibility(View.GONE);
        }
        noPayTipsLayout = (LinearLayout) rootView.findViewById(R.id.no_pay_tips_layout);
        blackDiamondItem = (ChargeAccountCoinItem) rootView.findViewById(R.id.bdiamond);
        coinBalance = userInfo.getCoin();
        redCoinBalance = userInfo.getRedCoin();
        // An empty listener makes the layout clickable, so it consumes taps instead of passing
        // them to views beneath it.
        noPayTipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        goodsListLayout = rootView.findViewById(R.id.goods_list_layout);
        goodsAdapter = new ChargeInfoAdapter(new ChargeInfoAdapter.OnChargeItemClickListener() {
            @Override
            public void onItemClick(GoodsInfo goods) {
                buyGoods(getContext(), goods);
            }
        });
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getHyActivity(), 3));
        recyclerView.setAdapter(goodsAdapter);
        // The presenter must exist before refreshCoins(), whose null guard would otherwise skip
        // the first load.
        setPresenter(new ChargeAccountPresenterImpl(this));
        bottomTip = (TextView) rootView.findViewById(R.id.bottom_tip);
        presenter.exchange();
        refreshCoins(true);
        showBalances();
        loadGoodsList();
    }

    private void refreshCoins(boolean forceRefresh) {
        long now = System.currentTimeMillis();
        // Math.abs accepts a gap in either direction: with lastRefreshTime 100000 and now 105000
        // the gap is 5000, so a non-forced call is skipped, while at 108001 it proceeds.
        if (forceRefresh || Math.abs(lastRefreshTime - now) > 8000) {
            //如果可以获取用户的信息，则获取用户信息
            long myuId = LoginManager2.getInstance().getUid();
            // With a uid of 0 nothing is requested and lastRefreshTime stays unchanged, so the
            // next resume tries again.
            if (myuId != 0 && presenter != null) {
                presenter.loadUserInfo(myuId);
                presenter.loadCoins();
                lastRefreshTime = now;
                loadGoodsList();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //get user balance
        refreshCoins(false);
    }

    private void showBalances() {
        // Callbacks can arrive after the fragment has left its activity, and getResources() and
        // getString() below need it attached.
        if (isDetached()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        diamondItem.setData("钻石余额", R.mipmap.small_jewel, coinBalance + "", "");
        diamondItem.setEnable(null);
        redDiamondItem.setData("红钻余额", R.mipmap.icon_red_diamond, redCoinBalance + "", "");
        redDiamondItem.setEnable(null);
        //黑钻余额
        java.text.DecimalFormat myFormatter = new java.text.DecimalFormat("0.00");
        blackDiamondItem.setData("礼物收益（黑钻）", R.mipmap.black_coin_small, CommonUtils.roundToFloat(blackGiftIncome) + "", "提现");
        // The black diamond row opens the bill web page only while the income or the coupon count
        // is positive; otherwise it gets a null listener.
        blackDiamondItem.setEnable(blackGiftIncome > 0 || couponCount > 0 ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyWebViewActivity.start(getActivity(), AppPreferences.getInstance().getBlackBillUrl());
            }
        } : null);
        // A transparent highlight keeps tapped link text from being tinted.
        bottomTip.setHighlightColor(getResources().getColor(android.R.color.transparent));
        if (firstPay) {
            String tip = getString(R.string.acccount_first_pay_diamond_tip);
            // The links are placed from the end of the tip: for a 40-character tip, the feedback
            // link covers indices 14 to 17 and the protocol link covers 31 to 38, leaving the last
            // character plain. A tip of 26 characters or fewer is not set, so the view keeps its
            // layout text.
            if (tip.length() > 26) {
                final SpannableString ss2 = new SpannableString(tip);
                ss2.setSpan(new RechargeLinkSpan(feedbackClickListener), tip.length() - 26, tip.length() - 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss2.setSpan(new RechargeLinkSpan(protocolClickListener), tip.length() - 9, tip.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                bottomTip.setText(ss2);
                // LinkMovementMethod is what makes the ClickableSpans respond to taps.
                bottomTip.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            String tip = getString(R.string.acccount_diamond_tip);
            if (tip.length() > 26) {
                final SpannableString ss2 = new SpannableString(tip);
                ss2.setSpan(new RechargeLinkSpan(feedbackClickListener), tip.length() - 26, tip.length() - 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss2.setSpan(new RechargeLinkSpan(protocolClickListener), tip.length() - 9, tip.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                bottomTip.setText(ss2);
                bottomTip.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }


    private void loadGoodsList() {
        // On error the callback hides the loading indicator, shows a toast and hides the whole
        // goods list.
        showLoading("");
        PaymentManager.getInstance().queryGoodsList(new PaymentManager.GoodsListCallback() {
            @Override
            public void onGoodsListError() {
                hideLoadingDialog();
                ToastUtils.show("获取商品清单失败");
                goodsListLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Both listeners are field initializers, so they exist before onViewCreated() builds spans
     * from them.
     */
    private View.OnClickListener feedbackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SettingsFeedBackActivity.start(getActivity());
        }
    };

    private View.OnClickListener protocolClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String title = getString(R.string.user_recharge_protocol);
            HyWebViewActivity.start(getActivity(), title, NetworkClient.getRechargeProtocolUrl());
        }
    };

    /**
     * Colors the link text with the theme yellow; because super is not called, the default link
     * color and underline are not applied.
     */
    class RechargeLinkSpan extends ClickableSpan {
        private final View.OnClickListener clickListener;

        public RechargeLinkSpan(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View view) {
            clickListener.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.v_theme_yellow_yellow_main));
        }
    }

    private void buyGoods(Context context, GoodsInfo goods) {
        // A successful payment forces a refresh past the eight-second limit so the new balances
        // show at once; a failure does nothing here.
        PayManager.getInstance().payGoods(getActivity(), goods, new PayManager.Callback2<String>() {
            @Override
            public void onSuccess(String msg) {
                refreshCoins(true);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }



    @Override
    public void onGetUserInfoSucceed(UserInfo userInfo, BaseInfo baseInfo, int type) {
        // Only the diamond balance is taken from user info; the red diamond balance and income
        // stay as the coin callback last set them.
        coinBalance = userInfo.getCoin();
        showBalances();
    }

    @Override
    public void onGetUserInfoFail(String reason) {
        ToastUtils.show(reason);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    @Override
    public void onGetCoinsSucceed(double a, double b, double c, double d, double e, double f, int couponTotal, int count, float redCoin, float coin, float withdrawCoin) {
        // The six values are split into two sums: the first two make the black diamond figure
        // shown, and the other four make totalIncome. The int casts truncate the float balances,
        // so a coin value of 12.9 shows as 12.
        totalIncome = c + d + e + f;
        blackGiftIncome = a + b;
        couponCount = couponTotal;
        otherCount = count;
        coinBalance = (int) coin;
        redCoinBalance = (int) redCoin;
        showBalances();
    }

    @Override
    public void onGetCoinsFailed(String reason) {
        ToastUtils.show(reason);
    }

    @Override
    public void onGetBankInfoFailed(String reason) {

    }

    @Override
    public void onGetBankInfoSucceed(BankInfo bankInfo) {

    }

}
