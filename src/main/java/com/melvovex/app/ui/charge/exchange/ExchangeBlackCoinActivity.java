/*
 * Offers goods that can be paid for with a coin balance, and shows that balance. The launch extra
 * selects one of two modes, which isGiftMode reads afresh on each call. The mode decides the
 * title, the icon, which goods list is loaded, which balance is shown and how purchases are
 * charged. Two presenters work side by side: the goods presenter loads the list and pays for a
 * chosen item, while a separate ExchangePresenter loads the balance. Both report back through this
 * activity's callbacks. A mask covers the screen unless the ex_on property is true.
 */
package com.melvovex.app.ui.charge.exchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.ErrorManager;
import com.melvovex.app.manager.config.properties.BasePropManager;
import com.melvovex.app.model.BankInfo;
import com.melvovex.app.model.GoodsInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class ExchangeBlackCoinActivity extends HyBaseActivity<GoodsConvertContract.ConvertGoodsPresenter>
        implements GoodsConvertContract.ConvertGoodsView, ExchangeDataContract.ExchangeDataView {

    /**
     * isGreenCoin true stores 0, which isGiftMode reads as gift mode; a missing extra also counts
     * as gift mode.
     */
    public static final void start(Context context, boolean isGreenCoin) {
        Intent intent = new Intent(context, ExchangeBlackCoinActivity.class);
        intent.putExtra("extra", isGreenCoin ? 0 : 1);
        context.startActivity(intent);
    }

    private boolean isGiftMode() {
        return getIntent().getIntExtra("extra", 0) == 0;
    }

    private GoodsAdapter goodsAdapter;
    private View goodsListLayout;
    private TextView coinText;
    private ExchangePresenter guideHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_black_coin_activity);

        BToolBar toolBar = (BToolBar) findViewById(R.id.tool_bar);

        TextView coinTitle = (TextView) findViewById(R.id.coin_title);
        ImageView coinIcon = (ImageView) findViewById(R.id.coin_icon);

        if (isGiftMode()) {
            coinTitle.setText("当月可用黑钻");
            ImageUtil.loadWithGlideDefault(this, "http://files.example/resource/android/1524141856/black_coin_big.png", coinIcon);
        } else {
            coinTitle.setText("当前可用绿钻");
            ImageUtil.loadWithGlideDefault(this, "http://files.example/resource/android/1523883831/green_coin_big.png", coinIcon);
        }
        coinText = (TextView) findViewById(R.id.coin);
        // Hidden until a balance arrives, and hidden again if loading the balance fails.
        coinText.setVisibility(View.INVISIBLE);
        goodsListLayout = findViewById(R.id.goods_list_layout);
        goodsAdapter = new GoodsAdapter(new GoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(final GoodsInfo info) {
                showGoodsDialog(info);
            }
        }, isGiftMode());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.goods_rv);
        // Goods are laid out three per row. Tapping one opens a dialog whose button pays for that
        // item in the current mode.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(goodsAdapter);

        createPresenter(new GoodsExchangePresenterImpl(this));

        presenter.loadConvertGoodsList(isGiftMode());

        // Built with this activity, which implements the balance view, so loadCoins answers in
        // onGetCoinsSucceed or onGetCoinsFailed below.
        guideHelper = new ExchangePresenter(this);
        guideHelper.loadCoins();

        // The property defaults to false, so the mask is shown unless the property is explicitly
        // true.
        if (!BasePropManager.getInstance().getBoolean("ex_on", false)) {
            findViewById(R.id.mask).setVisibility(View.VISIBLE);
        }
    }

    private void showGoodsDialog(final GoodsInfo info) {
        CommonDialogs.showGoodsDialog(this, info, isGiftMode(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.payConvertGoods(info, isGiftMode());
            }
        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onGetBankInfoSucceed(BankInfo info) {

    }

    @Override
    public void onGetBankInfoFailed(String msg) {

    }

    @Override
    public void onGetCoinsSucceed(double min1, double max1, double greenMin, double greenMax, double blackMin, double blackMax, int coinState, int limitState, float exchangeRate, float minAmount, float maxAmount) {
        // Same choice as on the cash screen: min1 in gift mode, otherwise greenMin plus blackMin,
        // which is passed through CommonUtils.roundToFloat for display.
        double coin = isGiftMode() ? min1 : greenMin + blackMin;
        showCoinBalance(coin);
    }

    private void showCoinBalance(double balance) {
        coinText.setText(CommonUtils.roundToFloat(balance) + "");
        coinText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetCoinsFailed(String msg) {
        coinText.setVisibility(View.INVISIBLE);
    }

    public void onGetCoinsTipSucceed(String inviteTip,String interactTip,int duration) {

    }

    public void onGetCoinsTipFailed(String msg) {

    }

    public void onGetConvertGoodsListSucceed(List<GoodsInfo> list) {
        // The list layout becomes visible only once goods arrive, and a failure below hides it
        // with GONE.
        goodsListLayout.setVisibility(View.VISIBLE);
        hideProgressDialog();
        goodsAdapter.setGoods(list);
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetConvertGoodsListFailed(String msg) {
        hideProgressDialog();
        ToastUtils.show(msg);
        goodsListLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPayConvertGoodsSucceed(GoodsInfo info, float blackCoin, float greenCoin) {
        // After a purchase the balance comes from the response: blackCoin in gift mode and
        // greenCoin otherwise. A result dialog then shows the bought goods.
        showCoinBalance(isGiftMode() ? blackCoin : greenCoin);

        ExchangeResultDialog resultDialog = new ExchangeResultDialog();
        resultDialog.showWithGoods(getSupportFragmentManager(),info);
    }

    @Override
    public void onPayConvertGoodsFailed(int code, String msg) {
        hideProgressDialog();

        // The message is chosen by ErrorManager from the numeric code alone; msg is not shown.
        ErrorManager.showErrorCode(code);
    }

    public void onSetConvertSucceed(String msg, float coin) {

    }

    public void onSetConvertFailed(String msg) {

    }
}
