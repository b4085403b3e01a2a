/*
 * Wraps one public text string as the recommend-title item type among the prediction models.
 */
package com.melvovex.app.model.prediction;

public class PredictionItemRecommendTitle {

    public String text;

    public PredictionItemRecommendTitle(String text) {
        this.text = text;
    }

}
