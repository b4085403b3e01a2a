/*
 * An event carrying a list of RedPackage items. The getter returns the same list reference the
 * constructor received.
 */
package com.melvovex.app.event;

import com.melvovex.app.model.room.redpacket.RedPackage;

import java.util.List;

public class RedPackageListEvent {

	private List<RedPackage> redPackages;

	public RedPackageListEvent(List<RedPackage> redPackages) {
		this.redPackages = redPackages;
	}

	public List<RedPackage> getRedPackages() {
		return redPackages;
	}
}
