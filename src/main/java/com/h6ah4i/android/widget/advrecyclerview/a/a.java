/*
 * Ordered list of adapter and object entries built by chained calls that each return this; a()
 * empties it, and b() returns the list itself, not a copy.
 */
package com.h6ah4i.android.widget.advrecyclerview.a;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class a {
    private List<b> a = new ArrayList<>();

    public a a(f holderInfo) {
        return a(holderInfo.a, holderInfo.b);
    }

    public a a(RecyclerView.Adapter adapter, Object object) {
        return a(new b(adapter, object));
    }

    public a a(b action) {
        a.add(action);
        return this;
    }

    public a a() {
        a.clear();
        return this;
    }

    public List<b> b() {
        return a;
    }

    /**
     * Returns the most recently added entry, or null when the list is empty.
     */
    public b c() {
        if (!a.isEmpty()) {
            return a.get(a.size() - 1);
        }
        return null;
    }
}
