/*
 * GoldConfigParser fills this model, one instance per element of the config's outer array. Only an
 * Item's state can change afterwards, so the user's progress is applied to the parsed config in
 * place.
 */
package com.melvovex.app.ui.charge.gold;

import java.util.ArrayList;

/**
 * One group of the gold task config: its group id, its title and its task items.
 */
public class GoldInfo {

	private int groupId;
	private String title;
	private ArrayList<Item> items;

	public GoldInfo(int groupId, String title, ArrayList<Item> items) {
		this.groupId = groupId;
		this.title = title;
		this.items = items;
	}

	public int getGroupId() {
		return groupId;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Returns the list the constructor received, not a copy, so changes made through it show up in
	 * this group.
	 */
	public ArrayList<Item> getItems() {
		return items;
	}

	/**
	 * One task of a group. The state (0 not done, 1 reward ready, 2 received) comes from the
	 * user's reply and starts at 0.
	 */
	public static class Item {
		private int nodeId;
		private String icon;
		private String title;
		private String subTitle;
		private int coin;
		private int jumpType;
		private int extra;
		private String activityName;
		private int state;

		/**
		 * The values follow GoldConfigParser's call: jumpType takes androidjump.tag, extra takes
		 * chanid and activityName takes androidjump.classname. When those keys are absent, they
		 * are -1, -1 and "".
		 */
		public Item(int nodeId, String icon, String title, String subTitle, int coin, int jumpType, int extra,
				String activityName) {
			this.nodeId = nodeId;
			this.icon = icon;
			this.title = title;
			this.subTitle = subTitle;
			this.coin = coin;
			this.jumpType = jumpType;
			this.extra = extra;
			this.activityName = activityName;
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

		public int getJumpType() {
			return jumpType;
		}

		public int getExtra() {
			return extra;
		}

		public String getActivityName() {
			return activityName;
		}

		public int getState() {
			return state;
		}

		public void setState(int state) {
			this.state = state;
		}
	}
}
