/*
 * Row model that joins a group id with one config item's values. Every value is fixed by the
 * constructor except state, which setState changes in place, so a row can be updated without
 * building a new task.
 */
package com.melvovex.app.ui.charge.gold;

/**
 * One task row of the gold list: the config item of a group together with the user's state
 * and the row's background index.
 */
public class ChargeTask {

	private int groupId;
	private int nodeId;
	private String icon;
	private String title;
	private String subTitle;
	private int coin;
	private int state;
	private int backgroundIndex;
	private int jumpType;
	private String activityName;
	private int extra;

	/**
	 * The argument order differs from GoldInfo.Item's constructor: here activityName comes before
	 * extra, while Item takes extra before activityName. Values copied across must be matched by
	 * name, not by position.
	 */
	public ChargeTask(int groupId, int nodeId, String icon, String title, String subTitle, int coin, int state,
			int backgroundIndex, int jumpType, String activityName, int extra) {
		this.groupId = groupId;
		this.nodeId = nodeId;
		this.icon = icon;
		this.title = title;
		this.subTitle = subTitle;
		this.coin = coin;
		this.state = state;
		this.backgroundIndex = backgroundIndex;
		this.jumpType = jumpType;
		this.activityName = activityName;
		this.extra = extra;
	}

	public int getGroupId() {
		return groupId;
	}

	public int getNodeId() {
		return nodeId;
	}

	public String getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public int getCoin() {
		return coin;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getBackgroundIndex() {
		return backgroundIndex;
	}

	public int getJumpType() {
		return jumpType;
	}

	public String getActivityName() {
		return activityName;
	}

	public int getExtra() {
		return extra;
	}
}
