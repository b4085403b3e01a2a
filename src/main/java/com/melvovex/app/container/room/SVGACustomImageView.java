/*
 * svgaUrl holds the url of the animation that is playing or being loaded. playSvga parses through
 * the shared SVGAParser and starts the result only if that url is still current. stopSvga clears
 * the url and stops playback, and detaching from the window calls it.
 */
package com.melvovex.app.container.room;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * An image view that can also play an SVGA animation from a url.
 */
public class SVGACustomImageView extends SVGAImageView {

    private String svgaUrl;

    public SVGACustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGACustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isSvgaUrl(String url) {
        // A case-insensitive containment test, not a suffix test, so "a.SVGA?x=1" counts. Null or
        // empty never does.
        return !TextUtils.isEmpty(url) && url.toLowerCase().contains(".svga");
    }

    public void setSvgaUrl(String url) {
        this.svgaUrl = url;
    }

    /**
     * The same url already playing is left running.
     */
    public void playSvga(final String url) {
        // The same url while not animating, for example still parsing or already stopped, is
        // parsed again.
        if (TextUtils.equals(url, svgaUrl) && isAnimating()) {
            return;
        }
        svgaUrl = url;
        try {
            SVGAParser.shareParser().decodeFromURL(new URL(url), null, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // A later url may have replaced this one while it was parsed.
                    if (TextUtils.equals(url, svgaUrl)) {
                        setVideoItem(videoItem);
                        startAnimation();
                    }
                }
            });
        } catch (MalformedURLException e) {
            // A url that java.net.URL rejects is not played, and svgaUrl is cleared so no url is
            // left current.
            svgaUrl = null;
        }
    }

    public void stopSvga() {
        svgaUrl = null;
        // Clearing svgaUrl first also discards a parse still in flight, because its onComplete no
        // longer matches.
        stopAnimation(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopSvga();
    }
}
