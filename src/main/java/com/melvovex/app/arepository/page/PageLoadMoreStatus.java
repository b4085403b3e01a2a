package com.melvovex.app.arepository.page;

import com.melvovex.app.acore.b.ErrorInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Immutable pair of hasMore and a status code: 0 idle, 1 loading, 2 no network or end, and 3
 * error.
 */
public final class PageLoadMoreStatus {
    /**
     * The constants are shared instances, and PageAdapter compares statuses by identity.
     */
    public static final PageLoadMoreStatus MORE_IDLE = new PageLoadMoreStatus(true, 0, null);
    public static final PageLoadMoreStatus MORE_LOADING = new PageLoadMoreStatus(true, 1, null);
    public static final PageLoadMoreStatus MORE_NO_NETWORK = new PageLoadMoreStatus(true, 2, null);
    public static final PageLoadMoreStatus NO_MORE_IDLE = new PageLoadMoreStatus(false, 0, null);
    public static final PageLoadMoreStatus NO_MORE_LOADING = new PageLoadMoreStatus(false, 1, null);
    public static final PageLoadMoreStatus NO_MORE_END = new PageLoadMoreStatus(false, 2, null);
    /** The status while the first page loads (the same instance as MORE_IDLE). */
    public static final PageLoadMoreStatus LOADING = MORE_IDLE;
    /** The status while a further page loads (the same instance as NO_MORE_IDLE). */
    public static final PageLoadMoreStatus LOADING_MORE = NO_MORE_IDLE;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    private int status;
    private ErrorInfo error;
    private boolean hasMore;

    private PageLoadMoreStatus(boolean hasMore, @Status int status, ErrorInfo error) {
        this.hasMore = hasMore;
        this.status = status;
        this.error = error;
    }

    public int getStatus() {
        return status;
    }

    public int getState() {
        return status;
    }

    public ErrorInfo getError() {
        return error;
    }

    public ErrorInfo getResult() {
        return error;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * The MORE_* statuses (hasMore true) are the ones PagedViewModel sets for the first page, so
     * this flag tells a status of the initial load (refresh) from one of a further page.
     */
    public boolean isRefresh() {
        return hasMore;
    }

    public boolean isInit() {
        return hasMore;
    }

    public boolean isInitialLoad() {
        return hasMore;
    }

    public boolean isFinished() {
        return hasMore;
    }

    /**
     * A new instance on every call, so the identity check in setMoreStatus always rebinds the row.
     */
    public static PageLoadMoreStatus createMoreError(ErrorInfo error) {
        return new PageLoadMoreStatus(true, 3, error);
    }

    public static PageLoadMoreStatus createNoMoreError(ErrorInfo error) {
        return new PageLoadMoreStatus(false, 3, error);
    }
}
