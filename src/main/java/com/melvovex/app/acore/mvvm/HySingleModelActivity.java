/*
 * Narrows HyBaseActivity2 to one view model: getModelClass() becomes a one-element class array, or
 * null for none, and getModel() returns that single stored instance.
 */
package com.melvovex.app.acore.mvvm;

public abstract class HySingleModelActivity<T extends BaseViewModel> extends HyBaseActivity2 {

    protected abstract Class<T> getModelClass();

    @Override
    protected Class[] getViewModelClasses() {
        Class<T> clazz = getModelClass();
        if (clazz == null) {
            return null;
        } else {
            return new Class[]{clazz};
        }
    }

    protected T getModel() {
        // Relies on viewModels holding only the single class returned by getViewModelClasses().
        return (T) viewModels.valueAt(0);
    }

    @Override
    protected <T extends BaseViewModel> T createViewModel(Class<T> cl) {
        return super.createViewModel(cl);
    }
}
