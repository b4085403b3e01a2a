/*
 * Loads a user's personal card and forwards follow actions for the card view. requestPersonalCard
 * shows a loading dialog, fetches the card off the main thread, converts it and hands it to the
 * view on the main thread. Loading is hidden on both success and error. Follow requests go to a
 * separate relation presenter built over the same view.
 */
package com.melvovex.app.container.room.dialog;

import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.container.relation.AttentionPresenterImpl;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.model.PersonalCardInfo;
import com.melvovex.app.proto.RetPersonalCard;

import io.reactivex.Observable;

import java.util.concurrent.TimeoutException;

public class PersonalCardPresenter extends DefaultPresenter<PersonalCardContract.PersonalCardView> implements PersonalCardContract.PersonalCardPresenterCallback {

    private AttentionPresenterImpl relationPresenter;

    public PersonalCardPresenter(PersonalCardContract.PersonalCardView personalCardView) {
        super(personalCardView);

        relationPresenter = new AttentionPresenterImpl(personalCardView);
    }

    @Override
    public void requestPersonalCard(final long userId) {
        view.showLoadingDialog();
        // The fetch runs on the io scheduler and results come back on the Android main thread. The
        // subscription is added to compositeSubscription with the presenter's other subscriptions.
        io.reactivex.disposables.Disposable disposable = Observable.just(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Long, RetPersonalCard>() {
                    @Override
                    public RetPersonalCard apply(Long userId) throws Exception {
                        return model.getPersonalCard(userId.longValue());
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<RetPersonalCard>() {
                    @Override
                    public void accept(RetPersonalCard card) throws Exception {
                        PersonalCardInfo value = ModelConverter.toPersonalCardInfo(card);
                        view.showPersonalCard(value);

                        view.hideLoading();
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Returns early when the view is gone, leaving the loading indicator
                        // untouched.
                        if (view == null) {
                            return;
                        }
                        // Connectivity is checked first, so a timeout while offline shows the
                        // network message. A timeout while online shows an empty message, and any
                        // other error shows its localized message.
                        if (!NetworkUtils.isNetworkAvailable()) {
                            view.showError("网络异常，请稍后再尝试");
                        } else if (e instanceof TimeoutException) {
                            view.showError("");
                        } else {
                            view.showError(e.getLocalizedMessage());
                        }

                        view.hideLoading();
                    }
                });
        compositeSubscription.add(disposable);
    }

    @Override
    public void attend(boolean isFans, long uid) {
        relationPresenter.attend(isFans, uid);
    }
}
