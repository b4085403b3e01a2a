/*
 * Pairs one adapter with one arbitrary object; both references are final and set once.
 */
package com.h6ah4i.android.widget.advrecyclerview.a;

import androidx.recyclerview.widget.RecyclerView;

public class b {
    public final RecyclerView.Adapter a;
    public final Object b;

    public b(RecyclerView.Adapter adapter, Object payload) {
        this.a = adapter;
        this.b = payload;
    }
}
