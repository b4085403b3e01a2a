/*
 * Provides the shared seat behaviour for room screens: a subclass supplies the layout and the seat
 * views, and this class turns a seat tap into a menu, turns a chosen menu entry into a RoomEngine
 * call, and routes results from picker screens back into the engine. showSeatOptions builds the
 * option list from the room owner, the current user, the microphone mode and the seat state. It
 * hands the list to showSeatMenu, which shows a popup for an empty seat or a SeatOptionsDialog for
 * an occupied one, and both paths end in onSeatMenuSelected. The seatMenu field holds the popup
 * currently open, so each new menu and each pause first dismiss the previous one. Most entry
 * points return early when the engine reports the user is not in a room.
 */
package com.melvovex.app.container.room.seat2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.room.RoomActionItem;
import com.melvovex.app.container.room.dialog.GiftSendDialog;
import com.melvovex.app.container.room.dialog.SeatOptionsDialog;
import com.melvovex.app.container.room.dialog.ShareDialog;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.SeatState;
import com.melvovex.app.container.room.member.RoomMemberActivity;
import com.melvovex.app.container.room.seatmenu.SeatMenuLayout;
import com.melvovex.app.container.room.seatmenu.SeatMenuPopup;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.share.HyShareManagerActivity;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.ShareDataItemInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ActivityHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.kareluo.ui.OptionMenu;

/**
 * Abstract so that each room screen chooses its own layout resource and how a role id maps to a
 * SquareSeatLayout. The seat logic here works only from the View and RoomSeatInfo that callers
 * pass in.
 */
public abstract class BaseRoomSeatFragment extends HyBaseFragment {

    /**
     * Popup for an empty seat, or null when none is open. Only showSeatMenu assigns it and only
     * dismissSeatMenu clears it.
     */
    protected SeatMenuPopup seatMenu = null;

    public abstract int getLayoutId();

