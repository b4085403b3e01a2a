/*
 * In onCreate() each listed class is obtained from this activity's ViewModelProvider, stored by
 * class, and its loading LiveData observed with the activity as lifecycle owner. Every emission
 * recomputes per-type totals over all models and reports only types whose total moved, with the
 * BLOCK type driving the loading dialog. Observers are removed in onDestroy(). The counting works
 * as in BaseViewModelFragment, with a single activity scope.
 */
package com.melvovex.app.acore.mvvm;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.app.Presenter;

import java.util.Collection;

/**
 * Creates the view models listed by getViewModelClasses() and turns their loading counters into
 * progress callbacks.
 */
public abstract class HyBaseActivity2 extends HyBaseActivity<Presenter> {

    /**
     * Filled once in onCreate(); getViewModel() returns null for a class that was not listed.
     */
    protected androidx.collection.ArrayMap<Class<? extends BaseViewModel>, BaseViewModel> viewModels = new androidx.collection.ArrayMap<>();

    public <T extends BaseViewModel> T getViewModel(Class<T> clazz) {
        return (T) viewModels.get(clazz);
    }

    protected abstract Class<? extends BaseViewModel>[] getViewModelClasses();

    private static class ProgressState {
        int reported = 0;
        int count = 0;
    }

    /**
     * Persists across emissions so reported survives and unchanged totals are not re-sent.
     */
    private SparseArray<ProgressState> progressStates = new SparseArray<>();

    private void observeLoadingData() {
        for (Class<? extends BaseViewModel> clazz : viewModels.keySet()) {
            viewModels.get(clazz).getLoadingData().observe(this, new Observer<SparseArray<Integer>>() {
                @Override
                public void onChanged(SparseArray<Integer> data) {
                    onLoadingChanged(data);
                }

                public void onLoadingChanged(SparseArray<Integer> data) {
                    updateProgress();
                }
            });
        }
    }

    private void updateProgress() {
        // Totals are rebuilt from scratch; zeroing first lets a type no longer present in any
        // model drop to 0 and be reported.
        int size = progressStates.size();
        for (int i = 0; i < size; i++) {
            ProgressState state = progressStates.valueAt(i);
            if (state != null) {
                state.count = 0;
            }
        }

        Collection<Class<? extends BaseViewModel>> classes = viewModels.keySet();
        for (Class<? extends BaseViewModel> aClass : classes) {
            BaseViewModel viewModel = viewModels.get(aClass);
            SparseArray<Integer> progresses = viewModel.getLoadingData().getValue();
            if (progresses != null) {
                int size2 = progresses.size();
                for (int i = 0; i < size2; i++) {
                    int key = progresses.keyAt(i);
                    int count = progresses.valueAt(i);
                    // The default state is stored by put(), so a new type starts with reported 0
                    // and is reported on its first positive total.
                    ProgressState state = progressStates.get(key, new ProgressState());
                    state.count += count;
                    progressStates.put(key, state);
                }
            }
        }

        int size2 = progressStates.size();
        for (int i = 0; i < size2; i++) {
            ProgressState state = progressStates.valueAt(i);
            // Example: BLOCK reported 2 and now totals 2 gives no call; a total of 0 calls
            // onProgressChanged(BLOCK, 0).
            if (state != null && state.count != state.reported) {
                onProgressChanged(progressStates.keyAt(i), state.count);
                state.reported = state.count;
            }
        }
    }

    protected void onProgressChanged(int type, int count) {
        if (type == BaseViewModel.PROGRESS_TYPE_BLOCK) {
            handleProgress(count);
        }
    }

    protected void handleProgress(int count) {
        // Any positive total shows the dialog and zero hides it.
        if (count > 0) {
            showLoadingDialog("");
        } else {
            hideProgressDialog();
        }
    }

    private void releaseLoadingObservers() {
        for (Class<? extends BaseViewModel> clazz : viewModels.keySet()) {
            viewModels.get(clazz).getLoadingData().removeObservers(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<? extends BaseViewModel>[] classes = getViewModelClasses();
        // A null array leaves viewModels empty and registers no observers.
        if (classes != null) {
            for (Class<? extends BaseViewModel> cl : classes) {
                viewModels.put(cl, createViewModel(cl));
            }
            observeLoadingData();
        }
    }

    /**
     * Subclasses may override to pick another owner or factory.
     */
    protected <T extends BaseViewModel> T createViewModel(Class<T> cl) {
        return ViewModelProviders.of(this).get(cl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseLoadingObservers();
    }
}
