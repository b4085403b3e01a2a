/*
 * Green coin variant of the preview header: its balance is the sum of two amounts set together,
 * and its tip dialog also carries an image address.
 */
package com.melvovex.app.ui.charge.exchange;

import android.content.Context;
import android.util.AttributeSet;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;

public class ExchangePreGreenView extends AbsExchangePreView {
    private double amount = -1.0d;
    /**
     * Both fields start at -1, so the count reads "--" until setAmount supplies both.
     */
    private double bonusAmount = -1.0d;

    public ExchangePreGreenView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.layout.exchange_pre_green_view);
    }

    public void setAmount(double amount, double bonusAmount) {
        this.amount = amount;
        this.bonusAmount = bonusAmount;
        bindViews();
    }

    @Override
    String getPreUrl() {
        return "http://files.app.example/resource/android/1523883831/green_coin_big.png";
    }

    @Override
    String getPreTitle() {
        return "剩余绿钻总额";
    }

    @Override
    String getPreCount() {
        // The sum is shown only when both values are 0 or more; 10.0 and 2.5 add to 12.5 before
        // roundToFloat, while -1 in either gives "--".
        if (this.amount >= 0.0d && this.bonusAmount >= 0.0d) {
            return (CommonUtils.roundToFloat(this.amount + this.bonusAmount) + "") + "";
        }
        return "--";
    }

    @Override
    void onPreviewClick() {
        if (getContext() instanceof HyBaseActivity) {
            // Does nothing unless the host is a HyBaseActivity, whose fragment manager shows the
            // dialog.
            new ExchangeTipDialog().withContent(R.string.green_coin_tip, "http://files.app.example/resource/android/1524576632/green_cion2money.png").show(((HyBaseActivity) getContext()).getSupportFragmentManager());
        }
    }
}
