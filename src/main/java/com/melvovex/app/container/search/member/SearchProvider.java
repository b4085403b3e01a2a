/*
 * Presenter contract used by the member search screens.
 */
package com.melvovex.app.container.search.member;

import com.melvovex.app.container.search.acore.SearchPresenterContract;

public interface SearchProvider extends SearchPresenterContract {
}
