/*
 * Subclasses ArrowRefreshHeader without changing any behaviour; its only constructor passes the
 * context to the parent.
 */
package com.melvovex.app.ui.widget.recycler;

import android.content.Context;

import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;

/**
 * The app's pull-to-refresh header for XRecyclerView lists.
 */
public class BArrowRefreshHeader extends ArrowRefreshHeader {

    public BArrowRefreshHeader(Context context) {
        super(context);
    }
}
