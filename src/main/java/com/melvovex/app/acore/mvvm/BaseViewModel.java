package com.melvovex.app.acore.mvvm;

import android.util.SparseArray;

import androidx.lifecycle.m;
import androidx.lifecycle.s;
import androidx.lifecycle.t;
import androidx.lifecycle.y;

import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.core.utils.ToastUtils;

import io.reactivex.e_2;
import io.reactivex.g;

public abstract class BaseViewModel extends y {

    protected io.reactivex.a.a compositeSubscription = new io.reactivex.a.a();

    /**
     * Keys into the per-type loading counters.
     */
    public static final int PROGRESS_TYPE_UNBLOCK = 0x0A;
    public static final int PROGRESS_TYPE_BLOCK = 0x0B;
    public static final int PROGRESS_TYPE_SWIPE = 0x0C;

    private s<SparseArray<Integer>> loadingData = new s<>();
    /**
     * Per type, the number of exec() calls started and not yet finished. The same array object is
     * handed over on every change.
     */
    private SparseArray<Integer> processArray = new SparseArray<>();

    public s<SparseArray<Integer>> getLoadingData() {
        return loadingData;
    }

    protected void showLoading(int progressType) {
        processArray.put(progressType, processArray.get(progressType, 0) + 1);
        loadingData.b(processArray);
    }

    protected void hideLoading(int progressType) {
        int i = processArray.get(progressType, 0) - 1;
        // Floors at zero: a count of 1 drops to 0 and the entry is removed, and extra hides never
        // go negative.
        if (i <= 0) {
            processArray.remove(progressType);
        } else {
            processArray.put(progressType, i);
        }
        loadingData.b(processArray);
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

    /**
     * getResult() returns the constructor value until a Result has been set.
     */
    public static class ResultLiveData<E>  extends s {
        private E value = null;

        public ResultLiveData() {
            super();
        }

        public ResultLiveData(E result) {
            super();
            value = result;
        }

        public void setResult(Result<E> result) {
            super.b(result);
        }

        @Override
        public void b(Object value) {
            // Every value set through b() must be a Result, because it is cast and routed through
            // setResult().
            setResult((Result<E>) value);
        }

        public void observe(m owner, ResultObserver<Result<E>> observer) {
            super.a(owner, observer);
        }

        public E getResult() {
            if (a() == null) {
                return value;
            }

            return ((Result<E>)a()).getData();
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
            // Keeps the last data next to the error, so getResult() still returns it.
            liveData.setResult(new Result<E>(liveData.getResult(), error));
        }
    }

    public static abstract class ResultObserver<E> implements t {

        @Override
        public void onChanged(Object result) {
            dispatch((Result<E>) result);
        }

        public final void dispatch(Result<E> result) {
            // An error wins; data is not delivered when both are present.
            if (result.getError() != null) {
                onError(result.getError());
            } else {
                onSuccess(result.getData());
            }
        }

        public void onError(ErrorInfo error) {
            // The toast is shown only when the error's success flag is false.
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
        // The emitted 0 is ignored; it only triggers task.call() in the mapping step.
        e_2.b_(0)
                .b(io.reactivex.e.a.b())
                .a(new io.reactivex.c.e<Integer, E>() {
                    @Override
                    public E apply(Integer integer) throws Exception {
                        return task.call();
                    }
                })
                .a(io.reactivex.android.b.a.a())
                .a(new g<E>() {
                    @Override
                    public void a(io.reactivex.a.b d) {
                        // Collected so onCleared() can dispose every running task.
                        compositeSubscription.a(d);
                    }

                    @Override
                    public void a_(E o) {
                        // Once disposed, neither the task callback nor hideLoading() runs.
                        if (compositeSubscription.b()) {
                            return;
                        }
                        task.onSuccess(o);
                        // The counter stays raised while onSuccess() runs.
                        hideLoading(progressType);
                    }

                    @Override
                    public void a(Throwable e) {
                        if (compositeSubscription.b()) {
                            return;
                        }

                        // Converts the throwable to ErrorInfo before the task sees it.
                        ErrorInfo error = ErrorHandler.handleError(e);
                        task.onError(error);

                        hideLoading(progressType);
                    }

                    @Override
                    public void a() {
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (null != compositeSubscription) {
            compositeSubscription.H_();
        }
    }


}
