/*
 * Holds one award returned when a system red packet is opened or settled. RedPacketsManager
 * receives lists of these from ModelConverter, and the fields cannot change after construction.
 */
package com.melvovex.app.model.room.redpacket;

public class SystemRedPackageAwardNode {
    /**
     * Sets awardId to -1. The strings stay null and the other ints stay 0.
     */
    public SystemRedPackageAwardNode() {
        awardId = -1;
    }

    private int awardId;
    private String awardName;
    private String awardUrl;
    private int awardType;
    private int arardCount;

    public SystemRedPackageAwardNode(int awardId, String awardName, String awardUrl, int awardType, int arardCount) {
        this.awardId = awardId;
        this.awardName = awardName;
        this.awardUrl = awardUrl;
        this.awardType = awardType;
        this.arardCount = arardCount;
    }

    public int getAwardId() {
        return awardId;
    }

    public String getAwardName() {
        return awardName;
    }

    public String getAwardUrl() {
        return awardUrl;
    }

    public int getAwardType() {
        return awardType;
    }

    public int getArardCount() {
        return arardCount;
    }
}
