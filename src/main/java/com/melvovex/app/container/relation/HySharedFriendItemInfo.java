/*
 * A relation item that orders itself by shared friend count, and by shared group count when those
 * are equal, in ascending order.
 */
package com.melvovex.app.container.relation;

public class HySharedFriendItemInfo extends HyRelationListRoomInfo implements Comparable {

    private int sharedFriends;
    private int sharedGroups;

    @Override
    public int compareTo(Object o) {
        return compareOrder((HySharedFriendItemInfo) o);
    }

    public int getSharedFriends() {
        return sharedFriends;
    }

    public int getSharedGroups() {
        return sharedGroups;
    }

    /**
     * Friends 3 against 1 returns 2, so the item with more shared friends sorts later; only equal
     * friend counts go on to compare groups.
     */
    public int compareOrder(HySharedFriendItemInfo other) {
        int ret = getSharedFriends() - other.getSharedFriends();
        if (ret == 0) {
            ret = getSharedGroups() - other.getSharedGroups();
        }

        return ret;
    }

    /**
     * Protected, so only subclasses or code in this package can create one.
     */
    protected HySharedFriendItemInfo() {
        super(null);
    }
}
