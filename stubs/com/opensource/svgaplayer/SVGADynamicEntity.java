// Stand-in for com.opensource.svgaplayer.SVGADynamicEntity of SVGAPlayer-Android: images to put in place of named layers of a movie.
package com.opensource.svgaplayer;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {

    private final Map<String, String> dynamicImageUrls = new HashMap<>();

    public void setDynamicImage(String url, String forKey) {
        dynamicImageUrls.put(forKey, url);
    }
}
