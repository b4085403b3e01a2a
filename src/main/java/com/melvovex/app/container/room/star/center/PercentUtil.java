package com.melvovex.app.container.room.star.center;

import java.math.BigDecimal;

public class PercentUtil {
    // Truncates the ratio to two decimals and shows it as a whole percentage
    public static String formatPercent(float percent) {
        // Zero or negative ratios show "--" rather than "0%".
        if (percent <= 0) {
            return "--";
        }
        // For example 0.567 becomes 0.56 and is shown as "56%".
        BigDecimal ratioDecimal = new BigDecimal(String.valueOf(percent)).setScale(2, BigDecimal.ROUND_DOWN);
        return (int)(ratioDecimal.floatValue() * 100) + "%";
    }

    public static float ratio(int finish, int total) {
        // A non-positive total counts as 1, so ratio(3, 0) gives 3.0.
        if (total <= 0) {
            total = 1;
        }
        return finish / (float) total;
    }
}
