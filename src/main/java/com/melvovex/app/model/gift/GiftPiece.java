/*
 * Plain mutable holder that pairs a long count of pieces with a description string and has no
 * parcel support. The constructor sets both fields, and setters can replace them later.
 */
package com.melvovex.app.model.gift;

public class GiftPiece {

    private long piecesCount;
    private String piecesDesc;

    public GiftPiece(long piecesCount, String piecesDesc) {
        this.piecesCount = piecesCount;
        this.piecesDesc = piecesDesc;
    }

    public long getPiecesCount() {
        return piecesCount;
    }

    public void setPiecesCount(long piecesCount) {
        this.piecesCount = piecesCount;
    }

    public String getPiecesDesc() {
        return piecesDesc;
    }

    public void setPiecesDesc(String piecesDesc) {
        this.piecesDesc = piecesDesc;
    }
}
