/*
 * Marker presenter contract that adds nothing to Presenter.
 */
package com.melvovex.app.container.room.active.prediction.consume;

import com.melvovex.app.acore.app.Presenter;

public interface ConsumeContract extends Presenter {
}
