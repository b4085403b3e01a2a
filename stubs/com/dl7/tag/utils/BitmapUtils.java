// Stand-in for com.dl7.tag.utils.BitmapUtils of the TagLayout library (dl7): bitmap helpers.
package com.dl7.tag.utils;

import android.graphics.Bitmap;

public class BitmapUtils {

    /** Scales the bitmap to the given size; a size of 0 or less keeps the bitmap as it is. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
