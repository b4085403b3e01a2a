/*
 * Checks whether the logged-in user has passed the card-id check and, if not, leads them through
 * phone verification and then id entry. No layout is set. onCreate parses the primary token as a
 * number, then calls checkCardId with two empty strings and the value of getHyId(). Success shows
 * a toast and closes the screen; error 20113 starts HyPhoneVerifyActivity with verify type 5.
 * onActivityResult chains an OK result into UserIdEditActivity and then UserIdEditSucActivity.
 */
package com.melvovex.app.container.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.settings.CardIdContract;
import com.melvovex.app.container.settings.CardIdPresenterImpl;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.charge.exchange.UserIdEditActivity;
import com.melvovex.app.ui.charge.exchange.UserIdEditSucActivity;

public class HyRealUserCheckActivity extends HyBaseActivity<CardIdContract.CardIdPresenter> implements CardIdContract.CardIdView {

    private long userId;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HyRealUserCheckActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure, including a null or non-numeric token, shows a toast and finishes before a
        // presenter exists.
        try {
            userId = Long.parseLong(LoginManager2.getInstance().getPrimaryToken());
        } catch (Exception e) {
            ToastUtils.show("还未绑定手机号");
            finish();
            return;
        }
        createPresenter(new CardIdPresenterImpl(this));

        presenter.checkCardId("", "", LoginManager2.getInstance().getHyId());
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void onCheckUserIdInfoSucceed() {
        ToastUtils.show("用户已实名认证");
        finish();
    }

    @Override
    public void onCheckUserIdInfoFailed(ErrorInfo error) {
        if (20113 == error.getCode()) {
            // The parsed token is passed as the phone to verify, under the request code that
            // onActivityResult checks.
            HyPhoneVerifyActivity.start(getActivity(), userId, "认证前，请先验证登录手机号码。", HyPhoneVerifyActivity.REQUEST_CODE_SETTING_ACCOUNT, 5);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == HyPhoneVerifyActivity.REQUEST_CODE_SETTING_ACCOUNT) {
            if (resultCode == RESULT_OK) {
                // Phone verified, so the flow continues to UserIdEditActivity under request 10001.
                // Any other result closes this screen.
                UserIdEditActivity.start(getActivity(), 10001, 0, true);
            } else {
                finish();
            }
        } else if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                // Passes the name and id extras from the edit result to the success screen before
                // closing.
                UserIdEditSucActivity.start(this, data.getStringExtra("name"), data.getStringExtra("id"));
                finish();
            } else {
                finish();
            }
        }
    }

}
