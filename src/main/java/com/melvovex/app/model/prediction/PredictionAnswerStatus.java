/*
 * Maps each answer state to the fixed int code it carries. getValue returns that code, 0 to 3 in
 * declaration order.
 */
package com.melvovex.app.model.prediction;

/**
 * The published answer of a prediction topic (PredictTopic.Answer), also used for the user's own
 * choice (SelfChoose, where 0 means no choice yet).
 */
public enum PredictionAnswerStatus {
    /** No answer published yet. */
    NOT_PUBLISH(0),
    /** Option A is the answer, or the user chose A. */
    OptionA(1),
    /** Option B is the answer, or the user chose B. */
    OptionB(2),
    /** The topic was voided (流局). */
    FlOW(3);

    /**
     * The code currently equals the ordinal. getValue keeps the codes fixed even if the constants
     * are reordered.
     */
    private final int value;

    PredictionAnswerStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
