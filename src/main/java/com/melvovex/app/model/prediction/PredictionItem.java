/*
 * Pairs one PredictTopic from the proto layer with a flag telling whether it is ongoing, as one
 * list item.
 */
package com.melvovex.app.model.prediction;

import com.melvovex.app.proto.PredictTopic;

public class PredictionItem {

    public boolean isOngoing;

    public PredictTopic prediction;

    public PredictionItem(PredictTopic predictionTopic, boolean isOngoing) {
        this.isOngoing = isOngoing;
        this.prediction = predictionTopic;
    }

}
