/*
 * Base for search presenters whose view is the plain SearchView, so subclasses need no view
 * interface of their own.
 */
package com.melvovex.app.container.search.acore;

public abstract class SimpleSearchPresenter<ITEM> extends BaseSearchPresenter<ITEM, SearchContract.SearchView<ITEM>> {
    public SimpleSearchPresenter(SearchContract.SearchView view) {
        super(view);
    }
}
