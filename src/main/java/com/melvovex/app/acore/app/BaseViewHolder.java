/*
 * RecyclerView view holder that keeps the item view's Context in a public field, read once at
 * construction.
 */
package com.melvovex.app.acore.app;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public Context context;

    public BaseViewHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();
    }

}
