/*
 * Loads the blocked-user list off the main thread and forwards some relation actions to a
 * RelationPresenter2 built on the same view. loadBlackList shows a loading dialog and fetches
 * through the inherited model on the io scheduler. On the main thread it converts each returned
 * entry's User into a BaseInfo, then reports either the list or the error message to the view.
 * Only setEspecially and cancelBlack reach the delegate, whose results arrive through the shared
 * view's callbacks.
 */
package com.melvovex.app.container.account.black;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.relation.RelationPresenter2;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RetBlackList;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class BlackListPresenterImpl extends DefaultPresenter<BlackListContract.BlackListView> implements
        BlackListContract.BlackListPresenter {

    private RelationPresenter2 relationPresenter = null;

    public BlackListPresenterImpl(BlackListContract.BlackListView view) {
        super(view);
        relationPresenter = new RelationPresenter2(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The delegate was built with the same view, so it is detached alongside this presenter.
        relationPresenter.detachView();
    }


    /**
     * Of the relation actions, only setEspecially and cancelBlack are forwarded. The rest do nothing here.
     */
    @Override
    public void sendFollow(long uid) {
    }

    @Override
    public void cancelFollow(long uid) {
    }

    @Override
    public void setEspecially(long uid) {
        relationPresenter.setEspecially(uid);
    }

    @Override
    public void sendBlack(long uid) {
    }

    @Override
    public void cancelBlack(long uid) {
        relationPresenter.cancelBlack(uid);
    }

    @Override
    public void removeEspecially(long uid) {
    }

    @Override
    public void removeFans(long uid) {
    }

    @Override
    public void loadBlackList(final long uid, final int pageIndex, final int pageSize) {
        view.showLoadingDialog();
        // The emitted 0 only starts the chain; map ignores it, and the page index and size are
        // passed through unchanged.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetBlackList>() {
                            @Override
                            public RetBlackList apply(Integer status) throws Exception {
                                return model.fetchBlackList(uid, pageIndex, pageSize);
                            }
                        }
                )
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetBlackList>() {
                    @Override
                    public void onResult(RetBlackList list) {
                        // Order is kept: entry i of the response becomes element i of the list,
                        // and an empty response yields an empty list sent to
                        // onGetBlackListSucceed.
                        List<BaseInfo> baseInfos = new ArrayList<>();
                        int count = list.List.size();
                        for(int i = 0; i < count; i++){
                            baseInfos.add(ModelConverter.toBaseInfo(list.List.get(i).User));
                        }
                        view.onGetBlackListSucceed(baseInfos);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // The inherited handling runs before the view hears the message.
                        super.onError(errorInfo);
                        view.onGetBlackListFail(errorInfo.getMessage());
                    }
                }));
    }
}
