/*
 * The two-argument constructor builds an unpublished option with count -1 and result type 2. The
 * four-argument one carries published data, which check can validate.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

/**
 * One answer option of a question: its id and text, and once the answers are published, its
 * result type (0 right, 1 the user's wrong choice, 2 other) and how many chose it.
 */
public class EventPayload {
    private int id;
    private String answerText;
    /**
     * -1 while the answers are not published.
     */
    private int count = -1;
    /**
     * Defaults to 2, so an option with no reported result counts as neither right nor the user's
     * wrong pick.
     */
    private int resultType = 2;

    public EventPayload(int id, String answerText) {
        this.id = id;
        this.answerText = answerText;
    }

    public EventPayload(int id, String answerText, int resultType, int count) {
        this.id = id;
        this.answerText = answerText;
        this.resultType = resultType;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public String getAnswerText() {
        return answerText;
    }

    public int getCount() {
        return count;
    }

    public int getResultType() {
        return resultType;
    }

    /**
     * A published option needs its count and a result type of 0, 1 or 2.
     */
    public void check() {
        // An option made with the short constructor always fails, since its count stays -1. For
        // example, (3, "B", 0, 12) passes but (3, "B", 3, 12) throws.
        if (count < 0 || resultType < 0 || resultType > 2) {
            throw new IllegalArgumentException("wrong params!");
        }
    }
}
