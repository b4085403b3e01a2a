// Stand-in for com.othershe.combinebitmap.layout.WechatLayoutManager of CombineBitmap (othershe): up to nine bitmaps in a grid, like a group chat's icon.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class WechatLayoutManager implements ILayoutManager {

    /** The columns of the grid for count bitmaps. */
    public static int columns(int count) {
        return count <= 1 ? 1 : count <= 4 ? 2 : 3;
    }

    @Override
    public Bitmap combineBitmap(int size, int subSize, int gap, int gapColor, Bitmap[] bitmaps) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (gapColor == 0) {
            gapColor = 0xFFE8E8E8;
        }
        canvas.drawColor(gapColor);
        int count = Math.min(bitmaps.length, 9);
        int columns = columns(count);
        int rows = (count + columns - 1) / columns;
        int top = (size - rows * subSize - (rows - 1) * gap) / 2;
        // The first row holds the remainder, centred, as in a group icon.
        int firstRowCount = count % columns == 0 ? columns : count % columns;
        for (int i = 0; i < count; i++) {
            boolean firstRow = i < firstRowCount;
            int row = firstRow ? 0 : (i - firstRowCount) / columns + 1;
            int inRow = firstRow ? firstRowCount : columns;
            int indexInRow = firstRow ? i : (i - firstRowCount) % columns;
            int left = (size - inRow * subSize - (inRow - 1) * gap) / 2 + indexInRow * (subSize + gap);
            int y = top + row * (subSize + gap);
            if (bitmaps[i] != null) {
                canvas.drawBitmap(bitmaps[i], null, new Rect(left, y, left + subSize, y + subSize), null);
            }
        }
        return result;
    }
}
