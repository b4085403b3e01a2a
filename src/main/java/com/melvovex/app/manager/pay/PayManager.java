/*
 * Runs an in-app purchase: it loads goods and user records from ActivityApi on an RxJava io thread
 * and delivers results on the main thread through Callback2. For a chosen good it opens
 * PayMethodDialog, asks the server for an order string and passes it to the Alipay PayTask. The
 * single callback field holds the callback most recently given to payGoods, and onPaySuccess or
 * onPayFailed invoke and clear it. Every subscription is added to the shared disposables
 * container, and a successful payment posts RxBus events, including the FlagEvent that closes the
 * dialog.
 */
package com.melvovex.app.manager.pay;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.webview.bridge.ActionResultMessage;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.FlagEvent;
import com.melvovex.app.event.WebPageEvent;
import com.melvovex.app.container.community.emoji.GsonUtils;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.melvovex.app.model.AddressInfo;
import com.melvovex.app.model.GoodsInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.proto.RetGetMelvovexPayGoodList;
import com.melvovex.app.proto.RetGetUserList;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class PayManager {

    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares the
     * pending callback field below.
     */
    private static PayManager instance;

    private PayManager() {
    }

    public static PayManager getInstance() {
        if (instance == null)
            instance = new PayManager();
        return instance;
    }

    // 获取商品列表
    public void loadGoods(Callback2<List<GoodsInfo>> callback) {
        // Delegates with id 0 and an empty key.
        loadGoodsList(0, "", callback);
    }

    /**
     * Collects every subscription started by this manager so they can be disposed together.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Observable.just(0) only supplies a trigger item. The blocking getMelvovexPayGoodList call
     * runs on an io thread, and conversion and both callback paths run on the main thread because
     * of observeOn.
     */
    public void loadGoodsList(final long id, final String key, final Callback2<List<GoodsInfo>> callback) {
        io.reactivex.disposables.Disposable disposable = Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Object, RetGetMelvovexPayGoodList>() {
                    @Override
                    public RetGetMelvovexPayGoodList apply(Object o) throws Exception {
                        return ActivityApi.getInstance().getMelvovexPayGoodList(false, id, key);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RetGetMelvovexPayGoodList>() {
                    @Override
                    public void accept(RetGetMelvovexPayGoodList retGetUserRecharge) throws Exception {
                        List<GoodsInfo> goodsInfos = ModelConverter.toGoodsInfoList(retGetUserRecharge);
                        callback.onSuccess(goodsInfos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFailure(throwable.getMessage());
                    }
                });
        disposables.add(disposable);
    }

    public void loadUserInfo(final long uid, final String key, final long hyId, final Callback2<UserInfo> callback) {
        io.reactivex.disposables.Disposable disposable = Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Object, UserInfo>() {
                    @Override
                    public UserInfo apply(Object o) throws Exception {
                        RetGetUserList retGetUserList = ActivityApi.getInstance().getUserList(uid, hyId, key);
                        // An empty list becomes an error, so the failure path runs instead of
                        // get(0) throwing an index exception.
                        if (retGetUserList.UserList.isEmpty()) {
                            throw new RuntimeException("");
                        }
                        return ModelConverter.copyUserInfo(retGetUserList.UserList.get(0));
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        callback.onSuccess(userInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFailure(throwable.getMessage());
                    }
                });
        disposables.add(disposable);
    }


    /**
     * Pays for the first good whose price exactly equals money in a freshly loaded list. For
     * example, with prices 6, 30 and 30 and money 30, the first 30 item is chosen.
     */
    public void payByMoney(final FragmentActivity activity, final int money, final Callback2<String> callback) {
        loadGoods(new Callback2<List<GoodsInfo>>() {
            @Override
            public void onSuccess(List<GoodsInfo> list) {
                GoodsInfo target = null;
                for (GoodsInfo info : list) {
                    if (money == info.getMoney()) {
                        target = info;
                        break;
                    }
                }
                if (target != null) {
                    payGoods(activity, target, callback);
                } else {
                    // A price with no match is handled like a load failure, through the onFailure
                    // below.
                    onFailure("");
                }
            }

            @Override
            public void onFailure(String message) {
                // Both a failed load and a missing price end here, and only show the message.
                ToastUtils.show(message);
            }
        });
    }

    public void payGoods(final FragmentActivity activity, final GoodsInfo goods, Callback2<String> callback) {
        // Stored before the dialog opens, so the result that payWithAlipay reports later reaches
        // it through onPaySuccess or onPayFailed.
        this.callback = callback;
        PayMethodDialog payMethodDialog = new PayMethodDialog(goods.getMoney());
        payMethodDialog.show2(activity.getSupportFragmentManager());
        // The dialog reads the listener only when the user taps, so attaching it after show2 still
        // takes effect.
        payMethodDialog.setListener(new PayMethodDialog.PayTypeListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                // Youth mode is checked when the user selects a method, not before the dialog
                // opens, and it fails the stored callback.
                if (YouthModeManager.getInstance().isYouthMode()) {
                    onPayFailed("青少年模式下，无法支付");
                    return;
                }
                // Type 1 is the Alipay option in PayMethodDialog. Any other type only shows a
                // toast and calls neither onPaySuccess nor onPayFailed.
                if (payType == 1) {
                    payWithAlipay(activity, goods.getId());
                } else {
                    ToastUtils.show("");
                }
            }
        });
    }

    /**
     * Shows a progress dialog, then fetches the order and runs payV2 on an io thread. payV2 blocks
     * while the Alipay UI is open, so it must stay off the main thread. The loading dialog is
     * hidden on both the success and the error path.
     */
    private void payWithAlipay(final Activity activity, final String priceId) {
        showLoading(activity);
        disposables.add(Observable.just(priceId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<String, Map<String, String>>() {
            @Override
            public Map<String, String> apply(String o) throws Exception {
                long targetUid = LoginManager2.getInstance().getUid();
                AddressInfo addressInfo = LoginManager2.getInstance().getAddressInfo();
                // Without stored address info, the session id is sent as an empty string instead
                // of failing.
                String sessionid = addressInfo != null ? addressInfo.getSessionId() : "";
                // Runs synchronously on this io thread. Any exception here, including from a null
                // body or invalid JSON, reaches the error consumer below.
                String payBody = ((ResponseBody) ActivityApi.getInstance().getApi().payAliApp(String.valueOf(targetUid),
                        sessionid, o).execute().body()).string();
                LogUtil.log("PayManager", "" + payBody);
                JSONObject jsonObject = new JSONObject(payBody);
                // The order string passed to payV2 comes from Msg. optString returns an empty
                // string when the field is absent.
                String payParam = jsonObject.optString("Msg");
                String orderId = jsonObject.optString("");

                final PayTask alipay = new PayTask(activity);
                Map<String, String> payResultMap = alipay.payV2(payParam, true);
                LogUtil.log("PayManager", "payMap:" + GsonUtils.toJson(payResultMap));
                // Adds the order id to the SDK's result map so the main-thread consumer can hand
                // it to onPaySuccess.
                payResultMap.put("orderId", orderId);
                return payResultMap;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> payResultMap) throws Exception {
                hideLoading(activity);
                PayResult payResult = new PayResult(payResultMap);
                payResult.getMemo();
                final String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                LogUtil.log("PayManager", "" + payResult.toString());
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show("");
                    // The order id added above becomes the success value, with an empty-string
                    // fallback.
                    onPaySuccess(payResultMap.getOrDefault("orderId", ""));
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // This status gets a fixed failure message. Every other status, including a
                    // missing one, forwards the SDK's result text.
                    onPayFailed("");
                } else {
                    // 其他值就可以判断为支付失败
                    onPayFailed("" + resultInfo);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoading(activity);
                LogUtil.log("PayManager", "", throwable);
                onPayFailed("" + throwable.getMessage());
            }
        }));
    }

    /**
     * Pending purchase callback. It is null when no purchase is waiting, and it is cleared once a
     * result is delivered, so each result reaches it at most once.
     */
    private Callback2<String> callback = null;

    private void onPaySuccess(String orderId) {
        // Both events are posted even when no callback is waiting. FlagEvent makes any open
        // PayMethodDialog dismiss itself.
        RxBus.getInstance().post(new WebPageEvent(new ActionResultMessage("pay:succ", 0)));
        RxBus.getInstance().post(new FlagEvent(true));
        if (callback != null) {
            callback.onSuccess(orderId);
            callback = null;
        }
    }

    private void onPayFailed(String msg) {
        // The message is shown as a toast whether or not a callback is pending.
        ToastUtils.show(msg);
        if (callback != null) {
            callback.onFailure(msg);
            callback = null;
        }
    }

    private void showLoading(Activity activity) {
        // Only HyBaseActivity hosts get a progress dialog. Other activities pay without a loading
        // indicator.
        if (activity != null && activity instanceof HyBaseActivity) {
            ((HyBaseActivity) activity).showProgressDialog("", 0, 0);
        }
    }

    private void hideLoading(Activity activity) {
        if (activity != null && activity instanceof HyBaseActivity) {
            ((HyBaseActivity) activity).hideProgressDialog();
        }
    }

    /**
     * Shared by data loads and purchases. onFailure receives the throwable's message, which can be
     * null or empty.
     */
    public interface Callback2<T> {
        void onSuccess(T t);

        void onFailure(String msg);
    }

}
