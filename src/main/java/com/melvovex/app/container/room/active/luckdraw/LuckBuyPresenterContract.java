/*
 * Marker presenter type for the purchase screen, adding nothing to Presenter.
 */
package com.melvovex.app.container.room.active.luckdraw;

import com.melvovex.app.acore.app.Presenter;

public interface LuckBuyPresenterContract extends Presenter {
}
