/*
 * Builds the in-room settings panel, keeps its rows in step with the room state held by
 * RoomEngine, and forwards each user action to one RoomSettingListener. The constructors read a
 * compact flag, then initViews inflates the layout, wires the rows, binds the current state and
 * subscribes to the room-info and room-status LiveData. Each change runs refreshRoomState into
 * bindRoomDetail, which picks rows by mode, room type, star flag and compact flag, fills values
 * with dataBound cleared, and then collapses sections that are fully hidden. Detaching removes the
 * observers, clears the listeners and drops the callback.
 */
package com.melvovex.app.container.room.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.melvovex.app.R;
import com.melvovex.app.container.room.engine.RoomData;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.model.room.RoomDetailInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.ui.widget.BLinearLayout;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

public class RoomSettingLayout extends FrameLayout {

    /**
     * Receives every action from the panel. The layout only reports choices and changes no room
     * state itself, so the implementer carries out each change.
     */
    public interface RoomSettingListener {
        void onWelcomeClick();
        void onGameMatchChanged(boolean gameMatch);
        void onMeiLiChanged(boolean open);
        void onScreenChanged(boolean on);
        void onShowSeatChanged(boolean on);
        void onSkinClick();
        void onThemeClick();
        void onTopicClick();
        void onNameClick();
        void onPasswordChanged(boolean on);
        void onAdminClick();
        void onVisitorClick();
        void onBossVipClick();
        void onVisitorSecretlyClick();
        void onVisitorHistoryClick();
        void onReportRoom();
        void onEndLive(boolean live);
        void onExitRoom(boolean close);
        void onClearRoom();
    }

    /**
     * Spacer views between sections. 3 and 5 are hidden together with their sections by the
     * hideIfEmptyWith helpers, 1 follows the edit-mode branch, and the report spacer mirrors
     * reportItem.
     */
    private View
            geSettingLayout1,
            geSettingLayout3,
            geSettingLayout5,
            geSettingReport;

    /**
     * Section containers. After each bind, any section whose children are all hidden is collapsed.
     */
    private BLinearLayout
            roomSettingLayout1,
            roomSettingLayout2, roomSettingLayout3,
            roomSettingLayout4, roomSettingLayout5;

    private View exitButton;
    private TextView clearButton;

    private SettingItem gameMatchingItem, meiliItem, showSeatItem, screenItem, clearPasswordItem;
    private SettingItem nameItem, topicItem, welcomeItem, skinItem, themeItem, passwordItem, adminItem;
    private SettingItem visitorItem , bossVipItem , visitorSecretlyItem  ;

    private SettingItem visitorHistoryItem, reportItem;

    private RoomSettingListener callback;

    /**
     * False while bindRoomDetail pushes values into the toggles, so checked-change listeners
     * ignore changes that did not come from the user. It is also false until the first successful
     * bind, so toggles do nothing before room data exists.
     */
    private boolean dataBound;

    /**
     * Room status from the last bind. It stays 0 until a bind happens and decides what the exit
     * and clear buttons do and say.
     */
    private int roomMode ;

    /**
     * Room info from the last bind. Both password rows do nothing while it is null.
     */
    private RoomInfo roomInfo;

