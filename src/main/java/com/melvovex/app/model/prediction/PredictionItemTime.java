/*
 * Wraps one public time value, held as a string rather than a number, as an item type.
 */
package com.melvovex.app.model.prediction;

public class PredictionItemTime {

    public String time;

    public PredictionItemTime(String time) {
        this.time = time;
    }

}
