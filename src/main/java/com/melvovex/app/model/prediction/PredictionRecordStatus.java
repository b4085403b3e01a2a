/*
 * Gives each record state a fixed int code from 0 to 3, and getValue returns it.
 */
package com.melvovex.app.model.prediction;

/**
 * The state of one of the user's prediction records (RetGetPredictRecords node Status).
 */
public enum PredictionRecordStatus {
    /** Waiting for the result. */
    Waiting(0),
    /** Guessed right. */
    Success(1),
    /** Guessed wrong. */
    Failed(2),
    /** The topic was voided (流局). */
    NotValid(3);

    /**
     * The code for the record's Status, kept separate from the ordinal.
     */
    private final int value;

    PredictionRecordStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
