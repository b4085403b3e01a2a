package com.melvovex.app.arepository.page;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s;
import androidx.paging.d;
import androidx.paging.e;
import androidx.paging.f;
import androidx.paging.j;

import com.melvovex.app.acore.api.Callback2;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;

import io.reactivex.i;
import io.reactivex.k;
import io.reactivex.l;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Base ViewModel for paged lists: subclasses supply getInitDataSync and getMoreDataSync, and this
 * class builds the paged LiveData and publishes load-more status.
 */
public abstract class PagedViewModel<T> extends BaseViewModel {

    /**
     * One static pool of 5 threads is shared by every PagedViewModel instance, so more than five
     * concurrent loads across screens will queue.
     */
    private static Executor executor = Executors.newFixedThreadPool(5);

    /**
     * Default only; the constructor always overwrites it with the requested page size, and every
     * "is this the last page" check compares against it.
     */
    private int PAGE_SIZE = 20;

    /**
     * Status updates and showLoading/hideLoading are posted here so they always reach observers on
     * the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private LiveData<f<T>> list;

    private s<PageLoadMoreStatus> loadMoreStatus = new s<>();

    public s<PageLoadMoreStatus> getLoadMoreStatus() {
        return loadMoreStatus;
    }

    private PageLoadMoreStatus status = null;

    private final Object objectLock = new Object();

    // set once the current initial load has finished; guarded by objectLock
    private boolean initLoaded = false;

    /**
     * Each step of the chain is null-checked before the final call, so it is a no-op until list
     * and its values exist.
     */
    private Runnable initRunnable = new Runnable() {
        @Override
        public void run() {
            // 获取数据源
            if (PagedViewModel.this.list != null && PagedViewModel.this.list.a() != null
                    && PagedViewModel.this.list.a().b() != null) {
                PagedViewModel.this.list.a().b().b();
            }
        }
    };

    /**
     * 初始化
     */
    public void postInit(){
        // Debounce: calls made within 200 ms replace the pending run, so a burst of postInit calls
        // triggers only one run.
        handler.removeCallbacks(initRunnable);
        handler.postDelayed(initRunnable, 200);
    }

    /**
     * Captured once in the constructor; later changes to isEnableLock() are not seen.
     */
    private boolean enableLock;

    /**
     * Whether loadInitial blocks until the initial data has been loaded.
     */
    protected boolean isEnableLock() {
        return true;
    }

    private Runnable reTryMoreRun = null;

    /**
     * Does nothing unless the most recent loadRange failed; each new loadRange clears the retry
     * first.
     */
    public void reTryLoadMore() {
        if (null != reTryMoreRun) {
            handler.post(reTryMoreRun);
        }
    }

    private boolean isCleared = false;

