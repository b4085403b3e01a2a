/*
 * Shows one top-ranked entry as either a clan or a user. bindClan shows the family picture, the
 * rank badge and a link to the clan screen. bindUser shows the avatar, a link to the account
 * screen and, when the user is in a room, a marker that opens room loading. Both depend on
 * findViews having run after a subclass inflated its layout, and findViews also sets the Futura
 * typeface from FontManager on the value text. The value string is shown exactly as passed, so
 * callers format it, and null input hides the entry and clears its click listener.
 */
package com.melvovex.app.ui.charge.order;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dl7.tag.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.clan.HyAccountClanActivity;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.proto.RoomStatusType;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.BFrameLayout;
import com.melvovex.app.util.ImageUtil;

public class AbsOrderTopItem extends BFrameLayout {

    private ImageView icon;
    private ImageView familyIcon;
    private ImageView levelIcon;
    private ImageView rankIcon;
    private ImageView inRoomIcon;
    private TextView nameView;
    private TextView valueView;

    public AbsOrderTopItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void findViews() {
        icon = (ImageView) findViewById(R.id.icon);
        familyIcon = (ImageView) findViewById(com.melvovex.app.R.id.family_icon);
        levelIcon = (ImageView) findViewById(com.melvovex.app.R.id.level_icon);
        rankIcon = (ImageView) findViewById(com.melvovex.app.R.id.rank_icon);
        inRoomIcon = (ImageView) findViewById(com.melvovex.app.R.id.in_room);
        nameView = (TextView) findViewById(com.melvovex.app.R.id.name);
        valueView = (TextView) findViewById(com.melvovex.app.R.id.value);

        // The font is set once here at lookup time, so every later bind keeps it.
        Typeface futuraFont = FontManager.getInstance().getFuturaFont(getContext());
        valueView.setTypeface(futuraFont);

    }

    /**
     * Chooses the badge by the runtime subclass, OrderRanTopItem1, 2 or 3. Any other subclass
     * leaves rankIcon showing whatever the layout gave it.
     */
    private void updateRankImage() {
        if (this instanceof OrderRanTopItem1) {
            rankIcon.setImageResource(com.melvovex.app.R.mipmap.order_ran_top1_square);
        } else if (this instanceof OrderRanTopItem2) {
            rankIcon.setImageResource(com.melvovex.app.R.mipmap.order_ran_top2_square);
        } else if (this instanceof OrderRanTopItem3) {
            rankIcon.setImageResource(com.melvovex.app.R.mipmap.order_ran_top3_square);
        }
    }

    /**
     * Switches the entry into clan mode. The avatar and the level badge are hidden and the family
     * picture is shown, so a view bound earlier as a user shows correctly.
     */
    public void bindClan(ClanBaseInfo clanBaseInfo, String value) {
        if (clanBaseInfo != null) {
            setVisibility(VISIBLE);
            nameView.setText(clanBaseInfo.getFamilyName());
            valueView.setText(value);

            icon.setVisibility(GONE);
            familyIcon.setVisibility(VISIBLE);
            levelIcon.setVisibility(GONE);
            ImageUtil.loadWithColorPlaceholder(getContext(), clanBaseInfo.getFamilyPic(), familyIcon);

            updateRankImage();

            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clan screen is opened by family id alone, read from the captured clan
                    // info when the tap happens.
                    HyAccountClanActivity.start(v.getContext(), clanBaseInfo.getFamilyId());
                }
            });
        } else {
            setVisibility(INVISIBLE);
            setOnClickListener(null);
        }
    }

    /**
     * Switches the entry into user mode, the reverse of bindClan's visibility settings. roomid and
     * roomStatus decide only the in-room marker.
     */
    public void bindUser(final BaseInfo baseInfo, long roomid, RoomStatusType roomStatus, String value) {
        if (baseInfo != null) {
            setVisibility(VISIBLE);
            nameView.setText(baseInfo.getName());
            valueView.setText(value);

            icon.setVisibility(VISIBLE);
            familyIcon.setVisibility(GONE);
            ImageUtil.loadCenterCropped(getContext(), baseInfo.getIcon(), icon);

            // level
            levelIcon.setVisibility(GONE);

            nameView.setText(baseInfo.getName());

            // The whole entry opens the user's account screen.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(v.getContext(), baseInfo);
                }
            });


            // The marker is hidden when roomid is 0 or the status is NotInRoom. For example,
            // roomid 0 with status Living still hides it, because either condition is enough.
            // Living, Partying and Gaming all set the same icon_in_room image. Any other status
            // keeps the image set earlier, but the marker still becomes visible.
            if (roomid == 0 || roomStatus == RoomStatusType.NotInRoom) {
                inRoomIcon.setVisibility(View.INVISIBLE);
            } else {
                if (roomStatus == RoomStatusType.Living) {
                    inRoomIcon.setImageResource(com.melvovex.app.R.mipmap.icon_in_room);
                } else if (roomStatus == RoomStatusType.Partying) {
                    inRoomIcon.setImageResource(com.melvovex.app.R.mipmap.icon_in_room);
                } else if (roomStatus == RoomStatusType.Gaming) {
                    inRoomIcon.setImageResource(com.melvovex.app.R.mipmap.icon_in_room);
                }
                inRoomIcon.setVisibility(VISIBLE);
                // The marker has its own listener, so a tap on it goes to room loading and not to
                // the account listener on the frame.
                inRoomIcon.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HyRoomInfoLoadingActivity.start(v.getContext(), baseInfo);
                    }
                });
            }
        } else {
            // Null input hides the entry, keeping its space, and removes the frame's click
            // listener.
            setVisibility(INVISIBLE);
            setOnClickListener(null);
        }
    }
}
