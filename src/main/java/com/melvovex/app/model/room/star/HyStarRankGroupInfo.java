/*
 * Keeps a list of HyStarRankInfo entries in the order they were added.
 */
package com.melvovex.app.model.room.star;

import java.util.ArrayList;

public class HyStarRankGroupInfo {

    /**
     * Starts as an empty list. getGroupInfo hands out this same list, and setGroupInfo replaces it
     * with the caller's list.
     */
    private ArrayList<HyStarRankInfo> groupInfo;

    public HyStarRankGroupInfo(){
        groupInfo = new ArrayList<>();
    }

    public ArrayList<HyStarRankInfo> getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(ArrayList<HyStarRankInfo> groupInfo) {
        this.groupInfo = groupInfo;
    }

    /**
     * Appends to whichever list is current, so after setGroupInfo(null) this throws
     * NullPointerException.
     */
    public void add(HyStarRankInfo info){
        groupInfo.add(info);
    }
}
