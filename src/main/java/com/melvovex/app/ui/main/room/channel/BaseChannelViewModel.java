/*
 * Paged view model base for channel lists: it turns on the parent's lock option and holds an
 * integer source type that subclasses use in their queries.
 */
package com.melvovex.app.ui.main.room.channel;

import com.melvovex.app.arepository.page.PagedViewModel;

public abstract class BaseChannelViewModel extends PagedViewModel {

    private int sourceType;

    @Override
    protected boolean isEnableLock() {
        return true;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSourceType() {
        return sourceType;
    }
}
