/*
 * One node of a province-and-city tree. code, name and children come from the data, while key,
 * value and parent stay null until link runs. The caller therefore has to call link on every root,
 * with a null parent, before getKey, getValue or getParent return anything. link walks the tree
 * depth-first.
 */
package com.melvovex.app.manager.location;

import java.util.List;

/**
 * One place of the area picker (a province or a city in it): its code, key, name and the value
 * saved as the user's area, its parent and its children (null for a leaf).
 */
public class LocationItem {
    private String code;
    private String key;
    private String name;
    private String value;
    private LocationItem parent;
    private List<LocationItem> children;

    public String getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public LocationItem getParent() {
        return parent;
    }

    public List<LocationItem> getChildren() {
        return children;
    }

    /**
     * Fills in what the area file leaves out: an area's key and saved value are its code, and its
     * parent is the item it is listed under.
     */
    void link(LocationItem parent) {
        this.parent = parent;
        this.key = code;
        this.value = code;
        // Leaves have null children, which ends the recursion. Example: link(null) on a province
        // with two cities sets the province's key and value to its code, then calls link(province)
        // on each city, so each city's key and value become its own code.
        if (children != null) {
            for (LocationItem child : children) {
                child.link(this);
            }
        }
    }
}
