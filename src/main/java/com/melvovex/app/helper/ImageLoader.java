package com.melvovex.app.helper;

import com.melvovex.app.util.ImageUtil;

/**
 * ImageUtil's loaders under another name.
 */
public class ImageLoader extends ImageUtil {
}
