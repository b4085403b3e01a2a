/*
 * Holds the client-side state of the current room: its detail and seats, the user's role, skin,
 * theme, team, clan and PK data, plus the chat message and gift-push lists and screen flags.
 * setRoomDetail is the entry point: it stores the detail, derives the user's role from the owner
 * and the seats, records the screen state, builds a MemberChangeInfo and copies each seat's meili
 * into meiLiValues. Most seat and room accessors delegate to roomDetail and throw until it is set.
 * Messages are kept newest first and capped, and a change of screen state clears and rebuilds
 * them. reset empties the lists in place for reuse.
 */
package com.melvovex.app.container.room.engine;

import android.text.TextUtils;

import com.melvovex.app.container.room.screen.RoomMessageAdapter;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.room.pk.PkManager;
import com.melvovex.app.manager.voice.VoiceSegment;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.room.MemberChangeInfo;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.model.room.RoomDetailInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomMessage;
import com.melvovex.app.model.room.RoomRecyclable;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.model.room.RoomSkinInfo;
import com.melvovex.app.model.room.RoomThemeInfo;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.model.room.userpk.PKCardInfo;
import com.melvovex.app.model.room.userpk.UserPK2RelationInfo;
import com.melvovex.app.model.team.TeamInfo;
import com.melvovex.app.model.team.TeamMember;
import com.melvovex.app.proto.RetRoomLiveContribution;
import com.melvovex.app.proto.RoleType;

import java.util.ArrayList;
import java.util.List;

public class RoomData {

    private RoomDetailInfo roomDetail;
    /**
     * One meili value per seat, in the same order as the seat list, rebuilt by setRoomDetail.
     */
    private List<Long> meiLiValues;
    /**
     * Holds a SeatState code: OWNER for the room owner, the user's seat state when seated,
     * otherwise NORMAL.
     */
    private int userRole;
    private long timestamp;
    private RoomSkinInfo roomSkin;
    private RoomThemeInfo roomTheme;
    private TeamInfo teamInfo;
    private List<TeamMember> teamMembers;
    private MyClanInfo myClan;
    private PKCardInfo pkCard;
    private PK2CardInfo pk2Card;
    private String roomPassword;
    private RoomChannelInfo roomChannel;
    private VoiceSegment voiceSegment;
    private boolean listening;
    private MemberChangeInfo memberChange;
    private RetRoomLiveContribution liveContribution;
    private StarStampInfo starStamp;

    private List<PushGift> giftPushes;
    private List<RoomMessage> messages;
    private List<RoomMessage> specialMessages;

    private boolean dirty;
    private boolean refreshPending;
    /**
     * Screen state last seen, compared by checkScreenStateChanged. It is -1 until setRoomDetail
     * copies the room's value, and 1 means the public screen is open.
     */
    private int lastScreenState;
    private boolean autoScrollToBottom;

    private List<UserInfo> users;

    //输入框草稿
    private String draft;
    private Boolean aaOpenState;
    private Boolean entranceState;
    private Boolean showState;
    //已关闭提示条的房间
    private long tipsRoomId;

    {
        teamMembers = new ArrayList<>();
        giftPushes = new ArrayList<>();
        messages = new ArrayList<>();
        specialMessages = new ArrayList<>();

        users = new ArrayList<>();
        meiLiValues = new ArrayList<>();
        lastScreenState = -1;
        autoScrollToBottom = false;
    }

    /**
     * Leaves draft, tipsRoomId, roomChannel, lastScreenState and the three Boolean states
     * untouched, so they keep their values after a reset.
     */
    public void reset() {
        teamMembers.clear();
        giftPushes.clear();
        messages.clear();
        specialMessages.clear();
        users.clear();
        meiLiValues.clear();
        roomPassword = null;
        roomDetail = null;
        roomSkin = null;
        roomTheme = null;
        teamInfo = null;
        myClan = null;
        voiceSegment = null;
        pkCard = null;
        pk2Card = null;
        memberChange = null;
        liveContribution = null;
        starStamp = null;
        userRole = 0;
        timestamp = 0;
        dirty = false;
        refreshPending = false;
        listening = false;
        autoScrollToBottom = false;
    }

