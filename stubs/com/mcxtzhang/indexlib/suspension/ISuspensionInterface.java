// Stand-in for com.mcxtzhang.indexlib.suspension.ISuspensionInterface of SuspensionIndexBar (mcxtzhang): an item that may head a group.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {

    boolean isShowSuspension();

    String getSuspensionTag();
}
