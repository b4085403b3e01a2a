// Stand-in for com.keyboard.lib.data.PageSetEntity of XhsEmoticonsKeyboard (w446108264): a set of pages, one toolbar item.
package com.keyboard.lib.data;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PageSetEntity<T extends PageEntity> {

    protected final String uuid = UUID.randomUUID().toString();
    protected final List<T> mPageEntityList = new ArrayList<>();

    public String getUuid() {
        return uuid;
    }

    public int getPageCount() {
        return mPageEntityList.size();
    }

    public List<T> getPageEntityList() {
        return mPageEntityList;
    }
}
