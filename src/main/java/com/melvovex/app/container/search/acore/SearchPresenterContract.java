/*
 * Marks search presenters as Presenters without adding any methods.
 */
package com.melvovex.app.container.search.acore;

import com.melvovex.app.acore.app.Presenter;

public interface SearchPresenterContract extends Presenter {
}
