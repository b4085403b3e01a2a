/*
 * Carries a segment's start, end and ratio, fixed at construction, plus a path set later; only
 * start and end have getters.
 */
package com.melvovex.app.manager.voice;

public class VoiceSegment {
    private int start;
    private int end;
    private double ratio;
    private String path;

    public VoiceSegment(int start, int end, double ratio) {
        this.start = start;
        this.end = end;
        this.ratio = ratio;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
