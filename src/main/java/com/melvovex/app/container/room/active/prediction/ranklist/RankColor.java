/*
 * Maps a rank to a display colour. Ranks 1, 2 and 3 each get a fixed colour, and every other
 * value, including 0 and negatives, shares one default.
 */
package com.melvovex.app.container.room.active.prediction.ranklist;

import android.graphics.Color;

public class RankColor {
    public static int colorForRank(int rank){
        if (rank == 1)
            return Color.parseColor("#FFC811");
        else if (rank == 2)
            return Color.parseColor("#95A2A5");
        else if (rank == 3)
            return Color.parseColor("#B97E16");

        return Color.parseColor("#CCFFFFFF");
    }
}
