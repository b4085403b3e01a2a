/*
 * An event carrying a BaseInfo for a user, read back through getUserInfo.
 */
package com.melvovex.app.event;

import com.melvovex.app.model.BaseInfo;

public class UserInfoEvent {

	private BaseInfo userInfo;

	public UserInfoEvent(BaseInfo userInfo) {
		this.userInfo = userInfo;
	}

	public BaseInfo getUserInfo() {
		return userInfo;
	}
}
