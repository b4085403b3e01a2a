package com.melvovex.app.ui.share;

import com.melvovex.app.acore.app.Presenter;

/**
 * This interface declares no methods of its own beyond Presenter.
 */
public interface OnSelectListener extends Presenter {
}
