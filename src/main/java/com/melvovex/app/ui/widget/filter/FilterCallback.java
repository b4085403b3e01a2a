/*
 * Notifies a listener after a filter view has written new choices.
 */
package com.melvovex.app.ui.widget.filter;

public interface FilterCallback {
    void onFilterChanged();
}
