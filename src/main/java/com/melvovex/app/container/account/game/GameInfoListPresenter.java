/*
 * Marker presenter interface for the game-info list screen; adds no methods.
 */
package com.melvovex.app.container.account.game;

import com.melvovex.app.acore.app.Presenter;

public interface GameInfoListPresenter extends Presenter {
}
