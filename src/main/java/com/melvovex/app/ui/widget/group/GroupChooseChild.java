/*
 * Lays out one page of team members as equal-width slots in a horizontal row and reports slot taps
 * and remove taps through MemberCallback. setMembers rebuilds the row from scratch on each call,
 * and slots at or past len stay in the row but are hidden.
 */
package com.melvovex.app.ui.widget.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.team.TeamMember;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupChooseChild extends LinearLayout {
    private MemberCallback callback = null;

    public GroupChooseChild(Context context) {
        super(context);

        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setCallBack(MemberCallback callBack) {
        this.callback = callBack;
    }

    public void setMembers(boolean hasFirst, final List<TeamMember> members, boolean selectable, int len) {
        removeAllViews();

        for (int i = 0, size = members.size(); i < size; i++) {
            final TeamMember teamMember = members.get(i);
            View v = null;
            // Only the first slot of a row flagged hasFirst uses the owner layout, which gets no
            // remove handling.
            if (hasFirst && i == 0) {
                v = LayoutInflater.from(getContext()).inflate(R.layout.group_choose_owner_item, null);
            } else {
                v = LayoutInflater.from(getContext()).inflate(R.layout.group_choose_item, null);
                View remove = v.findViewById(R.id.group_choose_item_close);

                // Remove is offered only when selectable and the slot holds a member; otherwise
                // the button is gone, so a null slot can never report a removal.
                if (selectable && teamMember != null) {
                    remove.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null) {
                                callback.onMemberRemove(teamMember);
                            }
                        }
                    });
                } else {
                    remove.setVisibility(GONE);
                }
            }

            TextView name = (TextView) v.findViewById(R.id.text_name);
            CircleImageView avatar = (CircleImageView) v.findViewById(com.dl7.tag.R.id.icon);

            // A null member is a placeholder slot: default icon, blank name and no avatar border.
            if (teamMember != null) {
                ImageUtil.loadCenterCropped(getContext(), teamMember.getHeyBaseInfo().getIcon(), avatar);
                name.setText(teamMember.getHeyBaseInfo().getName());
                avatar.setBorderWidth(ScreenUtils.dp2px(getContext(), 2.0));
            } else {
                ImageUtil.loadResourceOrPlaceholder(getContext(), R.mipmap.team_default_icon, avatar);
                name.setText("");
                avatar.setBorderWidth(0);
            }

            // INVISIBLE rather than GONE keeps the slot's space, so with len 3 over 5 members the
            // three visible slots still take one fifth of the width each.
            if (i >= len) {
                v.setVisibility(View.INVISIBLE);
            }

            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // teamMember is null here for placeholder slots.
                        callback.onMemberClick(teamMember);
                    }
                }
            });

            // Zero width with weight 1 gives every slot an equal share of the row.
            addView(v, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    interface MemberCallback {
        void onMemberClick(TeamMember teamMember);

        void onMemberRemove(TeamMember teamMember);
    }
}
