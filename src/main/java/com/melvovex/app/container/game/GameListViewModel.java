/*
 * View model that loads a user's game list by passing a LiveDataTask bound to gameListData to
 * exec, so the task's result is aimed at that live data; call fetches the list from ApiService2
 * and converts it with ModelConverter.toGameBeanList.
 */
package com.melvovex.app.container.game;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.game.bean.GameUserItem;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetGetUserGameList;

import java.util.List;

public class GameListViewModel extends BaseViewModel {

    private ResultLiveData<List<GameUserItem>> gameListData = new ResultLiveData();


    public void loadGameList(boolean showDialog, long userId) {
        // showDialog is passed to exec unchanged.
        exec(showDialog, new LiveDataTask(gameListData) {
            @Override
            public Object call() throws Exception {
                return loadGames();
            }

            private List<GameUserItem> loadGames() throws Exception {
                RetGetUserGameList list = ApiService2.getInstance().fetchUserGameList(userId);
                return ModelConverter.toGameBeanList(list);
            }
        });
    }

}
