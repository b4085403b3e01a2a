/*
 * Renders the room owner's seat header and relays seat and topic taps to one OnRoomInfoListener.
 * The header holds avatar, name, level badge, seat decoration, meili value and room topic.
 * initView inflates the layout and wires clicks; configure sets seat sizing and stores whether the
 * topic and seat widget may show. bindRoomInfo then fills everything from a RoomInfo, reading
 * theme decorations and the logged-in uid from their singletons. Detaching clears the listener so
 * taps stop being forwarded.
 */
package com.melvovex.app.container.room;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.seat2.SquareSeatLayout;
import com.melvovex.app.container.room.theme.RoomThemeManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class RoomInfoView extends FrameLayout {

    private CircleImageView statusImage;
    private SquareSeatLayout seatLayout;
    private CircleImageView ownerIcon;
    private ImageView userIconPlus;
    private TextView ownerName;
    private OnRoomInfoListener listener;
    private TextView topicView;
    /**
     * True when the topic view shows the owner's placeholder prompt instead of a real topic; it is
     * passed to onTopicClick so the listener can tell the two apart.
     */
    private boolean topicPlaceholder;
    private TextView meiliView;
    private LinearLayout meiliLayout;
    private SeatSVGAImageView seatWidget;

    /**
     * Flags stored by configure and read by bindRoomInfo on every bind.
     */
    private boolean topicVisible = true;
    private boolean seatWidgetVisible = true;

    public RoomInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.room_info_view, this);
        seatLayout = findViewById(R.id.square_seat_layout);
        seatWidget = findViewById(R.id.seat_widget);
        statusImage = findViewById(R.id.seat_status);
        statusImage.setImageResource(R.mipmap.room_seat_bg);
        ownerIcon = findViewById(R.id.user_icon);
        userIconPlus = findViewById(R.id.user_icon_plus);

        // Both the seat status and the user icon of seatLayout report as seat clicks, passing
        // through the view that was tapped.
        seatLayout.getSeatStatus().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSeatClick(v);
                }
            }
        });

        seatLayout.getUserIcon().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSeatClick(v);
                }
            }
        });

        ownerName = findViewById(R.id.user_name);
        meiliView = findViewById(R.id.user_meili);
        meiliLayout = findViewById(R.id.ll_user_meili);

        topicView = findViewById(R.id.room_topic);
        topicView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTopicClick(v, topicPlaceholder);
                }
            }
        });
    }

    /**
     * micNum is forwarded to seatLayout.setSeatWidthSize. The flags apply immediately here and are
     * consulted again by each later bindRoomInfo.
     */
    public void configure(int micNum, boolean showTopic, boolean showSeatWidget) {
        seatLayout.setSeatWidthSize(micNum);
        topicVisible = showTopic;
        topicView.setVisibility(showTopic ? VISIBLE : GONE);

        seatWidgetVisible = showSeatWidget;
        seatWidget.setVisibility(showSeatWidget ? VISIBLE : GONE);
    }

    public void setMeiliValue(long meili) {
        meiliView.setText(meili + "");
    }

    public void bindRoomInfo(RoomInfo roomInfo) {
        // Binds are ignored when RoomEngine reports no current room, leaving the previous state on
        // screen.
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }
        if (roomInfo.isMeiLiOpen()) {
            meiliLayout.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the layout's space when the meili value is off.
            meiliLayout.setVisibility(INVISIBLE);
        }

        if (roomInfo.isOwnerIn()) {
            statusImage.setVisibility(View.VISIBLE);
            ownerIcon.setVisibility(VISIBLE);
            userIconPlus.setVisibility(VISIBLE);
            BaseInfo info = roomInfo.getOwner();
            // Owners with a VIP level above 0 get a highlighted name colour; all others get white.
            if (info.getViplevInfo() != null && info.getViplevInfo().getLevel() > 0) {
                ownerName.setTextColor(Color.parseColor("#FDCC89"));
            } else {
                ownerName.setTextColor(Color.parseColor("#FFFFFF"));
            }
            ownerName.setText(info.getName());
            ownerName.setVisibility(VISIBLE);
            ImageUtil.loadAvatar(getContext(), info.getIcon(), R.mipmap.default_pic, ownerIcon);
            // Decoration precedence: a theme owner-seat dress URL wins even when the seat widget
            // is configured hidden. Otherwise the owner's own dynamic widget shows only if
            // seatWidgetVisible, else the widget is hidden.
            String dressUrl = RoomThemeManager.getInstance().getOwnerMicDress();
            if (!TextUtils.isEmpty(dressUrl)) {
                seatWidget.showUrl(dressUrl);
            } else if (seatWidgetVisible) {
                seatWidget.showUrl(info.getDynamicWidget());
            } else {
                seatWidget.hide();
            }
            seatLayout.getWaveLayout().setSvgaUrl(RoomThemeManager.getInstance().getOwnerMicSpeakRipple());
            // The level badge shows only when the level has a name, its plus switch is 0 and the
            // plus URL is non-empty. Any other case hides it, overriding the VISIBLE set above.
            if (!TextUtils.isEmpty(info.getLevel().getName())) {
                String levelPlus = info.getLevel().getPlus();
                if (info.getLevel().getLevelPlusSwitch() == 0
                        && !TextUtils.isEmpty(levelPlus)) {
                    ImageUtil.load(userIconPlus.getContext(), levelPlus, userIconPlus);
                    userIconPlus.setVisibility(VISIBLE);
                } else {
                    userIconPlus.setVisibility(GONE);
                }
            } else {
                userIconPlus.setVisibility(GONE);
            }
        } else {
            // With no owner in the seat, avatar and name become INVISIBLE to keep their space. The
            // status image shows the theme's empty-seat dress, falling back to the built-in leave
            // image when none is set or while loading.
            statusImage.setVisibility(View.VISIBLE);
            ownerIcon.setVisibility(INVISIBLE);
            userIconPlus.setVisibility(GONE);
            seatWidget.hide();
            ownerName.setVisibility(INVISIBLE);
            String emptyDress = RoomThemeManager.getInstance().getOwnerEmptyMicDress();
            if (TextUtils.isEmpty(emptyDress)) {
                statusImage.setImageResource(R.mipmap.room_leave);
            } else {
                ImageUtil.loadWithPlaceholder(getContext(), emptyDress, R.mipmap.room_leave, statusImage);
            }
        }
        if (topicVisible) {
            Long uid = LoginManager2.getInstance().getUid();
            // Compares the owner's uid with the logged-in uid to choose between owner and visitor
            // behaviour.
            boolean isOwner = roomInfo.getOwner().getUid() == uid;
            if (isOwner) {
                topicView.setText(roomInfo.getTopic());
            } else {
                // Visitors can tap the topic only when it has text; the owner's topic stays
                // tappable so an empty topic can be set.
                topicView.setEnabled(!TextUtils.isEmpty(roomInfo.getTopic()));
                topicView.setText(roomInfo.getTopic());
            }
            // A null or whitespace-only topic counts as empty. The owner sees a placeholder prompt
            // and the flag is set; a visitor gets an INVISIBLE topic.
            if (roomInfo.getTopic() == null || TextUtils.isEmpty(roomInfo.getTopic().trim())) {
                if (isOwner) {
                    topicPlaceholder = true;
                    topicView.setText("设置派对公告");
                    topicView.setVisibility(View.VISIBLE);
                } else {
                    topicView.setVisibility(View.INVISIBLE);
                }
            } else {
                topicPlaceholder = false;
                topicView.setVisibility(View.VISIBLE);
                // Caps the topic width at half the screen, e.g. 540 px on a 1080 px screen.
                // getMeasuredWidth reflects the last layout pass, not the text just set.
                int maxWidth = ScreenUtils.getScreenWidth(getContext()) / 2;
                if (topicView.getMeasuredWidth() > maxWidth) {
                    topicView.setWidth(maxWidth);
                }
                topicView.setMaxWidth(maxWidth);
            }
        } else {
            topicView.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With listener nulled, the seat-status and user-icon handlers from initView forward
        // nothing even though they stay attached.
        seatLayout.setOnClickListener(null);
        ownerIcon.setOnClickListener(null);
        topicView.setOnClickListener(null);
        listener = null;
    }

    public SquareSeatLayout getSeatLayout() {
        return seatLayout;
    }

    public ImageView getOwnerIcon() {
        return ownerIcon;
    }

    public void setTopic(String topic) {
        topicView.setText(topic);
    }

    /**
     * An overload, separate from View.setOnClickListener; it sets the callback used by seat and
     * topic taps, and that callback is cleared on detach.
     */
    public void setOnClickListener(OnRoomInfoListener optionsListener) {
        this.listener = optionsListener;
    }

    /**
     * Callback for seat taps and topic taps; placeholder is true when the tapped topic is the
     * owner's prompt rather than a saved topic.
     */
    public static interface OnRoomInfoListener {
        void onSeatClick(View v);

        void onTopicClick(View v, boolean placeholder);
    }

}
