/*
 * Declares the contract between the user game list screen and its presenter: View2 extends
 * LoadingView with a succeed/failed callback pair for each request, and Presenter exposes init,
 * loadUserGames, loadDetGame and release.
 */
package com.melvovex.app.container.game;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.container.game.bean.GameUserItem;
import com.melvovex.app.model.ThirdBindInfo;

import java.util.List;

public class GameContract {


    //E.g.声明一个View的接口;
    public interface View2 extends LoadingView {

        void onGetUserGameListSucceed(List<GameUserItem> items);

        void onGetUserGameListFailed(String info);

        void onDetGameSucceed(List<GameUserItem> items);

        void onDetGameFailed(String info);

        void onLoginThirdFetchSucceed(List<ThirdBindInfo> list);

        /**
         * Unlike the other failure callbacks, this one receives a numeric code along with the
         * message.
         */
        void onLoginThirdFetchFailed(int code, String msg);

    }

    //E.g.声明对于P的触发
    public interface Presenter extends com.melvovex.app.acore.app.Presenter {

        void init();

        void loadUserGames(long userId);

        void release();

        void loadDetGame(long userId);
    }
}
