/*
 * Loads a user's games on an IO thread and hands them to a GameInfoView on the main thread.
 * loadGameInfo shows the loading dialog, then fetches GameData for the given type ids from the
 * model. It converts each entry with toGameInfo, which starts from the model's config for that
 * game's channel id and merges the user's item values into it. The result and any error reach the
 * view through a BaseCallback wrapped by createObserver.
 */
package com.melvovex.app.container.game;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.game.data.HyGameInfo;
import com.melvovex.app.proto.GameData;
import com.melvovex.app.proto.IDValue;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GameInfoPresenter extends DefaultPresenter<GameInfoContract.GameInfoView> implements GamePresenter {
    public GameInfoPresenter(GameInfoContract.GameInfoView view) {
        super(view);
    }

    public void loadGameInfo(long userId, int ...types) {
        view.showLoadingDialog();
        // The emitted 0 is ignored; just(0) only serves to run the model calls inside map on the
        // io scheduler.
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, List<HyGameInfo>>() {
            @Override
            public List<HyGameInfo> apply(Integer integer) throws Exception {
                List<GameData> datas = model.getGameData(userId, types).Games;
                List<HyGameInfo> games = new ArrayList<>();
                // One HyGameInfo per GameData, kept in the order the model returned them.
                for (GameData gd : datas) {
                    HyGameInfo value = toGameInfo(gd);
                    games.add(value);
                }
                return games;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<List<HyGameInfo>>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        view.onGetGameInfoFailed(error.getMessage());
                    }

                    @Override
                    public void onResult(List<HyGameInfo> data) {
                        view.onGetGameInfoSucceed(data);
                    }
                }));
    }

    /**
     * A user value whose id matches a config item overwrites that item's value; ids the config
     * lacks are appended as new items. For example, config items {1, 2} plus user values for {2,
     * 5} give items 1, 2 (with the new value) and 5 (new). The object from getGameConfig is
     * changed in place and returned.
     */
    private HyGameInfo toGameInfo(GameData gd) {
        HyGameInfo info = model.getGameConfig(gd.chanInfo.id.intValue());
        for (IDValue value : gd.Items) {
            HyGameInfo.Item item = info.getItem(value.id.intValue());
            if (item != null)
                item.setValue(value.value);
            else {
                item = new HyGameInfo.Item(value.id.intValue(), value.value);
                info.getItems().add(item);
            }
        }
        return info;
    }
}
