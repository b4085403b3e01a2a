/*
 * Shows one PK participant with the same parts and bind rules as the double-icon view, but from
 * its own layout: avatar, name, side-coloured background, follow button, result icon and a wave
 * container. bind stores the follow callback and sets everything from a UserPKInfo, and taps on
 * the follow button are forwarded to that callback.
 */
package com.melvovex.app.container.room.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.room.userpk.UserPKInfo;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class Pk2SignIconView extends FrameLayout {

    private CircleImageView avatar;
    private TextView nameText;
    private ImageView resultIcon;
    private ImageView bgIcon;
    private TextView followButton;
    private FrameLayout waveLayout;

    public Pk2SignIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Pk2SignIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        // The root is added to this frame centred at wrap-content size, because inflating with a
        // null parent drops the root's own layout params.
        View root = View.inflate(context, R.layout.room_pk2_sign_icon_view, null);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(root, params);

       waveLayout = findViewById(R.id.wave_layout);
        avatar = findViewById(R.id.icon);
        nameText = findViewById(R.id.name);
        resultIcon = findViewById(R.id.result_icon);
        bgIcon = findViewById(R.id.cir_bg);
        followButton = findViewById(R.id.follow_user);
        followButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only notifies the callback, if one is set. The button stays visible until
                // a later bind or visibility change.
                if (callback != null){
                    callback.onFollowClick();
                }
            }
        });
    }

    public void setFollowVisi(boolean show) {
        if (show){
            followButton.setVisibility(GONE);
        }else {
            followButton.setVisibility(GONE);
        }
    }

    private FollowCallback callback;

    public void bind(UserPKInfo pkInfo, boolean showResult,int winRed,   // 1 red 2 blue
                                     int status,
                                     FollowCallback callback) {
        // Each bind replaces the callback, including with null, which turns follow taps into
        // no-ops.
        this.callback = callback;
        nameText.setText(pkInfo.getUser().getName());
        ImageUtil.loadCenterCropped(getContext(), pkInfo.getUser().getIcon(), avatar);

        // Only 1 and 2 change the background and button colour; other values keep the previous
        // side's resources.
        if (winRed == 1){
            bgIcon.setImageResource(R.mipmap.user_pk2_add_red);
            followButton.setBackgroundResource(R.drawable.user_pk2_roompu_red);
        }else if (winRed == 2){
            bgIcon.setImageResource(R.mipmap.user_pk2_add_blue);
            followButton.setBackgroundResource(R.drawable.user_pk2_roompu_blue);
        }

        // Result mode shows the winner icon and hides follow. Live mode hides the result icon and
        // shows follow only for status 2.
        if (showResult) {
            setWinnerState(pkInfo.getWinner());
            followButton.setVisibility(GONE);
        } else {
            resultIcon.setVisibility(GONE);
            if (status == 2){
                followButton.setVisibility(VISIBLE);
            }else {
                followButton.setVisibility(GONE);
            }
        }
    }

    public void setBorderColor(int color) {
        avatar.setBorderColor(color);
    }

    /**
     * Maps winner 1, 2 or 3 to its record icon. Other values pass 0 and still make the icon
     * visible.
     */
    private void setWinnerState(int winner){
        int res = 0;
        if (winner == 1){
            res = R.mipmap.userpk2_record_win;
        }else if (winner == 2){
            res = R.mipmap.userpk2_record_los;
        }else if (winner == 3){
            res = R.mipmap.userpk2_record_ping;
        }
        resultIcon.setImageResource(res);
        resultIcon.setVisibility(VISIBLE);
    }

    public interface FollowCallback {
        void onFollowClick();
    }

    public void setCallBack(FollowCallback callBack){
        this.callback = callBack;
    }

    public FrameLayout getWaveLayout() {
        return waveLayout;
    }
}