    public RoomDetailInfo getRoomDetail() {
        return roomDetail;
    }

    public List<Long> getMeiLiValues() {
        return meiLiValues;
    }


    /**
     * Requires roomDetail. It reads the seat list on each step and passes a fresh list, so
     * meiLiValues ends up with one entry per seat.
     */
    private void refreshMeiLiValues() {
        List<Long> mList = new ArrayList<>();
        for (int i = 0; i < roomDetail.getSeatInfoList().size(); i++) {
            mList.add(roomDetail.getSeatInfoList().get(i).getMeili());
        }
        setMeiLiValues(mList);
    }

    /**
     * Copies into the existing list, so callers holding the result of getMeiLiValues see the new
     * values.
     */
    public void setMeiLiValues(List<Long> meiLiValues) {
        this.meiLiValues.clear();
        this.meiLiValues.addAll(meiLiValues);
    }

    public List<UserPK2RelationInfo> getPk2Relations() {
        return PkManager.getInstance().getOpponentInfos(pk2Card);
    }

    /**
     * Stores the list itself, not a copy; getUserIds then iterates it, and a null list would throw
     * there.
     */
    public void setUsers(List<UserInfo> users) {
        this.users = users;
    }

    public List<Long> getUserIds() {
        List<Long> ids = new ArrayList<>();
        for (UserInfo user : users) {
            ids.add(user.getUid());
        }
        return ids;
    }

    public long getTipsRoomId() {
        return tipsRoomId;
    }

