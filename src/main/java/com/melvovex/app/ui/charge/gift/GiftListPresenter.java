/*
 * Fetches gift lists, the user's package items and gold-user info for a GiftPanelView. Each loader
 * follows one pipeline: Observable.just(0) moves to the IO scheduler, and a map step makes the
 * synchronous model call and, for lists, converts the protobuf nodes into GiftInfo or PackageInfo.
 * The result is then observed on the main thread through createObserver, which wraps a
 * BaseCallback that calls the matching success or failure method on the view. The view and model
 * fields come from DefaultPresenter and are shared by all loaders.
 */
package com.melvovex.app.ui.charge.gift;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.proto.RetGetGifts;
import com.melvovex.app.proto.RetGetVipGifts;
import com.melvovex.app.proto.RetGoldUser;
import com.melvovex.app.proto.UserPackage;
import com.squareup.wire.Wire;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GiftListPresenter extends DefaultPresenter<GiftPanelContract.GiftPanelView>
        implements GiftPanelContract.GiftPanelPresenter {

    public GiftListPresenter(GiftPanelContract.GiftPanelView view) {
        super(view);
    }


    @Override
    public void loadGifts(long uid) {
        view.showLoadingDialog();
        // The 0 emitted here only starts the chain, and load ignores its argument.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return load((Integer) o);
                    }

                    public List<GiftInfo> load(Integer integer) {
                        // This synchronous call runs on the IO thread because of the subscribeOn
                        // above.
                        List<RetGetGifts.GiftNode> giftNodes = model.getGifts(uid).list;
                        List<GiftInfo> giftInfos = new ArrayList<>();
                        for (RetGetGifts.GiftNode giftNode : giftNodes) {
                            GiftInfo giftInfo = new GiftInfo();
                            // A zero Price marks a type-2 gift priced from Gold, using
                            // DEFAULT_GOLD when Gold is absent. Example: Price 0 with Gold 30
                            // gives type 2 and price 30, while Price 15 gives price 15 with no
                            // setType call.
                            if (giftNode.Price.intValue() == 0) {
                                giftInfo.setType(2);
                                giftInfo.setPrice(Wire.get(giftNode.Gold, RetGetGifts.GiftNode.DEFAULT_GOLD).intValue());
                            } else {
                                giftInfo.setPrice(giftNode.Price);
                            }
                            giftInfo.setUrl(giftNode.Url);
                            giftInfo.setName(giftNode.GiftName);
                            giftInfo.setId(giftNode.GiftID);
                            // Absent optional fields take Wire defaults: an empty icon URL,
                            // DEFAULT_GIFTATTRIBUTE as the gift type and DEFAULT_GIFTNUM as the
                            // count.
                            giftInfo.setIconUrl(Wire.get(giftNode.IconUrl, ""));
                            giftInfo.setGiftType(Wire.get(giftNode.GiftAttribute, RetGetGifts.GiftNode.DEFAULT_GIFTATTRIBUTE).intValue());
                            giftInfo.setGiftNum(Wire.get(giftNode.GiftNum, RetGetGifts.GiftNode.DEFAULT_GIFTNUM).longValue());
                            giftInfo.setDefaultGift(giftNode.GiftDefaultType);
                            giftInfo.setRedCoin(giftNode.RedCoinPrice);
                            giftInfos.add(giftInfo);
                        }

                        return giftInfos;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<List<GiftInfo>>() {
                    @Override
                    public void onResult(List<GiftInfo> result) {
                        // The uid the load was called with is passed back together with the list.
                        view.onGetGiftsSucceed(result, uid);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Runs BaseCallback's own error handling before passing the message to the
                        // view.
                        super.onError(errorInfo);
                        view.onGetGiftsFailed(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * Makes the same model.getGifts request with the same conversion as loadGifts. Only the view
     * callbacks differ: onGetRedCoinGiftsSucceed and onGetRedCoinGiftsFailed.
     */
    public void loadRedCoinGifts(long uid) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return load((Integer) o);
                    }

                    public List<GiftInfo> load(Integer integer) {
                        List<RetGetGifts.GiftNode> giftNodes = model.getGifts(uid).list;
                        List<GiftInfo> giftInfos = new ArrayList<>();
                        for (RetGetGifts.GiftNode giftNode : giftNodes) {
                            GiftInfo giftInfo = new GiftInfo();
                            if (giftNode.Price.intValue() == 0) {
                                giftInfo.setType(2);
                                giftInfo.setPrice(Wire.get(giftNode.Gold, RetGetGifts.GiftNode.DEFAULT_GOLD).intValue());
                            } else {
                                giftInfo.setPrice(giftNode.Price);
                            }
                            giftInfo.setUrl(giftNode.Url);
                            giftInfo.setName(giftNode.GiftName);
                            giftInfo.setId(giftNode.GiftID);
                            giftInfo.setIconUrl(Wire.get(giftNode.IconUrl, ""));
                            giftInfo.setGiftType(Wire.get(giftNode.GiftAttribute, RetGetGifts.GiftNode.DEFAULT_GIFTATTRIBUTE).intValue());
                            giftInfo.setGiftNum(Wire.get(giftNode.GiftNum, RetGetGifts.GiftNode.DEFAULT_GIFTNUM).longValue());
                            giftInfo.setDefaultGift(giftNode.GiftDefaultType);
                            giftInfo.setRedCoin(giftNode.RedCoinPrice);
                            giftInfos.add(giftInfo);
                        }

                        return giftInfos;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<List<GiftInfo>>() {
                    @Override
                    public void onResult(List<GiftInfo> result) {
                        // The uid goes back with the list here as well.
                        view.onGetRedCoinGiftsSucceed(result, uid);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onGetRedCoinGiftsFailed(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * Loads from model.fetchVipGifts with the same field mapping as loadGifts. The success
     * callback receives the list without the uid.
     */
    public void loadVipGifts(long uid) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return load((Integer) o);
                    }

                    public List<GiftInfo> load(Integer integer) {
                        List<RetGetVipGifts.GiftNode> giftNodes = model.fetchVipGifts(uid).list;
                        List<GiftInfo> giftInfos = new ArrayList<>();
                        for (RetGetVipGifts.GiftNode giftNode : giftNodes) {
                            GiftInfo giftInfo = new GiftInfo();
                            if (giftNode.Price.intValue() == 0) {
                                giftInfo.setType(2);
                                giftInfo.setPrice(Wire.get(giftNode.Gold, RetGetGifts.GiftNode.DEFAULT_GOLD).intValue());
                            } else {
                                giftInfo.setPrice(giftNode.Price);
                            }
                            giftInfo.setUrl(giftNode.Url);
                            giftInfo.setName(giftNode.GiftName);
                            giftInfo.setId(giftNode.GiftID);
                            giftInfo.setIconUrl(Wire.get(giftNode.IconUrl, ""));
                            giftInfo.setGiftType(Wire.get(giftNode.GiftAttribute, RetGetGifts.GiftNode.DEFAULT_GIFTATTRIBUTE).intValue());
                            giftInfo.setGiftNum(Wire.get(giftNode.GiftNum, RetGetGifts.GiftNode.DEFAULT_GIFTNUM).longValue());
                            giftInfo.setDefaultGift(giftNode.GiftDefaultType);
                            giftInfo.setRedCoin(giftNode.RedCoinPrice);
                            giftInfos.add(giftInfo);
                        }
                        return giftInfos;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<List<GiftInfo>>() {
                    @Override
                    public void onResult(List<GiftInfo> result) {
                        view.onGetVipGiftsSucceed(result);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onGetVipGiftsFailed(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * Converts each UserPackage into a PackageInfo. It copies the id, name, gift and icon URLs,
     * the coin, new-coin, gold and red-coin values, the count, the default type, the attribute and
     * the status text.
     */
    public void loadPackages(long uid) {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return load((Integer) o);
                    }

                    public List<PackageInfo> load(Integer integer) {
                        List<UserPackage> respPackages = model.fetchUserPackage(uid).List;
                        List<PackageInfo> packageInfos = new ArrayList<>();
                        for (UserPackage respPackage : respPackages) {
                            PackageInfo packageInfo = new PackageInfo();
                            packageInfo.setUrl(respPackage.GiftUrl);
                            packageInfo.setName(respPackage.GiftName);
                            packageInfo.setCoin(respPackage.Coin);
                            packageInfo.setNewCoin(respPackage.NewCoin);
                            packageInfo.setGold(respPackage.Gold);
                            packageInfo.setId(respPackage.GiftID);
                            // Num is taken as an int. When absent, IconUrl defaults to empty and
                            // Attribute to DEFAULT_ATTRIBUTE.
                            packageInfo.setGiftNum(respPackage.Num.intValue());
                            packageInfo.setIconUrl(Wire.get(respPackage.IconUrl, ""));
                            packageInfo.setDefaultGift(respPackage.DefaultType);
                            packageInfo.setAttribute(Wire.get(respPackage.Attribute, UserPackage.DEFAULT_ATTRIBUTE).intValue());
                            packageInfo.setRedCoin(respPackage.RedCoin);
                            packageInfo.setStatusDes(respPackage.StatusDesc);
                            packageInfos.add(packageInfo);
                        }
                        return packageInfos;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<List<PackageInfo>>() {
                    @Override
                    public void onResult(List<PackageInfo> result) {
                        view.onGetPackageSucceed(result);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        // Failures reach onGetPackageFailed with the error message after
                        // BaseCallback's own handling.
                        view.onGetPackageFailed(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * Fetches the gold-user record through model.getGoldUser with no conversion. It passes the
     * RetGoldUser to onGetGoldInfoSucceed, or the error message to onGetGoldInfoFailed.
     */
    @Override
    public void loadPackages() {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return load((Integer) o);
                    }

                    public RetGoldUser load(Integer integer) {
                        return model.getGoldUser();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGoldUser>() {
                    @Override
                    public void onResult(RetGoldUser result) {
                        view.onGetGoldInfoSucceed(result);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onGetGoldInfoFailed(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * Has no body, so calling it has no effect on loads already in flight.
     */
    public void release() {
    }
}