    /**
     * Compares by reference: the field changes at once, but the LiveData value is posted to main.
     * Nothing is posted after onCleared.
     */
    private void setStatus(final PageLoadMoreStatus status) {
        if (status != this.status) {
            this.status = status;
            if (!isCleared) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getLoadMoreStatus().b(status);
                    }
                });
            }
        }
    }

    public PagedViewModel() {
        this(20);
    }

    /**
     * Page size is used both as the first load size and as the later page size; a result shorter
     * than it marks the end.
     */
    public PagedViewModel(int pageSize) {
        PAGE_SIZE = pageSize;
        f.d.a configbuilder = new f.d.a().a(pageSize).a(false).b(pageSize);
        this.list = new e<>(new d.a<Integer, T>() {
            @Override
            public d<Integer, T> a() {
                return new PageDataSource<T>() {

                    @Override
                    public void a(j.d params, j.b<T> callback) {
                        // 初始化数据
                        PagedViewModel.this.loadInitial(params, callback);
                    }

                    @Override
                    public void a(j.g params, j.e<T> callback) {
                        // 更多数据
                        PagedViewModel.this.loadRange(params, callback);
                    }
                };
            }
        }, configbuilder.a()).a(executor).a();

        // Must run after list is built; see isEnableLock for the constructor-ordering rule.
        enableLock = isEnableLock();
    }

    public LiveData<f<T>> getList() {
        return list;
    }

    /**
     * Resets load-more status to MORE_IDLE, shows loading id 12, fetches the first page and, with
     * enableLock, blocks until the fetch finishes.
     */
    protected void loadInitial(j.d params, final j.b<T> callback) {
        setStatus(PageLoadMoreStatus.MORE_IDLE);
        if (!isCleared) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showLoading(12);
                }
            });
        }

        // Reset before subscribing so the wait below cannot pass on a flag left true by a previous
        // initial load.
        if (enableLock) {
            synchronized (objectLock) {
                initLoaded = false;
            }
        }

        i.a(new l<List<T>>() {
            @Override
            public void a(io.reactivex.j<List<T>> e) throws Exception {
                try {
                    e.a(getInitDataSync(PAGE_SIZE));
                } catch (Exception exception) {
                    // Rethrown unless e.b() reports true, in which case the error status is set
                    // here because nothing else will report it.
                    if (!e.b()) {
                        throw exception;
                    } else {
                        setStatus(PageLoadMoreStatus.createMoreError(ErrorHandler.handleError(exception)));
                    }
                } finally {
                    // Done in finally so the waiting thread is released on success and on every
                    // exception; otherwise loadInitial would block forever.
                    if (enableLock) {
                        synchronized (objectLock) {
                            initLoaded = true;
                            objectLock.notifyAll();
                        }
                    }
                }
            }
        })
                .a(io.reactivex.e.a.b())
                .a(this.<List<T>>newObserver(new Callback2<List<T>>(){
                    @Override
                    public void onSuccess(List<T> list) {
                        callback.a(list, 0);
                        if (!isCleared) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Paired with showLoading(12) above; the same id 12 must be
                                    // used on both success and error.
                                    hideLoading(12);
                                }
                            });
                        }

                        // Example with page size 20: 15 items gives MORE_NO_NETWORK and 20 gives
                        // MORE_LOADING. loadRange checks these statuses by getStatus().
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

        // Loop rather than single wait so a spurious wakeup cannot return early; an interrupt ends
        // the wait without the data.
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

    /**
     * Skipped while status is null, which holds until loadInitial has set it, and while
     * status.getStatus() is 2.
     */
    protected void loadRange(final j.g params, final j.e<T> callback) {
        reTryMoreRun = null;
        if (null != status && status.getStatus() != 2) {
            setStatus(PageLoadMoreStatus.LOADING_MORE);
            // Copied into finals so a retry can repeat exactly the same range.
            final int start = params.a;
            final int loadSize = params.b;
            i.a(new l<List<T>>() {
                @Override
                public void a(io.reactivex.j<List<T>> e) throws Exception {
                    try {
                        e.a(getMoreDataSync(start, loadSize));
                    } catch (Exception exception) {
                        if (!e.b()) {
                            throw exception;
                        } else {
                            setStatus(PageLoadMoreStatus.createNoMoreError(ErrorHandler.handleError(exception)));
                        }
                    }
                }
            })
                    .a(io.reactivex.e.a.b())
                    .a(this.<List<T>>newObserver(new Callback2<List<T>>() {
                        @Override
                        public void onSuccess(List<T> data) {
                            callback.a(data);
                            // Compared with PAGE_SIZE, not loadSize: with page size 20, a 12-item
                            // result sets NO_MORE_END.
                            if (data.size() < PAGE_SIZE) {
                                setStatus(PageLoadMoreStatus.NO_MORE_END);
                            } else {
                                setStatus(PageLoadMoreStatus.NO_MORE_LOADING);
                            }
                        }

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            // The retry reuses the same params and callback, so reTryLoadMore
                            // requests the identical range again.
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
     * compositeSubscription.b() is false; errors go through ErrorHandler first.
     */
    protected  <E> k newObserver(final Callback2 callback) {
        return new k<E>() {
            @Override
            public void a(Throwable e) {
                callback.onError(ErrorHandler.handleError(e));
            }

            @Override
            public void a(io.reactivex.a.b d) {
                compositeSubscription.a(d);
            }

            @Override
            public void a(E vo) {
                {
                    if (!compositeSubscription.b()) {
                        callback.onSuccess(vo);
                    }
                }
            }
        };
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Set first so any posts racing with teardown see it and skip; pending init and retry
        // runnables are then removed from the handler.
        isCleared = true;
        compositeSubscription.H_();
        handler.removeCallbacksAndMessages(null);
    }

}
