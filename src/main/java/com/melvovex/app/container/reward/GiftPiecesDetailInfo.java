/*
 * Holds one record built from boxed values that may be null. Each missing number becomes 0, so
 * callers of the getters never see null.
 */
package com.melvovex.app.container.reward;

/**
 * One gift-chip record: type 1 earned in an activity (titled by the activity), type 2 spent on a
 * gift (named by the gift and count); value is the chips gained or spent, time in seconds.
 */
public class GiftPiecesDetailInfo {

    /**
     * title and name stay null when absent. Only the numeric fields get defaults.
     */
    private String title;
    private String name;
    private int activeId;
    private long count;
    private long value;
    private long time;
    private int type;

    public GiftPiecesDetailInfo(String title, String name, Integer activeId, Long count, Long value,
                                Long time, Integer type) {
        this.title = title;
        this.name = name;
        // Unboxing a null Integer or Long would throw, so each nullable number defaults to 0. For
        // example, a record with no time gives getTime() == 0.
        this.activeId = activeId != null ? activeId : 0;
        this.count = count != null ? count : 0L;
        this.value = value != null ? value : 0L;
        this.time = time != null ? time : 0L;
        this.type = type != null ? type : 0;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public long getCount() {
        return count;
    }

    public long getValue() {
        return value;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }
}
