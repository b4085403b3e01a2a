/*
 * Adds no members of its own to Presenter.
 */
package com.melvovex.app.container.room.active.wish;

import com.melvovex.app.acore.app.Presenter;

public interface WishGiftBaseView extends Presenter {
}
