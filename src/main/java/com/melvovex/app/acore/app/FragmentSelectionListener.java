/*
 * Host callback; SelectableFragment passes itself when shown, and null when hidden or destroyed.
 */
package com.melvovex.app.acore.app;

public interface FragmentSelectionListener {
    void setSelectedFragment (SelectableFragment selectedFragment);
}
