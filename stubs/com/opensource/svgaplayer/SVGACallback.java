// Stand-in for com.opensource.svgaplayer.SVGACallback of SVGAPlayer-Android: what an SVGAImageView reports while it plays.
package com.opensource.svgaplayer;

/**
 * Unlike the real SVGACallback, this has no onRepeat.
 */
public interface SVGACallback {

    void onPause();

    void onFinished();

    void onStep(int frame, double percentage);
}
