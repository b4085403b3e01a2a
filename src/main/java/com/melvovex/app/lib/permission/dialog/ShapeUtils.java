/*
 * Builds a GradientDrawable from a stroke width, a corner radius, a shape constant, a stroke color
 * string and a fill color string, and uses -1 to mean "not set" for the numeric arguments. The
 * permission dialogs use it for their button and container backgrounds.
 */
package com.melvovex.app.lib.permission.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class ShapeUtils {
    public static GradientDrawable createShape(int storke, int radius, int shape, String strokeColor,
                                               String colorStr) {
        GradientDrawable shapeGra = null;
        try {
            // -1 marks "no stroke color"; it stays -1 when strokeColor is null or empty, and the
            // stroke step below is then skipped.
            int color = -1;
            if (strokeColor != null && !strokeColor.equals("")) {
                color = Color.parseColor(strokeColor);
            }
            // The fill color is required: an unparsable colorStr, or an unparsable non-empty
            // strokeColor, throws before the drawable exists, and the method returns null.
            int bgColor = Color.parseColor(colorStr);

            shapeGra = new GradientDrawable();
            shapeGra.setColor(bgColor);// 设置背景色
            // -1 selects a rectangle; any other value goes to setShape as a GradientDrawable shape
            // constant, for example 0 for RECTANGLE.
            if (-1 == shape) {
                shapeGra.setShape(GradientDrawable.RECTANGLE);// 设置矩形
            } else {
                shapeGra.setShape(shape);
            }
            // A radius of -1 leaves the corner radius unset, and 0 also gives square corners.
            if (-1 != radius) {
                shapeGra.setCornerRadius(radius);// 设置圆角半径 存在弧度
            }

            // A border is drawn only with both a width and a parsed color; for example,
            // createShape(2, 40, 0, "#ff0000", "#00000000") gives a 2px red outline around a
            // transparent rounded rectangle.
            if (-1 != storke && -1 != color) {
                shapeGra.setStroke(storke, color);// strik:边框宽度   Color:颜色
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shapeGra;
    }
}
