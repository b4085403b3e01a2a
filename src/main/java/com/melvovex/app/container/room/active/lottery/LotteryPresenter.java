/*
 * Drives the in-room lottery screen: each request runs a blocking ActivityApi call inside
 * Observable.just(...).map(...) on the io scheduler, then switches to the Android main thread and
 * reports to the view, skipping the callback if view is null. Joining is a chain: fetchHasLottery
 * confirms the room lottery is running, checkAttentionAndJoin follows the award user through a
 * separate RelationPresenter when needed, then checkAwardConditions sends a chat message or gift
 * through RoomEngine for each unreached condition. The only shared state is relationPresenter,
 * which is replaced on each follow and detached together with this presenter.
 */
package com.melvovex.app.container.room.active.lottery;

import android.text.TextUtils;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.callback.ResultCallback;
import com.melvovex.app.arepository.socket.SocketCallback;
import com.melvovex.app.container.relation.RelationContract2;
import com.melvovex.app.container.relation.RelationPresenter;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.room.RoomMessage;
import com.melvovex.app.proto.AwardCondItem;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetHasScreenLottery;
import com.melvovex.app.proto.RetScreenLotteryAwardUsers;
import com.melvovex.app.proto.RetScreenLotteryConfig;
import com.melvovex.app.proto.RetScreenLotteryInfo;
import com.melvovex.app.proto.RetScreenLotterySet;

import io.reactivex.Observable;

public class LotteryPresenter extends DefaultPresenter<LotteryContract.LotteryView> implements LotteryContract.LotteryPresenter {
    /**
     * Holds the RelationPresenter created by the latest attentionUser call; the previous one is
     * detached before being replaced, so only one is kept at a time.
     */
    private RelationPresenter relationPresenter;

    public LotteryPresenter(LotteryContract.LotteryView view) {
        super(view);
    }

