/*
 * Shows one user's diamond balance and a three-column goods grid for a uid and session id passed
 * in through newInstance(), not for the logged-in user, though view creation still stops early
 * when no logged-in user info is cached. Balance refreshes go through the presenter's
 * loadUserInfoByLover with that uid, and the goods list is queried for that uid and session. A
 * purchase first runs with a check enabled; after a payment error the user may confirm and retry
 * without it. The bottom tip gets two links anchored to its end, as on the coin account screen.
 */
package com.melvovex.app.ui.charge.account;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.settings.SettingsFeedBackActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.PaymentManager;
import com.melvovex.app.model.BankInfo;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.GoodsInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.ui.charge.ChargeInfoAdapter;
import com.melvovex.app.ui.charge.bill.HyBillActivity;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

public class DiamondAccountFragment extends HyBaseFragment<ChargeAccountContract.ChargeAccountPresenter> implements ChargeAccountContract.ChargeAccountView {

    private ChargeInfoAdapter goodsAdapter;
    private View goodsListLayout;
    private TextView bottomTip;

    private boolean firstPay;
    private ChargeAccountCoinItem diamondItem;
    private ChargeAccountCoinItem bdiamondItem;

    private int coinBalance = 0;
    private float rate = 0;
    private int spareCount = 0;
    private int spareTotal = 0;

    /**
     * Time of the last refresh that was actually sent; it starts at 0, so the first non-forced
     * refresh is not throttled.
     */
    private long lastRefreshTime = 0;
    private String sessionId;
    private long uid;
    /**
     * Packs the uid and session id into the arguments, so they survive fragment re-creation and
     * are read back in onCreate().
     */
    public static DiamondAccountFragment newInstance(long userId, String sessionId) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", userId);
        bundle.putString("sessionId", sessionId);
        DiamondAccountFragment fragment = new DiamondAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getArguments().getLong("uid");
        // A missing session id becomes an empty string; a missing uid reads as 0, which blocks
        // every refresh.
        sessionId = getArguments().getString("sessionId", "");
    }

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
        bdiamondItem = (ChargeAccountCoinItem) rootView.findViewById(R.id.bdiamond);
        // The black diamond row of the shared layout is hidden; only the diamond row is used here.
        bdiamondItem.setVisibility(View.GONE);
        // The starting balance comes from the logged-in user's cache until the refresh for the
        // given uid answers.
        coinBalance = userInfo.getCoin();
        goodsListLayout = rootView.findViewById(R.id.goods_list_layout);
        goodsAdapter = new ChargeInfoAdapter(new ChargeInfoAdapter.OnChargeItemClickListener() {
            @Override
            public void onItemClick(GoodsInfo goods) {
                buyGoods(true, goods);
            }
        });
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getHyActivity(), 3));
        recyclerView.setAdapter(goodsAdapter);
        // Set before refreshCoins(true), whose null check would otherwise skip the first load.
        setPresenter(new ChargeAccountPresenterImpl(this));
        bottomTip = (TextView) rootView.findViewById(R.id.bottom_tip);

        refreshCoins(true);
        showBalances();
        loadGoodsList();
    }

    private void refreshCoins(boolean forceRefresh) {
        long now = System.currentTimeMillis();
        // Forced calls always proceed; others need more than 8000 ms since the last refresh sent,
        // so resuming 5 seconds after one does nothing.
        if (forceRefresh || Math.abs(lastRefreshTime - now) > 8000) {
            //如果可以获取用户的信息，则获取用户信息
            if (uid != 0 && presenter != null) {
                // The same uid goes into both user positions of this call.
                presenter.loadUserInfoByLover(uid, uid, sessionId);
                loadGoodsList();
                lastRefreshTime = now;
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
        // Skips drawing when detached or without a context, since the resource and string lookups
        // below need both.
        if (isDetached()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        diamondItem.setData("账户（钻石）", R.mipmap.coin, coinBalance + "", "明细");
        // Unlike the coin account screen, the diamond row is always tappable and opens the bill
        // screen.
        diamondItem.setEnable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyBillActivity.start(v.getContext());
            }
        });

        bottomTip.setHighlightColor(getResources().getColor(android.R.color.transparent));
        if (firstPay) {
            String tip = getString(R.string.acccount_first_pay_diamond_tip);
            // The spans are counted back from the end of the tip: a 30-character tip gets the
            // feedback link on indices 4 to 7 and the protocol link on 21 to 28. A tip of 26
            // characters or fewer is left unset.
            if (tip.length() > 26) {
                final SpannableString ss2 = new SpannableString(tip);
                ss2.setSpan(new DiamondLinkSpan(feedbackClickListener), tip.length() - 26, tip.length() - 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss2.setSpan(new DiamondLinkSpan(protocolClickListener), tip.length() - 9, tip.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                bottomTip.setText(ss2);
                bottomTip.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            String tip = getString(R.string.acccount_diamond_tip);
            if (tip.length() > 26) {
                final SpannableString ss2 = new SpannableString(tip);
                ss2.setSpan(new DiamondLinkSpan(feedbackClickListener), tip.length() - 26, tip.length() - 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss2.setSpan(new DiamondLinkSpan(protocolClickListener), tip.length() - 9, tip.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                bottomTip.setText(ss2);
                bottomTip.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }


    private void loadGoodsList() {
        // The loading indicator shown here is hidden by the error handler below, which also shows
        // a toast and hides the goods list.
        showLoading("");
        PaymentManager.getInstance().queryGoodsListByGame(uid,sessionId, new PaymentManager.GoodsListCallback() {
            @Override
            public void onGoodsListError() {
                hideLoadingDialog();
                ToastUtils.show("获取商品清单失败");
                goodsListLayout.setVisibility(View.GONE);
            }
        });
    }

    private View.OnClickListener feedbackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SettingsFeedBackActivity.start(getActivity());
        }
    };

    private View.OnClickListener protocolClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String title = DiamondAccountFragment.this.getString(R.string.user_recharge_protocol);
            HyWebViewActivity.start(DiamondAccountFragment.this.getActivity(), title, NetworkClient.getRechargeProtocolUrl());
        }
    };



    /**
     * Only sets the link color; because super is not called, the base class's underline and
     * default link color are not applied.
     */
    class DiamondLinkSpan extends ClickableSpan {
        private final View.OnClickListener clickListener;

        public DiamondLinkSpan(View.OnClickListener clickListener) {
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

    private void buyGoods(final boolean needCheck, final GoodsInfo goods) {
        // An empty string, the uid, the session id and the goods id, name and money all go to the
        // payment call; of its callbacks, only the error one acts here.
        PaymentManager.getInstance().pay(getHyActivity(), needCheck, "", uid, sessionId, goods.getId(), goods.getName(),
                goods.getMoney(), new PaymentManager.PayCallback() {

            @Override
            public void onOrderReady(PaymentManager.OrderInfo orderInfo) {

            }

            @Override
            public void onPayError(String msg) {
                // The error message is shown in a yes/no dialog; confirming calls buyGoods again
                // with needCheck false, and a further error shows the dialog again.
                CommonDialogs.showYesNoMessageDialog(getHyActivity(), msg,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                buyGoods(false, goods);
                            }
                        });
            }
        });


    }


    @Override
    public void onGetUserInfoSucceed(UserInfo userInfo, BaseInfo baseInfo, int type) {
        // Each user-info result replaces the diamond balance and redraws both the balances and the
        // tip.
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
    public void onGetCoinsSucceed(double a, double b, double c, double d, double e, double f, int couponCount, int count, float redCoin, float coin, float withdrawCoin) {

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
