// Stand-in for net.lucode.hackware.magicindicator.abs.IPagerNavigator of MagicIndicator (hackware1993): what a MagicIndicator shows and drives.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
