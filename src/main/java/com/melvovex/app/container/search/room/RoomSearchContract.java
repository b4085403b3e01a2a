/*
 * Declares the room search view as a plain extension of the shared search view, adding no methods.
 */
package com.melvovex.app.container.search.room;

import com.melvovex.app.container.search.acore.SearchContract;

public interface RoomSearchContract {
  interface RoomSearchView<T>
      extends SearchContract.SearchView<T> { }
}
