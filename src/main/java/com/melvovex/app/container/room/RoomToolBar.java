/*
 * Room header bar that inflates its layout, picks which sections to show from the room type, and
 * then keeps itself current by observing the LiveData fields of the RoomViewModel obtained from
 * RoomEngine. Most observer callbacks return early when RoomEngine reports the user is not in a
 * room, and otherwise update the title, lock icon, channel tag, member avatars and counts, heat
 * value, audio quality label or connection indicator. The hosting context must be a
 * FragmentActivity, because it serves both as the ViewModel owner and as the lifecycle owner of
 * every observer. Click handling is supplied from outside through the setter methods and is
 * cleared on detach.
 */
package com.melvovex.app.container.room;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.content.PrefsHelper;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.type.AudioQuality;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.voice.VoiceSegment;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.MemberChangeInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.proto.RetRoomLiveContribution;
import com.melvovex.app.util.DelayedTask;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

public class RoomToolBar extends LinearLayout {

    /**
     * This is the constructor's context, kept for the dp-to-pixel conversion in updateChannelTag.
     */
    private Context context;

    private LinearLayout liveRankLayout;
    private TextView debugInfoText;
    private TextView membersText;
    private TextView titleText;
    private ImageView lockIcon;
    private ImageView shareButton;
    private ImageView gameImage;
    private ImageView menuButton;
    private TextView audioTypeText;
    private TextView roomNumText;
    private ImageView firstIcon;
    private ImageView secondIcon;
    private ImageView thirdIcon;
    private View firstIconMask;
    private View secondIconMask;
    private View thirdIconMask;
    private TextView liveRoomCountText;
    private TextView membersCountText;
    private ConstraintLayout userIconLayout;
    private TextView hotText;
    private ImageView connectStateIcon;
    private TextView connectDelayText;
    private TextView channelTagText;
    private LinearLayout channelTagLayout;
    private View gapView;
    private View gap2View;
    private View otherLine;
    private LinearLayout hotLayout;
    private LinearLayout mengLayout;
    private TextView mengText;
    private LinearLayout roomMeLayout;
    /**
     * This is read from attribute index 0 of the RoomToolBar styleable. When true, the game logo
     * is loaded into gameImage, the heat block is never shown, and updateChannelTag leaves the
     * tag's visibility untouched.
     */
    private boolean useGameLogo = false;

