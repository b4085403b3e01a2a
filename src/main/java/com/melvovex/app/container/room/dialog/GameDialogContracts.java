/*
 * Defines the view that the game data presenter drives: loading comes from LoadingView, then
 * either a map of game info keyed by game type or an error text.
 */
package com.melvovex.app.container.room.dialog;

import com.melvovex.app.acore.app.LoadingView;

import java.util.Map;

public class GameDialogContracts {
    public interface GameDialogView extends LoadingView {

        void onGameDataLoaded(Map<Integer, Object> map);

        void onGameError(String desc);
    }
}
