/*
 * Four callbacks, each given a view holder and a target position; only d returns a result, a
 * boolean.
 */
package com.h6ah4i.android.widget.advrecyclerview.a;

import androidx.recyclerview.widget.RecyclerView;

public interface g<VH extends RecyclerView.ViewHolder> {
    public void a(VH holder, int toPosition);

    public void b(VH holder, int toPosition);

    public void c(VH holder, int toPosition);

    public boolean d(VH holder, int toPosition);
}
