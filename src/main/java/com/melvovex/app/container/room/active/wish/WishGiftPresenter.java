/*
 * Runs the wish-gift network calls for the wish screens. Each public method wraps one blocking
 * ActivityApi call in an RxJava chain that executes on the io scheduler, converts the response
 * with ModelConverter, switches to the Android main thread, and passes either the result or the
 * error message to a matching view callback. Every chain checks view for null before calling it
 * and adds its Disposable to compositeSubscription from DefaultPresenter. The calls share no state
 * beyond the view and that container, so they can be issued in any order and may overlap.
 */
package com.melvovex.app.container.room.active.wish;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.room.wish.WishGiftContributorInfo;
import com.melvovex.app.model.room.wish.WishGiftFriendInfo;
import com.melvovex.app.model.room.wish.WishGiftInfo;
import com.melvovex.app.proto.RetWishGiftSend;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class WishGiftPresenter extends DefaultPresenter<WishGiftContract.WishGiftView> implements WishGiftBaseView {

    public WishGiftPresenter(WishGiftContract.WishGiftView wishGiftView) {
        super(wishGiftView);
    }

    /**
     * Loads the list of wish gifts that can be chosen. The seed value 0 only starts the chain; the
     * result goes to onGiftsLoaded and a failure's message is shown through showToast.
     */
    public void loadWishGifts() {
        Disposable reqSubscription = Observable.just(0l)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return fetchWishGifts((Long) o);
                    }

                    // Runs on the io thread; converts the response's Gifts field into WishGiftInfo
                    // models.
                    public List<WishGiftInfo> fetchWishGifts(Long v) {
                        return ModelConverter.toWishGiftInfoList(ActivityApi.getInstance().getWishGiftList().Gifts);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onGiftsLoaded((List<WishGiftInfo>) o);
                    }

                    public void onGiftsLoaded(List<WishGiftInfo> gifts) throws Exception {
                        if (view != null) {
                            view.onGiftsLoaded(gifts);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.showToast(throwable.getMessage());
                        }
                    }
                });

        compositeSubscription.add(reqSubscription);
    }

    /**
     * Sends giftId through ActivityApi.setWishGift and converts the returned Gift into a
     * RoomWishGift for onWishGiftLoaded. A failure's message goes to onGiftError.
     */
    public void loadWishGift(int giftId) {
        Disposable reqSubscription = Observable.just(giftId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return fetchRoomWishGift((Integer) o);
                    }

                    public RoomWishGift fetchRoomWishGift(Integer v) {
                        return ModelConverter.toRoomWishGift(ActivityApi.getInstance().setWishGift((int) v).Gift);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onWishGiftLoaded((RoomWishGift) o);
                    }

                    public void onWishGiftLoaded(RoomWishGift roomWishGift) throws Exception {
                        if (view != null) {
                            view.onWishGiftLoaded(roomWishGift);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.onGiftError(throwable.getMessage());
                        }
                    }
                });

        compositeSubscription.add(reqSubscription);
    }

    /**
     * Loads one page of contributors for the wish owner wishUid. The map function captures offset
     * and size, and the detail fragment always asks for offset 0 with size 20. Results go to
     * onContributorsLoaded and failures to onContributorError.
     */
    public void loadContributors(long wishUid, long offset, long size) {
        Disposable reqSubscription = Observable.just(wishUid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return fetchContributors((Long) o);
                    }

                    public List<WishGiftContributorInfo> fetchContributors(Long v) {
                        // The uid arrives as the seed value, while offset and size come from the
                        // enclosing method's parameters.
                        return ModelConverter.toWishGiftContributorInfoList(ActivityApi.getInstance().getWishGiftContributors(v, offset, size).Contributors);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onContributorsLoaded((List<WishGiftContributorInfo>) o);
                    }

                    public void onContributorsLoaded(List<WishGiftContributorInfo> contributors) throws Exception {
                        if (view != null) {
                            view.onContributorsLoaded(contributors);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.onContributorError(throwable.getMessage());
                        }
                    }
                });

        compositeSubscription.add(reqSubscription);
    }

    /**
     * Loads the user's friends' wish gifts; the seed 0 only starts the chain. Results go to
     * onFriendsLoaded and failures to onInfoError.
     */
    public void loadFriends() {
        Disposable reqSubscription = Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return fetchFriends((Integer) o);
                    }

                    public List<WishGiftFriendInfo> fetchFriends(Integer v) {
                        return ModelConverter.toWishGiftFriendInfoList(ActivityApi.getInstance().getWishGiftFriends().Friends);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onFriendsLoaded((List<WishGiftFriendInfo>) o);
                    }

                    public void onFriendsLoaded(List<WishGiftFriendInfo> gift) throws Exception {
                        if (view != null) {
                            view.onFriendsLoaded(gift);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.onInfoError(throwable.getMessage());
                        }
                    }
                });

        compositeSubscription.add(reqSubscription);
    }

    /**
     * Shows the loading dialog on the calling thread before the request starts. All three ids are
     * captured by the map function and forwarded unchanged to ActivityApi.sendWishGift.
     */
    public void sendWishGift(long roomId, long wishUid, long giftId) {
        if (view != null) {
            view.showLoadingDialog();
        }

        Disposable reqSubscription = Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return sendRequest((Integer) o);
                    }

                    public RetWishGiftSend sendRequest(Integer v) {
                        return ActivityApi.getInstance().sendWishGift(roomId, wishUid, giftId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onSendResult((RetWishGiftSend) o);
                    }

                    // Builds a WishGiftInfo from the nested Gift.Gift model and its TotalValue.
                    // The success count, the returned coins and the current count are passed
                    // through as reported, and the detail fragment shows a dialog when the
                    // returned coins are positive.
                    public void onSendResult(RetWishGiftSend retWishGiftSend) throws Exception {
                        GiftInfo giftInfo = ModelConverter.toGiftInfo(retWishGiftSend.Gift.Gift);
                        WishGiftInfo wishGiftInfo = new WishGiftInfo(giftInfo, retWishGiftSend.Gift.TotalValue);
                        long successCount = retWishGiftSend.SuccessCount;
                        long sendBackCoin = retWishGiftSend.SendBackCoin;
                        long currentValue = retWishGiftSend.CurrentCount;
                        if (view != null) {
                            view.onGiftSent(wishGiftInfo, successCount, sendBackCoin, currentValue);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    // The detail fragment shows this message as a toast.
                    public void onError(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.onSendError(throwable.getMessage());
                        }
                    }
                });

        compositeSubscription.add(reqSubscription);
    }

    /**
     * Registers assistance for wishUid when enabled is true and unregisters it when false. The
     * flag itself is returned, so onStateChanged receives the requested state rather than a value
     * read from the response. Failures go to onHelpError.
     */
    public void setAssistEnabled(long wishUid, boolean enabled) {
        Disposable reqSubscription = Observable.just(enabled)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return applyAssist((Boolean) o);
                    }

                    // Runs on the io thread; only the API call chosen by the flag is made.
                    public Boolean applyAssist(Boolean v) {
                        if (v) {
                            ActivityApi.getInstance().registerWishGift(wishUid);
                        } else {
                            ActivityApi.getInstance().unregisterWishGift(wishUid);
                        }
                        return v;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onStateChanged((Boolean) o);
                    }

                    public void onStateChanged(Boolean success) throws Exception {
                        if (view != null) {
                            view.onStateChanged(success);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.onHelpError(throwable.getMessage());
                        }
                    }
                });

        compositeSubscription.add(reqSubscription);
    }

}
