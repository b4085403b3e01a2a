/*
 * Black coin variant of the preview header: it gives AbsExchangePreView its layout, image, title
 * and balance text, and rebinds whenever setAmount is called. Tapping it opens an
 * ExchangeTipDialog with the black coin tip when the host is a HyBaseActivity.
 */
package com.melvovex.app.ui.charge.exchange;

import android.content.Context;
import android.util.AttributeSet;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;

public class ExchangePreBlackView extends AbsExchangePreView {
    /**
     * Negative means not set yet, so getPreCount shows "--" until setAmount gives 0 or more.
     */
    private double amount = -1.0d;

    public ExchangePreBlackView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.layout.exchange_pre_black_view);
    }

    public void setAmount(double amount) {
        this.amount = amount;
        bindViews();
    }

    @Override
    String getPreUrl() {
        return "http://files.app.example/resource/android/1524141856/black_coin_big.png";
    }

    @Override
    String getPreTitle() {
        return "剩余黑钻总额";
    }

    @Override
    String getPreCount() {
        double value = this.amount;
        if (value >= 0.0d) {
            return (CommonUtils.roundToFloat(value) + "") + "";
        }
        return "--";
    }

    @Override
    void onPreviewClick() {
        // Any other host context makes the tap do nothing.
        if (getContext() instanceof HyBaseActivity) {
            HyBaseActivity hyBaseActivity = (HyBaseActivity) getContext();
            new ExchangeTipDialog().withContent(R.string.black_coin_tip, "").show(hyBaseActivity.getSupportFragmentManager());
        }
    }
}
