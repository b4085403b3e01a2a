/*
 * Marker presenter contract for the game data dialog; it adds no methods.
 */
package com.melvovex.app.container.room.dialog;

import com.melvovex.app.acore.app.Presenter;

public interface GameDataContract extends Presenter {
}
