/*
 * Binds one HotRoomListNodeInfo to a room card by loading the icon, filling the texts and
 * switching groups of views on or off from the custom tag, screen, birthday and active-type
 * fields. An active type of 2 starts a shake on activeIcon that a Handler replays in a loop. The
 * animator, handler and runnable fields are shared by initViews, stopRotateAnimation and the
 * window callbacks, which stop the loop on detach and re-post it on attach.
 */
package com.melvovex.app.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvovex.app.R;
import com.melvovex.app.model.room.HotRoomListNodeInfo;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.ViewUtils;

public class RoomRectItem extends AbsRoomRectItem {

    private ImageView fgBgImage;
    private ImageView iconImage;
    private ImageView descImage;

    private ImageView activeIcon;
    private LinearLayout descLayout;
    private LinearLayout flagLayout1;
    private TextView hotText;
    private TextView typeText;
    private TextView fgTypeText;
    private LinearLayout activeLayout;
    private ImageView redTag;
    private ImageView fudaiTag;
    private LinearLayout flagLayout3;
    private LinearLayout flagLayout4;
    private LinearLayout flagLayout5;
    private FrameLayout flagLayout6;
    private TextView flagLayout3_textview1;
    private FrameLayout flagLayout8;
    private TextView nameText;
    private TextView userNameText;
    private TextView defaultTagText;
    private RelativeLayout bottomLayout;
    private ConstraintLayout contentLayout;

    public RoomRectItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        // These lookups need the views of getLayoutId's layout to be in the hierarchy once the
        // super constructor returns, since findViewById returns null for an id it cannot find.
        fgBgImage = findViewById(R.id.fg_bg);
        iconImage = findViewById(R.id.image);
        descImage = findViewById(R.id.desc);

        activeIcon = findViewById(R.id.flag_layout2_imageview);
        descLayout = findViewById(R.id.descll);
        flagLayout5 = findViewById(R.id.screen_layout);
        hotText = findViewById(R.id.text3);
        typeText = findViewById(R.id.type);
        fgTypeText = findViewById(R.id.fg_type);
        activeLayout = findViewById(R.id.flag_layout2);
        redTag = findViewById(R.id.tag_red);
        fudaiTag = findViewById(R.id.tag_fudai);

        flagLayout3 = findViewById(R.id.birthday);
        flagLayout1 = findViewById(R.id.flag_layout);
        flagLayout4 = findViewById(R.id.tag_root);
        flagLayout6 = findViewById(R.id.tag_root2);
        flagLayout3_textview1 = findViewById(R.id.flag);
        flagLayout8 = findViewById(R.id.guide_frame);
        nameText = findViewById(R.id.fg_name);
        userNameText = findViewById(R.id.fg_user_name);
        defaultTagText = findViewById(R.id.text2);
        bottomLayout = findViewById(R.id.bottom_layout);
        contentLayout = findViewById(R.id.cl_layout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_list_rect_item;
    }

