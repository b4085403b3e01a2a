/*
 * Collects a black diamond amount, checks it against the balance given to show() and a minimum of
 * 100, and converts it through a blocking API call on an io thread whose result is handled on the
 * main thread. On success the caller's callback runs and the dialog closes; on failure the dialog
 * closes and the error message is toasted. show() supplies the balance and the callback, and both
 * are read only when the confirm button is tapped.
 */
package com.melvovex.app.ui.charge.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BaseCenterDialog;

import io.reactivex.Observable;

public class BlackToGoldDialog extends BaseCenterDialog {
    private EditText amountInput;

    /**
     * Balance passed to show(); the typed amount is compared as a long against this double, so a
     * balance of 250.5 admits 250 but not 251.
     */
    private double blackCoinCount;
    private Runnable successCallback;

    @Override
    public int getLayoutId() {
        return R.layout.black_2_gold_dialog;
    }

    @Override
    public void initView(View rootView) {
        setCancelable(true);
        amountInput = (EditText) rootView.findViewById(R.id.edit);
        rootView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputNumberString = amountInput.getText().toString();
                // The checks run in order (empty, not positive, above the balance, below 100), and
                // the first one that fails toasts and stops. With a balance of 250, an input of
                // 300 fails the balance check, 50 fails the minimum, and 120 goes on to the
                // exchange.
                if (TextUtils.isEmpty(inputNumberString)) {
                    ToastUtils.show("请输入要兑换的黑钻个数");
                    return;
                }
                long inputNumber = Long.valueOf(inputNumberString);
                if (inputNumber <= 0) {
                    ToastUtils.show("请输入正确的黑钻个数");
                    return;
                }
                if (inputNumber > blackCoinCount) {
                    ToastUtils.show("黑钻个数不够");
                    return;
                }
                if(inputNumber < 100){
                    ToastUtils.show("大于等于100后才能兑换");
                    return;
                }
                // The success callback runs before dismiss() and before the success toast.
                exchangeBlackCoin(inputNumber, new Runnable() {
                    @Override
                    public void run() {
                        successCallback.run();
                        BlackToGoldDialog.this.dismiss();
                        ToastUtils.show("兑换成功");
                    }
                });
            }
        });
        rootView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BlackToGoldDialog.this.dismiss();
            }
        });
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BlackToGoldDialog.this.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Hiding the keyboard here covers every way the dialog closes, since the close button,
        // taps on the root view, success and the request's error handler all end in dismiss().
        super.dismiss();
        com.sobot.chat.widget.kpswitch.util.KeyboardUtil.hideKeyboard(amountInput);
    }

    private void exchangeBlackCoin(long blackCoin, Runnable runnable) {
        // The loading indicator is cleared first in both the success and error handlers; the value
        // the API returns is not read on success.
        showLoading("");
        addDisposable(Observable.just(Long.valueOf(blackCoin))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object blackCoinValue) throws Exception {
                        return ActivityApi.getInstance().getBlack2Gold(((Long) blackCoinValue).longValue());
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object retBlack2Gold) throws Exception {
                        dismissLoading();
                        if(runnable != null)
                        {
                            runnable.run();
                        }
                    }
                }, new io.reactivex.functions.Consumer() {
                    // On failure the dialog also goes through dismiss(), and the throwable's message is
                    // toasted as is.
                    @Override
                    public void accept(Object throwable) throws Exception {
                        dismissLoading();
                        BlackToGoldDialog.this.dismiss();
                        ToastUtils.show(((Throwable) throwable).getMessage());
                    }
                }));
    }

    /**
     * The balance and callback are assigned after super.show(), which is enough because only the
     * confirm click handler reads them.
     */
    public void show(FragmentManager fragmentManager, double blackCoinCount, Runnable runnable) {
        super.show(fragmentManager);
        this.blackCoinCount = blackCoinCount;
        this.successCallback = runnable;
    }

}
