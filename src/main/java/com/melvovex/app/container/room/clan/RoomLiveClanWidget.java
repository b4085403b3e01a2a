/*
 * A compact variant of the room clan widget: it reuses the same layout, shrinks the name text to
 * 10sp and shows a fixed label instead of the room count. It subscribes to the room view model's
 * clan info LiveData with the hosting activity as lifecycle owner. It applies changes only while
 * the room engine reports being in a room, and hides itself when no clan is set.
 */
package com.melvovex.app.container.room.clan;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.melvovex.app.R;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class RoomLiveClanWidget extends FrameLayout {

    private CircleImageView icon;
    private TextView nameView;
    private TextView memberCountView;

    public RoomLiveClanWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoomLiveClanWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.room_clan_widget_layout, this);
        icon = findViewById(R.id.clan_icon);
        nameView = findViewById(R.id.clan_name);
        memberCountView = findViewById(R.id.clan_member);
        // This is set after the views are found and before observing, so the first update already
        // renders at the smaller size.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        // Requires a FragmentActivity context; any other context makes this cast fail.
        observeClan((FragmentActivity) context);
    }

    private void observeClan(FragmentActivity activity) {
        RoomEngine.getInstance().getRoomViewModel(activity).getClanInfo().observe(activity, new Observer<MyClanInfo>() {
            @Override
            public void onChanged(MyClanInfo myClanInfo) {
                updateClan(myClanInfo);
            }

            public void updateClan(MyClanInfo myClanInfo) {
                // Outside a room the change is dropped, and visibility is left unchanged.
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }

                if (myClanInfo == null) {
                    // With no clan, the widget is removed from layout.
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                    ImageUtil.loadWithResourceSized(getContext(), myClanInfo.getBaseInfo().getFamilyPic(),
                            R.mipmap.default_clan_pic,
                            icon);

                    // memberCountView is never written here, so it keeps whatever text the layout
                    // defines.
                    nameView.setText("家族");
                }
            }
        });
    }
}
