/*
 * Keeps its own name field and overrides the inherited name accessors, so reads and writes go
 * through it.
 */
package com.melvovex.app.container.relation.friend.add.contact;

import com.melvovex.app.model.BaseStatusInfo;

public class HyNameInfo extends BaseStatusInfo {
    private String name;

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
