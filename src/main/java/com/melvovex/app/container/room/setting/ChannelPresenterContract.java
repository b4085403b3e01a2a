/*
 * Presenter type for the channel screen, adding nothing to Presenter.
 */
package com.melvovex.app.container.room.setting;

import com.melvovex.app.acore.app.Presenter;

public interface ChannelPresenterContract extends Presenter {
}