    public RoomToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Both constructors read the same attribute before inflating, so useGameLogo is already
        // set when observeRoomData registers its observers.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoomToolBar, 0, 0);
        useGameLogo = a.getBoolean(0, false);
        initViews(context);
    }

    public RoomToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoomToolBar, 0, 0);
        useGameLogo = a.getBoolean(0, false);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this toolbar as the root attaches the layout directly to it, so every
        // findViewById below searches the toolbar's own children.
        LayoutInflater.from(context).inflate(R.layout.room_toolbar_layout, this);
        otherLine = findViewById(R.id.oth_line);
        roomMeLayout = findViewById(R.id.room_me_layout);
        membersText = findViewById(R.id.room_memb);
        titleText = (TextView)findViewById(R.id.room_ti);
        lockIcon = (ImageView)findViewById(R.id.room_lock);
        audioTypeText = (TextView)findViewById(R.id.room_audio_type);
        gameImage = (ImageView) findViewById(R.id.game_img);
        shareButton = (ImageView) findViewById(R.id.share_button);

        gapView = findViewById(R.id.gap);
        gap2View = findViewById(R.id.gap2);

        roomNumText = (TextView)findViewById(R.id.room_num);
        userIconLayout = findViewById(R.id.room_user_icon);
        membersCountText = (TextView)findViewById(R.id.room_members);
        menuButton = (ImageView)findViewById(R.id.menu_button);
        hotText = (TextView)findViewById(R.id.room_hot);

        hotLayout = findViewById(R.id.room_hot_layout);

        connectStateIcon = (ImageView)findViewById(R.id.connect_state);
        connectDelayText = (TextView)findViewById(R.id.connect_delay);

        channelTagText = (TextView)findViewById(R.id.channeltag);
        mengLayout = (LinearLayout)findViewById(R.id.meng_layout);
        channelTagLayout = (LinearLayout) findViewById(R.id.channeltag_layout);
        mengText = (TextView) findViewById(R.id.mengText);
        firstIcon = (ImageView)findViewById(R.id.first_icon);
        secondIcon = (ImageView)findViewById(R.id.second_icon);
        thirdIcon = (ImageView)findViewById(R.id.third_icon);

        firstIconMask = findViewById(R.id.first_icon_mask);
        secondIconMask = findViewById(R.id.second_icon_mask);
        thirdIconMask = findViewById(R.id.third_icon_mask);
        liveRankLayout = findViewById(R.id.ll_live_rank_top);
        liveRoomCountText = findViewById(R.id.tv_live_room_count);

        // A tap opens NetworkClient.getSproutNewUrl() in HyWebViewActivity with an empty title
        // argument.
        mengLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HyWebViewActivity.start(getContext(), "", NetworkClient.getSproutNewUrl());
            }
        });

        debugInfoText = (TextView) findViewById(R.id.room_debug_info);

        // These views start hidden. userIconLayout and roomNumText become visible only after the
        // first delayed member update runs updateMembers.
        debugInfoText.setVisibility(GONE);
        membersCountText.setVisibility(GONE);
        userIconLayout.setVisibility(GONE);
        roomNumText.setVisibility(GONE);
        gap2View.setVisibility(GONE);

        // The room type is read once, during inflation. Type 3 shows the contribution ranking and
        // the live count. Type 1 shows the member counter, share button and game image. Any other
        // type clears the ranking and shows roomMeLayout. A later change of room type is not
        // reflected unless the view is inflated again.
        if(3==RoomEngine.getInstance().getRoomType()){//直播
            liveRankLayout.setVisibility(VISIBLE);
            liveRoomCountText.setVisibility(VISIBLE);
            roomMeLayout.setVisibility(GONE);
            membersText.setVisibility(GONE);
        }else if(1==RoomEngine.getInstance().getRoomType()){
            membersText.setVisibility(VISIBLE);
            shareButton.setVisibility(VISIBLE);
            gameImage.setVisibility(VISIBLE);
            otherLine.setVisibility(GONE);
            roomMeLayout.setVisibility(GONE);
        }else{
            liveRankLayout.removeAllViews();
            liveRankLayout.setVisibility(View.GONE);
            liveRoomCountText.setVisibility(View.GONE);
            roomMeLayout.setVisibility(VISIBLE);
            membersText.setVisibility(GONE);
        }
        // The cast fails with ClassCastException if the toolbar is inflated with a context that is
        // not a FragmentActivity.
        observeRoomData((FragmentActivity)context);
    }

    /**
     * The ranking row is rebuilt from scratch on each call. A null or empty list returns early and
     * leaves the previous entries on screen. Otherwise every old child is removed and one item is
     * inflated per user, in list order. The first three items get distinct badge backgrounds, and
     * later ones keep the layout default.
     */
    public void showLiveRank(List<RetRoomLiveContribution.UserListNode> userList,OnUserClickListener onUserClickListener){
        if(userList==null||userList.size()==0)return;
        liveRankLayout.removeAllViews();
        for (int i=0;i<userList.size();i++) {
            RetRoomLiveContribution.UserListNode userInfo=userList.get(i);
            // The item is inflated without a parent, so LayoutParams must be set explicitly before
            // addView. Its 28dp height and 10dp left margin are converted to pixels for the device
            // density.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.rank_top_item, null, false);
            CircleImageView avatar = view.findViewById(R.id.user_icon);
            TextView tv_id = view.findViewById(R.id.tv_rank_num);

            ImageUtil.loadWithGlideDefault(getContext(), userInfo.User.Icon, avatar);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    UiUtils.dp2px(getContext(), 28));
            layoutParams.leftMargin=UiUtils.dp2px(getContext(), 10);
            view.setLayoutParams(layoutParams);
            if(i==0) {
                tv_id.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_rectangle_4_f4bf26));
            } else if(i==1) {
                tv_id.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_rectangle_4_95a2a5));
            } else  if(i==2) {
                tv_id.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_rectangle_4_b97e16));
            }
            // A contribution of zero or less hides the badge, but its text is still set from the
            // int value through CommonUtils.formatNumber.
            if (userInfo.GiftsContribution.intValue() <= 0) {
                tv_id.setVisibility(View.GONE);
            } else {
                tv_id.setVisibility(View.VISIBLE);
            }
            tv_id.setText(CommonUtils.formatNumber(new BigDecimal(userInfo.GiftsContribution.intValue())));

            // Each listener captures its own row's userInfo. With a null onUserClickListener,
            // notifyUserClick makes the tap a no-op.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyUserClick(onUserClickListener, userInfo, v);
                }
            });

            liveRankLayout.addView(view);

        }
    }

    private static void notifyUserClick(OnUserClickListener onUserClickListener, RetRoomLiveContribution.UserListNode user, View view) {
        if (onUserClickListener != null) {
            // The ranking entry's User is converted to a BaseInfo, so listeners receive the same
            // type that member lists use.
            onUserClickListener.onClickUser(ModelConverter.toBaseInfo(user.User));
        }
    }

    private void observeRoomData(FragmentActivity activity) {
        // Every observer below is tied to the activity's lifecycle, so they stop receiving values
        // once it is destroyed and are never removed by hand.
        RoomViewModel roomViewModel = RoomEngine.getInstance().getRoomViewModel(activity);

        roomViewModel.getRoomInfo().observe(activity, new Observer() {
            @Override
            public void onChanged(final Object object) {
                onRoomInfoChanged((RoomInfo) object);
            }

            public void onRoomInfoChanged(RoomInfo roomInfo) {
                // LiveData redelivers its latest value to observers that become active again, and
                // this check stops a stale room from being drawn after the user has left.
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                // A non-empty logo on the incoming RoomInfo takes priority. Otherwise the logo
                // comes from the RoomInfo held in RoomEngine's room data.
                if (useGameLogo) {
                    String roomLogo = RoomEngine.getInstance().getRoomData().getRoomInfo().getGameLogo();
                    String curLogo = roomInfo.getGameLogo();
                    if (TextUtils.isEmpty(curLogo)) {
                        ImageUtil.loadWithGlideDefault(getContext(), roomLogo, gameImage);
                    } else {
                        ImageUtil.loadWithGlideDefault(getContext(), curLogo, gameImage);
                    }

                }
                String roomName = roomInfo.getName();
                // An empty name falls back to the owner's name plus a fixed suffix, so getOwner()
                // must be non-null in that case.
                if (TextUtils.isEmpty(roomName)) {
                    roomName = roomInfo.getOwner().getName() + "的派对";
                }
                titleText.setText(roomName);
                lockIcon.setVisibility(roomInfo.isPwdSet() ? View.VISIBLE : View.GONE);
                updateChannelTag(roomInfo);
                updateMemberCount(roomInfo.getUserTotal());
            }
        });
        roomViewModel.getMemberChange().observe(activity, new Observer() {
            // One DelayedTask is created per observer and is shared by all member-change events.
            DelayedTask delayedTask = new DelayedTask();

            @Override
            public void onChanged(final Object object) {
                onMemberChanged((MemberChangeInfo) object);
            }

            public void onMemberChanged(final MemberChangeInfo memberChangeInfo) {
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                // Each change is applied one second later. The isInRoom check runs when the event
                // arrives, not when the Runnable executes, and DelayedTask decides whether an
                // earlier pending update is replaced.
                delayedTask.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateMembers(memberChangeInfo);
                        updateMemberCount(memberChangeInfo.getUserTotal());
                    }
                }, 1000);
            }
        });

        roomViewModel.getTagName().observe(activity, new Observer() {
            @Override
            public void onChanged(final Object object) {
                String tagName = (String) object;
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                // A non-empty tag name hides channelTagLayout and writes the name into mengText. A
                // null or empty name only hides mengLayout.
                if (tagName != null && !tagName.equals("")) {
                    mengLayout.setVisibility(GONE);
                    channelTagLayout.setVisibility(GONE);
                    mengText.setText(tagName);
                } else {
                    mengLayout.setVisibility(GONE);
                }
            }
        });

        roomViewModel.getHotDegree().observe(activity, new Observer() {
            @Override
            public void onChanged(final Object object) {
                Integer hotDegree = (Integer) object;
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                // Heat is shown only when useGameLogo is false. This is also where the audio
                // quality saved under key_room_audiotype is reapplied; 0, the default when nothing
                // is stored, is skipped.
                if (!useGameLogo) {
                    hotText.setVisibility(VISIBLE);
                    hotLayout.setVisibility(VISIBLE);

                    hotText.setText(hotDegree + "");

                    gapView.setVisibility(VISIBLE);
                    int type = PrefsHelper.getInt("key_room_audiotype", 0);
                    if (type != 0) {
                        setAudioType(type);
                    }
                }
            }
        });

        // The quality is persisted before it is shown, and the heat observer reads that value
        // back. This observer has no isInRoom check of its own, but setAudioType does, so outside
        // a room the value is saved without the label changing.
        roomViewModel.getQuality2().observe(activity, new Observer() {
            @Override
            public void onChanged(final Object object) {
                Integer quality = (Integer) object;
                PrefsHelper.putInt("key_room_audiotype", quality.intValue());
                setAudioType(quality.intValue());
            }
        });

        roomViewModel.getVoiceState().observe(activity, new Observer() {
            @Override
            public void onChanged(final Object object) {
                VoiceSegment voiceSegment = (VoiceSegment) object;
                if (voiceSegment == null) {
                    return;
                }
                // Latency is drawn here only while the mic state is 5; in other states the
                // room-level observer below controls these views. getEnd() is shown in
                // milliseconds, so 85 displays as 85ms, and a start value of 0 selects the
                // bad-status icon.
                if (RoomEngine.getInstance().getMicState() != 5) {
                    return;
                }
                gap2View.setVisibility(GONE);
                connectDelayText.setVisibility(VISIBLE);
                connectDelayText.setText(voiceSegment.getEnd() + "ms");
                int stateResInt = voiceSegment.getStart() == 0 ? R.mipmap.room_connect_status_bad : (voiceSegment.getStart() <= 1 ? R.mipmap.room_connect_status_good : R.mipmap.room_connect_status_good);
                connectStateIcon.setVisibility(VISIBLE);
                connectStateIcon.setImageResource(stateResInt);
            }
        });

        // The delivered value is ignored. The connection indicator is redrawn from RoomEngine's
        // current mic state: -1 hides it, 0 and 1 show the party-server connecting text, 2 and 4
        // show the voice-server connecting text, with 2 keeping the previous icon. 5 shows latency
        // or a success text, 6 shows a failure text that retries joinSdk when tapped, and any
        // other value shows latency only when a voice segment exists.
        roomViewModel.getRoomLevel().observe(activity, new Observer() {
            @Override
            public void onChanged(final Object object) {
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                Integer connectState = RoomEngine.getInstance().getMicState();
                connectDelayText.setVisibility(View.VISIBLE);
                connectStateIcon.setVisibility(VISIBLE);
                // Clearing the listener first stops the retry action set for state 6 from staying
                // active after the state changes.
                connectDelayText.setOnClickListener(null);
                if (connectState == -1) {
                    gap2View.setVisibility(GONE);
                    connectDelayText.setVisibility(View.GONE);
                    connectStateIcon.setVisibility(GONE);
                } else if (connectState == 0) {
                    gap2View.setVisibility(GONE);
                    connectDelayText.setText("正在连接派对服务器");
                    connectStateIcon.setImageResource(R.mipmap.room_connect_status_verybad);
                } else if (connectState == 1) {
                    gap2View.setVisibility(GONE);
                    connectDelayText.setText("正在连接派对服务器");
                    connectStateIcon.setImageResource(R.mipmap.room_connect_status_verybad);
                } else if (connectState == 2) {
                    gap2View.setVisibility(GONE);
                    connectDelayText.setText("正在连接语音服务器");
                } else if (connectState == 4) {
                    gap2View.setVisibility(GONE);
                    connectDelayText.setText("正在连接语音服务器");
                    connectStateIcon.setImageResource(R.mipmap.room_connect_status_verybad);
                } else if (connectState == 5) {
                    VoiceSegment voiceSegment = RoomEngine.getInstance().getRoomData().getVoiceSegment();
                    if (voiceSegment != null) {
                        connectDelayText.setText(voiceSegment.getEnd() + "ms");
                    } else {
                        connectDelayText.setText("连接成功");
                    }
                    membersCountText.setVisibility(GONE);
                    gap2View.setVisibility(GONE);
                    connectStateIcon.setImageResource(R.mipmap.room_connect_status_good);
                }else if (connectState == 6) {
                    gap2View.setVisibility(GONE);
                    connectDelayText.setText("语音连接失败，点击重试");
                    connectStateIcon.setImageResource(R.mipmap.room_connect_status_verybad);

                    connectDelayText.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RoomEngine.getInstance().joinSdk();
                        }
                    });

                } else {
                    connectStateIcon.setImageResource(R.mipmap.room_connect_status_good);
                    VoiceSegment voiceSegment = RoomEngine.getInstance().getRoomData().getVoiceSegment();
                    if (voiceSegment != null) {
                        connectDelayText.setText(voiceSegment.getEnd() + "ms");
                        membersCountText.setVisibility(GONE);
                        gap2View.setVisibility(GONE);
                    }
                }
            }
        });
    }


    private void updateChannelTag(final RoomInfo roomInfo) {
        // The channel tag is shown only while mengLayout is hidden and the room has a channel
        // name; otherwise it is hidden. With useGameLogo, the background and text are still
        // refreshed, but the visibility is left as it was.
        if (mengLayout.getVisibility() == GONE && !TextUtils.isEmpty(roomInfo.getChannelName())) {
            if (!useGameLogo) {
                channelTagLayout.setVisibility(VISIBLE);
            }

            GradientDrawable gradient = new GradientDrawable();
            gradient.setCornerRadius(UiUtils.dp2px(context, 9));

            // Channel types 1 to 4 each get their own color, and any other value gets the default
            // color. A new drawable is built on every RoomInfo change.
            switch (roomInfo.getChannelType()) {
                case 4:
                    gradient.setColor(Color.parseColor("#99767FFF"));
                    break;
                case 3:
                    gradient.setColor(Color.parseColor("#99F14867"));
                    break;
                case 2:
                    gradient.setColor(Color.parseColor("#99FFB117"));
                    break;
                case 1:
                    gradient.setColor(Color.parseColor("#992ECAFB"));
                    break;
                default:
                    gradient.setColor(Color.parseColor("#33ACACAC"));
                    break;
            }
            // setBackground requires API 16, so older devices fall back to setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                channelTagLayout.setBackground(gradient);
            } else {
                channelTagLayout.setBackgroundDrawable(gradient);
            }

            channelTagText.setText(roomInfo.getChannelName());
        } else {
            channelTagLayout.setVisibility(GONE);
        }
    }

    /**
     * This does nothing outside a room. An id that matches none of the three AudioQuality values,
     * such as 0, gets the same label as AUDIO_TYPE_FLUENT. The label is made visible on every call
     * that passes the room check.
     */
    public void setAudioType(int type){
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }
        if (type == AudioQuality.AUDIO_TYPE_FLUENT.getId()) {
            audioTypeText.setText("流畅");
        } else if (type == AudioQuality.AUDIO_TYPE_STANDARD.getId()) {
            audioTypeText.setText("标准");
        }else if (type == AudioQuality.AUDIO_TYPE_HIGH.getId()) {
            audioTypeText.setText("高清");
        }else{
            audioTypeText.setText("流畅");
        }
        audioTypeText.setVisibility(VISIBLE);
    }

    private void updateMemberCount(int memberCount) {
        if (RoomEngine.getInstance().getMicState() == 5) {
            membersCountText.setVisibility(GONE);
            gap2View.setVisibility(GONE);
        } else {
            membersCountText.setVisibility(GONE);
            gap2View.setVisibility(GONE);
        }
    }

    /**
     * The three avatar slots are built from the latest members. The current user is removed
     * wherever it appears and reinserted at index 0 from LoginManager2's stored info, and then
     * placeholders pad the list. The list returned by getLastPers is edited in place.
     */
    private void updateMembers(MemberChangeInfo memberChangeInfo) {
        List<BaseInfo> memberList = memberChangeInfo.getLastPers();

        firstIcon.setVisibility(GONE);
        secondIcon.setVisibility(GONE);
        thirdIcon.setVisibility(GONE);

        firstIconMask.setVisibility(GONE);
        secondIconMask.setVisibility(GONE);
        thirdIconMask.setVisibility(GONE);

        // Walking backwards lets remove(i) run without shifting entries that have not been visited
        // yet. Matching is by uid, so every duplicate of the current user is removed, while null
        // entries are kept.
        for (int i = memberList.size() - 1; i >= 0; i--) {
            BaseInfo memberInfo = memberList.get(i);
            if (memberInfo != null) {
                if (memberInfo.getUid() == LoginManager2.getInstance().getUid()) {
                    memberList.remove(i);
                }
            }
        }
        // the current user is always shown first
        memberList.add(0, LoginManager2.UserInfoWrapper.getUserInfo());

        // pad with placeholder entries (uid -1) so there are always three slots
        if (memberList.size() < 3) {
            // The bound is re-read as placeholders are added. With one entry, i=2 adds one (size
            // 2), i=1 adds another (size 3), and i=0 stops. With two entries, only i=2 adds one.
            // Either way the list ends with three items, so get(2) below stays in range.
            for (int i = 2; i >= memberList.size() - 1; i--) {
                BaseInfo baseInfo = new BaseInfo();
                baseInfo.setUid(-1);
                memberList.add(baseInfo);
            }
        }

        BaseInfo firstInfo = memberList.get(0);
        BaseInfo secondInfo = memberList.get(1);
        BaseInfo thirdInfo = memberList.get(2);

        // Slot one holds the current user's info and is checked only for null. Slots two and three
        // also skip uid -1 placeholders.
        if (null != firstInfo) {
            ImageUtil.loadWithGlideDefault(getContext(), firstInfo.getIcon(), firstIcon);
            firstIcon.setVisibility(VISIBLE);
            firstIconMask.setVisibility(VISIBLE);
        } else {
            firstIcon.setVisibility(GONE);
            firstIconMask.setVisibility(GONE);
        }
        if (null != secondInfo && secondInfo.getUid() != -1) {
            ImageUtil.loadWithGlideDefault(getContext(), secondInfo.getIcon(), secondIcon);
            secondIcon.setVisibility(VISIBLE);
            secondIconMask.setVisibility(VISIBLE);
        } else {
            secondIcon.setVisibility(GONE);
            secondIconMask.setVisibility(GONE);
        }
        if (null != thirdInfo && thirdInfo.getUid() != -1) {
            ImageUtil.loadWithGlideDefault(getContext(), thirdInfo.getIcon(), thirdIcon);
            thirdIcon.setVisibility(VISIBLE);
            thirdIconMask.setVisibility(VISIBLE);
        } else {
            thirdIcon.setVisibility(GONE);
            thirdIconMask.setVisibility(GONE);
        }

        // Totals above 999 show 999+ in all three labels. Otherwise a total such as 42 shows 42 in
        // roomNumText and liveRoomCountText and 42/10 in membersText.
        if (memberChangeInfo.getUserTotal() > 999) {
            roomNumText.setText("999+");
            membersText.setText("999+");
            liveRoomCountText.setText("999+");
        } else {
            roomNumText.setText("" + memberChangeInfo.getUserTotal());
            membersText.setText(memberChangeInfo.getUserTotal() + "/10");
            liveRoomCountText.setText(""+memberChangeInfo.getUserTotal());
        }
        userIconLayout.setVisibility(VISIBLE);
        roomNumText.setVisibility(VISIBLE);
    }



    /**
     * The listeners set through the setters below are dropped when the view leaves the window, and
     * they are not restored on reattach, so callers must set them again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        titleText.setOnClickListener(null);
        membersCountText.setOnClickListener(null);
        userIconLayout.setOnClickListener(null);
        liveRoomCountText.setOnClickListener(null);
        menuButton.setOnClickListener(null);
    }

    public ImageView getMenuView() {
        return menuButton;
    }

    /**
     * These clicks go to the avatar group, which stays hidden until the first member update
     * arrives.
     */
    public void setOnMembersClickListener(OnClickListener clickListener) {
        userIconLayout.setOnClickListener(clickListener);
    }

    public void setOnLiveMembersClickListener(OnClickListener clickListener){
        liveRoomCountText.setOnClickListener(clickListener);
    }

    public void setOnShareClickListener(OnClickListener clickListener) {
        shareButton.setOnClickListener(clickListener);
    }

    public void setOnMenuClickListener(OnClickListener clickListener) {
        menuButton.setOnClickListener(clickListener);
    }

    public void setTitleClickListener(OnClickListener clickListener) {
        titleText.setOnClickListener(clickListener);
    }


    /**
     * The listener receives the ranking entry's user already converted by
     * ModelConverter.toBaseInfo.
     */
    public interface OnUserClickListener {
        void onClickUser(BaseInfo baseInfo);
    }

}
