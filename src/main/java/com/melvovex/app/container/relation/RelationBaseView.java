/*
 * Declares a presenter-side interface that adds nothing to Presenter; RelationPresenter implements
 * it.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.app.Presenter;

public interface RelationBaseView extends Presenter {

}
