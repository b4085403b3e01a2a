/*
 * Holds one search request as an id, an integer type and a keyword, set either through the full
 * constructor or through the setters after the no-argument one.
 */
package com.melvovex.app.container.search.acore.model;

public class SearchCondition {
    private Long id;
    private int type;
    private String keyword;

    public SearchCondition(Long id, int type, String keyword) {
        this.id = id;
        this.type = type;
        this.keyword = keyword;
    }

    /**
     * Leaves id and keyword null and type 0 until the setters fill them.
     */
    public SearchCondition() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
