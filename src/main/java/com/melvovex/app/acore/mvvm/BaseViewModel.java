/*
 * Runs blocking Task work on the RxJava io scheduler and delivers results on the main thread,
 * while counting running tasks per progress type for hosts to observe. exec() raises the counter
 * for its type, runs task.call() inside map(), then calls the task's onSuccess or onError and
 * lowers the counter. Every subscription joins one CompositeDisposable that onCleared() disposes,
 * after which late results are dropped. ResultLiveData, LiveDataTask and ResultObserver wrap each
 * outcome in a Result so one observer can tell data from errors.
 */
package com.melvovex.app.acore.mvvm;

import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.core.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseViewModel extends ViewModel {

    protected CompositeDisposable compositeSubscription = new CompositeDisposable();

    public static final int PROGRESS_TYPE_UNBLOCK = 0x0A;
    public static final int PROGRESS_TYPE_BLOCK = 0x0B;
    public static final int PROGRESS_TYPE_SWIPE = 0x0C;

    /**
     * Always emits the same processArray instance, which maps a progress type to its number of
     * running tasks; LiveData.setValue() must run on the main thread, so exec() must be called
     * from it.
     */
    private MutableLiveData<SparseArray<Integer>> loadingData = new MutableLiveData<>();
    private SparseArray<Integer> processArray = new SparseArray<>();

    public MutableLiveData<SparseArray<Integer>> getLoadingData() {
        return loadingData;
    }

    protected void showLoading(int progressType) {
        // Example: starting two BLOCK tasks leaves {0x0B: 2}.
        processArray.put(progressType, processArray.get(progressType, 0) + 1);
        loadingData.setValue(processArray);
    }

    protected void hideLoading(int progressType) {
        // A type is removed rather than stored at zero, so types with no running tasks are absent;
        // an extra hide on an absent type gives -1 and also just removes it.
        int i = processArray.get(progressType, 0) - 1;
        if (i <= 0) {
            processArray.remove(progressType);
        } else {
            processArray.put(progressType, i);
        }
        loadingData.setValue(processArray);
    }

    public static class Result<E> {
        private E data;
        private ErrorInfo error;

        public Result(E data, ErrorInfo error) {
            this.data = data;
            this.error = error;
        }

        public E getData() {
            return data;
        }

        public ErrorInfo getError() {
            return error;
        }
    }

    public static class ResultLiveData<E>  extends MutableLiveData {
        /**
         * Fallback returned by getResult() until the first Result has been set.
         */
        private E value = null;

        public ResultLiveData() {
            super();
        }

        public ResultLiveData(E result) {
            super();
            value = result;
        }

        public void setResult(Result<E> result) {
            super.setValue(result);
        }

        @Override
        public void setValue(Object value) {
            // Every value set through setValue() must be a Result, because it is cast and routed through
            // setResult().
            setResult((Result<E>) value);
        }

        public void observe(LifecycleOwner owner, ResultObserver<E> observer) {
            super.observe(owner, observer);
        }

        public E getResult() {
            if (getValue() == null) {
                return value;
            }

            // Only the data is returned, so after an error this is whatever data that Result
            // carried.
            return ((Result<E>)getValue()).getData();
        }

    }

    public abstract class LiveDataTask<E> implements Task<E> {

        private ResultLiveData<E> liveData;

        public LiveDataTask(ResultLiveData<E> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onSuccess(E result) {
            liveData.setResult(new Result<E>(result, null));
        }

        @Override
        public void onError(ErrorInfo error) {
            // Carries the last data forward with the error, so getResult() still returns the
            // previous successful value after a failure.
            liveData.setResult(new Result<E>(liveData.getResult(), error));
        }
    }

    public static abstract class ResultObserver<E> implements Observer {

        @Override
        public void onChanged(Object result) {
            dispatch((Result<E>) result);
        }

        public final void dispatch(Result<E> result) {
            if (result.getError() != null) {
                onError(result.getError());
            } else {
                onSuccess(result.getData());
            }
        }

        /**
         * An error whose getSuccess() is true is dispatched without a toast.
         */
        public void onError(ErrorInfo error) {
            if (!error.getSuccess()) {
                ToastUtils.show(error.getMessage());
            }
        }

        public abstract void onSuccess(E result);
    }

    public static interface Task<E> {
        E call() throws Exception;

        void onError(ErrorInfo error);

        void onSuccess(E result);
    }

    protected <E> void exec(LiveDataTask<E> task) {
        exec(PROGRESS_TYPE_BLOCK, task);
    }

    protected <E> void exec(Task<E> task) {
        exec(PROGRESS_TYPE_BLOCK, task);
    }

    /**
     * true maps to BLOCK and false to UNBLOCK; SWIPE is reachable only through the int overload.
     */
    protected <E> void exec(boolean blocked, Task<E> task) {
        int progressType;
        if (blocked) {
            progressType = PROGRESS_TYPE_BLOCK;
        } else {
            progressType = PROGRESS_TYPE_UNBLOCK;
        }
        exec(progressType, task);
    }

    protected <E> void exec(int progressType, Task<E> task) {
        showLoading(progressType);
        // just(0) only triggers one map call on the io thread; the 0 itself is ignored.
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, Result<E>>() {
                    @Override
                    public Result<E> apply(Integer integer) throws Exception {
                        // An exception thrown by call() skips onNext and arrives in onError, where
                        // ErrorHandler turns it into an ErrorInfo.
                        return new Result<E>(task.call(), null);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Result<E>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeSubscription.add(d);
                    }

                    @Override
                    public void onNext(Result<E> o) {
                        // Once onCleared() has disposed the composite, neither the task callback
                        // nor hideLoading runs.
                        if (compositeSubscription.isDisposed()) {
                            return;
                        }
                        task.onSuccess(o.getData());
                        // The counter drops after the callback, so observers still see the task as
                        // loading while onSuccess runs.
                        hideLoading(progressType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (compositeSubscription.isDisposed()) {
                            return;
                        }

                        ErrorInfo error = ErrorHandler.handleError(e);
                        task.onError(error);

                        hideLoading(progressType);
                    }

                    // just() emits one item, and the counter was already lowered in onNext or
                    // onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (null != compositeSubscription) {
            compositeSubscription.dispose();
        }
    }


}
