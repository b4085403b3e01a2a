package com.melvovex.app.arepository.page;

import androidx.paging.j;

/**
 * Typed base for the paged data sources in this package. It adds no behavior of its own.
 */
public abstract class PageDataSource<T> extends j<T> {

    @Override
    public void b() {
        super.b();
    }
}
