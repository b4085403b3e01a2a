/*
 * Shows the current PK card: both users' avatars, a PKProgressbar fed with their coins, and a
 * countdown or result prompt over a cover view. init inflates the layout, registers an observer on
 * the room view model's PK card, then starts hidden. While the engine reports being in a room,
 * each new card is stored and bound, and a null card hides the widget.
 */
package com.melvovex.app.container.room.pk;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.melvovex.app.R;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.model.room.userpk.PKCardInfo;
import com.melvovex.app.model.room.userpk.UserPKInfo;
import com.melvovex.app.util.ImageUtil;

public class PKWidget extends FrameLayout {


    private ImageView redIcon;
    private ImageView blueIcon;
    private PKProgressbar progressBar;
    private PKCardInfo pkCardInfo;
    private TextView timeText;
    private View coverView;
    private boolean canShow = true;

    public PKWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PKWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.room_pk_widget, this);
        redIcon = findViewById(R.id.red_user_icon);
        blueIcon = findViewById(R.id.blue_user_icon);
        progressBar = findViewById(R.id.pk_progress);
        timeText = findViewById(R.id.pk_time_state);
        coverView = findViewById(R.id.pk_cover);
        // The context must be a FragmentActivity, because it is cast here to reach the room view
        // model; any other context throws ClassCastException.
        observePk((FragmentActivity) context);
        hide();
    }

    private void observePk(FragmentActivity activity) {
        RoomEngine.getInstance().getRoomViewModel(activity).getPkCard().observeForever(new Observer<PKCardInfo>() {
            @Override
            public void onChanged(PKCardInfo pkCardInfo) {
                // Cards arriving while the engine is not in a room are ignored, leaving the widget
                // as it was.
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                if (pkCardInfo == null) {
                    hide();
                } else {
                    PKWidget.this.pkCardInfo = pkCardInfo;
                    if (canShow) {
                        setVisibility(VISIBLE);
                        bindCardInfo(pkCardInfo);
                    }
                }
            }
        });
    }

    public void hide() {
        canShow = true;
        setVisibility(GONE);
    }

    private void bindCardInfo(PKCardInfo pkCardInfo) {
        if (pkCardInfo == null) {
            return;
        }
        UserPKInfo redInfo = pkCardInfo.getRedInfo();
        UserPKInfo blueInfo = pkCardInfo.getBlueInfo();
        // Both sides and their users are read without null checks, so a card must carry both.
        ImageUtil.loadCenterCropped(getContext(), redInfo.getUser().getIcon(), redIcon);
        ImageUtil.loadCenterCropped(getContext(), blueInfo.getUser().getIcon(), blueIcon);
        // Red coins go in as progress and blue coins as total. PKProgressbar sums them, so 30 red
        // and 10 blue draws a bar that is 75% red.
        progressBar.setProgress(redInfo.getCoin(), blueInfo.getCoin());
        // Time left picks the overlay. At 0 or below, the cover shows a normal 10 sp result prompt
        // with a trailing icon. From 1 to 10, it shows the number in bold 16 sp, so 7 shows "7".
        // Above 10, the cover hides and timeText is left unchanged.
        if (pkCardInfo.getLeftTime() <= 0) {
            coverView.setVisibility(VISIBLE);
            timeText.setText("查看结果");
            timeText.setTextSize(10);
            timeText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            timeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_clan_tig, 0);
        } else if (pkCardInfo.getLeftTime() <= 10) {
            coverView.setVisibility(VISIBLE);
            timeText.setText("" + pkCardInfo.getLeftTime());
            timeText.setTextSize(16);
            timeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            timeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            coverView.setVisibility(GONE);
        }
    }
}
