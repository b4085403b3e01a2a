/*
 * Named group of UserHeaderItem entries that is filled only through setters. The nested static
 * class holds each entry's name, url, level, lastTime, tip url, tipNode and iconType. There are no
 * constructors with arguments, so name and list stay null until set and getList can return null.
 */
package com.melvovex.app.model;

import java.util.List;

public class UserHeaderGroup {
    private String name;
    private List<UserHeaderItem> list;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to it show in getList.
     */
    public void setList(List<UserHeaderItem> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public List<UserHeaderItem> getList() {
        return list;
    }

    /**
     * Static nested class, so items can be created and used without an enclosing UserHeaderGroup.
     */
    public static class UserHeaderItem{
        private String name;
        private String url;
        private int level;
        /**
         * Starts at -1 rather than 0, so a time that was never set can be told apart from one set
         * to 0.
         */
        private long lastTime = -1;
        private String tipUrl;
        private String tipNode;
        private int iconType;
        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTipUrl() {
            return tipUrl;
        }

        public void setTipUrl(String tipUrl) {
            this.tipUrl = tipUrl;
        }

        public String getTipNode() {
            return tipNode;
        }

        public void setTipNode(String tipNode) {
            this.tipNode = tipNode;
        }

        public int getIconType() {
            return iconType;
        }

        public void setIconType(int iconType) {
            this.iconType = iconType;
        }
    }
}
