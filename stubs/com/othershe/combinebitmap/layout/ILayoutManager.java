// Stand-in for com.othershe.combinebitmap.layout.ILayoutManager of CombineBitmap (othershe): how several bitmaps are arranged into one.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;

public interface ILayoutManager {

    /** One bitmap of size x size px holding the bitmaps, each subSize px, gap px apart on gapColor. */
    Bitmap combineBitmap(int size, int subSize, int gap, int gapColor, Bitmap[] bitmaps);
}
