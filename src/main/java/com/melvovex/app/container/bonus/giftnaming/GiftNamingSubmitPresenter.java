/*
 * Runs the two gift-naming requests off the main thread and reports the outcome to the view. Each
 * method shows the loading dialog and emits a dummy value on the io scheduler. It replaces that
 * value with the blocking result of the model call, then switches to the main thread and hands the
 * result to a BaseCallback wrapped by createObserver. Results and errors reach the view only while
 * it is non-null.
 */
package com.melvovex.app.container.bonus.giftnaming;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetActiveGuanming;
import com.melvovex.app.proto.RetGetAword;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class GiftNamingSubmitPresenter extends DefaultPresenter<GiftNamingContract.GiftNamingView> implements
    GiftNamingContract.GiftNamingPresenter {

  public GiftNamingSubmitPresenter(GiftNamingContract.GiftNamingView view) {
    super(view);
  }

  @Override
  public void submitGiftName(final String name, long activeId, long topId) {
    view.showLoadingDialog();
    // The emitted 0 is ignored by map; it only gives the model call a place to run on the io
    // thread, and an exception thrown there reaches the observer as an error.
    Observable.just(0)
        .subscribeOn(Schedulers.io())
        .map(new Function<Object, RetActiveGuanming>() {
          @Override
          public RetActiveGuanming apply(Object o) throws Exception {
            return model.getActiveGuanming(name, activeId, topId);
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(createObserver(new BaseCallback<RetActiveGuanming>() {
          @Override
          public void onResult(RetActiveGuanming data) {
            if (view != null) {
              // Reports the name the user submitted, not anything read from the response, which
              // this callback leaves unused.
              view.onSubmitSucceed(name);
            }
          }

          @Override
          public void onError(ErrorInfo error) {
            if (error == null) {
              return;
            }
            // Errors already marked handled are not forwarded here, unlike in loadQualification,
            // which forwards every non-null error.
            if (view != null && !error.isHandled()) {
              view.onSubmitFailed(error.getCode());
            }
          }
        }));
  }

  @Override
  public void loadQualification(final long topId) {
    view.showLoadingDialog();
    Observable.just(0)
        .subscribeOn(Schedulers.io())
        .map(new Function<Object, RetGetAword>() {
          @Override
          public RetGetAword apply(Object o) throws Exception {
            return model.getAword(topId);
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(createObserver(new BaseCallback<RetGetAword>() {
          @Override
          public void onResult(RetGetAword data) {
            if (view != null) {
              view.onGetQualificationSucceed(data);
            }
          }

          @Override
          public void onError(ErrorInfo error) {
            if (error == null) {
              return;
            }
            if (view != null) {
              view.onGetQualificationFailed(error.getCode());
            }
          }
        }));
  }
}
