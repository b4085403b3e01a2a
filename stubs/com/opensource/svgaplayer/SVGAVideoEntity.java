// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity of SVGAPlayer-Android: a parsed movie; the stand-in parses nothing, so it holds no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final int frames;
    private final int fps;

    SVGAVideoEntity(int frames, int fps) {
        this.frames = frames;
        this.fps = fps;
    }

    public int getFrames() {
        return frames;
    }

    public int getFPS() {
        return fps;
    }
}
