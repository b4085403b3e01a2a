/*
 * Marks the room search presenter type as a search presenter contract, adding no methods.
 */
package com.melvovex.app.container.search.room;

import com.melvovex.app.container.search.acore.SearchPresenterContract;

public interface RoomSearchTarget extends SearchPresenterContract { }