    public abstract SquareSeatLayout getSeatLayout(long roleId);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the container.
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open seat popup at once so it does not stay on screen after the fragment
        // leaves the foreground.
        dismissSeatMenu();
    }

    /**
     * Chooses the menu form by occupancy. An empty seat gets a SeatMenuPopup anchored to the row
     * and built from items. An occupied seat goes to showUserMenu's dialog. The popup listener
     * captures this seatBean, so a selection reaches onSeatMenuSelected with the seat that was
     * tapped.
     */
    protected void showSeatMenu(View row, RoomSeatInfo seatBean, List<OptionMenu> items) {
        if (!(RoomEngine.getInstance().isInRoom())) {
            return;
        }
        // Runs before either branch so that at most one popup from this fragment is open. An
        // occupied seat therefore also closes any leftover popup.
        dismissSeatMenu();
        if (seatBean.getUserInfo() == null) {
            seatMenu = new SeatMenuPopup(getContext());
            seatMenu.setMenuItems(items);
            // The 4 dp horizontal offset is converted to device pixels before showAt places the
            // popup.
            int xOffset = UiUtils.dp2px(getContext(), 4.0);
            seatMenu.showAt(row, xOffset);
            seatMenu.setOnItemClickListener(new SeatMenuLayout.OnItemClickListener() {
                @Override
                public void onItemClick(View v, OptionMenu menuItem, int position) {
                    onSeatMenuSelected(seatBean, menuItem);
                }
            });
        } else {
            showUserMenu(seatBean, items);
        }

    }

    /**
     * Nulls the field after dismissing, so repeated calls, for example from onPause after a menu
     * was already closed, do nothing.
     */
    private void dismissSeatMenu() {
        if(seatMenu != null) {
            seatMenu.dismissImmediately();
            seatMenu = null;
        }
    }

    /**
     * Shows the options dialog for an occupied seat and passes in the current room's channel, the
     * seated user and the items. Each callback maps to one action: onRemove opens the user's
     * account page, onSeatLeave records a gift click and opens the gift dialog for that user, and
     * onOptionSelected forwards to onSeatMenuSelected with the same seat.
     */
    protected void showUserMenu(RoomSeatInfo seatBean, List<OptionMenu> items) {
        BaseInfo seatUserInfo = seatBean.getUserInfo();

        // Reads room data without its own isInRoom check. showSeatMenu checks before calling here,
        // so a direct caller must already be in a room.
        int channelType = RoomEngine.getInstance().getRoomData().getRoomInfo().getChannel();

        SeatOptionsDialog optionsDialog = new SeatOptionsDialog();
        optionsDialog.setup(channelType, seatUserInfo, items, new SeatOptionsDialog.SeatOptionsListener() {
            @Override
            public void onRemove() {
                openAccount(seatUserInfo);
            }

            @Override
            public void onSeatLeave() {
                AnalyticsTracker.getInstance().trackClick("MINE_SEND_GIFT");
                showGiftDialog(seatUserInfo);
            }

            @Override
            public void onOptionSelected(OptionMenu action) {
                onSeatMenuSelected(seatBean, action);
            }

            @Override
            public void onShown() {
            }

            @Override
            public void onDismissed() {
            }
        });
        // The child fragment manager ties the dialog to this fragment rather than to the host
        // activity.
        optionsDialog.show2(getChildFragmentManager());
    }

    /**
     * Expects an occupied seat, because it reads the seated user's uid directly. Tapping your own
     * seat opens your account page. Any other seat goes to showSeatMenu with null items, which,
     * for an occupied seat, opens the user dialog without a prepared list.
     */
    protected void onSeatClicked(View row, RoomSeatInfo seatBean) {
        BaseInfo selfUserInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        boolean selfClicked = (selfUserInfo.getUid() == seatBean.getUserInfo().getUid());
        if (selfClicked) {
            openAccount(selfUserInfo);
        } else {
            showSeatMenu(row, seatBean, null);
        }
    }

    /**
     * Builds the menu for a seat tap. The branch is chosen first by whether the seat is empty,
     * then by whether the current user owns the room (empty seat) or sits on it (occupied seat),
     * then by the engine's mic mode and the seat's SeatState. Nothing is shown when not in a room
     * or when no user is logged in.
     */
    public void showSeatOptions(View row, RoomSeatInfo seatBean) {
        if (!(RoomEngine.getInstance().isInRoom())) {
            return;
        }
        BaseInfo selfUserInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        if (selfUserInfo == null) {
            return;
        }
        BaseInfo seatUserInfo = seatBean.getUserInfo();
        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
        int microphoneMode = RoomEngine.getInstance().getMicMode();
        int seatState = seatBean.getState();
        List<OptionMenu> items = null;
        // Empty seat: the room owner gets management entries in every mic mode, while anyone else
        // gets a result that depends on the mode.
        if (seatUserInfo == null) {
            if (roomInfo.getOwner().getUid() == selfUserInfo.getUid()) {

                // Each state offers the inverse of its own restriction. NORMAL offers both seal
                // and forbid, SEALED offers unseal, and FORBIDDEN offers seal and un-forbid.
                // Pick-user comes first in all three lists.
                if (seatState == SeatState.NORMAL) {
                    items = Arrays.asList(new OptionMenu(R.string.room_seat_options_pick_user_microphone),
                            new OptionMenu(R.string.room_seat_options_seal_microphone),
                            new OptionMenu(R.string.room_seat_options_forbid_microphone));
                } else if (seatState == SeatState.SEALED) {
                    items = Arrays.asList(new OptionMenu(R.string.room_seat_options_pick_user_microphone),
                            new OptionMenu(R.string.room_seat_options_not_seal_microphone));
                } else if (seatState == SeatState.FORBIDDEN) {
                    items = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_pick_user_microphone),
                            new OptionMenu(R.string.room_seat_options_seal_microphone),
                            new OptionMenu(R.string.room_seat_options_not_forbid_microphone));
                }
                // items stays null for any other state value, and then no menu is shown.
                if (items != null) {
                    showSeatMenu(row, seatBean, items);
                }
            } else {
                // Mode 0 for a non-owner shows no menu. The user goes straight onto the seat
                // unless it is SEALED, in which case the tap does nothing. A FORBIDDEN seat still
                // calls upMicrophone with its position.
                if (microphoneMode == 0) {
                    if (seatState != SeatState.SEALED) {
                        RoomEngine.getInstance().upMicrophone(seatBean.getPosition());
                    }
                } else if (microphoneMode == 2 || microphoneMode == 3) {
                    // Modes 2 and 3 give a non-owner the same three lists as the owner with an
                    // up-microphone entry appended. In any other mode, such as 1, a non-owner's
                    // tap on an empty seat does nothing.
                    if (seatState == SeatState.NORMAL) {
                        items = Arrays.asList(
                                new OptionMenu(R.string.room_seat_options_pick_user_microphone),
                                new OptionMenu(R.string.room_seat_options_seal_microphone),
                                new OptionMenu(R.string.room_seat_options_forbid_microphone),
                                new OptionMenu(R.string.room_seat_options_up_microphone));
                    } else if (seatState == SeatState.SEALED) {
                        items = Arrays.asList(
                                new OptionMenu(R.string.room_seat_options_pick_user_microphone),
                                new OptionMenu(R.string.room_seat_options_not_seal_microphone),
                                new OptionMenu(R.string.room_seat_options_up_microphone));
                    } else if (seatState == SeatState.FORBIDDEN) {
                        items = Arrays.asList(
                                new OptionMenu(R.string.room_seat_options_pick_user_microphone),
                                new OptionMenu(R.string.room_seat_options_seal_microphone),
                                new OptionMenu(R.string.room_seat_options_not_forbid_microphone),
                                new OptionMenu(R.string.room_seat_options_up_microphone));
                    }
                    if (items != null) {
                        showSeatMenu(row, seatBean, items);
                    }
                }
            }
        } else {
            // 是否是自己
            boolean self = (selfUserInfo.getUid() == seatUserInfo.getUid());

            // Mode 0 gives only the seated user a menu, the single down-microphone entry. For
            // anyone else items stays null.
            if (microphoneMode == 0) {
                if (self) {
                    items = Arrays.asList(new OptionMenu(R.string.room_seat_options_down_microphone));
                } else if (seatState == SeatState.NORMAL ||
                        seatState == SeatState.SEALED ||
                        seatState == SeatState.FORBIDDEN) {
                }
            } else if (microphoneMode == 1) {
                // In mode 1 your own seat never shows a menu; the tap opens your account page and
                // stops.
                if (self) {
                    HyAccountActivity.start(getContext(), selfUserInfo);
                    return;
                }
                // For another user, mode 1 and modes 2–3 build identical lists. NORMAL and
                // FORBIDDEN differ only in the first entry, forbid versus un-forbid, and SEALED
                // offers pick-user and unseal.
                if (seatState == SeatState.NORMAL) {
                    items = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_forbid_microphone),
                            new OptionMenu(R.string.room_seat_options_set_to_auditor),
                            new OptionMenu(R.string.room_seat_options_seal_microphone),
                            new OptionMenu(R.string.room_seat_options_kick_out_room),
                            new OptionMenu(R.string.room_seat_options_disable_talk));
                } else if (seatState == SeatState.SEALED) {
                    items = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_pick_user_microphone),
                            new OptionMenu(R.string.room_seat_options_not_seal_microphone));
                } else if (seatState == SeatState.FORBIDDEN) {
                    items = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_not_forbid_microphone),
                            new OptionMenu(R.string.room_seat_options_set_to_auditor),
                            new OptionMenu(R.string.room_seat_options_seal_microphone),
                            new OptionMenu(R.string.room_seat_options_kick_out_room),
                            new OptionMenu(R.string.room_seat_options_disable_talk));
                }
            } else if (microphoneMode == 2 || microphoneMode == 3) {
                if (self) {
                    // A mutable list, because entries are added conditionally. A FORBIDDEN seat
                    // yields un-forbid followed by down-microphone; any other state yields only
                    // down-microphone.
                    items = new ArrayList<>();
                    if (seatState == SeatState.FORBIDDEN) {
                        items.add(new OptionMenu(R.string.room_seat_options_not_forbid_microphone));
                    }
                    items.add((new OptionMenu(R.string.room_seat_options_down_microphone)));
                } else if (seatState == SeatState.NORMAL) {
                    items = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_forbid_microphone),
                            new OptionMenu(R.string.room_seat_options_set_to_auditor),
                            new OptionMenu(R.string.room_seat_options_seal_microphone),
                            new OptionMenu(R.string.room_seat_options_kick_out_room),
                            new OptionMenu(R.string.room_seat_options_disable_talk));
                } else if (seatState == SeatState.SEALED) {
                    items = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_pick_user_microphone),
                            new OptionMenu(R.string.room_seat_options_not_seal_microphone));
                } else if (seatState == SeatState.FORBIDDEN) {
                    items = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_not_forbid_microphone),
                            new OptionMenu(R.string.room_seat_options_set_to_auditor),
                            new OptionMenu(R.string.room_seat_options_seal_microphone),
                            new OptionMenu(R.string.room_seat_options_kick_out_room),
                            new OptionMenu(R.string.room_seat_options_disable_talk));
                }
            }
            // Reached even when items is null. Because the seat is occupied, showSeatMenu routes
            // to the user dialog, which receives whatever list was built, null included.
            showSeatMenu(row, seatBean, items);
        }
    }

    /**
     * Dispatches on the entry's title string resource, so the resource id is the action key shared
     * with the lists built in showSeatOptions. Ids not listed fall through with no effect. Seat
     * actions use the seat position. User actions use the seated user's uid and are skipped when
     * the seat is empty.
     */
    protected void onSeatMenuSelected(RoomSeatInfo seatBean, OptionMenu menuItem) {
        if (seatBean == null) {
            return;
        }
        if (!(RoomEngine.getInstance().isInRoom())) {
            return;
        }

        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
        int itemId = menuItem.getTitleRes();
        BaseInfo userInfo = seatBean.getUserInfo();
        switch (itemId) {
            case R.string.room_seat_options_up_microphone:
                RoomEngine.getInstance().upMicrophone(seatBean.getPosition());
                break;
            case R.string.room_seat_options_forbid_microphone://禁麦
                AnalyticsTracker.getInstance().trackClick("MINE_MIC_JING");
                // Seat restrictions go through setRoomOption with the seat position and the target
                // SeatState.
                RoomEngine.getInstance().setRoomOption(seatBean.getPosition(), SeatState.FORBIDDEN);
                break;
            case R.string.room_seat_options_seal_microphone://封麦
                AnalyticsTracker.getInstance().trackClick("MINE_PER_FENGMAI");
                RoomEngine.getInstance().setRoomOption(seatBean.getPosition(), SeatState.SEALED);
                break;
            case R.string.room_seat_options_kick_out_room://踢出房间
                AnalyticsTracker.getInstance().trackClick("MINE_PER_TIFEI");
                if (userInfo != null) {
                    // Kicking waits for confirmation. The dialog's click listener reads the
                    // clicked view's tag as a boolean and passes it with the uid to setMicLimit. A
                    // view with no tag triggers nothing.
                    CommonDialogs.showKickOutRoomDialog(getContext(), userInfo.getName(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = v.getTag();
                            if (tag != null) {
                                boolean blackFlag = (boolean) tag;
                                RoomEngine.getInstance().setMicLimit(userInfo.getUid(), blackFlag);
                            }
                        }
                    });

                }
                break;
            case R.string.room_seat_options_down_microphone:
                RoomEngine.getInstance().downMicrophone(seatBean.getPosition());

                break;
            case R.string.room_seat_options_not_seal_microphone://不封麦
                // Unseal and un-forbid both set NORMAL, so clearing either restriction returns the
                // seat to NORMAL.
                RoomEngine.getInstance().setRoomOption(seatBean.getPosition(), SeatState.NORMAL);
                break;
            case R.string.room_seat_options_not_forbid_microphone://不禁麦
                RoomEngine.getInstance().setRoomOption(seatBean.getPosition(), SeatState.NORMAL);
                break;
            case R.string.room_seat_options_set_to_auditor://设置为听众
                if (userInfo != null) {
                    // closeMicrophone takes both the user's uid and the seat position.
                    RoomEngine.getInstance().closeMicrophone(userInfo.getUid(), seatBean.getPosition());
                }
                break;
            case R.string.room_seat_options_pick_user_microphone://抱人上麦
                AnalyticsTracker.getInstance().trackClick("MINE_MIC_BAO");
                // Opens the member picker with the seat position and request code 102. The choice
                // returns through onActivityResult, which puts the picked user on that seat.
                RoomMemberActivity.start(this, roomInfo.getRoomId(), seatBean.getPosition(), 2, 102);
                break;
            case R.string.room_seat_options_invite://邀请好友
                // Opens the share sheet for the current room's id.
                showShareDialog(roomInfo.getRoomId());
                break;
            case R.string.room_seat_options_disable_talk://禁言
                AnalyticsTracker.getInstance().trackClick("MINE_PER_JINGYAN");
                if (userInfo != null) {
                    RoomEngine.getInstance().setPublicMute(userInfo.getUid(), true);
                }
                break;
        }

    }

    /**
     * Shows the share sheet before filling it. The sheet receives the engine's room code, a
     * listener, a title and five targets. The four QQ and WeChat targets share the roomId captured
     * by this call. The last target builds its payload from room info read at click time,
     * including the room id.
     */
    protected void showShareDialog(final long roomId) {
        final ShareDialog shareDialog = new ShareDialog();
        shareDialog.show2(getChildFragmentManager());

        // The room code is read once here; the listener below re-reads it each time a share fires.
        String roomCode2 = RoomEngine.getInstance().getRoomCode();
        ShareDialog.OnShareListener onShareListener = new ShareDialog.OnShareListener() {
            @Override
            public void onShare(String code) {
                // Toasts the received code, then calls ActivityHelper.start with the host activity
                // and closes the sheet, but only when the engine currently holds a non-empty room
                // code.
                ToastUtils.show("分享打开" + code);
                if (!TextUtils.isEmpty(RoomEngine.getInstance().getRoomCode())) {
                    ActivityHelper.start(BaseRoomSeatFragment.this.getActivity());
                    shareDialog.dismiss();
                }
            }
        };

        String title = getString(R.string.share_friend);
        shareDialog.setContentWithListener(roomCode2, onShareListener, title, 2,
                new RoomActionItem(getActivity(), getString(R.string.share_to_qq), R.mipmap.qq_share_icon) {
                    @Override
                    public void onItemClick() {
                        // Each target re-checks isInRoom at click time, because the sheet can
                        // outlive the room session. It then reads the current room name.
                        if (!(RoomEngine.getInstance().isInRoom())) {
                            return;
                        }
                        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                        HyShareManagerActivity.startActivityForShareRoomToQQ(BaseRoomSeatFragment.this.getActivity(), roomId, roomInfo.getName());
                        shareDialog.dismiss();
                    }
                },
                new RoomActionItem(getActivity(), getString(R.string.share_to_qqzone), R.mipmap.qqzone_share_icon) {
                    @Override
                    public void onItemClick() {
                        if (!(RoomEngine.getInstance().isInRoom())) {
                            return;
                        }
                        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                        HyShareManagerActivity.startActivityForShareRoomToQQZone(BaseRoomSeatFragment.this.getActivity(), roomId, roomInfo.getName());
                        shareDialog.dismiss();
                    }
                },
                new RoomActionItem(getActivity(), getString(R.string.share_to_wechat), R.mipmap.wechat_share_icon) {
                    @Override
                    public void onItemClick() {
                        if (!(RoomEngine.getInstance().isInRoom())) {
                            return;
                        }
                        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                        // The last argument is 0 here and 1 for the moments item, which is what
                        // separates the two WeChat targets.
                        HyShareManagerActivity.startActivityForShareRoomToWeichat(BaseRoomSeatFragment.this.getActivity(), roomId, roomInfo.getName(), 0);
                        shareDialog.dismiss();
                    }
                },
                new RoomActionItem(getActivity(), getString(R.string.share_to_wechatmoment), R.mipmap.wechatmoment_share_icon) {
                    @Override
                    public void onItemClick() {
                        if (!(RoomEngine.getInstance().isInRoom())) {
                            return;
                        }
                        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                        HyShareManagerActivity.startActivityForShareRoomToWeichat(BaseRoomSeatFragment.this.getActivity(), roomId, roomInfo.getName(), 1);
                        shareDialog.dismiss();
                    }
                },
                new RoomActionItem(getActivity(), getString(R.string.share_to_heyhey), R.mipmap.heyhey_share_icon) {
                    @Override
                    public void onItemClick() {
                        if (!(RoomEngine.getInstance().isInRoom())) {
                            return;
                        }
                        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                        // The payload combines the room name, the owner's name and icon, and a
                        // join address built from the current room id. The final argument is null.
                        HyShareManagerActivity.startActivityForShareDataToHeyHey(BaseRoomSeatFragment.this.getActivity(),
                                new ShareDataItemInfo("邀请", "邀请好友", roomInfo.getName(), roomInfo.getOwner().getName(),
                                        roomInfo.getOwner().getIcon(), "melvovex://joinroom?roomid=" + roomInfo.getRoomId()), null);
                        shareDialog.dismiss();
                    }
                }
        );

    }

    /**
     * Returns early when not in a room or when userInfo is null. The dialog is created before the
     * null check, so a null user simply leaves it unshown. Both callbacks ignore heyid and pass
     * the flag, receivers, item and count to the matching RoomEngine send method, with a null
     * final argument.
     */
    protected void showGiftDialog(BaseInfo  userInfo) {
        if (!(RoomEngine.getInstance().isInRoom())) {
            return;
        }
        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
        GiftSendDialog giftSendDialog = new GiftSendDialog();
        if (userInfo == null) {
            return;
        }
        giftSendDialog.showSingle(getChildFragmentManager(), roomInfo.getRoomId(), userInfo, new GiftSendDialog.SendCallback() {
            @Override
            public void onGiftSent(long heyid, boolean bagGift, List<BaseInfo>  receivers, GiftInfo giftInfo, int count) {
                RoomEngine.getInstance().sendGiftByType(bagGift, receivers, giftInfo, count, null);
            }

            @Override
            public void onPackageSent(long heyid, boolean bagGift, List<BaseInfo>  receivers, PackageInfo packageInfo, int count) {
                RoomEngine.getInstance().sendPackageGiftByType(bagGift, receivers, packageInfo, count, null);

            }
        });

    }

    /**
     * Null-tolerant wrapper used by onSeatClicked and by the user dialog's onRemove callback.
     */
    protected void openAccount(BaseInfo userInfo) {
        if (userInfo != null) {
            HyAccountActivity.start(getContext(), userInfo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are applied only while in a room. The request code chooses the action.
        if (!(RoomEngine.getInstance().isInRoom())) {
            return;
        }
        // 101: the extras carry a picked user and a boolean, which are passed to setMicLimit with
        // the user's uid. A missing user does nothing.
        if (requestCode == 101 && data != null) {
            BaseInfo item = (BaseInfo) data.getParcelableExtra("extras");
            boolean isMultiSelect = data.getBooleanExtra("extras_select_status", false);
            if (item != null) {
                RoomEngine.getInstance().setMicLimit(item.getUid(), isMultiSelect);

            }
        } else if (requestCode == 102 && data != null) {
            // 选择房间用户以抱的形式上麦
            BaseInfo item = (BaseInfo) data.getParcelableExtra("extras");
            // -1 is the absent default for both ints. Without a seat position nothing happens.
            // Otherwise a parcelled user wins, then a numeric id, and if neither arrived a toast
            // reports it. For example, position 3 with no user and id 5 calls openMicrophone(5,
            // 3).
            int seatPosition = data.getIntExtra("extras_position", -1);
            int hehId = data.getIntExtra("extras_heyId", -1);
            if (seatPosition != -1) {
                if (item != null) {
                    RoomEngine.getInstance().openMicrophone(item.getUid(), seatPosition);
                } else if (hehId != -1) {
                    RoomEngine.getInstance().openMicrophone(hehId, seatPosition);
                } else {
                    ToastUtils.show("The user was not found");
                }
            }
        } else if (requestCode == 103) {
            if (data != null) {
                // 103: the returned string is passed to updateRoomInfo as the room code, with null
                // and -1 for every other argument.
                String roomCode = data.getStringExtra("data");
                RoomEngine.getInstance().updateRoomInfo(null, roomCode, null, -1, -1, -1, -1);
            }
        }

    }
}
