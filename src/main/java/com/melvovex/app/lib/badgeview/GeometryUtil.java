package com.melvovex.app.lib.badgeview;

import android.graphics.PointF;

import java.util.List;

public class GeometryUtil {

    /**
     * Get which quadrant pointF is in, based on reference.
     * <p>
     * Quadrant in which pointF is relative to reference.
     * 2 | 1
     * ---------
     * 3 | 4
     *
     * @return quadrant code or -1 if pointF is on an axis of reference point
     */
    public static int getQuadrant(PointF pointF, PointF center) {
        // Screen y grows downward, so a point with y below the center's y is above it, in quadrant
        // 1 or 2.
        if (pointF.x > center.x) {
            if (pointF.y < center.y)
                return 1;
            else if (pointF.y > center.y)
                return 4;
        } else if (pointF.x < center.x) {
            if (pointF.y < center.y)
                return 2;
            else if (pointF.y > center.y)
                return 3;
        }
        return -1;
    }

    /**
     * Get distance between p1 and p2.
     */
    public static float distance(PointF p1, PointF p2) {
        // Pythagoras formula
        return (float) Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2));
    }

    /**
     * 获取两个差值点集合
     *
     * @param center 中心点
     * @param p      偏移距离
     * @param slope  斜率
     * @param list   集合
     */
    public static void addSymmetricPoints(PointF center, float p, Double slope, List<PointF> list) {
        float yOffset = 0;
        float xOffset = p;

        // With no slope the two points are offset horizontally by p. Otherwise they lie at
        // distance p along a line of that slope, one on each side of center.
        if (slope != null) { // slope null-> y line
            //tan(a) = sin(a) / cos(a)
            double radians = (float) Math.atan(slope);
            //直角三角形的高
            double height = xOffset * Math.sin(radians);
            //直角三角形的底边
            double hypotenuse = xOffset * Math.cos(radians);
            yOffset = (float) height;
            xOffset = (float) hypotenuse;
        }
        list.add(new PointF(center.x + xOffset, center.y + yOffset));
        list.add(new PointF(center.x - xOffset, center.y - yOffset));
    }

    public static double toDegrees(double r) {
        // Converts radians to degrees, so π/2 gives 90.
        return r / (2 * Math.PI) * 360;
    }

    /**
     * atan yields values in (-π/2, π/2), and negatives are first shifted into [0, π/2). Each
     * quadrant then adds a quarter turn: angle -π/4 in quadrant 3 gives π/4 + π = 5π/4.
     */
    public static double offsetAngle(double angle, int quadrant) {
        if (angle < 0) {
            angle += Math.PI / 2;
        }
        return angle + ((quadrant - 1) * (Math.PI / 2));
    }
}
