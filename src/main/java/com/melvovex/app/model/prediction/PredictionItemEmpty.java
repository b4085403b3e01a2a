/*
 * Wraps one public string, the text for an empty prediction entry, as its own item type.
 */
package com.melvovex.app.model.prediction;

public class PredictionItemEmpty {

    public String emptyText;

    public PredictionItemEmpty(String emptyText) {
        this.emptyText  = emptyText;
    }

}
