/*
 * Wraps one public text string as a separate item type among the prediction models.
 */
package com.melvovex.app.model.prediction;

public class PredictionItemGap {

    public String text;

    public PredictionItemGap(String text) {
        this.text = text;
    }

}
