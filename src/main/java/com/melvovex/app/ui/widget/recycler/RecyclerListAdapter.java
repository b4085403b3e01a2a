/*
 * Keeps a list of items and two registries that register fills: one from item class to view type
 * and one from view type to the creator of rows. For each position the view type comes from the
 * item's class, that type's creator builds the row, and binding hands the item and its position to
 * the row's bind method. The list-editing methods change items and send the matching fine-grained
 * notification.
 */
package com.melvovex.app.ui.widget.recycler;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List adapter whose rows are built by the holder creator registered for the item's class. View
 * types count up from 0 in the order the classes are registered.
 */
public class RecyclerListAdapter<T, VH extends RecyclerListAdapter.BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    /**
     * A view type of its own, for rows that are not data items. It stays clear of the registered
     * types and of PageAdapter's reserved ones.
     */
    public static final int EXTRA_ITEM_TYPE = Integer.MAX_VALUE - 2;

    private List<T> items = new ArrayList<>();
    /**
     * Maps an item class to its view type; registering a class again points it at a new type.
     */
    private final Map<Class<?>, Integer> mViewHolderTypeRegistry = new HashMap<>();
    private final SparseArray<ViewHolderCreator> mViewHolderFactoryRegistry = new SparseArray<>();

    /**
     * Rows built for items of cls (and of its subclasses) come from creator.
     */
    public <F> void register(Class<? extends F> cls, ViewHolderCreator<? extends BaseViewHolder<? extends F>> creator) {
        // The next type is the number of creators so far, so types run 0, 1, 2 in registration
        // order; a re-registered class leaves its earlier creator stored under the old type.
        int newViewType = mViewHolderFactoryRegistry.size();
        mViewHolderTypeRegistry.put(cls, newViewType);
        mViewHolderFactoryRegistry.put(newViewType, creator);
    }

    /**
     * An ArrayList is kept as it is, so the caller's later edits of it show after
     * notifyDataSetChanged(); any other collection (a Wire list may not be changed) is copied.
     */
    public void setData(Collection<? extends T> data) {
        items = data instanceof ArrayList ? (List<T>) data : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * The list shown (the one setData kept): changes to it show after notifyDataSetChanged().
     */
    public List<T> getData() {
        return items;
    }

    public void addAll(Collection<? extends T> data) {
        int start = items.size();
        items.addAll(data);
        // Inserted rows start at the old size; an empty collection notifies a range of 0 items.
        notifyItemRangeInserted(start, data.size());
    }

    public void add(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void remove(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void remove(T item) {
        // Only the first item equal to the given one is removed; an item not in the list changes
        // nothing.
        int position = items.indexOf(item);
        if (position >= 0) {
            remove(position);
        }
    }

    public void clear() {
        // Since setData may keep the caller's ArrayList, clear and the add and remove methods
        // change that list too.
        items.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Walks up from the item's class to the first registered one, so a subclass shares its
     * parent's rows.
     */
    @Override
    public int getItemViewType(int position) {
        Class<?> cls = getItem(position).getClass();
        // The walk stops at Object.class, so registering Object itself never matches; interfaces
        // are never looked at.
        while (cls != null && cls != Object.class) {
            Integer viewType = mViewHolderTypeRegistry.get(cls);
            if (viewType != null) {
                return viewType;
            }
            cls = cls.getSuperclass();
        }
        // An item whose class and superclasses are all unregistered makes this throw.
        throw new RuntimeException("Cannot parse view type for (" + getItem(position).getClass() + ")");
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The creator is the one register stored under this view type.
        return (VH) mViewHolderFactoryRegistry.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // bind receives the item together with its adapter position at bind time.
        holder.bind(getItem(position), position);
    }

    /**
     * Builds the row for one registered item class.
     */
    public interface ViewHolderCreator<H extends BaseViewHolder> {
        H onCreateViewHolder(ViewGroup parent);
    }

    /**
     * Marks rows that head a list rather than hold its data.
     */
    public interface ItemHeader {
    }

    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Runs on every bind, including when a row is reused for another item, so it must set all
         * of the row's content.
         */
        public abstract void bind(T item, int position);
    }
}
