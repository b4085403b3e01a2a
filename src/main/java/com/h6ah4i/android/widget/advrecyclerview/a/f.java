/*
 * Reusable holder of an adapter, object and position; -1 means no position, and b() needs an
 * adapter and a position other than -1.
 */
package com.h6ah4i.android.widget.advrecyclerview.a;

import androidx.recyclerview.widget.RecyclerView;

public class f {
    public RecyclerView.Adapter a;
    public Object b;
    public int c = -1;

    public void a() {
        a = null;
        b = null;
        c = -1;
    }

    public boolean b() {
        return a != null && c != -1;
    }
}
