package com.melvovex.app.container.account.game;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetGameInfoList;

import io.reactivex.e_2;

import java.util.concurrent.TimeUnit;

public class GameInfoListPresenterImpl extends DefaultPresenter<GameInfoListContract.GameInfoListView> implements GameInfoListPresenter {
    public GameInfoListPresenterImpl(GameInfoListContract.GameInfoListView view) {
        super(view);
    }

    /**
     * Shows the loading dialog, then fetches the list for uid; both outcomes hide loading first.
     * On error the base callback receives the error before onLoadFailed runs.
     */
    public void loadGameInfoList(final long uid) {
        view.showLoadingDialog();
        // The single 0 only starts the chain; fetch ignores it and uses the captured uid.
        e_2.b_(0)
                .b(io.reactivex.e.a.b())
                .a(new io.reactivex.c.e<Integer, RetGameInfoList>() {
                    @Override
                    public RetGameInfoList apply(Integer input) throws Exception {
                        return fetch(input);
                    }

                    public RetGameInfoList fetch(Integer input) {
                        return ActivityApi.getInstance().getGameInfoList(uid);
                    }
                })
                .a(3000L, TimeUnit.MILLISECONDS)
                .a(io.reactivex.android.b.a.a())
                .a(createObserver(new BaseCallback<RetGameInfoList>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.hideLoading();
                        super.onError(errorInfo);
                        view.onLoadFailed();
                    }

                    @Override
                    public void onResult(RetGameInfoList retGameInfoList) {
                        view.hideLoading();
                        view.showGameInfoList(retGameInfoList);
                    }
                }));
    }
}