    public RoomSettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 of the RoomSettingLayout styleable is read as compactMode, defaulting to false.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.RoomSettingLayout, 0, 0);

        compactMode = ta.getBoolean(0, false);
        initViews(context);
    }

    /**
     * defStyleAttr reaches only the superclass. The compact flag is read with no default style, so
     * it comes from attrs and the theme alone.
     */
    public RoomSettingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.RoomSettingLayout, 0, 0);

        compactMode = ta.getBoolean(0, false);
        initViews(context);
    }

    public void setCallBack(RoomSettingListener callback) {
        this.callback = callback;
    }

    /**
     * The initializer runs right after the super constructor call and before the body reads the
     * attribute, so the styled value is not overwritten. It must be set before initViews, because
     * the first bind already reads it.
     */
    private boolean compactMode = false;

    private void initViews(Context context) {
        // Being clickable makes the panel consume touches on its empty areas, so they do not reach
        // views behind it.
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.room_setting_fragment, this);

        roomSettingLayout1 = findViewById(R.id.room_setting_layout_1);
        geSettingLayout1 =  findViewById(R.id.ge_setting_layout_1);
        geSettingLayout3 =  findViewById(R.id.ge_setting_layout_3);
        geSettingLayout5 =  findViewById(R.id.ge_setting_layout_5);
        geSettingReport =  findViewById(R.id.ge_setting_report);
        roomSettingLayout2 = findViewById(R.id.room_setting_layout_2);
        roomSettingLayout3 = findViewById(R.id.room_setting_layout_3);
        roomSettingLayout4 = findViewById(R.id.room_setting_layout_4);
        roomSettingLayout5 = findViewById(R.id.room_setting_layout_5);

        gameMatchingItem = findViewById(R.id.room_setting_game_matching);
        // Like the other toggles, this one reports only after data is bound, so the initial
        // setChecked from bindRoomDetail is not sent back as a user change.
        gameMatchingItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!dataBound) return;

                if (callback != null) {
                    callback.onGameMatchChanged(isChecked);
                }
            }
        });

        meiliItem  = findViewById(R.id.room_setting_meili);
        meiliItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!dataBound) return;

                if (callback != null) {
                    callback.onMeiLiChanged(isChecked);
                }
            }
        });

        nameItem = findViewById(R.id.room_setting_name);
        // Clicks are forwarded even when bindRoomDetail has disabled the item; a disabled view
        // simply does not deliver the click.
        nameItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onNameClick();
                }
            }
        });

        topicItem = findViewById(R.id.room_setting_topic);
        topicItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is read from the engine at click time. Topic edits are ignored while it
                // is 2 or 0, which are among the modes where bindRoomDetail also disables this
                // item.
                int type = RoomEngine.getInstance().getRoomData().getRoomStatus();
                if(type == 2 || type == 0) return;
                if (callback != null) {
                    callback.onTopicClick();
                }
            }
        });
        // The tip indicator is decided once at inflation; later binds do not change it.
        if(RoomEngine.getInstance().shouldShowTopicIndicator()){
            topicItem.setTipVisible(true);
        }else {
            topicItem.setTipVisible(false);
        }

        welcomeItem = findViewById(R.id.room_setting_welcome);
        welcomeItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onWelcomeClick();
                }
            }
        });

        skinItem = findViewById(R.id.room_setting_skin);
        skinItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!= null) {
                    callback.onSkinClick();
                }
            }
        });

        themeItem = findViewById(R.id.room_setting_theme);
        themeItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!= null) {
                    callback.onThemeClick();
                }
            }
        });

        showSeatItem = findViewById(R.id.room_setting_show_seat);
        showSeatItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showSeatItem.setOnCheckedChangeListener(this);
                if (!dataBound) return;

                // Turning seats off asks for confirmation only when some seat has a user; if no
                // seat is occupied, the change is reported at once. Turning seats on is always
                // reported directly.
                if (!isChecked) {
                    boolean has = false;
                    for (RoomSeatInfo roomMircoInfo : RoomEngine.getInstance().getRoomData().getSeatInfoList()) {
                        if (roomMircoInfo.getUserInfo() != null) {
                            has = true;
                            break;
                        }
                    }

                    if (has) {
                        // Captured so that the cancel action can reattach this same listener after
                        // restoring the switch.
                        final CompoundButton.OnCheckedChangeListener listener = this;
                        CommonDialogs.showCheckMicroDialog(getContext(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//confirm
                                if (callback!= null) {
                                    callback.onShowSeatChanged(false);
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//cancel
                                // The listener is detached while the switch is forced back on, so
                                // the restore does not report a new change. The confirm path
                                // leaves the switch off and reports false.
                                showSeatItem.setOnCheckedChangeListener(null);
                                showSeatItem.setChecked(true);
                                showSeatItem.setOnCheckedChangeListener(listener);
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onShowSeatChanged(false);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onShowSeatChanged(true);
                    }
                }
            }
        });

        screenItem = findViewById(R.id.room_setting_screen);
        screenItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!dataBound) return;

                if (callback != null) {
                    callback.onScreenChanged(isChecked);
                }
            }
        });

        clearPasswordItem = findViewById(R.id.room_setting_clear_password);
        clearPasswordItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing a password and setting one both go through onPasswordChanged, with
                // false here and true for the password row.
                if (callback != null && roomInfo != null) {
                    callback.onPasswordChanged(false);
                }
            }
        });

        passwordItem = findViewById(R.id.room_setting_password);
        passwordItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null && roomInfo != null) {
                    callback.onPasswordChanged(true);
                }
            }
        });

        adminItem = findViewById(R.id.room_setting_admin);
        adminItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAdminClick();
                }
            }
        });

        bossVipItem = findViewById(R.id.room_setting_bossvip);
        bossVipItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onBossVipClick();
                }
            }
        });

        visitorItem = findViewById(R.id.room_setting_visitor);
        visitorItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onVisitorClick();
                }
            }
        });

        visitorSecretlyItem = findViewById(R.id.room_setting_visitor_secretly);
        visitorSecretlyItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onVisitorSecretlyClick();
                }
            }
        });

        visitorHistoryItem = findViewById(R.id.room_setting_visitor_history);
        visitorHistoryItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onVisitorHistoryClick();
                }
            }
        });

        reportItem = findViewById(R.id.room_setting_report);
        reportItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onReportRoom();
                }
            }
        });

        exitButton = findViewById(R.id.room_setting_exit);
        exitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Reports true only in mode 1. Mode 3 is also an editing mode in
                    // bindRoomDetail but reports false here.
                    callback.onEndLive(roomMode == 1);
                }
            }
        });

        clearButton = findViewById(R.id.room_setting_clear);
        // This runs before the first bind, so roomMode is still 0 and, when in a room, the button
        // reads exit room.
        updateClearButtonText();
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Modes 0 and 2 leave the room and every other mode clears it, matching the
                    // text chosen in updateClearButtonText.
                    if (roomMode == 0 || roomMode == 2) {
                        callback.onExitRoom(false);
                    } else {
                        callback.onClearRoom();
                    }
                }
            }
        });

        // Binds the current state at once. The observers added next refresh it again on every
        // room-info or status change.
        refreshRoomState();
        // The cast requires this view to be inflated with a FragmentActivity context; any other
        // context throws a ClassCastException here.
        observeRoomData((FragmentActivity)getContext());
    }

    private RoomViewModel roomViewModel;

    /**
     * One observer serves both LiveData sources. It ignores the emitted value and re-reads
     * everything from RoomEngine instead.
     */
    private final Observer<Object> roomStateObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object roomInfoOrStatus) {
            refreshRoomState();
        }
    };

    private void observeRoomData(FragmentActivity activity) {
        roomViewModel = RoomEngine.getInstance().getRoomViewModel(activity);
        // observeForever ties the observer to no lifecycle, so it stays registered until
        // onDetachedFromWindow removes it.
        roomViewModel.getRoomInfo().observeForever(roomStateObserver);

        roomViewModel.getRoomStatus().observeForever(roomStateObserver);

    }


    private void refreshRoomState() {
        // Outside a room nothing is bound, which leaves dataBound and the current rows as they
        // were.
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        RoomData roomData = RoomEngine.getInstance().getRoomData();
        RoomDetailInfo roomDetailInfo = roomData.getRoomDetail();
        roomData.getRoomChannel();
        // The room status is passed in as the mode, so the mode numbers tested in bindRoomDetail
        // are room-status values.
        bindRoomDetail(roomDetailInfo, roomData.getRoomChannel(), roomData.getRoomStatus());
    }

    private void bindRoomDetail(RoomDetailInfo roomDetailInfo, RoomChannelInfo channelNotify, int roomMode) {
        // A missing detail skips the whole bind and keeps the previous state.
        if (roomDetailInfo == null) return;

        RoomInfo roomInfo = roomDetailInfo.getRoomInfo();

        // Cleared first so that every setChecked below happens without notifying the callback. It
        // is set back to true only after all values are filled.
        dataBound = false;
        this.roomInfo = roomInfo;
        this.roomMode = roomMode;
        // modes 1 and 3 may edit the room settings
        if (roomMode == 1 || roomMode == 3) {
            nameItem.setEnabled(true);
            topicItem.setEnabled(true);
            // Compact mode hides the appearance rows, the admin row and the first section even in
            // editing modes.
            if (compactMode) {
                skinItem.setVisibility(View.GONE);
                adminItem.setVisibility(View.GONE);
                topicItem.setVisibility(View.GONE);
                welcomeItem.setVisibility(View.GONE);
                themeItem.setVisibility(View.GONE);
                showSeatItem.setVisibility(View.GONE);
                roomSettingLayout1.setVisibility(View.GONE);

            } else {
                // Room type 3 shows the theme row and the seat switch instead of the skin row;
                // other types show the skin row only.
                if(roomDetailInfo.getRoomType() == 3){
                    skinItem.setVisibility(View.GONE);
                    themeItem.setVisibility(View.VISIBLE);
                    showSeatItem.setVisibility(View.VISIBLE);
                }else {
                    skinItem.setVisibility(View.VISIBLE);
                    themeItem.setVisibility(View.GONE);
                    showSeatItem.setVisibility(View.GONE);
                }
                adminItem.setVisibility(View.VISIBLE);

                topicItem.setVisibility(View.GONE);
                welcomeItem.setVisibility(View.VISIBLE);
                roomSettingLayout1.setVisibility(View.VISIBLE);
            }

            screenItem.setVisibility(View.VISIBLE);
            passwordItem.setVisibility(View.VISIBLE);
            reportItem.setVisibility(View.GONE);
            geSettingReport.setVisibility(View.GONE);

            // The clear-password row appears only when a password is already set.
            if (roomInfo.isPwdSet()) {
                clearPasswordItem.setVisibility(View.VISIBLE);
            } else {
                clearPasswordItem.setVisibility(View.GONE);
            }

            // Game matching is hidden in both branches, but its checked state is still synced from
            // getAuto() == 1 while dataBound is false.
            gameMatchingItem.setVisibility(View.GONE);
            geSettingLayout1.setVisibility(View.VISIBLE);
            gameMatchingItem.setChecked(roomInfo.getAuto() == 1);

            visitorHistoryItem.setVisibility(View.VISIBLE);
        } else {
            nameItem.setEnabled(false);
            topicItem.setEnabled(false);
            topicItem.setVisibility(View.GONE);
            welcomeItem.setVisibility(View.GONE);
            themeItem.setVisibility(View.GONE);
            skinItem.setVisibility(View.GONE);
            screenItem.setVisibility(View.GONE);
            showSeatItem.setVisibility(View.GONE);
            clearPasswordItem.setVisibility(View.GONE);
            passwordItem.setVisibility(View.GONE);
            adminItem.setVisibility(View.GONE);
            visitorHistoryItem.setVisibility(View.GONE);
            roomSettingLayout1.setVisibility(View.GONE);

            reportItem.setVisibility(View.VISIBLE);
            geSettingReport.setVisibility(View.VISIBLE);
            gameMatchingItem.setVisibility(View.GONE);
            geSettingLayout1.setVisibility(View.GONE);
        }

        // The visitor row shows in modes 1, 2 and 3, so mode 2 adds it to the read-only layout.
        if(1 == roomMode || 3 == roomMode ||
                2 == roomMode){
            visitorItem.setVisibility(View.VISIBLE);

        }else {
            visitorItem.setVisibility(View.GONE);
        }

        // The star flag is read from the engine's current detail, not from the roomDetailInfo
        // argument. Both come from the same RoomData when called through refreshRoomState.
        boolean isStarRoom = RoomEngine.getInstance().getRoomData().getRoomDetail().isStarRoom();
        // Star rooms in modes 1 to 3 show the meiliItem toggle and, unless compact, show the first
        // section again. In mode 2 this overrides the hiding done in the read-only branch.
        if (isStarRoom && (1 == roomMode || 3 == roomMode ||
                2 == roomMode)) {
            if (compactMode) {
                roomSettingLayout1.setVisibility(View.GONE);
            } else {
                roomSettingLayout1.setVisibility(View.VISIBLE);
            }
            meiliItem.setVisibility(View.VISIBLE);
            meiliItem.setChecked(roomInfo.isMeiLiOpen());
        } else {
            meiliItem.setVisibility(View.GONE);
        }

        // The bossVip row needs mode 1, a star room and non-compact mode all at once.
        if (roomMode == 1 &&
                isStarRoom && (!compactMode)) {
            bossVipItem.setVisibility(View.VISIBLE);
        } else {
            bossVipItem.setVisibility(View.GONE);
        }

        if (roomInfo.getOwner().getUid() ==
                LoginManager2.getInstance().getUid()) {
            visitorSecretlyItem.setVisibility(View.GONE);
        } else {
            visitorSecretlyItem.setVisibility(View.GONE);
        }

        // Recomputed after roomMode is updated, so the label matches the new mode.
        updateClearButtonText();

        // Values are pushed while dataBound is still false, so the toggles below change silently.
        nameItem.setContent(roomInfo.getName());
        topicItem.setContent(roomInfo.getTopic());
        welcomeItem.setContent(roomInfo.getWelcome());
        screenItem.setChecked(roomInfo.getScreenState() == 1);
        showSeatItem.setChecked(roomInfo.isMircoSwitch());

        // Re-enabled before sections are collapsed, because the remaining steps only change
        // visibility.
        dataBound = true;

        // Runs last so that it sees the final visibility of every row.
        hideIfEmpty(roomSettingLayout1);
        hideIfEmpty(roomSettingLayout2);
        hideIfEmptyWithSectionC(roomSettingLayout3);
        hideIfEmpty(roomSettingLayout4);
        hideIfEmptyWithSectionD(roomSettingLayout5);

    }

    /**
     * The label depends on room type and mode. For type 3, modes other than 0 and 2 read end live;
     * for other types they read clear room; modes 0 and 2 read exit room in both cases. For
     * example, type 1 with mode 3 gives clear room.
     */
    private void updateClearButtonText() {
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        RoomDetailInfo roomDetailInfo = RoomEngine.getInstance().getRoomData().getRoomDetail();
        if (3 == roomDetailInfo.getRoomType()) {
            if (roomMode != 0 &&
                    roomMode != 2) {
                clearButton.setText(clearButton.getContext().getString(R.string.room_setting_fragment_end_live));
            } else {
                clearButton.setText(clearButton.getContext().getString(R.string.room_setting_fragment_exit_room));
            }
        } else {
            if (roomMode != 0 &&
                    roomMode != 2) {
                clearButton.setText(clearButton.getContext().getString(R.string.room_setting_fragment_clear_room));
            } else {
                clearButton.setText(clearButton.getContext().getString(R.string.room_setting_fragment_exit_room));
            }
        }
    }


    /**
     * Counts children that are not VISIBLE, whether INVISIBLE or GONE, and sets the section GONE
     * when that count equals the child count. With 3 children of which 2 are GONE, the count is 2
     * and the section stays. A section with no children gives 0 == 0 and is hidden. It only hides;
     * of the sections, bindRoomDetail shows only roomSettingLayout1 again.
     */
    private void hideIfEmpty(BLinearLayout roomSettingLayout) {
        final int childCount = roomSettingLayout.getChildCount();
        int showCount = 0;
        for (int i = 0; i < childCount; ++i) {
            View child = roomSettingLayout.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                showCount += 1;
            }
        }

        if (showCount == childCount) {
            roomSettingLayout.setVisibility(GONE);
        }

    }

    /**
     * Same count as hideIfEmpty, but it also hides geSettingLayout3 together with the third
     * section.
     */
    private void hideIfEmptyWithSectionC(BLinearLayout roomSettingLayout) {
        final int childCount = roomSettingLayout.getChildCount();
        int showCount = 0;
        for (int i = 0; i < childCount; ++i) {
            View child = roomSettingLayout.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                showCount += 1;
            }
        }

        if (showCount == childCount) {
            roomSettingLayout.setVisibility(GONE);
            geSettingLayout3.setVisibility(GONE);
        }

    }

    /**
     * Same count as hideIfEmpty, but it also hides geSettingLayout5 together with the fifth
     * section.
     */
    private void hideIfEmptyWithSectionD(BLinearLayout roomSettingLayout) {
        final int childCount = roomSettingLayout.getChildCount();
        int showCount = 0;
        for (int i = 0; i < childCount; ++i) {
            View child = roomSettingLayout.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                showCount += 1;
            }
        }

        if (showCount == childCount) {
            roomSettingLayout.setVisibility(GONE);
            geSettingLayout5.setVisibility(GONE);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (roomViewModel != null) {
            roomViewModel.getRoomInfo().observeForever(roomStateObserver);
            roomViewModel.getRoomStatus().observeForever(roomStateObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the forever observers so the engine's LiveData stops calling into a detached
        // view, then clears the row listeners and the callback.
        super.onDetachedFromWindow();

        if (roomViewModel != null) {
            roomViewModel.getRoomInfo().removeObserver(roomStateObserver);
            roomViewModel.getRoomStatus().removeObserver(roomStateObserver);
        }

        gameMatchingItem.setOnCheckedChangeListener(null);
        screenItem.setOnCheckedChangeListener(null);
        showSeatItem.setOnCheckedChangeListener(null);

        nameItem.setOnClickListener(null);
        topicItem.setOnClickListener(null);
        welcomeItem.setOnClickListener(null);
        skinItem.setOnClickListener(null);
        screenItem.setOnClickListener(null);
        showSeatItem.setOnClickListener(null);
        passwordItem.setOnClickListener(null);
        adminItem.setOnClickListener(null);

        visitorItem.setOnClickListener(null);
        visitorSecretlyItem.setOnClickListener(null);

        reportItem.setOnClickListener(null);
        exitButton.setOnClickListener(null);
        callback = null;
    }
}
