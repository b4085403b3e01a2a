/*
 * Drives a Paging-library list whose pages come from two blocking fetch methods that a subclass
 * supplies. The data source built in the constructor forwards loadInitial and loadRange here. Each
 * fetch runs on an RxJava io thread, hands its items to the Paging callback and records a
 * PageLoadMoreStatus, which is mirrored onto the main thread through loadMoreStatus. loadInitial
 * blocks its fetch thread on objectLock until the io work ends. A failed range load leaves a
 * replay for reTryLoadMore. postInit invalidates the source so loading restarts from loadInitial,
 * and onCleared stops all later posts and subscriptions.
 */
package com.melvovex.app.arepository.page;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.melvovex.app.acore.api.Callback2;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class PagedViewModel<T> extends BaseViewModel {

    /**
     * One pool of five threads shared by every instance; it is the Paging fetch executor, so
     * loadInitial and loadRange are called on it and a blocked loadInitial occupies one of these
     * threads.
     */
    private static Executor executor = Executors.newFixedThreadPool(5);

    /**
     * Size of the first load and the threshold that each result's size is compared with to choose
     * the next status.
     */
    private int PAGE_SIZE = 20;

    /**
     * Main-thread handler; status updates, loading-indicator calls, the debounced invalidate and
     * replays are all posted through it, and onCleared empties its queue.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private LiveData<PagedList<T>> list;

    /**
     * Main-thread mirror of status; values arrive through setStatus posts, so observers see a
     * change after the field has already moved.
     */
    private MutableLiveData<PageLoadMoreStatus> loadMoreStatus = new MutableLiveData<>();

    public MutableLiveData<PageLoadMoreStatus> getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /**
     * Latest status, written on whichever thread calls setStatus and read by loadRange to decide
     * whether to fetch; null until the first loadInitial.
     */
    private PageLoadMoreStatus status = null;

    /**
     * Monitor that loadInitial waits on and that both the io work and doOnDispose notify.
     */
    private final Object objectLock = new Object();

    // set once the current initial load has finished; guarded by objectLock
    private boolean initLoaded = false;

    /**
     * Invalidating the current source makes the builder create a fresh one, so the list reloads
     * through loadInitial; does nothing before a PagedList exists.
     */
    private Runnable initRunnable = new Runnable() {
        @Override
        public void run() {
            // 获取数据源
            if (PagedViewModel.this.list != null && PagedViewModel.this.list.getValue() != null
                    && PagedViewModel.this.list.getValue().getDataSource() != null) {
                PagedViewModel.this.list.getValue().getDataSource().invalidate();
            }
        }
    };

    /**
     * 初始化
     */
    public void postInit(){
        // Removing the pending run first debounces calls: several postInit calls within 200 ms
        // cause a single invalidate, 200 ms after the last one.
        handler.removeCallbacks(initRunnable);
        handler.postDelayed(initRunnable, 200);
    }

    /**
     * Read from isEnableLock once, in the constructor, so the value is fixed for the life of the
     * instance.
     */
    private boolean enableLock;

    /**
     * Whether loadInitial blocks until the initial data has been loaded.
     */
    protected boolean isEnableLock() {
        return true;
    }

    /**
     * Replay of the last failed range load; set in loadRange's error path and cleared whenever
     * loadRange starts, a replay included.
     */
    private Runnable reTryMoreRun = null;

    /**
     * Does nothing when no range load has failed since the last loadRange started.
     */
    public void reTryLoadMore() {
        if (null != reTryMoreRun) {
            handler.post(reTryMoreRun);
        }
    }

    /**
     * Set by onCleared; afterwards setStatus and the loading calls stop posting to the handler.
     */
    private boolean isCleared = false;

    /**
     * Compares by reference, so repeating the same constant is ignored. The field changes at once
     * on the calling thread, while the LiveData update is posted because setValue must run on the
     * main thread.
     */
    private void setStatus(final PageLoadMoreStatus status) {
        if (status != this.status) {
            this.status = status;
            if (!isCleared) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getLoadMoreStatus().setValue(status);
                    }
                });
            }
        }
    }

    public PagedViewModel() {
        this(20);
    }

    public PagedViewModel(int pageSize) {
        PAGE_SIZE = pageSize;
        // Placeholders are off and the initial hint equals the page size, so with 20 the first
        // request and each later range are sized at 20.
        PagedList.Config.Builder configbuilder = new PagedList.Config.Builder().setPageSize(pageSize).setEnablePlaceholders(false).setInitialLoadSizeHint(pageSize);
        // Each create() returns a new source that delegates to this view model, so status and
        // reTryMoreRun carry over across invalidations.
        this.list = new LivePagedListBuilder<>(new DataSource.Factory<Integer, T>() {
            @Override
            public DataSource<Integer, T> create() {
                return new PageDataSource<T>() {

                    @Override
                    public void loadInitial(PositionalDataSource.LoadInitialParams params, PositionalDataSource.LoadInitialCallback<T> callback) {
                        // 初始化数据
                        PagedViewModel.this.loadInitial(params, callback);
                    }

                    @Override
                    public void loadRange(PositionalDataSource.LoadRangeParams params, PositionalDataSource.LoadRangeCallback<T> callback) {
                        // 更多数据
                        PagedViewModel.this.loadRange(params, callback);
                    }
                };
            }
        }, configbuilder.build()).setFetchExecutor(executor).build();

        enableLock = isEnableLock();
    }

    public LiveData<PagedList<T>> getList() {
        return list;
    }

    /**
     * Sets MORE_IDLE, shows the loading indicator, then fetches getInitDataSync(PAGE_SIZE) on an
     * io thread; the size requested in params is not used. With the lock enabled, the calling
     * fetch thread waits below until the io work finishes or is disposed, so a successful result
     * reaches callback before this method returns.
     */
    protected void loadInitial(PositionalDataSource.LoadInitialParams params, final PositionalDataSource.LoadInitialCallback<T> callback) {
        setStatus(PageLoadMoreStatus.MORE_IDLE);
        if (!isCleared) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showLoading(12);
                }
            });
        }

        // Reset before subscribing so the wait below cannot pass on a flag left true by the
        // previous load.
        if (enableLock) {
            synchronized (objectLock) {
                initLoaded = false;
            }
        }

        Single.create(new SingleOnSubscribe<List<T>>() {
            @Override
            public void subscribe(SingleEmitter<List<T>> e) throws Exception {
                try {
                    // No observeOn is used, so e.onSuccess runs the observer on this io thread:
                    // callback.onResult and the status change happen before the finally block
                    // releases the waiter.
                    e.onSuccess(getInitDataSync(PAGE_SIZE));
                } catch (Exception exception) {
                    // Rethrown unless e.isDisposed() reports true, in which case the error status is set
                    // here because nothing else will report it.
                    if (!e.isDisposed()) {
                        // Rethrowing lets Single.create route the error to the observer's onError;
                        // the finally block runs first, so on failure the waiter can resume before
                        // the error status is set.
                        throw exception;
                    } else {
                        setStatus(PageLoadMoreStatus.createMoreError(ErrorHandler.handleError(exception)));
                    }
                } finally {
                    if (enableLock) {
                        synchronized (objectLock) {
                            initLoaded = true;
                            objectLock.notifyAll();
                        }
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The source may never run once disposed, so release the waiting thread here too.
                        if (enableLock) {
                            synchronized (objectLock) {
                                initLoaded = true;
                                objectLock.notifyAll();
                            }
                        }
                    }
                })
                .subscribe(this.<List<T>>newObserver(new Callback2<List<T>>(){
                    @Override
                    public void onSuccess(List<T> list) {
                        // Position 0 and no total count, consistent with the placeholders turned
                        // off in the config.
                        callback.onResult(list, 0);
                        if (!isCleared) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading(12);
                                }
                            });
                        }

                        // With PAGE_SIZE 20, a first page of 12 items sets MORE_NO_NETWORK, while
                        // a page of exactly 20 sets MORE_LOADING.
                        if (list.size() < PAGE_SIZE) {
                            // 是初始化的时候，则设置
                            setStatus(PageLoadMoreStatus.MORE_NO_NETWORK);
                        } else {
                            setStatus(PageLoadMoreStatus.MORE_LOADING);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        setStatus(PageLoadMoreStatus.createMoreError(errorInfo));
                        if (!isCleared) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading(12);
                                }
                            });
                        }

                    }
                }));

        // The loop guards against wakeups that come before initLoaded is set; an interrupt ends
        // the wait early.
        if (enableLock) {
            try {
                synchronized (objectLock) {
                    while (!initLoaded) {
                        objectLock.wait();
                    }
                }
            } catch (InterruptedException e) {
            }
        }
    }

    protected void loadRange(final PositionalDataSource.LoadRangeParams params, final PositionalDataSource.LoadRangeCallback<T> callback) {
        // Cleared first so an older replay cannot run while this load is in flight.
        reTryMoreRun = null;
        // Fetches only after loadInitial has set a status and only when that status's getStatus()
        // is not 2; otherwise it returns without calling callback.
        if (null != status && status.getStatus() != 2) {
            setStatus(PageLoadMoreStatus.LOADING_MORE);
            // Copied into finals so the io task uses this request's range.
            final int start = params.startPosition;
            final int loadSize = params.loadSize;
            Single.create(new SingleOnSubscribe<List<T>>() {
                @Override
                public void subscribe(SingleEmitter<List<T>> e) throws Exception {
                    try {
                        e.onSuccess(getMoreDataSync(start, loadSize));
                    } catch (Exception exception) {
                        if (!e.isDisposed()) {
                            throw exception;
                        } else {
                            setStatus(PageLoadMoreStatus.createNoMoreError(ErrorHandler.handleError(exception)));
                        }
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .subscribe(this.<List<T>>newObserver(new Callback2<List<T>>() {
                        @Override
                        public void onSuccess(List<T> data) {
                            callback.onResult(data);
                            // Compared with PAGE_SIZE, not loadSize: with PAGE_SIZE 20, 7 items
                            // set NO_MORE_END and 20 items set NO_MORE_LOADING.
                            if (data.size() < PAGE_SIZE) {
                                setStatus(PageLoadMoreStatus.NO_MORE_END);
                            } else {
                                setStatus(PageLoadMoreStatus.NO_MORE_LOADING);
                            }
                        }

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            // The replay reuses the same params and callback, so a successful
                            // retry delivers the range first requested; reTryLoadMore posts it, so
                            // the retried loadRange starts on the main thread while its fetch
                            // still runs on io.
                            reTryMoreRun = new Runnable() {
                                @Override
                                public void run() {
                                    loadRange(params, callback);
                                }
                            };
                            setStatus(PageLoadMoreStatus.createNoMoreError(errorInfo));
                        }
                    }));

        }
    }

    /**
     * 获取初始化同步调用方法，固定数量，该数量在构造指定
     */
    protected abstract List<T> getInitDataSync(int pageSize) throws Exception;

    /**
     * 获取更多的同步接口调用
     *
     * @param start    start position of the range
     * @param loadSize number of items to load
     */
    protected abstract List<T> getMoreDataSync(int start, int loadSize) throws Exception;

    /**
     * Adds each subscription handle to compositeSubscription and delivers onSuccess only while
     * compositeSubscription.isDisposed() is false; errors go through ErrorHandler first.
     */
    protected  <E> SingleObserver newObserver(final Callback2 callback) {
        return new SingleObserver<E>() {
            @Override
            public void onError(Throwable e) {
                callback.onError(ErrorHandler.handleError(e));
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Adding each handle lets onCleared dispose every load at once; disposing an
                // initial load also fires its doOnDispose release.
                compositeSubscription.add(d);
            }

            @Override
            public void onSuccess(E vo) {
                {
                    if (!compositeSubscription.isDisposed()) {
                        callback.onSuccess(vo);
                    }
                }
            }
        };
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Set before dispose so any status change raised while disposing is not posted.
        isCleared = true;
        compositeSubscription.dispose();
        // Drops queued status updates, loading-indicator calls, a pending postInit invalidate and
        // any queued replay.
        handler.removeCallbacksAndMessages(null);
    }

}
