/*
 * Mutable start-end pair, delivered in arrays through VoiceListener.onRanges.
 */
package com.melvovex.app.manager.voice;

public class VoiceRange {
    public int start;
    public int end;
}
