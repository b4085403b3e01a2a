/*
 * Marker presenter type for the lucky-draw screen, adding nothing to Presenter.
 */
package com.melvovex.app.container.room.active.luckdraw;

import com.melvovex.app.acore.app.Presenter;

public interface LuckDrawPresenterContract extends Presenter {
}
