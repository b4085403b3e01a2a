/*
 * Marker interface for the clan room presenter that adds nothing to Presenter.
 */
package com.melvovex.app.container.room.clan;

import com.melvovex.app.acore.app.Presenter;

interface ClanRoomPresenter extends Presenter {
}
