/*
 * Holds a user's BaseInfo together with an order state, a unit count and a start time. Only the
 * count can be changed after construction. hasState treats any nonzero state as set, so 0 means no
 * state.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.model.BaseInfo;

public class PayBillData {
    private BaseInfo info = null;
    private int state = 0;
    private int count = 0;
    private long startTime = 0;

    public int getState() {
        return state;
    }

    public void setCount(int num){
        count = num;
    }

    public int getCount(){
        return count;
    }

    public PayBillData(BaseInfo baseInfo,int state,long startTime, int count){
        this.info = baseInfo;
        this.state = state;
        this.startTime = startTime;
        this.count = count;
    }

    public BaseInfo getInfo() {
        return info;
    }

    public long getStartTime(){
        return this.startTime;
    }

    public boolean hasState(){
        return state != 0 ;
    }
}
