/*
 * Callbacks for checked item ids, item names and fragment finishing.
 */
package com.melvovex.app.container.search.acore;

import java.util.List;

public interface SearchListener {

    void onItemCheck(List<Long> userIds);

    void onFragmentFinsh();

    void onItemNames(List<String> userIds);

}
