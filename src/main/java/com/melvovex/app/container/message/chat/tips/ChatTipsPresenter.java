/*
 * Runs chat-tip actions off the main thread: operating on an order, following or unfollowing a
 * user, and answering a game invite. Each action wraps a blocking model call in an RxJava chain
 * that starts on the io scheduler and delivers on the Android main thread, where the result is
 * converted and handed to the view or to a callback. The two order methods add their Disposable to
 * compositeSubscription, while the follow and invite chains subscribe through createObserver with
 * a BaseCallback. operateOrderAsync uses isOperating to ignore calls while an earlier one is still
 * running.
 */
package com.melvovex.app.container.message.chat.tips;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.callback.ResultCallback;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.MessageInviteBody;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetOperateOrder;
import com.melvovex.app.proto.RetRelation;
import com.melvovex.app.proto.RetUserGameInvire;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class ChatTipsPresenter extends DefaultPresenter<ChatTipsContract.ChatTipsView> implements ChatTipsContract.OrderPresenter{

    /**
     * Set while an operateOrderAsync request is running; both of its result handlers clear it on
     * the main thread.
     */
    boolean isOperating;

    public ChatTipsPresenter(ChatTipsContract.ChatTipsView chatTipsView) {
        super(chatTipsView);
    }

    @Override
    public void operateOrder(long orderId, int operate) {
        // just(0) only starts the chain; its value is ignored, and map does the blocking model
        // call on an io thread.
        Disposable disposable = Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetOperateOrder>() {
                    @Override
                    public RetOperateOrder apply(Integer integer) throws Exception {
                        return model.operateOrder(orderId, operate);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RetOperateOrder>() {
                    @Override
                    public void accept(RetOperateOrder ret) {
                        // The raw response is converted to an OrdersItemInfo before the view sees
                        // it.
                        OrdersItemInfo ordersItemInfo = ModelConverter.toOperatedOrderItemDefault(ret);
                        view.onOperateOrder(ordersItemInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        view.onError(error.getLocalizedMessage());
                    }
                });
        // Kept in compositeSubscription so this request can be disposed together with the
        // presenter's other work.
        compositeSubscription.add(disposable);
    }

    /**
     * Like operateOrder, but reports to the given callback instead of the view. A call made while
     * one is running returns at once without invoking its callback, e.g. a double tap sends a
     * single request.
     */
    public void operateOrderAsync(long orderId, int operate, ResultCallback<OrdersItemInfo> callback) {
        if (isOperating) {
            return;
        }
        // Set before subscribing, so a repeat call arriving before the request finishes is turned
        // away.
        isOperating = true;
        Disposable disposable = Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetOperateOrder>() {
                    @Override
                    public RetOperateOrder apply(Integer integer) throws Exception {
                        return model.operateOrder(orderId, operate);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RetOperateOrder>() {
                    @Override
                    public void accept(RetOperateOrder ret) {
                        // Cleared before the callback runs, so the callback may start a new
                        // operation.
                        isOperating = false;
                        OrdersItemInfo result = ModelConverter.toOperatedOrderItemDefault(ret);
                        // A null callback is allowed; the request still runs and the flag still
                        // resets.
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        isOperating = false;
                        if (callback != null) {
                            callback.onError(error.getLocalizedMessage());
                        }
                    }
                });
        compositeSubscription.add(disposable);
    }

    /**
     * Has no effect; each order operation takes its order id as an argument.
     */
    public void setOrderId(long orderId) {
    }

    public void setFollow(final boolean follow, final long userId){
        if(view != null)
            view.showLoadingDialog();
        // true becomes DoAttention and false becomes CancelAttention.
        final RelationAction action;
        if(follow)
            action = RelationAction.DoAttention;
        else
            action = RelationAction.CancelAttention;

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetRelation>() {
                    @Override
                    public RetRelation apply(Integer integer) throws IOException {
                        return model.updateRelation(userId, action);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRelation>() {
                    @Override
                    public void onResult(RetRelation data) {
                        // The view may be gone by the time the response arrives, so it is checked
                        // before use.
                        if(view != null) {
                            // The relation Type from the response is wrapped in a FriendStatus so
                            // the view can redraw the follow button from it.
                            view.onFollowSucceed(follow, new FriendStatus(data.Type));
                        }
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if(view != null) {
                            view.onFollowError(follow, errorInfo.getMessage());
                        }
                    }
                }));
    }

    public void acceptGameInvite(final ChatMessage<MessageInviteBody> chatMessage, final int action){
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetUserGameInvire>() {
                    @Override
                    public RetUserGameInvire apply(Integer integer) throws IOException {
                        // The message id identifies which invite is answered, and action is the
                        // answer sent to the model.
                        return model.respondGameInvite(action, chatMessage.getMessageId());
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetUserGameInvire>() {
                    @Override
                    public void onResult(RetUserGameInvire data) {
                        if(view != null)
                            view.onAcceptGameInviteSucceed(chatMessage, action);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if(view != null) {
                            view.onAcceptGameInviteFailed(errorInfo.getMessage());
                        }
                    }
                }));
    }
}
