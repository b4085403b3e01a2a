/*
 * Immutable: the title is fixed at construction and only read back.
 */
package com.melvovex.app.container.relation.follow;

/**
 * Section header row of the follow list, e.g. "特别关心".
 */
public class TitleItem {
    private final String title;

    public TitleItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
