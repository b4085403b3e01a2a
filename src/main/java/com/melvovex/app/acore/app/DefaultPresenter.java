/*
 * A BasePresenter that builds its own ActivityApi, so callers pass only the view.
 */
package com.melvovex.app.acore.app;

import com.melvovex.app.acore.api.ActivityApi;

public class DefaultPresenter<T extends LoadingView> extends BasePresenter<T, ActivityApi>{

	public DefaultPresenter(T view){
		super(new ActivityApi(), view);
	}
}
