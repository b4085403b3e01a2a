/*
 * Runs the in-app payment flow. pay asks the server for an order through requestOrder on an RxJava
 * io thread and keeps the result as pendingOrder. It then hands the order to startPayment and
 * doPay on the main thread, or reuses the kept order when payCheck is false. The shared fields
 * pendingOrder, paying and orderRequesting drop overlapping work: orderRequesting while an order
 * request is in flight, paying once doPay has begun. queryPayResult, queryGoodsList and
 * queryGoodsListByGame each make one api call off the main thread and report to their callbacks on
 * it.
 */
package com.melvovex.app.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.SyncEvent;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.proto.RetGetOrder;
import com.melvovex.app.proto.RetGetPayGoodsList;
import com.melvovex.app.proto.RetGetPayResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付管理类
 */
public class PaymentManager {
    private static PaymentManager instance;
    /**
     * Holds the last order the server returned. It is set before its message is checked, so even
     * an order carrying a confirm text is reused by a later pay with payCheck false.
     */
    private OrderInfo pendingOrder;
    /**
     * Set by doPay and cleared here only by reset. While it is set, pay's new-order branch returns
     * early and doPay returns at once.
     */
    private boolean paying;
    /**
     * Set while createOrder is in flight and cleared in both the success and the error consumer,
     * so one failed request does not block later ones.
     */
    private boolean orderRequesting;
    private ActivityApi payApi = new ActivityApi();

    private PaymentManager() {
    }

    public static PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    /**
     * Clears the pending order and both flags, which lets the next pay request a fresh order and
     * lets doPay proceed again.
     */
    public void reset() {
        pendingOrder = null;
        paying = false;
        orderRequesting = false;
    }

    /**
     * 发起支付流程
     */
    public void pay(Activity activity, boolean payCheck, String payId, long uid, String username, String productId, String productName, double gold, PayCallback callback) {
        // A new order is requested when payCheck is true or nothing is pending; otherwise the
        // pending order is reused without a server call. For example, payCheck false with
        // pendingOrder set goes straight to onOrderReady and startPayment.
        if (payCheck || null == pendingOrder) {
            if (paying) {
                LogUtil.info("MelvovexPayManager", "正在支付中...");
                return;
            }

            // Dropping the old order first means a request that fails, or is skipped because
            // another is in flight, leaves nothing to resume.
            pendingOrder = null;
            LogUtil.info("MelvovexPayManager", "开始充值 ...productID:" + productId + "  productName:" + productName);
            requestOrder(payCheck, payId, uid, username, productId, productName, gold, new OrderCallback() {
                // Called on the main thread once requestOrder has parsed the server's reply into
                // an OrderInfo.
                public void onOrderReceived(OrderInfo orderInfo) {
                    pendingOrder = orderInfo;
                    LogUtil.info("MelvovexPayManager", "OrderInfo..." + orderInfo.toString() + "  payCheck:" + payCheck);

                    // A non-empty ConfirmText from the server is reported through onPayError, and
                    // payment is not started for that order.
                    if (!TextUtils.isEmpty(orderInfo.message)) {
                        if (callback != null) {
                            callback.onPayError(orderInfo.message);
                        }
                    } else {
                        if (callback != null) {
                            callback.onOrderReady(orderInfo);
                        }
                        startPayment(activity, orderInfo, productId, productName, gold, callback);
                    }
                }
            });
        } else {
            LogUtil.info("MelvovexPayManager", "继续充值 ...productID:" + productId + "  productName:" + productName);
            if (callback != null) {
                callback.onOrderReady(pendingOrder);
            }
            startPayment(activity, pendingOrder, productId, productName, gold, callback);
        }
    }

    private void startPayment(Activity activity, OrderInfo orderInfo, String productId, String productName, double gold,
                              PayCallback callback) {
        doPay(activity, orderInfo, new PayStepListener() {
        });
    }

    /**
     * Fetches the result for an order on an io thread. Any non-null response is reported as
     * onPaySuccess whatever its content. A null response makes the map step fail under RxJava 2's
     * no-null rule, so it reaches onPayError, as does any thrown error, with ErrorHandler's
     * message.
     */
    public void queryPayResult(final long uid, final String orderId, final String payId, final PayResultCallback callback) {
        LogUtil.info("MelvovexPayManager", "getPayOrderResult");

        // just(0) only starts the chain; loadPayResult ignores the integer.
        io.reactivex.Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return loadPayResult((Integer) o);
                    }

                    private RetGetPayResult loadPayResult(Integer integer) {
                        return payApi.fetchPayResult(uid, orderId, payId);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handlePayResult((RetGetPayResult) o);
                    }

