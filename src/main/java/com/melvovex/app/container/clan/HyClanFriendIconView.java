/*
 * Builds one member tile for a clan's friend row. A tile is either an invite slot or a member's
 * avatar, name and role badge, and each kind opens a different screen when tapped. All setup
 * happens in the three-argument constructor, which inflates the layout, sizes the tile and picks
 * the branch from the member info.
 */
package com.melvovex.app.container.clan;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.manager.share.HyInviteFriendActivity;
import com.melvovex.app.model.clan.ClanUserInfo;
import com.melvovex.app.util.ImageUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HyClanFriendIconView extends FrameLayout {

	private String defaultText = "";
	private ImageView iconView;
	private TextView titleView;
	private ImageView roleIcon;
	private TextView nameView;
	private LinearLayout container;

	/**
	 * This constructor inflates nothing, so every view field stays null.
	 */
	public HyClanFriendIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HyClanFriendIconView(Context context, final ClanUserInfo info, final long clanId){
		super(context, null);
		LayoutInflater.from(context).inflate(R.layout.clan_frinend_icon_view, this);
		iconView = (ImageView) findViewById(com.dl7.tag.R.id.icon);
		titleView = (TextView) findViewById(R.id.clan_title);
		roleIcon = (ImageView) findViewById(R.id.iv_tig);
		nameView = (TextView) findViewById(R.id.tv_name);
		container = findViewById(R.id.clan_friend_container);
		// Each item takes a fifth of the screen width
		int screenWidth = UIUtil.getScreenWidth(context);
		ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
		layoutParams.width = screenWidth/5;
		container.setLayoutParams(layoutParams);
		// A null info and a role of -1 both become the invite slot, with the fixed label and the
		// add-friend image.
		if(info == null || info.getRole() == -1){
			iconView.setImageResource(R.mipmap.clan_add_friend);
			nameView.setText("邀请");
			roleIcon.setVisibility(GONE);
			container.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Passes the clan id and the literal 2 as given.
					HyInviteFriendActivity.start(context, clanId,2);
				}
			});
		}else {
			ImageUtil.loadCenterCropped(context, info.getUsers().getIcon(), iconView);
			nameView.setText(info.getUsers().getName());
			// Roles 1 and 2 each show their own badge image and hide the title. Any other role
			// shows the title only when it is non-empty, and otherwise shows neither badge nor
			// title.
			if(info.getRole() == 1){
				roleIcon.setVisibility(VISIBLE);
				titleView.setVisibility(GONE);
				roleIcon.setImageResource(R.mipmap.icon_clan_president);
			}else if(info.getRole() == 2){
				roleIcon.setVisibility(VISIBLE);
				titleView.setVisibility(GONE);
				roleIcon.setImageResource(R.mipmap.icon_clan_vice_president);
			}else {
				if(!TextUtils.isEmpty(info.getTitle())){
					roleIcon.setVisibility(GONE);
					titleView.setVisibility(VISIBLE);
					titleView.setText(info.getTitle());
				}else {
					roleIcon.setVisibility(GONE);
					titleView.setVisibility(GONE);
				}
			}

			container.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the account screen with the member's users object.
					HyAccountActivity.start(context,info.getUsers());
				}
			});
		}

	}

}