    @Override
    public void setDataFor(HotRoomListNodeInfo data) {
        super.setDataFor(data);

        // The requested size is half of (screen width - 45) by 120, each passed through dpToPx; a
        // screen width of 360 gives a width argument of 157.5.
        ImageUtil.loadResized(getContext(), data.getIcon(), iconImage, ViewUtils.dpToPx((ViewUtils.getScreenWidth() - 45) / 2.0F), ViewUtils.dpToPx(120.0F));

        nameText.setText(data.getRoomname());
        userNameText.setText(data.getNickname());
        typeText.setText(data.getChannelName());
        fgTypeText.setText(data.getChannelName());
        hotText.setTypeface(FontManager.getInstance().getFuturaFont(getContext()));
        hotText.setText(data.getHotdegree() + "");

        // Each branch sets both states, so rebinding a card with different data clears what the
        // previous item left visible.
        if (TextUtils.isEmpty(data.getDesc())) {
            descImage.setVisibility(GONE);
            descLayout.setVisibility(View.GONE);
        } else {
            descImage.setVisibility(VISIBLE);
            descLayout.setVisibility(View.VISIBLE);
        }

        // An empty custom tag shows the standard card; otherwise the icon goes into fgBgImage
        // instead, the content, default tag and bottom bar are hidden, and the tag views show the
        // custom tag text.
        if (TextUtils.isEmpty(data.getCustomTag())) {
            contentLayout.setVisibility(View.VISIBLE);
            defaultTagText.setVisibility(View.VISIBLE);
            iconImage.setVisibility(View.VISIBLE);
            flagLayout4.setVisibility(View.GONE);
            flagLayout6.setVisibility(View.GONE);
            flagLayout1.setVisibility(View.GONE);
            flagLayout3_textview1.setVisibility(GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            ImageUtil.loadResized(getContext(), data.getIcon(), fgBgImage, ViewUtils.dpToPx((ViewUtils.getScreenWidth() - 45) / 2.0F), ViewUtils.dpToPx(120.0F));

            contentLayout.setVisibility(View.GONE);
            defaultTagText.setVisibility(View.GONE);
            iconImage.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);

            flagLayout4.setVisibility(View.VISIBLE);
            flagLayout6.setVisibility(View.VISIBLE);
            flagLayout1.setVisibility(View.VISIBLE);
            flagLayout3_textview1.setVisibility(View.VISIBLE);
            flagLayout3_textview1.setText(data.getCustomTag());
        }

        // Only the value 1 shows the screen marker, and likewise the birthday marker below; any
        // other value hides them.
        if (data.getHasScreen() == 1) {
            flagLayout5.setVisibility(View.VISIBLE);
        } else {
            flagLayout5.setVisibility(View.GONE);
        }

        if (data.getIsBirthdaying() == 1) {
            flagLayout3.setVisibility(View.VISIBLE);
        } else {
            flagLayout3.setVisibility(View.GONE);
        }

        // Type 0 hides both active views, 1 and 3 show activeLayout with the red or the fudai tag,
        // and 2 shows the red packet icon and starts the shake; any other value matches no case,
        // so visibility and any running shake from the previous bind are left as they were.
        switch (data.getActiveType()) {
            case 0:
                activeIcon.setVisibility(GONE);
                activeLayout.setVisibility(GONE);
                stopRotateAnimation();
                break;
            case 1:
                activeIcon.setVisibility(GONE);
                activeLayout.setVisibility(VISIBLE);
                fudaiTag.setVisibility(GONE);
                redTag.setVisibility(VISIBLE);
                stopRotateAnimation();
                break;
            case 2:
                activeIcon.setVisibility(VISIBLE);
                activeIcon.setImageResource(R.mipmap.room_redpacket_icon);
                activeLayout.setVisibility(GONE);
                initViews();
                break;
            case 3:
                activeIcon.setVisibility(GONE);
                activeLayout.setVisibility(VISIBLE);
                fudaiTag.setVisibility(VISIBLE);
                redTag.setVisibility(GONE);
                stopRotateAnimation();
                break;
        }
    }

    /**
     * Binds like setDataFor, then clears the backgrounds of the bottom bar and the guide frame,
     * which setDataFor never touches.
     */
    public void setDataForGuide(HotRoomListNodeInfo data) {
        setDataFor(data);

        bottomLayout.setBackgroundDrawable(null);
        flagLayout8.setBackgroundDrawable(null);
    }

    /**
     * All three stay null until the first bind with active type 2 and are replaced on each later
     * one.
     */
    private ObjectAnimator rotateAnimator;
    private Handler handler;
    private Runnable rotateRunnable;

    private void initViews() {
        stopRotateAnimation();

        // Seven rotation keyframes in degrees, spread evenly over 1500 ms (250 ms apart), swing
        // with shrinking amplitude and end at rest.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofFloat("Rotation", -30f, 30f, -20f, 20f, 10f, -10f, 0f);
        rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(activeIcon, rotate);
        rotateAnimator.setDuration(1500);

        // new Handler() binds to the Looper of the thread calling setDataFor, so the runnable runs
        // on that thread.
        handler = new Handler();
        // Replays the shake animation every 5 seconds
        rotateRunnable = new Runnable() {
            @Override
            public void run() {
                rotateAnimator.start();
                handler.postDelayed(this, 5000);
            }
        };
        // The first shake comes 5 seconds after binding, not at once.
        handler.postDelayed(rotateRunnable, 5000);
    }

    private void stopRotateAnimation() {
        // Both are null before any type 2 bind, leaving nothing to cancel; the fields are kept, so
        // onAttachedToWindow can restart the loop.
        if (rotateAnimator != null && handler != null) {
            handler.removeCallbacks(rotateRunnable);
            rotateAnimator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resume the shake if the last bind left the type 2 icon showing.
        if (handler != null && rotateRunnable != null && activeIcon.getVisibility() == VISIBLE) {
            // Removing first keeps at most one pending post, so repeated attaches don't start
            // overlapping loops.
            handler.removeCallbacks(rotateRunnable);
            handler.postDelayed(rotateRunnable, 5000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending post so the loop does not keep re-posting itself while the view is
        // off the window.
        stopRotateAnimation();
        super.onDetachedFromWindow();
    }
}
