package com.melvovex.app.util;

/**
 * ImageUtil's loaders under another name.
 */
public class ImageLoader extends ImageUtil {
}