    /**
     * Forwards every setup argument unchanged to ActivityApi.setScreenLottery; activeId goes in
     * through Observable.just and reaches the call as the map argument. The returned
     * RetScreenLotterySet is not read, so success only triggers onSendLotterySucceed.
     */
    @Override
    public void sendLottery(final long roomId, int activeId, final int extraMinute, final int lotteryNum, final int autoSecond, final String roomAreaKey, final String gabName, final String lotteryName, final int lotteryType,
                            final int gabType, final long gabId, final boolean unAttentionCanAward) {
        if (view != null)
            view.showLoadingDialog();

        // subscribeOn(io) moves the blocking API call in map off the main thread, and
        // observeOn(mainThread) is needed before the callbacks touch the view.
        Observable.just(activeId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetScreenLotterySet>() {
                    @Override
                    public RetScreenLotterySet apply(Integer activeId) {
                        return ActivityApi.getInstance().setScreenLottery(roomId, activeId, extraMinute, lotteryNum, autoSecond, roomAreaKey, gabName, lotteryName, lotteryType, gabType, gabId, unAttentionCanAward);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this.<RetScreenLotterySet>createObserver(new BaseCallback<RetScreenLotterySet>() {
                    @Override
                    public void onResult(RetScreenLotterySet retScreenLotterySet) {
                        if (view != null)
                            view.onSendLotterySucceed();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if (view != null)
                            view.onSendLotteryFailed(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * Takes roomId as an int, boxed to Integer for the stream, and hands the whole config response
     * to the view on success or just the error message on failure.
     */
    @Override
    public void getLotteryConfig(int roomId) {
        if (view != null) {
            view.showLoadingDialog();
        }

        Observable.just(roomId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetScreenLotteryConfig>() {
                    @Override
                    public RetScreenLotteryConfig apply(Integer roomId) {
                        return ActivityApi.getInstance().getScreenLotteryConfig(roomId);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this.<RetScreenLotteryConfig>createObserver(new BaseCallback<RetScreenLotteryConfig>() {
                    @Override
                    public void onResult(RetScreenLotteryConfig retScreenLotteryConfig) {
                        if (view != null)
                            view.onGetLotteryConfigSucceed(retScreenLotteryConfig);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if (view != null)
                            view.onGetLotteryConfigFailed(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * lotteryId is captured as final so the success callback can pass it back with the info,
     * letting the view tell which lottery the response belongs to.
     */
    @Override
    public void getLotteryInfo(final long lotteryId) {
        if (view != null)
            view.showLoadingDialog();

        Observable.just(lotteryId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Long, RetScreenLotteryInfo>() {
                    @Override
                    public RetScreenLotteryInfo apply(Long lotteryId) {
                        return ActivityApi.getInstance().getScreenLotteryInfo(lotteryId);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetScreenLotteryInfo>() {
                    @Override
                    public void onResult(RetScreenLotteryInfo retScreenLotteryInfo) {
                        if (view != null)
                            view.onGetLotteryInfoSucceed(lotteryId, retScreenLotteryInfo);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if (view != null)
                            view.onGetLotteryInfoFailed(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * Shows the loading dialog, then reuses fetchAwardUsers and routes its string result or error
     * message to the view's award-result callbacks together with the requested lotteryId.
     */
    @Override
    public void getAwardResult(final long lotteryId) {
        if (view != null)
            view.showLoadingDialog();

        fetchAwardUsers(lotteryId, new ResultCallback<RetScreenLotteryAwardUsers>() {
            @Override
            public void onResult(RetScreenLotteryAwardUsers retScreenLotteryAwardUsers) {
                if (view != null)
                    view.onGetAwardResultSucceed(lotteryId, retScreenLotteryAwardUsers);
            }

            @Override
            public void onError(String errorInfo) {
                if (view != null)
                    view.onGetAwardResultFailed(errorInfo);
            }
        });
    }

    /**
     * Public helper that fetches the winners without touching the view, so callers get neither the
     * loading dialog nor view callbacks. A null callback is allowed; the result is then dropped.
     */
    public void fetchAwardUsers(long lotteryId, final ResultCallback<RetScreenLotteryAwardUsers> callback) {
        Observable.just(lotteryId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Long, RetScreenLotteryAwardUsers>() {
                    @Override
                    public RetScreenLotteryAwardUsers apply(Long lotteryId) {
                        return ActivityApi.getInstance().getScreenLotteryAwardUsers(lotteryId);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetScreenLotteryAwardUsers>() {
                    @Override
                    public void onResult(RetScreenLotteryAwardUsers retScreenLotteryAwardUsers) {
                        if (callback != null)
                            callback.onResult(retScreenLotteryAwardUsers);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if (callback != null)
                            callback.onError(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * Re-reads the room's lottery state before joining rather than trusting the passed info;
     * roomId is used only for that check, while userId and info go on to checkAttentionAndJoin.
     */
    @Override
    public void joinLottery(final long roomId, final long userId, final RetScreenLotteryInfo info) {
        if (view != null)
            view.showLoadingDialog();

        fetchHasLottery(roomId, new ResultCallback<RetHasScreenLottery>() {
            @Override
            public void onResult(RetHasScreenLottery hasScreenLottery) {
                // Both tests must pass. Example: LotteryActiveId 5 with Status 1 continues to the
                // join; LotteryActiveId 0, or any Status other than 1, shows the ended-activity
                // toast and sends nothing.
                if (hasScreenLottery.LotteryActiveId > 0 && hasScreenLottery.Status == 1/*进行中*/) {
                    checkAttentionAndJoin(userId, info);
                } else {
                    ToastUtils.show("活动已结束");
                }
            }

            @Override
            public void onError(String error) {
                if (view != null)
                    view.onJoinLotteryFailed(error);
            }
        });
    }

    /**
     * When info.Attentioned is false, the award user is followed first, using the PhoneNumber
     * field of info.AwardUser as the id, and the conditions are sent only after the relation call
     * succeeds; a failed follow reports onJoinLotteryFailed and sends no condition. The Boolean
     * result is ignored.
     */
    public void checkAttentionAndJoin(final long userId, final RetScreenLotteryInfo info) {
        if (!info.Attentioned) {
            attentionUser(info.AwardUser.PhoneNumber, new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean aBoolean) {
                    checkAwardConditions(userId, info);
                }

                @Override
                public void onError(String error) {
                    if (view != null)
                        view.onJoinLotteryFailed(error);
                }
            });
        } else {
            checkAwardConditions(userId, info);
        }
    }

    /**
     * Same io-then-main-thread pattern as the public fetches, but reports through a ResultCallback
     * and converts ErrorInfo to its message; a null callback drops the result.
     */
    private void fetchHasLottery(final long roomId, final ResultCallback<RetHasScreenLottery> callback) {
        Observable.just(roomId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Long, RetHasScreenLottery>() {
                    @Override
                    public RetHasScreenLottery apply(Long roomId) {
                        return ActivityApi.getInstance().getHasScreenLottery(roomId);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetHasScreenLottery>() {
                    @Override
                    public void onResult(RetHasScreenLottery retHasScreenLottery) {
                        if (callback != null)
                            callback.onResult(retHasScreenLottery);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if (callback != null)
                            callback.onError(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * Walks every condition and skips those already reached. Type 1 sends the condition's Note as
     * a chat message if it is non-empty; type 2 sends GiftNum of the condition's gift to the award
     * user if GInfo is set; any other type or missing data sends nothing. Each send reports to the
     * view on its own, so two unreached conditions produce two join callbacks, and a list with
     * nothing left to send produces none. Example: conditions [reached, unreached with Note "hi"]
     * under type 1 send one message, "hi".
     */
    private void checkAwardConditions(long roomId, RetScreenLotteryInfo info) {
        for (AwardCondItem item : info.Conditions) {
            if (item.Reached)//已触发
                continue;

            if (info.LotteryType == 1/*弹幕*/ && !TextUtils.isEmpty(item.Note)) {
                sendLotteryMessage(item.Note);
            } else if (info.LotteryType == 2/*礼物*/ && item.GInfo != null) {
                sendGiftCondition(ModelConverter.toBaseInfo(info.AwardUser), ModelConverter.toGiftInfo(item.GInfo), item.GiftNum);
            }
        }
    }

    /**
     * Detaches and drops any previous relation presenter before building a new one, so each follow
     * request gets its own listener bound to the given callback.
     */
    private void attentionUser(final long userId, final ResultCallback<Boolean> callback) {
        if (relationPresenter != null) {
            relationPresenter.detachView();
            relationPresenter = null;
        }

        // The loading hooks are no-ops, leaving the dialog from joinLottery as the only indicator;
        // a relation change of any kind counts as success and reports true.
        relationPresenter = new RelationPresenter(new RelationContract2.RelationView() {
            @Override
            public void showLoadingDialog() {

            }

            @Override
            public void hideLoading() {

            }


            @Override
            public void onRelationChanged(RelationAction relationAction, FriendStatus friendStatus) {
                if (callback != null)
                    callback.onResult(true);
            }

            @Override
            public void onRelationFailed(RelationAction relationAction, String error) {
                if (callback != null)
                    callback.onError(error);
            }
        });

        // Only DoAttention is sent; the outcome arrives later through onRelationChanged or
        // onRelationFailed above.
        relationPresenter.sendRelationAction(userId, RelationAction.DoAttention);
    }

    /**
     * Sends count copies of the gift through the RoomEngine singleton to the award user converted
     * to BaseInfo; both outcomes hide the loading dialog before reporting, which ends the join
     * flow for this condition.
     */
    private void sendGiftCondition(BaseInfo baseInfo, GiftInfo giftInfo, int count) {
        RoomEngine.getInstance().sendGiftToUser(baseInfo, giftInfo, count, new ResultCallback<PushGift>() {
            @Override
            public void onResult(PushGift pushGift) {
                if (view != null) {
                    view.hideLoading();
                    view.onJoinLotterySucceed();
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.hideLoading();
                    view.onJoinLotteryFailed(error);
                }
            }
        });
    }

    /**
     * Sends the condition note as an ordinary room chat message over the socket; on either outcome
     * it hides loading and reports the join result, using the ErrorInfo message on failure.
     */
    private void sendLotteryMessage(String note) {
        RoomEngine.getInstance().sendChatMessage(note, new SocketCallback<RoomMessage>() {
            @Override
            public void onSuccess(RoomMessage roomMessage) {
                if (view != null) {
                    view.hideLoading();
                    view.onJoinLotterySucceed();
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (view != null) {
                    view.hideLoading();
                    view.onJoinLotteryFailed(errorInfo.getMessage());
                }
            }
        });
    }

    /**
     * Detaches the base presenter first, then the relation presenter if one exists. The field is
     * not cleared, so a later attentionUser call detaches that same instance again before
     * replacing it.
     */
    @Override
    public void detachView() {
        super.detachView();

        if (relationPresenter != null) {
            relationPresenter.detachView();
        }
    }
}
