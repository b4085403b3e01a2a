/*
 * Adds to g two methods taking a position, one given a b entry, one an f holder.
 */
package com.h6ah4i.android.widget.advrecyclerview.a;

import androidx.recyclerview.widget.RecyclerView;

public interface h<VH extends RecyclerView.ViewHolder> extends g<VH> {
    public int a(b actionEntry, int pos);

    public void a(f holderInfo, int pos);
}
