/*
 * Declares the callback that page fragments use to ask their host to open the relation search.
 */
package com.melvovex.app.container.relation;

public interface RelationSearchListener {
    void onSearchToggle(boolean isShowing);
}
