/*
 * Groups the callback type a search presenter reports results through.
 */
package com.melvovex.app.container.search.member;

import com.melvovex.app.container.search.acore.SearchContract;

public interface SearchDataSource {
    interface SearchCallback<T> extends SearchContract.SearchView<T> {
    }
}