                    private void handlePayResult(RetGetPayResult retGetPayResult) {
                        if (null != retGetPayResult) {
                            //这里返回成功
                            LogUtil.info("MelvovexPayManager", "retGetPayResult :" + retGetPayResult.toString());
                            if (callback != null) {
                                callback.onPaySuccess();
                            }
                        }
                    }
                }, new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handlePayError((Throwable) o);
                    }

                    private void handlePayError(Throwable throwable) {
                        LogUtil.info("MelvovexPayManager", "[cached]", throwable);
                        if(callback != null) {
                            String msg = ErrorHandler.handleError(throwable).getMessage();
                            callback.onPayError(msg);
                        }
                    }
                });
    }

    /**
     * Loads the general goods list on an io thread; a failure, including a null response under
     * RxJava 2, calls onGoodsListError on the main thread.
     */
    public void queryGoodsList(final GoodsListCallback callback) {
        io.reactivex.Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return loadGoodsList((Integer) o);
                    }

                    private RetGetPayGoodsList loadGoodsList(Integer integer) {
                        return payApi.fetchPayGoodsList();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleGoodsList((RetGetPayGoodsList) o);
                    }

                    private void handleGoodsList(RetGetPayGoodsList retGetPayGoodsList) {
                    }
                }, new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleGoodsListError((Throwable) o);
                    }

                    private void handleGoodsListError(Throwable throwable) {
                        if(callback != null) {
                            callback.onGoodsListError();
                        }
                    }
                });
    }

    /**
     * Same as queryGoodsList, but asks for the list for the given uid and gameId.
     */
    public void queryGoodsListByGame(final long uid, final String gameId, final GoodsListCallback callback) {
        io.reactivex.Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return loadGoodsList((Integer) o);
                    }

                    private RetGetPayGoodsList loadGoodsList(Integer integer) {
                        return payApi.fetchPayGoodsListByUser(uid, gameId);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleGoodsList((RetGetPayGoodsList) o);
                    }

                    private void handleGoodsList(RetGetPayGoodsList retGetPayGoodsList) {
                    }
                }, new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleGoodsListError((Throwable) o);
                    }

                    private void handleGoodsListError(Throwable throwable) {
                        if(callback != null) {
                            callback.onGoodsListError();
                        }
                    }
                });
    }


    /**
     * Only the first call after reset gets past the paying check, and the flag stays set
     * afterwards.
     */
    private void doPay(Activity activity, OrderInfo orderInfo, PayStepListener listener) {
        if (paying) {
            return;
        }
        paying = true;

        String gameId       = orderInfo.gameId;
        String appName      = orderInfo.appName;
        String orderId      = orderInfo.orderId;
        JSONObject extr     = orderInfo.extra;
    }


    /**
     * While orderRequesting is set, the request is dropped with only a log, so the OrderCallback
     * is never called and pay's pendingOrder stays null.
     */
    private void requestOrder(final boolean payCheck, final String payId, final long uid, final String username, final String productId, final String productName, final double gold,
                              final OrderCallback callback) {
        if (orderRequesting) {
            LogUtil.info("MelvovexPayManager", "requestOrder 操作频繁");
            return;
        }
        orderRequesting = true;

        io.reactivex.Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return loadOrder((Integer) o);
                    }

                    private RetGetOrder loadOrder(Integer integer) {
                        return payApi.createOrder(payCheck, payId, uid, username, productId, productName, gold);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleOrder((RetGetOrder) o);
                    }

                    // orderRequesting is cleared before parsing, so a parse failure still allows a
                    // new request. Extra must be valid JSON text; on a JSONException the trace is
                    // printed and the callback is skipped, so pay gets no answer.
                    private void handleOrder(RetGetOrder retGetOrder) {
                        orderRequesting = false;
                        if (null != retGetOrder) {
                            try {
                                String gameId       = retGetOrder.GameID;
                                String appName      = retGetOrder.AppName;
                                String orderId      = retGetOrder.OrderID;
                                String extraStr     = retGetOrder.Extra;
                                JSONObject extra    = new JSONObject(extraStr);
                                String message      = retGetOrder.ConfirmText;
                                OrderInfo orderInfo = new OrderInfo(gameId, appName, orderId, extra, message);
                                if(callback != null) {
                                    callback.onOrderReceived(orderInfo);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }, new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleOrderError((Throwable) o);
                    }

                    // A failed order request, including a null response, posts a SyncEvent on
                    // RxBus and reopens requests; the OrderCallback gets nothing.
                    private void handleOrderError(Throwable throwable) {
                        RxBus.getInstance().post(new SyncEvent());
                        orderRequesting = false;
                    }
                });
    }

    /**
     * Order data built from createOrder's reply: GameID, AppName, OrderID, Extra parsed as JSON,
     * and ConfirmText as message. As an inner class, each instance is tied to the PaymentManager
     * that made it.
     */
    public class OrderInfo {
        public String gameId;
        public String appName;
        public String orderId;
        public JSONObject  extra;
        public String message;

        public OrderInfo(String gameId, String appName, String orderId, JSONObject extra, String message) {
            this.gameId   = gameId;
            this.appName  = appName;
            this.orderId  = orderId;
            this.extra    = extra;
            this.message  = message;
        }

        @Override
        public String toString() {
            return "gameId:" + gameId + " appName:" + appName + " orderId:" + orderId + " extra:" + extra + " message:" + message;
        }
    }

    /**
     * onOrderReady fires just before startPayment on both the new-order and reused-order paths;
     * here onPayError carries only the order's confirm text.
     */
    public interface PayCallback {
        void onOrderReady(OrderInfo orderInfo);

        void onPayError(String msg);
    }

    /**
     * Receives the parsed order on the main thread; it is not called on request errors, parse
     * errors or dropped requests.
     */
    public interface OrderCallback {
        void onOrderReceived(OrderInfo orderInfo);
    }

    public interface PayStepListener {}

    /**
     * Used by queryPayResult, where any non-null server result counts as success.
     */
    public interface PayResultCallback {
        void onPaySuccess();
        void onPayError(String msg);
    }

    public interface GoodsListCallback {
        void onGoodsListError();
    }
}
