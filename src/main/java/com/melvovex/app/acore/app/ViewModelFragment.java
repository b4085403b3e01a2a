/*
 * DialogFragment that creates the ViewModels listed by getViewModelClasses and shows a loading
 * dialog while any of them reports work in category 11. Shared models are created in onCreate with
 * activity scope, and unshared ones in onViewCreated with fragment scope. Each model's loading
 * LiveData is observed, and every change triggers a full recount that sums counts per category
 * across all models and reports only the categories whose total changed. Shared models are
 * unobserved and released on each stop and observed again on start; unshared ones are released in
 * onDestroy. It also forwards the back key and owns a disposable container.
 */
package com.melvovex.app.acore.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.ui.widget.dialog.LoadingDialog;

/**
 * ViewModel生命周期相关处理
 */
public class ViewModelFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Fixed in onCreate from isViewModelShared; it picks both the scope and when the models are
     * created.
     */
    private boolean sharedViewModel = false;

    /**
     * Fixed in onCreate from shouldClearViewModels; together with sharedViewModel it picks whether
     * release happens in onStop or onDestroy.
     */
    private boolean clearViewModels = false;
    //所有的ViewModel
    protected androidx.collection.ArrayMap<Class<? extends BaseViewModel>, BaseViewModel> viewModels = new androidx.collection.ArrayMap<>();

    /**
     * count is the current total and lastCount the total last reported, so a category is reported
     * only when its total moves.
     */
    private static class LoadingCounter {
        int lastCount = 0;
        int count = 0;
    }

    //加载状态计数器
    private SparseArray<LoadingCounter> loadingCounters = new SparseArray<>();
    /**
     * Returns null for a class not listed in getViewModelClasses, or for an unshared model before
     * onViewCreated.
     */
    public <M extends BaseViewModel> M getViewModel(Class<M> cls) {
        return (M) viewModels.get(cls);
    }

    /**
     * Uses the fragment as lifecycle owner, one observer per model.
     */
    private void observeLoadingData() {
        for (Class<? extends BaseViewModel> item : viewModels.keySet()) {
            BaseViewModel viewModel = viewModels.get(item);

            viewModel.getLoadingData().observe(this, new Observer() {
                @Override
                public void onChanged(Object obj) {
                    // The emitted map is not used; updateLoadingState rereads every model's
                    // current value.
                    updateCounts((SparseArray<Integer>) obj);
                }

                public void updateCounts(SparseArray<Integer> data) {
                    updateLoadingState();
                }
            });
        }
    }

    /**
     * 统计加载状态
     */
    private void updateLoadingState() {
        // Example: model A holds {11:1} and B holds {11:2}, so the total is 3 and
        // onLoadingCountChanged(11, 3) fires; if A drops to {11:0}, the total is 2 and 2 is
        // reported.
        int i;
        int size = loadingCounters.size();
        for (i = 0; i < size; i++) {
            LoadingCounter counter = loadingCounters.valueAt(i);
            if (counter != null) {
                // Counters stay in the array after their category disappears, so a category that
                // no model reports falls to 0 and 0 is reported.
                counter.count = 0;
            }
        }
        for (Class<? extends BaseViewModel> item : viewModels.keySet()) {
            BaseViewModel viewModel = viewModels.get(item);
            SparseArray<Integer> counts = viewModel.getLoadingData().getValue();
            if (counts != null) {
                int innerSize = counts.size();
                for (int j = 0; j < innerSize; j++) {
                    int innerCategory = counts.keyAt(j);
                    int innerCount = counts.valueAt(j);
                    // A category seen for the first time gets a new counter with lastCount 0, so
                    // any nonzero total is reported.
                    LoadingCounter counter = loadingCounters.get(innerCategory, new LoadingCounter());
                    counter.count += innerCount;
                    loadingCounters.put(innerCategory, counter);
                }
            }
        }

        size = loadingCounters.size();
        for (i = 0; i < size; i++) {
            LoadingCounter counter = loadingCounters.valueAt(i);
            // lastCount is updated only after reporting, so an unchanged total makes no call.
            if (counter != null && counter.count != counter.lastCount) {
                onLoadingCountChanged(loadingCounters.keyAt(i), counter.count);
                counter.lastCount = counter.count;
            }
        }
    }

    /**
     * 加载状态变更
     */
    protected void onLoadingCountChanged(int category, int count) {
        // Only category 11 is acted on; other categories are ignored unless a subclass overrides
        // this.
        switch (category) {
            case 11:
                handleLoadingVisibility(count);
                break;
        }
    }

    /**
     * 控制加载中的显示与消失
     */
    protected void handleLoadingVisibility(int count) {
        // Any positive total shows the dialog; a repeat show reuses the existing dialog.
        if (count > 0) {
            showLoading("");
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once, so later changes in the overrides have no effect.
        sharedViewModel = isViewModelShared();
        clearViewModels = shouldClearViewModels();
        if (sharedViewModel) {
            // The activity already exists here, so activity-scoped models can be fetched before
            // the view exists.
            initViewModels();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The back key is reported to onBackPressed and then handled as usual (a cancelable
        // dialog still closes).
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                // Checking ACTION_UP makes one press report once instead of on both down and up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    onBackPressed();
                }
                // Returning false lets the dialog handle the key as usual.
                return false;
            }
        });
        return dialog;
    }

    /**
     * Told when the back key is pressed while the dialog shows.
     */
    public void onBackPressed() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fragment-scoped models wait for the view, so getViewModel returns null before this.
        if (!sharedViewModel) {
            initViewModels();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Observers removed in onStop are added again here; removing first avoids duplicates.
        if (clearViewModels && sharedViewModel) {
            unobserveLoadingData();
            observeLoadingData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Shared models are released on every stop and observed again in the next onStart.
        if (clearViewModels && sharedViewModel) {
            releaseViewModels();
        }
    }

    private void releaseViewModels() {
        unobserveLoadingData();
        // Clears the fragment's own ViewModelStore, which calls onCleared on the models it holds;
        // the viewModels map keeps its references.
        getViewModelStore().clear();
    }

    private void initViewModels() {
        Class<? extends BaseViewModel>[] clzs = getViewModelClasses();
        // With no classes listed, nothing is created or observed.
        if (clzs != null) {
            for (Class<? extends BaseViewModel> clz : clzs) {
                viewModels.put(clz, createViewModel(clz));
            }

            observeLoadingData();
        }
    }

    /**
     * 子类重写实现自己的ViewModel
     */
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        // Default lists no models.
        return null;
    }

    /**
     * Default scopes models to this fragment.
     */
    protected boolean isViewModelShared() {
        return false;
    }

    /**
     * Default releases models in onStop or onDestroy.
     */
    protected boolean shouldClearViewModels() {
        return true;
    }

    protected <M extends BaseViewModel> M createViewModel(Class<M> clz) {
        // getActivity must be non-null for the shared branch, which holds from onCreate on.
        return sharedViewModel ?
                //如果希望父子fragment之间使用同一个ViewModel，可以使用这种设置，即上面的isViewModelShared返回true
                ViewModelProviders.of(getActivity()).get(clz)
                //如果希望每个fragment实例使用独立的ViewModel，可以使用这种设置
                : ViewModelProviders.of(this).get(clz);
    }

    private void unobserveLoadingData() {
        for (Class<? extends BaseViewModel> item : viewModels.keySet()) {
            BaseViewModel viewModel = viewModels.get(item);
            // Removes every observer of that LiveData tied to this fragment, including the loading
            // observer.
            viewModel.getLoadingData().removeObservers(this);
        }
    }

    protected Dialog showLoading(CharSequence message) {
        // Passes a fixed timeout of 81000 to LoadingDialog.
        return showLoading(message, 81000L);
    }

    /**
     * Returns null without showing anything when isDetached() is true. time is used only when the dialog is
     * first built; a later call reuses the existing dialog and ignores time.
     */
    protected Dialog showLoading(CharSequence message, long time) {
        if (isDetached()) {
            return null;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), time);
        }
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * At most one dialog per fragment; unlike HyBaseFragment, no owner activity is set on it.
     */
    private LoadingDialog loadingDialog = null;

    protected void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulled so the next showLoading builds a new dialog.
            loadingDialog = null;
        }
    }

    protected void dismissLoading() {
        hideLoadingDialog();
    }

    /**
     * Created lazily by getDisposables and disposed in onDestroy.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unshared models live until the fragment is destroyed rather than stopped.
        if (clearViewModels && !sharedViewModel) {
            releaseViewModels();
        }

        if (disposables != null)
            disposables.dispose();
    }

    /**
     * Created on first use, so subscriptions can be added at any point before onDestroy.
     */
    protected io.reactivex.disposables.CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }

        return disposables;
    }

    protected void addDisposable(io.reactivex.disposables.Disposable d) {
        getDisposables().add(d);
    }


}
