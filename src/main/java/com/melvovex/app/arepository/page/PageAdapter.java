/*
 * A paged RecyclerView adapter that appends up to two synthetic rows after the paged items: a
 * load-state row driven by a PageLoadMoreStatus and an optional empty footer. View types come from
 * two registries, one mapping item classes to type numbers and one mapping type numbers to view
 * holder creators. The constructors register the two reserved types for the synthetic rows.
 * getItemCount and getItemViewType both count these rows at the end of the list. setMoreStatus
 * compares whether the load-state row existed before and after a change, and sends insert, remove
 * or change notifications accordingly.
 */
package com.melvovex.app.arepository.page;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.lang.ref.SoftReference;

public abstract class PageAdapter<T, VH extends RecyclerListAdapter.BaseViewHolder<T>> extends PagedListAdapter<T, VH> {
    public static final int FOOTER_TYPE = Integer.MAX_VALUE -1;
    public static final int EXTRA_TYPE = Integer.MAX_VALUE;
    /**
     * Returned for null items and for classes with no registered type. Such a type has no creator,
     * so it falls to onCreateViewHolder(ViewGroup).
     */
    public static final int UNKNOWN_VIEW_TYPE = Integer.MIN_VALUE;

    /**
     * When true, a FOOTER_TYPE row is always the last row, after the load-state row.
     */
    boolean hasEmptyFooter = false;

    /**
     * Interface for retry functionality, called from the retry button of the load-more row
     */
    public interface RetryCallback {
        /**
         * 重试
         */
        void retry();
    }

    /**
     * Null means there is no load-state row; see hasExtraRow.
     */
    private PageLoadMoreStatus moreStatus = null;
    /**
     * Maps item classes to the view types assigned by addViewType(Class, ...).
     */
    private androidx.collection.ArrayMap<Class<?>, Integer> mViewHolderTypeRegistry = new androidx.collection.ArrayMap();
    private SparseArray<RecyclerListAdapter.ViewHolderCreator> mViewHolderFactoryRegistry = new SparseArray();
    /**
     * Lets the load-state row show while more pages exist; see hasExtraRow.
     */
    private boolean bInitLoadingEnable = false;


