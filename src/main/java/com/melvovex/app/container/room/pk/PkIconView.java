/*
 * Shows one PK participant as an avatar and a name, and after the game adds a result icon plus a
 * crown for a winner. initViews builds the view tree once, bind fills it from a UserPKInfo, and
 * setWinnerState chooses the result image.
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

public class PkIconView extends FrameLayout {
    private CircleImageView avatarView;
    private TextView nameView;
    private ImageView resultIcon;
    private ImageView crownView;

    public PkIconView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    public PkIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with a null root gives the child no layout params of its own, so it is added
        // with explicit WRAP_CONTENT params centered in this frame.
        View view = View.inflate(context, R.layout.room_pk_icon_view, null);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(view, params);
        avatarView = findViewById(R.id.avator);
        nameView = findViewById(R.id.name);
        crownView = findViewById(R.id.winner_crown);
        resultIcon = findViewById(R.id.result_icon);
    }

    /**
     * The user from getUser() must be non-null. While the game is running, both the result icon
     * and the crown are hidden. Once it has ended, winner 1 gets the result icon and the crown,
     * while other values get only the icon.
     */
    public void bind(UserPKInfo userPKInfo, boolean isGameEnd) {
        nameView.setText(userPKInfo.getUser().getName());
        ImageUtil.loadCenterCropped(getContext(), userPKInfo.getUser().getIcon(), avatarView);
        if (isGameEnd) {
            setWinnerState(userPKInfo.getWinner());
            if (userPKInfo.getWinner() == 1) {
                crownView.setVisibility(View.VISIBLE);
            } else {
                crownView.setVisibility(View.GONE);
            }
        } else {
            resultIcon.setVisibility(View.GONE);
            crownView.setVisibility(View.GONE);
        }
    }

    /**
     * Lets callers recolor the avatar ring, for example to mark a side.
     */
    public void setBorderColor(int color) {
        avatarView.setBorderColor(color);
    }

    private void setWinnerState(int winner) {
        // Codes 1, 2 and 3 each select one of three record images. Any other code leaves resId at
        // 0, which sets no drawable.
        int resId = 0;
        if (winner == 1) {
            resId = R.mipmap.userpk_record_win;
        } else if (winner == 2) {
            resId = R.mipmap.userpk_record_los;
        } else if (winner == 3) {
            resId = R.mipmap.userpk_record_ping;
        }
        resultIcon.setImageResource(resId);
        resultIcon.setVisibility(View.VISIBLE);
    }
}
