/*
 * Takes a redeem code that the user types or pastes and submits it through a blocking API call on
 * an io thread, then handles the result on the main thread. Pasted clipboard text is accepted only
 * when it passes a fixed-length pattern check, while typed text only has to be non-empty. On
 * success the callback given to show() runs and the dialog closes with a toast; on failure the
 * dialog closes and the error message is toasted.
 */
package com.melvovex.app.ui.charge.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.util.ActivityHelper;

import io.reactivex.Observable;

//兑换码
public class RedeemCodeDialog extends BaseCenterDialog {
    private EditText codeInput;

    /**
     * Set by show() and run on success without a null check, so callers pass a non-null callback.
     */
    private Runnable successCallback;

    @Override
    public int getLayoutId() {
        return R.layout.gold_exchange_dialog;
    }

    @Override
    public void initView(View rootView) {
        setCancelable(true);
        codeInput = (EditText) rootView.findViewById(R.id.edit);
        rootView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = codeInput.getText().toString();
                if (TextUtils.isEmpty(string)) {
                    ToastUtils.show("请输入兑换码");
                    return;
                }
                exchangeCode(string, new Runnable() {
                    @Override
                    public void run() {
                        // The success callback runs before dismiss() and before the toast.
                        successCallback.run();
                        RedeemCodeDialog.this.dismiss();
                        ToastUtils.show("充值成功");
                    }
                });
            }
        });
        rootView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedeemCodeDialog.this.dismiss();
            }
        });
        rootView.findViewById(R.id.paste).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clipboard text replaces the input only when isValidCode accepts it;
                // otherwise the input is left as it was.
                String clipboardContent = ActivityHelper.getClipboardText(getContext());
                if (isValidCode(clipboardContent)) {
                    codeInput.setText(clipboardContent);
                } else {
                    ToastUtils.show("剪切板中没有正确的兑换码");
                }
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedeemCodeDialog.this.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Hiding the keyboard here covers the close button, taps on the root view, success and
        // error, since each one ends in dismiss().
        super.dismiss();
        com.sobot.chat.widget.kpswitch.util.KeyboardUtil.hideKeyboard(codeInput);
    }

    private void exchangeCode(String code, Runnable runnable) {
        // The loading indicator is cleared first in both handlers; the API's return value is not
        // read on success.
        showLoading("");
        addDisposable(Observable.just(code)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object s) throws Exception {
                        return ActivityApi.getInstance().fillRedeemCode((String) s);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object retFillRedeemCode) throws Exception {
                        dismissLoading();
                        if(runnable != null)
                        {
                            runnable.run();
                        }
                    }
                }, new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        // On failure the dialog also goes through dismiss(), and the error message is
                        // toasted.
                        dismissLoading();
                        RedeemCodeDialog.this.dismiss();
                        ToastUtils.show(((Throwable) throwable).getMessage());
                    }
                }));


    }


    /**
     * The callback is stored after super.show(); only the success path reads it, and that path
     * needs a confirm tap first.
     */
    public void show(FragmentManager fragmentManager, Runnable runnable) {
        super.show(fragmentManager);
        this.successCallback = runnable;
    }

    /**
     * Accepts only 12-character codes whose characters at indices 5 to 8 equal one of five fixed
     * strings. For example, a code whose substring(5, 9) is 0099 passes, while an 11-character
     * code or one with 1234 in that place fails. Null or empty input fails at once.
     */
    private boolean isValidCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        //兑换码的有效长度是12
        if (code.length() == 12) {
            String codeString = code.substring(5, 9);
            LogUtil.debug("ColdExchangeDialog", "codeString:" + codeString);
            if (codeString.equals("0099") || codeString.equals("0499") || codeString.equals("1999") || codeString.equals("4999") || codeString.equals("9999")) {
                return true;
            }
        }
        return false;
    }
}
