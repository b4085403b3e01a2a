/*
 * Immutable value holder for one stamp change record: the constructor fixes all seven fields and
 * only getters follow, so a changed status or time means building a new instance.
 */
package com.melvovex.app.model.room.star;

/**
 * The user's last stamp (name plate) change request: the stamp, its owner, its icon, the request's
 * status (0 = pending, 1 = approved) and when it was made and approved.
 */
public class UpdateStampHisInfo {
    private long stampId;
    private String stampName;
    private long userId;
    private String stampIcon;
    private int applyStatus;
    private long applyTime;
    private long approveTime;

    /**
     * Arguments must come in declaration order; stampId, userId and the two times are primitives,
     * so none can be null, while stampName and stampIcon are stored as given, null included.
     */
    public UpdateStampHisInfo(long stampId, String stampName, long userId, String stampIcon,
                              int applyStatus, long applyTime, long approveTime) {
        this.stampId = stampId;
        this.stampName = stampName;
        this.userId = userId;
        this.stampIcon = stampIcon;
        this.applyStatus = applyStatus;
        this.applyTime = applyTime;
        this.approveTime = approveTime;
    }

    public long getStampId() {
        return stampId;
    }

    public String getStampName() {
        return stampName;
    }

    public long getUserId() {
        return userId;
    }

    public String getStampIcon() {
        return stampIcon;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public long getApproveTime() {
        return approveTime;
    }
}
