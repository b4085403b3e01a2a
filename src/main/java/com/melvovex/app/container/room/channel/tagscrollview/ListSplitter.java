/*
 * Splits a list into a fixed number of near-equal, contiguous subList views backed by the original
 * list.
 */
package com.melvovex.app.container.room.channel.tagscrollview;

import java.util.ArrayList;
import java.util.List;

public class ListSplitter {
    // Splits the list into partitionCount views; the first (size % partitionCount) parts get one extra element
    public static <T> List<List<T>> split(List<T> data, int partitionCount) {
        List<List<T>> result = new ArrayList<>();
        int n = data.size() % partitionCount;
        int m = data.size() / partitionCount;
        // lastIndex shifts later start positions by the extras already given out. For size 10 and
        // 3 parts, n is 1 and m is 3, which gives ranges 0-4, 4-7 and 7-10.
        int lastIndex = 0;
        for (int i = 0; i < partitionCount; i++) {
            List<T> part;
            if (n > 0) {
                part = data.subList(i * m + lastIndex, (i + 1) * m + lastIndex + 1);
                n--;
                lastIndex++;
            } else {
                part = data.subList(i * m + lastIndex, (i + 1) * m + lastIndex);
            }
            result.add(part);
        }

        return result;
    }
}
