/*
 * Holds one rule row: lvId, lvName, maxMgr, lvExp, lvIcon and lvNote. Every field is set only by
 * the constructor and there are no setters, so the values do not change after construction, and
 * the class is not Parcelable.
 */
package com.melvovex.app.model.room;

public class RoomAdminRule {

    private int lvId;
    private String lvName;
    private int maxMgr;
    private int lvExp;
    private String lvIcon;
    private String lvNote;

    public RoomAdminRule(int lvId, String lvName, int maxMgr, int lvExp, String lvIcon, String lvNote) {
        this.lvId = lvId;
        this.lvName = lvName;
        this.maxMgr = maxMgr;
        this.lvExp = lvExp;
        this.lvIcon = lvIcon;
        this.lvNote = lvNote;
    }

    public int getLvId() {
        return lvId;
    }

    public String getLvName() {
        return lvName;
    }

    public int getMaxMgr() {
        return maxMgr;
    }

    public int getLvExp() {
        return lvExp;
    }

    public String getLvIcon() {
        return lvIcon;
    }

    public String getLvNote() {
        return lvNote;
    }
}