    public void setTipsRoomId(long tipsRoomId) {
        this.tipsRoomId = tipsRoomId;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setAaOpenState(Boolean aaOpenState) {
        this.aaOpenState = aaOpenState;
    }

    public void setEntranceState(Boolean entranceState) {
        this.entranceState = entranceState;
    }

    public void setShowState(Boolean showState) {
        this.showState = showState;
    }

    /**
     * roomDetail is assigned first because computeUserRole and refreshMeiLiValues both read it. A
     * null argument throws when the screen state is read.
     */
    public void setRoomDetail(RoomDetailInfo roomDetail) {
        this.roomDetail = roomDetail;
        this.userRole = computeUserRole();
        this.lastScreenState = roomDetail.getRoomInfo().getScreenState();

        memberChange = new MemberChangeInfo(roomDetail);
        refreshMeiLiValues();
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        roomDetail.setRoomInfo(roomInfo);
    }

    public void setRoomCode(long code) {
        roomDetail.setRoomCode(code);
    }

    public int getRoomType() {
        return roomDetail.getRoomType();
    }

    public RoomInfo getRoomInfo() {
        return roomDetail != null ? roomDetail.getRoomInfo() : null;
    }

    /**
     * Returns 0 with no room loaded, and 3 whenever the logged-in user's global role is RT_Admin,
     * which overrides the room's own status. Otherwise it returns the detail's status.
     */
    public int getRoomStatus() {
        if (roomDetail == null) {
            return 0;
        }

        UserInfo selfInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        if (selfInfo != null && selfInfo.getRole() == RoleType.RT_Admin.getValue()) {
            return 3;
        }

        return roomDetail.getStatus();
    }

    public void setStatus(int status) {
        roomDetail.setStatus(status);
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSeatInfoList(List<RoomSeatInfo> seatInfoList) {
        roomDetail.setSeatInfoList(seatInfoList);
    }

    public List<RoomSeatInfo> getSeatInfoList() {
        return roomDetail.getSeatInfoList();
    }

    public RoomSkinInfo getRoomSkin() {
        return roomSkin;
    }

    public void setRoomSkin(RoomSkinInfo roomSkin) {
        this.roomSkin = roomSkin;
    }

    public RoomThemeInfo getRoomTheme() {
        return roomTheme;
    }

    public void setRoomTheme(RoomThemeInfo theme) {
        this.roomTheme = theme;
    }

    public RoomChannelInfo getRoomChannel() {
        return roomChannel;
    }

    public void setRoomChannel(RoomChannelInfo roomChannel) {
        this.roomChannel = roomChannel;
    }

    public TeamInfo getTeamInfo() {
        return teamInfo;
    }

    public void setTeamInfo(TeamInfo teamInfo) {
        this.teamInfo = teamInfo;
    }

    public List<TeamMember> getTeamMembers() {
        return teamMembers;
    }

    public void setMyClan(MyClanInfo myClan) {
        this.myClan = myClan;
    }

    public MyClanInfo getMyClan() {
        return myClan;
    }

    public void setPkCard(PKCardInfo pkCard) {
        this.pkCard = pkCard;
    }

    public void setPk2Card(PK2CardInfo pk2Card) {
        this.pk2Card = pk2Card;
    }

    public PK2CardInfo getPk2Card() {
        return pk2Card;
    }

    public void setListening(boolean listening) {
        this.listening = listening;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isAutoScrollToBottom() {
        return autoScrollToBottom;
    }

    public void setAutoScrollToBottom(boolean autoScrollToBottom) {
        this.autoScrollToBottom = autoScrollToBottom;
        LogUtil.debug("RoomMessageAdapter", "setAutoScrollToBottom scroll:" + autoScrollToBottom, null);
    }


    public boolean isRefreshPending() {
        return refreshPending;
    }

    public void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    public int getLastScreenState() {
        return lastScreenState;
    }

    public void setLastScreenState(int lastScreenState) {
        this.lastScreenState = lastScreenState;
    }

    public List<PushGift> getGiftPushes() {
        return giftPushes;
    }

    // A combo gift to the same receiver replaces its earlier entry; otherwise it is prepended and the list capped.
    public void addGiftPush(PushGift giftPush) {
        boolean add = true;
        // The loop does not stop at a match, so every entry with the same non-zero hit id and
        // receiver uid is replaced. A hit id of 0 never matches and is always prepended.
        for (int i = 0; i < giftPushes.size(); i++) {
            PushGift gift = giftPushes.get(i);
            long hitId = giftPush.getDoubleHitId();
            if (hitId != 0 && hitId == gift.getDoubleHitId() && gift.getReceiver().getUid() == giftPush.getReceiver().getUid()) {
                giftPushes.set(i, giftPush);
                add = false;
            }
        }

        if (add) {
            giftPushes.add(0, giftPush);
            // Newest pushes sit at index 0, so trimming drops the oldest. With 150 entries, a new
            // push makes 151 and subList(150, 151) removes the last.
            int max = 150;
            int current = giftPushes.size();
            if (current > max) {
                giftPushes.subList(max, current).clear();
            }
        }
    }

    public VoiceSegment getVoiceSegment() {
        return voiceSegment;
    }

    public void setVoiceSegment(VoiceSegment voiceSegment) {
        this.voiceSegment = voiceSegment;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public void setRoomPassword(String roomPassword) {
        this.roomPassword = roomPassword;
    }

    public List<RoomMessage> getMessages() {
        return messages;
    }

    public void addMessage(RoomMessage message) {
        // Inserting at index 0 keeps the list newest first, so the cap below removes the oldest
        // messages.
        messages.add(0, message);
        int max = RoomMessageAdapter.MAX_MESSAGE_COUNT;
        int current = messages.size();
        if (current > max) {
            messages.subList(max, current).clear();
        }

        // Red packets are also kept in specialMessages, which is not trimmed with the main list
        // and is cleared only by reset or a screen-state change.
        if (message.getType() == RoomMessage.TYPE_RED_PACKET) {
            specialMessages.add(message);
        }
    }

    /**
     * Appends the given messages to the end of the list in reverse order; for example [a, b, c]
     * becomes existing, c, b, a. Because trimming cuts from the end, the appended messages are the
     * first to go when the cap is exceeded. Red packets here are not copied to specialMessages,
     * and auto scroll is turned on afterwards.
     */
    public void addMessagesReversed(List<RoomMessage> messages) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            RoomMessage message = messages.get(i);
            this.messages.add(message);
        }

        int max = RoomMessageAdapter.MAX_MESSAGE_COUNT;
        int current = this.messages.size();
        if (current > max) {
            this.messages.subList(max, current).clear();
        }

        setAutoScrollToBottom(true);
    }

    /**
     * Each message is prepended in turn, so the last one given ends at index 0: [a, b] becomes b,
     * a, existing.
     */
    public void addMessages(List<RoomMessage> messages) {
        for (RoomMessage message : messages) {
            addMessage(message);
        }
    }

    public MemberChangeInfo getMemberChange() {
        return memberChange;
    }

    public void setMemberChange(MemberChangeInfo memberChange) {
        this.memberChange = memberChange;
    }

    public RetRoomLiveContribution getLiveContribution() {
        return liveContribution;
    }

    public void setLiveContribution(RetRoomLiveContribution liveContribution) {
        this.liveContribution = liveContribution;
    }


    public void setStarStamp(StarStampInfo starStamp) {
        this.starStamp = starStamp;
    }

    public StarStampInfo getStarStamp() {
        return starStamp;
    }

    /**
     * Uses the same match as addGiftPush: a gift message whose extend is a PushGift with the same
     * non-zero hit id and receiver uid. Matches come back in a new list, in list order, newest
     * first.
     */
    public List<RoomMessage> findGiftMessages(PushGift giftPush) {
        List<RoomMessage> datas = new ArrayList<>();

        for (RoomMessage message : messages) {
            if (message.getType() == RoomMessage.TYPE_GIFT) {
                Object extend = message.getExtend();
                if (extend instanceof PushGift) {
                    PushGift push = (PushGift) extend;

                    long hitId = giftPush.getDoubleHitId();
                    if (hitId != 0 && hitId == push.getDoubleHitId() && push.getReceiver().getUid() == giftPush.getReceiver().getUid()) {
                        datas.add(message);
                    }
                }
            }
        }
        return datas;
    }

    public boolean isSitDown() {
        return getSelfSeatInfo() != null;
    }

    /**
     * Null when nobody is logged in or the user holds no seat; requires roomDetail to be set.
     */
    public RoomSeatInfo getSelfSeatInfo() {
        UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        if (userInfo != null) {
            return findSeatByHyId(userInfo.getHyId());
        }
        return null;
    }

    /**
     * Returns the first seat whose occupant has the hyId, skipping empty seats; null when none
     * matches.
     */
    public RoomSeatInfo findSeatByHyId(long hyId) {
        List<RoomSeatInfo> seats = getSeatInfoList();
        for (RoomSeatInfo seat : seats) {
            BaseInfo userInfo = seat.getUserInfo();
            if (userInfo != null && userInfo.getHyId() == hyId) {
                return seat;
            }
        }

        return null;
    }

    /**
     * Empties only the first seat held by the hyId. It returns the live seat list from roomDetail,
     * changed in place, whether or not a seat matched.
     */
    public List<RoomSeatInfo> removeUserFromSeat(long hyId) {
        List<RoomSeatInfo> seats = getSeatInfoList();
        for (RoomSeatInfo seat : seats) {
            BaseInfo userInfo = seat.getUserInfo();
            if (userInfo != null && userInfo.getHyId() == hyId) {
                seat.setUserInfo(null);
                seat.setState(RoomConstants.SeatState.OWNER);
                break;
            }
        }
        return seats;
    }

    /**
     * Yields NORMAL without a logged-in user, and in that case leaves userRole unchanged here;
     * setRoomDetail assigns the returned value anyway.
     */
    public int computeUserRole() {
        int role = RoomConstants.SeatState.NORMAL;
        UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        if (userInfo != null) {
            role = resolveRole(userInfo.getHyId());
            setUserRole(role);
        }
        return role;
    }

    /**
     * The owner check comes first, so an owner who is also seated still gets OWNER. Any other
     * seated user takes the seat's state code as their role.
     */
    private int resolveRole(long hyId) {
        int role = RoomConstants.SeatState.NORMAL;

        RoomInfo roomInfo = getRoomInfo();
        if (roomInfo == null) {
            return role;
        }

        if (roomInfo.getOwner().getHyId() == hyId) {
            role = RoomConstants.SeatState.OWNER;
        } else {
            RoomSeatInfo seat = findSeatByHyId(hyId);
            if (seat != null) {
                role = seat.getState();
            }
        }

        return role;
    }

    /**
     * Does not clear existing messages. An open screen adds the public notices on top, and any
     * other state adds one closed-screen notice.
     */
    public void refreshScreenState() {
        if (getRoomInfo() == null) {
            return;
        }

        int state = getRoomInfo().getScreenState();
        setLastScreenState(state);

        boolean open = state == 1;
        if (open) {
            addMessages(buildPublicMessages());
        } else {
            addMessage(buildScreenMessage(state));
        }
    }

    /**
     * When the room's state differs from the last one seen, both message lists are cleared and
     * rebuilt and true is returned; otherwise nothing changes. For example, last 0 and new 1 gives
     * the public notices followed by the opened notice, which is added last and so lands at index
     * 0.
     */
    public boolean checkScreenStateChanged() {
        if (getRoomInfo() == null) {
            return false;
        }

        int lastState = getLastScreenState();
        int newState = getRoomInfo().getScreenState();
        if (lastState != newState) {
            messages.clear();
            specialMessages.clear();
            setLastScreenState(newState);

            boolean open = newState == 1;
            if (open) {
                addMessages(buildPublicMessages());
            }
            addMessage(buildScreenMessage(newState));
            return true;
        }

        return false;
    }

    /**
     * Any state other than 1 produces the closed-screen text; the notice has no sender.
     */
    private RoomMessage buildScreenMessage(int state) {
        String msg = "房主关闭了公屏";

        boolean open = state == 1;
        if (open) {
            msg = "房主打开了公屏";
        }
        RoomMessage message = new RoomMessage();
        message.setType(RoomMessage.TYPE_NOTICE);
        message.setDirect(RoomMessage.DIRECT_RECEIVE);
        message.setBaseInfo(null);
        message.setMessage(msg);
        return message;
    }

    // Room's public notices, followed by the owner's topic for room type 3.
    private List<RoomMessage> buildPublicMessages() {
        List<RoomMessage> datas = new ArrayList<>();
        // Reads through the RoomEngine singleton rather than this object, and returns an empty
        // list when the engine is not in a room.
        if (!RoomEngine.getInstance().isInRoom()) {
            return datas;
        }

        List<String> publicMessages = RoomEngine.getInstance().getRoomData().getRoomDetail().getPublicMessage();
        if (publicMessages != null && !publicMessages.isEmpty()) {
            for (String msg : publicMessages) {
                RoomMessage message = new RoomMessage();
                message.setType(RoomMessage.TYPE_NOTICE);
                message.setDirect(RoomMessage.DIRECT_RECEIVE);
                message.setBaseInfo(null);
                message.setMessage(msg);
                datas.add(message);
            }

            // The topic message is built only inside this branch, so it is skipped when the room
            // has no public notices, even if a topic is set.
            RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
            if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getTopic()) && RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomType() == 3) {
                RoomMessage message = new RoomMessage();
                message.setType(RoomMessage.TYPE_MESSAGE);
                message.setDirect(RoomMessage.DIRECT_SEND);
                BaseInfo userInfo = roomInfo.getOwner();
                // The star stamp is attached only when the shared RoomRecyclable holds one.
                if (RoomRecyclable.getInstance().getStarStampsObj() != null) {
                    message.setStarStampInfo(RoomRecyclable.getInstance().getStarStampsObj().getStarStampInfo());
                }
                message.setBaseInfo(userInfo);
                // Prefixes the topic with the party-notice label and marks the message as the
                // topic.
                message.setMessageNotRe("派对公告：\n\n" + roomInfo.getTopic());
                message.setTopc(true);
                datas.add(message);
            }

        }

        return datas;
    }
}
