/*
 * Gives a fragment a set of view models, scoped to the host activity or to the fragment, and
 * merges their loading counters into loading-dialog calls. Scope and clearing choice are read once
 * in onCreate(); activity-scoped models are obtained there, fragment-scoped ones in
 * onViewCreated(). Loading observers use the fragment as lifecycle owner. With clearing enabled,
 * activity scope removes observers and clears this fragment's store on each onStop() and observes
 * again on the next onStart(), while fragment scope does this once in onDestroy().
 */
package com.melvovex.app.acore.mvvm;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.melvovex.app.acore.app.HyBaseFragment;

/**
 * View models are scoped to the host activity when isViewModelShared() returns true, and to this fragment
 * otherwise.
 */
public abstract class BaseViewModelFragment extends HyBaseFragment {

    /**
     * Fixed in onCreate() from isViewModelShared(); decides both when models are created and which
     * owner createViewModel() uses.
     */
    private boolean useActivityScope = false;
    private boolean clearOnExit = false;
    /**
     * Set by onStop() so that onStart() knows the observers were removed and must be added again.
     */
    private boolean loadingObserversReleased = false;

    /**
     * Keyed by model class; getViewModel() returns null before initialisation or for a class that
     * was not listed.
     */
    protected androidx.collection.ArrayMap<Class<? extends BaseViewModel>, BaseViewModel> viewModels = new androidx.collection.ArrayMap<>();

    public <T extends BaseViewModel> T getViewModel(Class<T> clazz) {
        return (T) viewModels.get(clazz);
    }

    protected abstract Class<? extends BaseViewModel>[] getViewModelClasses();

    protected boolean isViewModelShared() {
        return false;
    }

    protected boolean shouldClearOnStop() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-scoped models are created here. Fragment-scoped ones wait for onViewCreated(), after the
        // view exists.
        useActivityScope = isViewModelShared();
        clearOnExit = shouldClearOnStop();
        if (useActivityScope) {
            initViewModels();
        }
    }

    private void initViewModels() {
        Class<? extends BaseViewModel>[] classes = getViewModelClasses();
        // A null array leaves the map empty and registers no loading observers.
        if (classes != null) {
            for (Class<? extends BaseViewModel> cl : classes) {
                viewModels.put(cl, createViewModel(cl));
            }
            observeLoadingData();
        }
    }

    private void releaseViewModels() {
        releaseLoadingObservers();
        // Clears this fragment's ViewModelStore, which calls onCleared() on the models held there
        // and so disposes their pending work.
        getViewModelStore().clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!useActivityScope) {
            initViewModels();
        }
    }

    protected <T extends BaseViewModel> T createViewModel(Class<T> cl) {
        if (useActivityScope) {
            return ViewModelProviders.of(getActivity()).get(cl);
        }
        return ViewModelProviders.of(this).get(cl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fragment-scoped models are cleared in onDestroy() and activity-scoped ones in onStop(). Both paths
        // run only while shouldClearOnStop() returns true, which is the default.
        if (clearOnExit && !useActivityScope) {
            releaseViewModels();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (loadingObserversReleased) {
            loadingObserversReleased = false;
            // Observes the models still held in viewModels; they are not created again.
            observeLoadingData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (clearOnExit && useActivityScope) {
            releaseViewModels();
            loadingObserversReleased = true;
        }
    }

    /**
     * Per progress type: count is the current total across all models, reported is the last total
     * passed to onProgressChanged().
     */
    private static class FragmentProgressState {
        int reported = 0;
        int count = 0;
    }

    private SparseArray<FragmentProgressState> progressStates = new SparseArray<>();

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

    /**
     * Example: model A holds {BLOCK: 1} and model B holds {BLOCK: 2, UNBLOCK: 1}, so totals become
     * BLOCK 3 and UNBLOCK 1. Zeroing first lets a type that vanished from every model fall to 0
     * and be reported.
     */
    private void updateProgress() {
        int size = progressStates.size();
        for (int i = 0; i < size; i++) {
            FragmentProgressState state = progressStates.valueAt(i);
            if (state != null) {
                state.count = 0;
            }
        }

        for (Class<? extends BaseViewModel> aClass : viewModels.keySet()) {
            BaseViewModel viewModel = viewModels.get(aClass);
            SparseArray<Integer> progresses = viewModel.getLoadingData().getValue();
            if (progresses != null) {
                int size2 = progresses.size();
                for (int i = 0; i < size2; i++) {
                    int key = progresses.keyAt(i);
                    int count = progresses.valueAt(i);
                    // The new state is only a default for get(); put() stores it, and putting back
                    // an existing state changes nothing.
                    FragmentProgressState state = progressStates.get(key, new FragmentProgressState());
                    state.count += count;
                    progressStates.put(key, state);
                }
            }
        }

        int size2 = progressStates.size();
        for (int i = 0; i < size2; i++) {
            FragmentProgressState state = progressStates.valueAt(i);
            // Only totals that moved since the last report trigger a callback, so repeated
            // identical emissions are silent.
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
        // Any positive total shows the dialog, so a drop such as 3 to 2 calls showLoading("")
        // again; zero hides it.
        if (count > 0) {
            showLoading("");
        } else {
            hideLoadingDialog();
        }
    }

    private void releaseLoadingObservers() {
        for (Class<? extends BaseViewModel> clazz : viewModels.keySet()) {
            viewModels.get(clazz).getLoadingData().removeObservers(this);
        }
    }
}
