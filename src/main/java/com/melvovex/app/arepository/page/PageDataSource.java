/*
 * A PositionalDataSource base whose invalidate override only defers to the superclass.
 */
package com.melvovex.app.arepository.page;

import androidx.paging.PositionalDataSource;

public abstract class PageDataSource<T> extends PositionalDataSource<T> {

    @Override
    public void invalidate() {
        super.invalidate();
    }
}
