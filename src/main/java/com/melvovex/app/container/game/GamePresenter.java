/*
 * Marker presenter type with no members of its own. It is GameInfoFragment's presenter type, and
 * GameInfoPresenter implements it.
 */
package com.melvovex.app.container.game;

import com.melvovex.app.acore.app.Presenter;

public interface GamePresenter extends Presenter {

}
