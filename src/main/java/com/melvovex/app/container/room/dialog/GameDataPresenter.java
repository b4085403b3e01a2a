/*
 * Loads a user's game records and turns them into a map of game info keyed by game type for the
 * game dialog. loadGameData shows a loading dialog, runs the model fetch on an io thread, merges
 * each game's values into its configured HyGameInfo through buildGameInfo, and hands the map or an
 * error to the view on the main thread. Both the result path and the error path hide the loading
 * dialog first.
 */
package com.melvovex.app.container.room.dialog;

import com.melvovex.app.acore.api.ActivityApi;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GameDataPresenter extends DefaultPresenter<GameDialogContracts.GameDialogView> implements GameDataContract {
    public GameDataPresenter(GameDialogContracts.GameDialogView view) {
        super(view);
    }

    /**
     * The gameTypes are passed straight to the model; if two returned games share a channel id,
     * the later one overwrites the earlier one in the map.
     */
    public void loadGameData(long uid, int... gameTypes) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return buildGameMap((Integer) o);
                    }

                    public Map<Integer, Object> buildGameMap(Integer i) {
                        // This call blocks, which is why the whole map step runs after
                        // subscribeOn(Schedulers.io()).
                        List<GameData> res = model.getGameData(uid, gameTypes).Games;
                        Map<Integer, Object> map = new HashMap<>();
                        for (GameData data : res) {
                            int gameType = data.chanInfo.id;
                            HyGameInfo gameInfo = buildGameInfo(data);
                            map.put(gameType, gameInfo);
                        }
                        return map;
                    }
                }).timeout(3000, TimeUnit.MILLISECONDS)//超时定在3秒
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Map<Integer, Object>>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        view.hideLoading();
                        view.onGameError(error.getMessage());
                    }

                    @Override
                    public void onResult(Map<Integer, Object> s) {
                        view.hideLoading();//关闭缓冲的加载框
                        view.onGameDataLoaded(s);
                    }
                }));

    }

    /**
     * Starts from the model's configured info for the game's id, then overlays the returned values
     * by item id. For example, with configured items 1 and 2 and returned pairs (2, 5) and (7, 3),
     * item 2 gets value 5 and a new item 7 with value 3 is appended.
     */
    private HyGameInfo buildGameInfo(GameData data) {
        HyGameInfo info = model.getGameConfig(data.chanInfo.id);
        for (IDValue pair : data.Items) {
            HyGameInfo.Item item = info.findItem(pair.id);
            if (item != null) {
                item.setValue(pair.value);
            } else {
                item = new HyGameInfo.Item(pair.id, pair.value);
                info.getItems().add(item);
            }

        }
        return info;
    }
}
