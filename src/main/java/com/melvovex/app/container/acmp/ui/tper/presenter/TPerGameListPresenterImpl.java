/*
 * Builds the list of games a player can verify for, reads the verification state of a single game,
 * and forwards user id lookups to an account presenter it owns. The list is built on an io thread
 * from the refreshed accompany group, one entity per accompany entry. A single model query then
 * covers all their ids, and its auth states overwrite each entity's sort value. Results reach the
 * view on the main thread through createObserver. detachView detaches both this presenter and the
 * account presenter.
 */
package com.melvovex.app.container.acmp.ui.tper.presenter;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.acmp.ui.HyAcmpInfoHelper;
import com.melvovex.app.container.acmp.ui.tper.contract.TopPlayerGameContract;
import com.melvovex.app.container.acmp.ui.tper.model.HyTopPlayerGameEntity;
import com.melvovex.app.container.settings.AccountPresenter;
import com.melvovex.app.proto.GodGameAuthNode;
import com.melvovex.app.proto.RetGetGodStrengthauthState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TPerGameListPresenterImpl extends DefaultPresenter<TopPlayerGameContract.View2> implements TopPlayerGameContract.Presenter {

    /**
     * This presenter is created with the same view as this one, so its results land on that view.
     * It is detached together with this presenter in detachView.
     */
    private AccountPresenter settings = null;

    public TPerGameListPresenterImpl(TopPlayerGameContract.View2 view) {
        super(view);

        settings = new AccountPresenter(view);
    }

    @Override
    public void loadGameList() {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, List<HyTopPlayerGameEntity>>() {
                    @Override
                    public List<HyTopPlayerGameEntity> apply(Integer integer) throws Exception {
                        List<HyTopPlayerGameEntity> list = new ArrayList<>();

                        // Any missing level of the accompany data throws. That ends the stream in
                        // onError rather than showing an empty list.
                        HyAcmpInfoHelper.AccompanyInfo acmpInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
                        if (acmpInfo == null) {
                            throw new RuntimeException();
                        }

                        HyAcmpInfoHelper.AccompanyInfo.Group group = acmpInfo.getGroup();
                        if (group == null) {
                            throw new RuntimeException();
                        }

                        List<HyAcmpInfoHelper.AccompanyInfo.Group.Accompany> accompanies = group.getAccompanies();
                        if (accompanies == null) {
                            throw new RuntimeException();
                        }

                        for (HyAcmpInfoHelper.AccompanyInfo.Group.Accompany acmp : accompanies) {
                            if (acmp == null) {
                                continue;
                            }
                            HyTopPlayerGameEntity hyTopPlayerGameEntity = new HyTopPlayerGameEntity();
                            hyTopPlayerGameEntity.setGameId(acmp.getAccompanyId());
                            hyTopPlayerGameEntity.setName(acmp.getName());
                            hyTopPlayerGameEntity.setIcon(acmp.getIcon());
                            hyTopPlayerGameEntity.setEnabled(acmp.isVisible());
                            // This is the default sort value for every game. It stays 1 for any
                            // game the auth query below does not return.
                            hyTopPlayerGameEntity.setSort(1);
                            list.add(hyTopPlayerGameEntity);
                        }

                        // Game ids joined with ':' for the auth state query
                        Map<Integer, HyTopPlayerGameEntity> gameMap = new HashMap<>();
                        StringBuffer gameIdBuffer = new StringBuffer();
                        for (HyTopPlayerGameEntity e : list) {
                            // If two entries share a game id, the map keeps the later entity, so
                            // only that one receives the auth state, while the id is appended
                            // twice.
                            gameMap.put(e.getGameId(), e);
                            gameIdBuffer.append(e.getGameId()).append(":");
                        }
                        // Returning here keeps the substring call below from running on an empty
                        // buffer, where length minus one would be -1.
                        if (list.isEmpty()) {
                            return list;
                        }
                        // The trailing ':' is stripped before the query. For games 3 and 7 the
                        // buffer is "3:7:" and the id string sent is "3:7".
                        for (GodGameAuthNode node : model.getGodGameAuthList(gameIdBuffer.toString().substring(0, gameIdBuffer.toString().length() - 1)).AuthNodes) {
                            int gameId = node.GameId;
                            int authState = node.GameAuthState;

                            // Each server node updates its matching entity in place through the
                            // map, so the list's order is unchanged.
                            HyTopPlayerGameEntity e = gameMap.get(gameId);
                            e.setSort(authState);
                        }

                        return list;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<List<HyTopPlayerGameEntity>>() {
                    @Override
                    public void onResult(List<HyTopPlayerGameEntity> data) {
                        if (data == null) {
                            throw new RuntimeException();
                        }

                        if (view != null) {
                            view.onGetTopPlayerGameListSucceed(data);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        if (error == null) {
                            return;
                        }

                        // Only failures whose success flag is false reach the view. A null error,
                        // or one flagged as successful, is ignored.
                        if (view != null && !error.getSuccess()) {
                            view.onGetTopPlayerGameListFailed(error.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void loadGameState(int gameId) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetGetGodStrengthauthState>() {
                    @Override
                    public RetGetGodStrengthauthState apply(Integer integer) throws Exception {
                        return model.getGodStrengthAuthState(gameId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetGodStrengthauthState>() {
                    @Override
                    public void onResult(RetGetGodStrengthauthState data) {
                        if (data == null) {
                            throw new RuntimeException();
                        }

                        if (view != null) {
                            // The captured gameId is returned to the view alongside the state,
                            // tying the reply to the game it was requested for.
                            view.onGetTopPlayerGameStateSucceed(gameId, data);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        if (error == null) {
                            return;
                        }

                        if (view != null && !error.getSuccess()) {
                            view.onGetTopPlayerGameStateFailed(error.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getUserIdInfo() {
        // Delegates entirely to the account presenter, which reports to the same view.
        settings.getUserIdInfo();
    }

    @Override
    public void detachView() {
        // The account presenter is detached alongside this one so it stops reporting to the view
        // as well.
        super.detachView();
        if (settings != null) {
            settings.detachView();
        }
    }
}
