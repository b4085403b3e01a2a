/*
 * Declares the callbacks a search screen receives from its presenter: a page of results, a failure
 * message and the stored search history.
 */
package com.melvovex.app.container.search.acore;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.container.search.acore.model.SearchCondition;

import java.util.List;

public interface SearchContract {

    interface SearchView<T> extends LoadingView {
        void onSearchSucceed(List<T> items, int pageSize, int page);

        void onSearchFailed(String errMsg);

        void onGetSearchHistory(List<SearchCondition> searchConditions);
    }

}
