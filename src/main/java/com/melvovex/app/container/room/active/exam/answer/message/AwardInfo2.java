/*
 * Copies the id, description, coin amount and notice value from an HAAwards record. A null record
 * leaves the numbers at 0 and desc null.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.proto.HAAwards;

public class AwardInfo2 {
    private int id;
    private String desc;
    private int coin;
    private int notice;

    public int getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public int getCoin() {
        return coin;
    }

    public int getNotice() {
        return notice;
    }

    public AwardInfo2(HAAwards awards) {
        if (awards == null)
            return;
        this.id = awards.aid;
        this.desc = awards.adesc;
        this.coin = awards.ncoin;
        this.notice = awards.nnotice;
    }


    @Override
    public String toString() {
        // Renders only the coin amount with a fixed suffix; for example, coin 50 gives "50钻石".
        return coin + "钻石";
    }
}
