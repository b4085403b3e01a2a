package com.melvovex.app.acore.mvvm;

public abstract class SingleModelFragment<T extends BaseViewModel> extends BaseViewModelFragment {

    @Override
    protected Class[] getViewModelClasses() {
        Class<T> cl = getModelClass();
        if (cl != null) {
            return new Class[]{cl};
        }
        return null;
    }

    protected abstract Class<T> getModelClass();

    protected T getModel() {
        // Relies on viewModels holding only the class from getViewModelClasses(). A null model class leaves
        // it empty.
        return (T) viewModels.valueAt(0);
    }
}
