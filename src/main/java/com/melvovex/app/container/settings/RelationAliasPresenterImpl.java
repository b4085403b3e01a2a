/*
 * Sets a user's alias through the base presenter's model and forwards the relation calls to two
 * inner presenters built with the same view. showRelation goes to a UserRelationPresenterImpl; the
 * follow, black, especially and fans calls go to a RelationPresenter2. setAlias runs the model
 * call on the io scheduler and returns to the main thread for the callback. detachView detaches
 * both delegates before the base presenter.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.relation.RelationPresenter2;
import com.melvovex.app.container.relation.UserRelationPresenterImpl;
import com.melvovex.app.proto.RetSetAlias;

import io.reactivex.Observable;

public class RelationAliasPresenterImpl  extends DefaultPresenter<RelationAliasContract.RelationAliasView>
        implements RelationAliasContract.RelationAliasPresenter {

    /**
     * relationPresenter serves only showRelation; aliasPresenter serves every other forwarded
     * relation call.
     */
    private UserRelationPresenterImpl relationPresenter = null;
    private RelationPresenter2 aliasPresenter = null;

    /**
     * Both delegates receive this view, so their results reach the same RelationAliasView.
     */
    public RelationAliasPresenterImpl(RelationAliasContract.RelationAliasView view) {
        super(view);
        relationPresenter = new UserRelationPresenterImpl(view);
        aliasPresenter = new RelationPresenter2(view);
    }

    @Override
    public void detachView() {
        relationPresenter.detachView();
        aliasPresenter.detachView();
        super.detachView();
    }

    @Override
    public void showRelation(long uid) {
        relationPresenter.showRelation(uid);
    }

    @Override
    public void sendFollow(long uid) {
        aliasPresenter.sendFollow(uid);
    }

    @Override
    public void cancelFollow(long uid) {
        aliasPresenter.cancelFollow(uid);
    }

    @Override
    public void sendBlack(long uid) {
        aliasPresenter.sendBlack(uid);
    }

    @Override
    public void cancelBlack(long uid) {
        aliasPresenter.cancelBlack(uid);
    }

    @Override
    public void setEspecially(long uid) {
        aliasPresenter.setEspecially(uid);
    }

    @Override
    public void removeEspecially(long uid) {
        aliasPresenter.removeEspecially(uid);
    }

    @Override
    public void removeFans(long uid) {
        aliasPresenter.removeFans(uid);
    }

    @Override
    public void setAlias(final long uid, final String alias) {
        // view is checked for null here and in both callbacks, so a null view skips the dialog and
        // the callbacks while the request still runs.
        if (view != null) {
            view.showLoadingDialog();
        }

        // The emitted 0 only starts the chain; uid and alias come from the enclosing method's
        // final parameters.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetSetAlias>() {
                    @Override
                    public RetSetAlias apply(Integer o) throws Exception {
                        return requestSetAlias(o);
                    }

                    private RetSetAlias requestSetAlias(Integer id) {
                        return model.setAlias(uid, alias);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetSetAlias>() {
                    @Override
                    public void onResult(RetSetAlias result) {
                        if (view != null) {
                            // The full reply is passed to the view unchanged.
                            view.onSetAliasSucceed(result);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        if (view != null) {
                            view.onCancelBlackFailed(error.getMessage());
                        }
                    }
                }));
    }
}
