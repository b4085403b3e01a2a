/*
 * Bottom-sheet purchase dialog that lists goods in a three-column grid, keeps the chosen one and
 * starts payment for it when the buy view is tapped. initView wires the views and subscribes to
 * FlagEvent so that any such event closes the dialog. It then requests the goods list and the
 * user's coin balance from PayManager, using the user id and session held by the instance. A
 * failed goods load closes the dialog with a toast, and a successful payment also closes it. Every
 * dismissal posts a ResumeEvent on RxBus.
 */
package com.melvovex.app.container.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.manager.pay.PayManager;
import com.melvovex.app.model.GoodsInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.FlagEvent;
import com.melvovex.app.event.ResumeEvent;
import com.melvovex.app.ui.charge.ChargeGoodsAdapter;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.util.EventTracker;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 支付界面
 */
public class PayDialog extends BaseBottomDialog  {

    private GoodsInfo selectedGoods;

    private ChargeGoodsAdapter chargeAdapter;

    private RecyclerView recycler;

    private TextView coinText;

    private Callback callback;

    private View loadingView;

    /**
     * The user id and session are passed to every PayManager request. The no-argument constructor
     * takes them from LoginManager at creation time.
     */
    private long userId;
    private String sessionId;
    private LayoutInflater inflater = null;

    public PayDialog() {
        userId = LoginManager.getInstance().getUid();
        sessionId = LoginManager.getAddressInfo().getSessionId();
    }

    public PayDialog(long userId, String sessionId) {
        this.userId = userId;
        this.sessionId = sessionId;
    }
    private void subscribeEvents() {
        // Any FlagEvent, whatever its content, dismisses the dialog.
        addDisposable(com.melvovex.app.route.RxBus.getInstance().toObservable(FlagEvent.class).subscribe(new Consumer<FlagEvent>() {
            @Override
            public void accept(FlagEvent flagEvent) throws Exception {
                onFlagEvent(flagEvent);
            }

            public void onFlagEvent(FlagEvent event) {
                PayDialog.this.dismiss();
            }
        }));

    }

    @Override
    public void show(FragmentManager manager) {
        super.show(manager);
        EventTracker.INSTANCE.trackWithId(15);
    }

    @Override
    public void initView(View view) {
        subscribeEvents();
        loadingView = view.findViewById(R.id.loading_view);
        loadingView.setVisibility(View.INVISIBLE);

        inflater = LayoutInflater.from(getContext());

        chargeAdapter = new ChargeGoodsAdapter(new ChargeGoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(GoodsInfo goods, int position) {
                // Tapping a tile moves the highlight, redraws the whole grid and makes those goods
                // the ones purchase will use.
                chargeAdapter.setSelectedPosition(position);
                chargeAdapter.notifyDataSetChanged();
                selectedGoods = goods;
            }
        });
        recycler = view.findViewById(R.id.list);
        coinText = view.findViewById(R.id.coint);
        view.findViewById(R.id.buy_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedGoods is null until the goods list loads with at least one entry or a
                // tile is tapped.
                purchase(getActivity(), selectedGoods);
            }
        });
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recycler.setAdapter(chargeAdapter);


        // When the user is logged in, the cached coin balance shows at once, and loadUserCoin
        // later replaces it with the server value.
        if(LoginManager.getInstance().isLoggedIn()){
            coinText.setText(""+LoginManager.getInstance().getUserInfo().getCoin());
        }

        loadGoods();
        //加载用户信息
        loadUserCoin();
    }

    /**
     * On success the dialog closes; on failure it stays open and no message is shown.
     */
    public void purchase(Context context, GoodsInfo goods) {
        PayManager.getInstance().payGoods(getActivity(), goods, new PayManager.Callback2<String>() {
            @Override
            public void onSuccess(String orderId) {
                dismiss();
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    private void loadGoods() {
       showLoading("");
        PayManager.getInstance().loadGoodsList(userId, sessionId,
                new PayManager.Callback2<List<GoodsInfo>>() {
                    @Override
                    public void onSuccess(List<GoodsInfo> goodsList) {
                        hideLoadingDialog();
                        loadingView.setVisibility(View.INVISIBLE);
                        recycler.setVisibility(View.VISIBLE);
                        chargeAdapter.setGoods(goodsList);
                        chargeAdapter.notifyDataSetChanged();
                        // The first goods are preselected so that buying works without a tap. An
                        // empty list leaves selectedGoods as it was.
                        if (!goodsList.isEmpty()) {
                            selectedGoods = goodsList.get(0);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        hideLoadingDialog();
                        dismiss();
                        ToastUtils.show(error);
                        recycler.setVisibility(View.GONE);
                    }
                });

    }

    private void loadUserCoin() {
        PayManager.getInstance().loadUserInfo(userId, sessionId, userId,
                new PayManager.Callback2<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // Only success updates the balance, so a failure leaves the cached text or
                        // an empty field.
                        coinText.setText("" + userInfo.getCoin());
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.e("melvovex", "onDismiss: ");
        RxBus.getInstance().post(new ResumeEvent());
    }

    @Override
    public void dismiss() {
        // The callback runs before the base close. Any exception from either is printed and
        // swallowed, so dismiss never throws to its caller.
        try {
            if (callback != null) {
                callback.onDone();
            }
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.melvovex_pay_dialog;
    }

    @Override
    protected int getBottomOffset() {
        return 0;
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    protected int getHorizontalMargin() {
        return 0;
    }

    /**
     * Called from dismiss just before the dialog closes.
     */
    public interface Callback {
        void onDone();
    }
}
