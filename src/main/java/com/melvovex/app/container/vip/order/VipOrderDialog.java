/*
 * Bottom dialog for a VIP order that binds its views in initView, shows the user's coin balance
 * from LoginManager2, and asks its presenter to load VIP info with target 0. The presenter answers
 * through showInfo or showError, and only showError acts, by toasting the message. The loading and
 * user ID info callbacks required by the contract do nothing here.
 */
package com.melvovex.app.container.vip.order;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class VipOrderDialog extends BaseBottomDialog<VipContract.Presenter> implements VipContract.View2 {

    private TextView coinText;
    private TextView tipsText;
    private TextView originalPriceText;
    private TextView priceText;
    private TextView buyButton;
    private LayoutInflater layoutInflater = null;

    private EditText sendIdEdit;
    private LinearLayout sendLayout;
    private ImageView iconView;
    private TextView vipNameText;
    private TextView heyIdText;
    private TextView statusText;
    private TextView timeText;

    @Override
    public float getDimAmount() {
        // The backdrop behind the dialog is dimmed to 0.4.
        return 0.4f;
    }

    @Override
    protected int getHorizontalMargin() {
        // 15 dp converted to pixels for the screen density, for example 45 px at density 3.0.
        return UiUtils.dp2px(getContext(), 15.0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_order_dialog;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onGetUserIdInfoFailed(ErrorInfo error) {

    }

    @Override
    public void onGetUserIdInfoSucceed(String userid, String cardId) {

    }

    @Override
    public void initView(View view) {
        // The presenter is set first because loadVipInfo at the end of this method goes through
        // the presenter field.
        setPresenter(new VipOrderPresenter(this));
        layoutInflater = LayoutInflater.from(getContext());
        coinText = view.findViewById(R.id.coint);

        tipsText = view.findViewById(R.id.vip_tips);
        sendIdEdit = view.findViewById(R.id.send_id);
        sendLayout = view.findViewById(R.id.send_layout);
        iconView = view.findViewById(R.id.vip_icon);
        vipNameText = view.findViewById(R.id.vip_name);
        heyIdText = view.findViewById(R.id.hey_id);
        statusText = view.findViewById(R.id.vip_status);
        timeText = view.findViewById(R.id.vip_time);

        originalPriceText = view.findViewById(R.id.vip_original_price);
        priceText = view.findViewById(R.id.vip_price);
        buyButton = view.findViewById(R.id.ok_btn);

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Appending "" turns the coin value into text, so setText receives a string whatever
        // numeric type getCoin returns, never a resource id.
        coinText.setText(LoginManager2.getInstance().getUserInfo().getCoin() + "");

        presenter.loadVipInfo(0);
    }

    @Override
    public void dismiss() {
        // Exceptions from the base dismiss() are printed and swallowed, so they never reach the caller.
        try {
            // Calls the base dismiss inside the try, so the existing catch applies to it.
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String msg) {
        // Only the message text is shown, as a toast.
        ToastUtils.show(msg);
    }

    @Override
    public void showInfo(BaseInfo info) {

    }
}
