/*
 * Holds one interest entry: the index of the group it belongs to, its display name and its ID. All
 * three are set once by the constructor and are only read after that, since there are no setters.
 */
package com.melvovex.app.model;

/**
 * 用户兴趣实体类
 */

public class UserInterest {

    /**
     * 分组Index
     */
    private int groupIndex;
    /**
     * 名称
     */
    private String name;
    /**
     * 兴趣ID
     */
    private int id;

    public int getGroupIndex() {
        return groupIndex;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public UserInterest(int groupIndex, String name, int id) {
        this.groupIndex = groupIndex;
        this.name = name;
        this.id = id;
    }
}
