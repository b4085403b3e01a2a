/*
 * Loads a game's configuration off the main thread and reports it to the view, while forwarding
 * interaction requests to an inner InteractionPresenterImpl built on the same view. Both
 * presenters share that one view, so detaching this presenter also detaches the inner one.
 */
package com.melvovex.app.ui.main.room.channel;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.acmp.ui.PayBillData;
import com.melvovex.app.container.game.data.HyGameInfo;

import io.reactivex.Observable;

public class GameInfoPresenterImpl extends DefaultPresenter<GameInfoContract.GameInfoView>
        implements GameInfoContract.GameInfoPresenter {

    /**
     * Created in the constructor with this presenter's view, so its callbacks reach the same
     * screen.
     */
    private InteractionPresenterImpl interactionPresenter;

    public GameInfoPresenterImpl(GameInfoContract.GameInfoView view) {
        super(view);
        interactionPresenter = new InteractionPresenterImpl(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The inner presenter holds the same view, so it is detached here as well.
        interactionPresenter.detachView();
    }

    @Override
    public void loadGameInfo(int gameId) {
        // The loading dialog is shown before the request starts. The callbacks below report
        // success or failure to the view.
        view.showLoadingDialog();
        // just(0) only starts the chain, and its 0 is ignored. The map step calls the model with
        // gameId on an io thread, and results are then delivered on the main thread.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(
                        new io.reactivex.functions.Function() {
                            @Override
                            public Object apply(Object o) throws Exception {
                                return fetchGameInfo((Integer) o);
                            }

                            public HyGameInfo fetchGameInfo(Integer integer) {
                                return model.getGameConfig(gameId);
                            }
                        })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<HyGameInfo>() {
                    @Override
                    public void onResult(HyGameInfo hyGameInfo) {
                        view.onGetGameInfoSucc(hyGameInfo);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // The base error handling runs first, then the view gets the error
                        // message.
                        super.onError(error);
                        view.onGetGameInfoFail(error.getMessage());
                    }
                }));
    }

    @Override
    public void setInteraction(PayBillData billData, long targetId, String content, int type) {
        // The fourth argument is forwarded as the inner presenter's priceId.
        interactionPresenter.setInteraction(billData, targetId, content, type);
    }
}