    /**
     * The default item callback reports every pair as different, so each list diff treats all
     * items as replaced.
     */
    protected PageAdapter(RetryCallback retry) {
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return false;
            }
        });
        init(retry);
    }

    protected PageAdapter(RetryCallback retry, DiffUtil.ItemCallback<T> callback) {
        super(callback);
        init(retry);
    }

    /**
     * The retry callback reaches the load-state holder only through that holder's SoftReference.
     */
    private void init(RetryCallback retry) {
        addViewType(EXTRA_TYPE, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder<PageLoadMoreStatus>>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new NetworkStateViewHolder(parent, retry);
            }
        });
        addViewType(FOOTER_TYPE, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder<String>>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new FooterViewHolder(parent);
            }
        });
    }

    /**
     * Changes getItemCount by one without any notify call.
     */
    public void setShowEmptyFooter(boolean showEmptyFooter) {
        this.hasEmptyFooter = showEmptyFooter;
    }

    public <F> void addViewType(Class<? extends F> cls, RecyclerListAdapter.ViewHolderCreator<? extends RecyclerListAdapter.BaseViewHolder<? extends F>> viewHolderFactory) {
        // Class types count up from the factory registry size, which already holds the two
        // reserved entries after init, so the first class type is 2. Registering the same class
        // twice maps it to the later number.
        int newViewType = mViewHolderFactoryRegistry.size();
        mViewHolderTypeRegistry.put(cls, newViewType);
        mViewHolderFactoryRegistry.put(newViewType, viewHolderFactory);
    }

    public <F> void addViewType(int viewType, RecyclerListAdapter.ViewHolderCreator<? extends RecyclerListAdapter.BaseViewHolder<? extends F>> viewHolderFactory) {
        // Putting an existing number replaces its creator.
        mViewHolderFactoryRegistry.put(viewType, viewHolderFactory);
    }

    /**
     * Status 1 (as in MORE_LOADING and NO_MORE_LOADING) never shows the row. With init loading
     * enabled, any other status with hasMore shows it. In every other case, only a status without
     * more shows it. For example, NO_MORE_END (false, 2) always gives a row, while MORE_IDLE
     * (true, 0) gives one only when init loading is on.
     */
    private boolean hasExtraRow() {
        if (moreStatus != null) {
            if (isInitLoadingEnabled() && moreStatus.hasMore()) {
                return moreStatus.getStatus() != 1;
            } else {
                return !moreStatus.hasMore() && moreStatus.getStatus() != 1;
            }
        } else {
            return false;
        }
    }

    /**
     * True for both synthetic rows; GridRecyclerView uses this to stretch them across the grid.
     */
    public boolean isFoot(int position) {
        return getItemViewType(position) == EXTRA_TYPE || getItemViewType(position) == FOOTER_TYPE;
    }


    public void setInitLoadingEnable(boolean bInitLoadingEnable) {
        this.bInitLoadingEnable = bInitLoadingEnable;
        // A full refresh is sent because the change can add or remove the load-state row.
        notifyDataSetChanged();
    }

    private boolean isInitLoadingEnabled() {
        return bInitLoadingEnable;
    }

    public void setMoreStatus(PageLoadMoreStatus moreStatus) {
        PageLoadMoreStatus previous = this.moreStatus;
        boolean hadExtraRow = hasExtraRow();
        this.moreStatus = moreStatus;
        boolean hasExtraRow = hasExtraRow();
        // With 20 paged items, the load-state row sits at position 20, so a row that appears is
        // inserted at 20 and one that disappears is removed from 20.
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount());
                notifyItemRangeChanged(super.getItemCount() - (hasEmptyFooterRow() ? 1 : 0), super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
                notifyItemRangeChanged(super.getItemCount() - (hasEmptyFooterRow() ? 1 : 0), super.getItemCount());
            }
        } else if (hasExtraRow && previous != moreStatus) {
            notifyItemChanged(getItemCount() - 1 - (hasEmptyFooterRow() ? 1 : 0));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 20 paged items plus a load-state row and the empty footer give a count of 22.
        return super.getItemCount() + (hasExtraRow() ? 1 : 0) + (hasEmptyFooterRow() ? 1 : 0);
    }

    private boolean hasEmptyFooterRow() {
        return hasEmptyFooter;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mViewHolderFactoryRegistry.size() > 0) {
            RecyclerListAdapter.ViewHolderCreator ret = this.mViewHolderFactoryRegistry.get(viewType);
            return ret == null ? this.onCreateViewHolder(parent) : (VH) ret.onCreateViewHolder(parent);
        } else {
            return this.onCreateViewHolder(parent);
        }
    }

    /**
     * Fallback for view types without a registered creator; subclasses override it, and the base
     * version throws.
     */
    protected VH onCreateViewHolder(ViewGroup parent) {
        throw new RuntimeException("onCreateViewHolder(ViewGroup, int) is not implemented.");
    }

    @Override
    public int getItemViewType(int position) {
        // Synthetic rows are checked from the end: the footer takes the last position, and the
        // load-state row takes the one before it, or the last position when there is no footer.
        if (hasEmptyFooterRow() && position == getItemCount() - 1) {
            return FOOTER_TYPE;
        } else if (hasExtraRow() && position == getItemCount() - 1 - (hasEmptyFooterRow() ? 1 : 0)) {
            return EXTRA_TYPE;
        }

        // Null items (not yet loaded) get UNKNOWN_VIEW_TYPE without reaching the lookups below.
        if (getItem(position) == null) {
            return UNKNOWN_VIEW_TYPE;
        }
        if (mViewHolderTypeRegistry.size() > 0) {
            // The class lookup is tried first; on a miss, the item goes to getItemViewType(T),
            // which throws unless overridden.
            int viewType = getItemViewType(getItem(position).getClass());
            return viewType != UNKNOWN_VIEW_TYPE ? viewType : getItemViewType(getItem(position));
        } else {
            return getItemViewType(getItem(position));
        }
    }

    /**
     * Walks up the superclass chain, so an item uses the type registered for its nearest
     * registered class; Object itself is never matched.
     */
    public int getItemViewType(Class<?> cls) {
        if (mViewHolderTypeRegistry.size() > 0) {
            while (cls != Object.class) {
                if (mViewHolderTypeRegistry.containsKey(cls)) {
                    return mViewHolderTypeRegistry.get(cls);
                }
                cls = cls.getSuperclass();
            }
        }
        return UNKNOWN_VIEW_TYPE;
    }

    public int getItemViewType(T t) {
        throw new RuntimeException("Cannot parse view type for (" + t.getClass() + ")");
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Synthetic rows are cast to their own holder types, and EXTRA_TYPE binds the adapter's
        // current moreStatus.
        if (getItemViewType(position) == PageAdapter.EXTRA_TYPE) {
            ((NetworkStateViewHolder) holder).bind(moreStatus, position);
        } else if (getItemViewType(position) == PageAdapter.FOOTER_TYPE) {
            ((FooterViewHolder) holder).bind("", position);
        } else {
            holder.bind(getItem(position), position);
        }
    }

    private static class FooterViewHolder extends RecyclerListAdapter.BaseViewHolder<String> {

        public FooterViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_footer_view, parent, false));
        }

        @Override
        public void bind(String contextualData, int position) {

        }
    }

    /**
     * Declared as an inner class so that bind can read the adapter's isShowCustumNoMoreView and
     * mNoMoreRefreshCallback.
     */
    private class NetworkStateViewHolder extends RecyclerListAdapter.BaseViewHolder<PageLoadMoreStatus> {
        private View progressBar;
        private View retryButton;
        private View noNetworkLayout;
        private View noMoreLayout;
        private TextView errorMessage;
        private SoftReference<RetryCallback> retryCallbackRef;

        public NetworkStateViewHolder(ViewGroup parent, RetryCallback retryCallback) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.network_state_item, parent, false));
            // Held softly, so the retry button does nothing once the callback has been collected.
            retryCallbackRef = new SoftReference<RetryCallback>(retryCallback);
            noNetworkLayout = itemView.findViewById(R.id.no_network_layout);
            progressBar = itemView.findViewById(R.id.progress_bar);
            retryButton = itemView.findViewById(R.id.retry_button);
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (retryCallbackRef != null && retryCallbackRef.get() != null) {
                        retryCallbackRef.get().retry();
                    }
                }
            });
            errorMessage = itemView.findViewById(R.id.error_msg);
            noMoreLayout = itemView.findViewById(R.id.no_more_layout);
        }

        @Override
        public void bind(PageLoadMoreStatus item, int position) {
            // Status 2 with the custom view enabled shows the no-more layout, whose click calls
            // the no-more callback. In any other case the network layout is shown, with the
            // spinner for status 0 and the retry button for status 3 while a callback is still
            // held.
            if (isShowCustumNoMoreView && (item.getStatus() == 2)) {
                noMoreLayout.setVisibility(View.VISIBLE);
                noMoreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mNoMoreRefreshCallback != null) {
                            mNoMoreRefreshCallback.noMoreRefresh();
                        }
                    }
                });
                noNetworkLayout.setVisibility(View.GONE);
            } else {
                noMoreLayout.setVisibility(View.GONE);
                noNetworkLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(toVisibility(item.getStatus() == 0));
                retryButton.setVisibility(toVisibility(retryCallbackRef != null && retryCallbackRef.get() != null && (item.getStatus() == 3)));

            }
        }

        private int toVisibility(boolean constraint) {
            return constraint ? View.VISIBLE : View.GONE;
        }
    }

    /**
     * Read by NetworkStateViewHolder.bind and set through showCustumNoMoreView.
     */
    boolean isShowCustumNoMoreView = false;

    private NoMoreRefreshCallback mNoMoreRefreshCallback;

    /**
     * Takes effect the next time the load-state row is bound; nothing is notified here.
     */
    public void showCustumNoMoreView(Boolean isShow, NoMoreRefreshCallback callback) {
        isShowCustumNoMoreView = isShow;
        mNoMoreRefreshCallback = callback;
    }

    public interface NoMoreRefreshCallback {
        void noMoreRefresh();
    }
}
