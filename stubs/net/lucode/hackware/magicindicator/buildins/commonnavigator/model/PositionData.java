// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData of MagicIndicator (hackware1993): where a title and its content sit.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {

    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
