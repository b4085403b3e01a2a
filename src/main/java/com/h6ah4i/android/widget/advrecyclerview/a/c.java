/*
 * Adapter data observer that passes each change event of one adapter on to a listener, adding that
 * adapter and a fixed payload object to the arguments. The listener and the adapter are both held
 * weakly, so this observer keeps neither of them alive. Once either has been collected, events are
 * dropped without notice. Each event type maps to one listener method, chosen by name and argument
 * types.
 */
package com.h6ah4i.android.widget.advrecyclerview.a;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class c extends RecyclerView.AdapterDataObserver {
    /**
     * The payload in c is held strongly, unlike the listener and adapter, so it lives as long as
     * this observer.
     */
    private final WeakReference<a> a;
    private final WeakReference<RecyclerView.Adapter> b;
    private final Object c;


    public c(a adapter, RecyclerView.Adapter data, Object payload) {
        a = new WeakReference<>(adapter);
        b = new WeakReference<>(data);
        c = payload;
    }

    @Override
    public void onChanged() {
        a adapter = a.get();
        RecyclerView.Adapter data = b.get();
        // Both references are read into locals first, so a collection between the null check and
        // the call cannot hand the listener a null.
        if (adapter == null || data == null) return;
        adapter.a(data, c);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        a adapter = a.get();
        RecyclerView.Adapter data = b.get();
        if (adapter == null || data == null) return;
        adapter.a(data, c, positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        a adapter = a.get();
        RecyclerView.Adapter data = b.get();
        if (adapter == null || data == null) return;
        // The payload-carrying change passes its own payload last, after the fixed one; this
        // overload differs from the move overload only by that final Object parameter.
        adapter.a(data, c, positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        a adapter = a.get();
        RecyclerView.Adapter data = b.get();
        if (adapter == null || data == null) return;
        adapter.b(data, c, positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        a adapter = a.get();
        RecyclerView.Adapter data = b.get();
        if (adapter == null || data == null) return;
        adapter.c(data, c, positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        a adapter = a.get();
        RecyclerView.Adapter data = b.get();
        if (adapter == null || data == null) return;
        adapter.a(data, c, fromPosition, toPosition, itemCount);
    }

    /**
     * Receiver of the events: inserted ranges go to b, removed ranges go to c, and the other four
     * events go to overloads of a.
     */
    public interface a {
        void a(RecyclerView.Adapter adapter, Object payload);

        void a(RecyclerView.Adapter adapter, Object payload, int positionStart, int itemCount);

        void a(RecyclerView.Adapter adapter, Object payload, int fromPosition, int toPosition, int itemCount);

        void a(RecyclerView.Adapter adapter, Object payload, int positionStart, int itemCount, Object payload2);

        void b(RecyclerView.Adapter adapter, Object payload, int positionStart, int itemCount);

        void c(RecyclerView.Adapter adapter, Object payload, int positionStart, int itemCount);

    }
}
