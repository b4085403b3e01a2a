/*
 * Holds the voice room screen's state as one MutableLiveData per item, and the registry in this
 * package obtains one instance per activity through ViewModelProviders. bindRoom fills many of
 * these holders in one pass from a RoomData snapshot, plus values read from AppPreferences and
 * RoomEngine. The other holders stay unset until a caller writes to them through the getters,
 * which hand out the mutable holders themselves. Every write here uses setValue, so any writer
 * must run on the main thread. observeAll walks the declared fields by reflection and detaches one
 * owner's observers from each LiveData it finds.
 */
package com.melvovex.app.container.room.engine;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvovex.app.manager.anim.effect.EffectPair;
import com.melvovex.app.manager.voice.VoiceRange;
import com.melvovex.app.manager.voice.VoiceSegment;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.model.push.PushGame;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.push.PushNotice;
import com.melvovex.app.model.room.MemberChangeInfo;
import com.melvovex.app.model.room.RoomDetailInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomMessage;
import com.melvovex.app.model.room.RoomMount;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.model.room.redpacket.SystemRedPackageInfo;
import com.melvovex.app.model.room.taobao.TaobaoStore;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.model.room.userpk.PKCardInfo;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.team.TeamInfo;
import com.melvovex.app.proto.RetRoomLiveContribution;
import com.melvovex.app.util.AppPreferences;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is created as an empty MutableLiveData at construction, so getters never return
 * null, but getValue on a holder nothing has written yet returns null.
 */
public class RoomViewModel extends AndroidViewModel {

//核心 start
    //是否开启扬声器。
    private MutableLiveData<Boolean> speakerOn = new MutableLiveData<>();

    //是否开启了麦克风。
    private MutableLiveData<Boolean> micOn = new MutableLiveData<>();

    /**
     * bindRoom fills this from data.getRoomInfo().getQuality(), and getQuality2 exposes it.
     */
    private MutableLiveData<Integer> quality = new MutableLiveData<>();

    /**
     * bindRoom fills this from the voice effect type stored in AppPreferences, not from the room
     * data.
     */
    private MutableLiveData<Integer> vipLevel = new MutableLiveData<>();

    //房间详细信息。
    private MutableLiveData<RoomInfo> roomInfo = new MutableLiveData<>();

    /**
     * bindRoom does not touch this holder; it changes only through getLiveContribution.
     */
    private MutableLiveData<RetRoomLiveContribution> liveContribution = new MutableLiveData<>();

    //麦位列表。
    private MutableLiveData<List<RoomSeatInfo>> seatInfoList = new MutableLiveData<>();

    private MutableLiveData<String> label = new MutableLiveData<>();

    //热度。
    private MutableLiveData<Integer> hotDegree = new MutableLiveData<>();

    //魅力值。
    private MutableLiveData<Boolean> meiLiOpen = new MutableLiveData<>();

    //麦位魅力值。
    private MutableLiveData<List<Long>> meiliValues = new MutableLiveData<>();

    //房主魅力值。
    private MutableLiveData<Long> adMeili = new MutableLiveData<>();

    //成员有变化。
    private MutableLiveData<MemberChangeInfo> memberChange = new MutableLiveData<>();

//核心 end

//消息 start
    //最近一条
    private MutableLiveData<Pair<Integer, RoomMessage>> messagePair = new MutableLiveData<>();

    //消息的列表
    private MutableLiveData<ArrayList<RoomMessage>> messages = new MutableLiveData<>();

//消息 end

    private MutableLiveData<Boolean> pushEnabled = new MutableLiveData<>();

//房间状态 start

    /**
     * 房间的状态
     */
    private MutableLiveData<Integer> roomStatus = new MutableLiveData<>();

    /**
     * 房间的类型
     */
    private MutableLiveData<Integer> roomType = new MutableLiveData<>();
//房间状态 end

//礼物 start
    //推送的是礼物。
    private MutableLiveData<PushGift> giftPush = new MutableLiveData<>();

//礼物 end

//游戏 start
    //推送的游戏。
    private MutableLiveData<PushGame> gamePush = new MutableLiveData<>();

//游戏 end

//语音 start
    //语音位置信息。
    private MutableLiveData<VoiceRange[]> voiceSlots = new MutableLiveData<>();

    //语音中的用户id列表。
    private MutableLiveData<List<Long>> userIds = new MutableLiveData<>();

    //语音中的用户列表。
    private MutableLiveData<List<UserInfo>> users = new MutableLiveData<>();

    /**
     * A single id, separate from the userIds list; bindRoom leaves it untouched.
     */
    private MutableLiveData<Long> userId = new MutableLiveData<>();

    //公会信息。
    private MutableLiveData<TeamInfo> teamInfo = new MutableLiveData<>();

    //宗门。
    private MutableLiveData<MyClanInfo> clanInfo = new MutableLiveData<>();

    /**
     * bindRoom sets this from data.getVoiceSegment().
     */
    private MutableLiveData<VoiceSegment> voiceState = new MutableLiveData<>();
//语音 end

//pk
    //pk
    private MutableLiveData<PKCardInfo> pkCard = new MutableLiveData<>();
    //pk
    private MutableLiveData<PK2CardInfo> pk2Card = new MutableLiveData<>();

//红包
    private MutableLiveData<SystemRedPackageInfo> redPackage = new MutableLiveData<>();

    /**
     * bindRoom fills this from RoomEngine's mic state rather than from RoomData.
     */
    private MutableLiveData<Integer> roomLevel = new MutableLiveData<>();

    /**
     * bindRoom sets tagName but not this flag; it changes only through getTagVisible.
     */
    private MutableLiveData<Boolean> tagVisible = new MutableLiveData<>();

//标签名称
    private MutableLiveData<String> tagName = new MutableLiveData<>();

    /**
     * A second PushGift holder kept apart from giftPush, so a write to one does not fire observers
     * of the other.
     */
    private MutableLiveData<PushGift> pendingGiftPush = new MutableLiveData<>();

    private MutableLiveData<RoomMount> mount = new MutableLiveData<>();

    private MutableLiveData<EffectPair> animation = new MutableLiveData<>();

    /**
     * bindRoom resets this to 0 on every bind.
     */
    private MutableLiveData<Long> timestamp = new MutableLiveData<>();

    private MutableLiveData<TaobaoStore> taobaoStore = new MutableLiveData<>();

    /**
     * bindRoom writes this from data.isSitDown().
     */
    private MutableLiveData<Boolean> sitDown = new MutableLiveData<>();

    /**
     * Copies one room snapshot into the holders. setValue notifies active observers right away, so
     * observers of earlier fields run before later fields are set. It returns without touching
     * anything when the room detail or its RoomInfo is null. It must run on the main thread, and
     * the registry posts it there.
     */
    public void bindRoom(RoomData data) {
        RoomDetailInfo detailInfo = data.getRoomDetail();
        RoomInfo roomInfo = detailInfo != null ? detailInfo.getRoomInfo() : null;
        if (detailInfo == null || roomInfo == null) return;

        // Speaker, mic and vip level come from stored preferences, so they keep the user's saved
        // choice across binds instead of taking anything from the room data.
        boolean speakerOn = AppPreferences.getInstance().isRoomConfigRecordNew();
        boolean micOn = AppPreferences.getInstance().isRoomConfigPlay();
        int vipLevel = AppPreferences.getInstance().getVoiceEffectType();

        this.speakerOn.setValue(speakerOn);
        this.micOn.setValue(micOn);

        this.vipLevel.setValue(vipLevel);
        this.roomInfo.setValue(roomInfo);
        this.seatInfoList.setValue(detailInfo.getSeatInfoList());
        this.hotDegree.setValue(detailInfo.getHotDegree());

        this.roomStatus.setValue(detailInfo.getStatus());

        this.teamInfo.setValue(data.getTeamInfo());
        this.clanInfo.setValue(data.getMyClan());
        this.voiceState.setValue(data.getVoiceSegment());
        this.sitDown.setValue(data.isSitDown());

        this.roomType.setValue(data.getRoomType());

        // The room level holder is filled from RoomEngine's current mic state, read at bind time.
        this.roomLevel.setValue(RoomEngine.getInstance().getMicState());

        // setVip2DressUrl(null) is applied to the change object itself before publishing. A null
        // change is still published, which replaces any earlier value with null.
        MemberChangeInfo changeInfo = data.getMemberChange();
        if (changeInfo != null) {
            changeInfo.setVip2DressUrl(null);
        }
        this.memberChange.setValue(changeInfo);

        // Only the first tag's name is used. For tags [A, B] the holder gets "A", and a null or
        // empty list gives "".
        if (detailInfo.getRoomTagList() != null && detailInfo.getRoomTagList().size() > 0)
            this.tagName.setValue(detailInfo.getRoomTagList().get(0).TagName);
        else
            this.tagName.setValue("");

        // Resetting to 0 on each bind means a timestamp written before this bind does not survive
        // it.
        this.timestamp.setValue(0L);

        // getRoomInfo() must be non-null. It is read after most fields are already set, so a
        // null here throws with those earlier fields already updated.
        this.meiLiOpen.setValue(data.getRoomInfo().isMeiLiOpen());

        this.userIds.setValue(data.getUserIds());

        // Quality, like meiLiOpen, comes from data.getRoomInfo(), not from the detail's RoomInfo
        // checked at the top.
        this.quality.setValue(data.getRoomInfo().getQuality());
    }

//核心
    public MutableLiveData<Boolean> getSpeakerOn() {
        // The getters hand out the holder itself rather than a read-only LiveData, so any caller
        // can write as well as observe.
        return speakerOn;
    }

    public MutableLiveData<Boolean> getMicOn() {
        return micOn;
    }

    public MutableLiveData<Integer> getQuality2() {
        return quality;
    }

    public MutableLiveData<Integer> getVipLevel() {
        return vipLevel;
    }

    public MutableLiveData<RoomInfo> getRoomInfo() {
        return roomInfo;
    }

    public MutableLiveData<RetRoomLiveContribution> getLiveContribution() {
        return liveContribution;
    }

    public MutableLiveData<List<RoomSeatInfo>> getSeatInfoList() {
        return seatInfoList;
    }

    public MutableLiveData<Boolean> getMeiLiOpen() {
        return meiLiOpen;
    }

    public MutableLiveData<List<Long>> getMeiliValuesData() {
        return meiliValues;
    }

    public MutableLiveData<Long> getAdMeiliData() {
        return adMeili;
    }

    public MutableLiveData<Integer> getHotDegree() {
        return hotDegree;
    }

    public MutableLiveData<MemberChangeInfo> getMemberChange() {
        return memberChange;
    }

//消息
    public MutableLiveData<Pair<Integer, RoomMessage>> getMessagePair() {
        return messagePair;
    }

    public MutableLiveData<ArrayList<RoomMessage>> getMessages() {
        return messages;
    }
//房间

    public MutableLiveData<Boolean> getPushEnabled() {
        return pushEnabled;
    }

    public MutableLiveData<Integer> getRoomStatus() {
        return roomStatus;
    }

    public MutableLiveData<Integer> getRoomType() {
        return roomType;
    }
//礼物

    public MutableLiveData<PushGift> getGiftPush() {
        return giftPush;
    }

//语音

    public MutableLiveData<VoiceRange[]> getVoiceSlots() {
        return voiceSlots;
    }

    public MutableLiveData<List<Long>> getUserIds() {
        return userIds;
    }

    public MutableLiveData<List<UserInfo>> getUsers() {
        return users;
    }

    public MutableLiveData<Long> getUserId() {
        return userId;
    }

    public MutableLiveData<TeamInfo> getTeamInfo() {
        return teamInfo;
    }

    public MutableLiveData<MyClanInfo> getClanInfo() {
        return clanInfo;
    }


    public MutableLiveData<PKCardInfo> getPkCard() {
        return pkCard;
    }

    public MutableLiveData<PK2CardInfo> getPk2Card() {
        return pk2Card;
    }

    public MutableLiveData<SystemRedPackageInfo> getRedPackage() {
        return redPackage;
    }

    /**
     * Returns a field declared further down. Field initialisers all run before the constructor
     * body, so it is already created.
     */
    public MutableLiveData<RoomWishGift> getWishGift() {
        return wishGift;
    }

    public MutableLiveData<Boolean> getTagVisible() {
        return tagVisible;
    }

    public MutableLiveData<PushNotice> getNoticePush() {
        return noticePush;
    }

    public MutableLiveData<PushGame> getGamePush() {
        return gamePush;
    }

    public MutableLiveData<VoiceSegment> getVoiceState() {
        return voiceState;
    }

    public MutableLiveData<Integer> getRoomLevel() {
        return roomLevel;
    }

    public MutableLiveData<String> getTagName() {
        return tagName;
    }

    public MutableLiveData<PushGift> getPendingGiftPush() {
        return pendingGiftPush;
    }

    public MutableLiveData<RoomMount> getMount() {
        return mount;
    }

    public MutableLiveData<EffectPair> getAnimation() {
        return animation;
    }

    public MutableLiveData<Long> getTimestamp() {
        return timestamp;
    }

    /**
     * Declared among the getters but initialised in textual order with the other fields, before
     * the constructor body runs.
     */
    private MutableLiveData<RoomWishGift> wishGift = new MutableLiveData<>();

    public MutableLiveData<TaobaoStore> getTaobaoStore() {
        return taobaoStore;
    }

    /**
     * Like wishGift, created during field initialisation and not set by bindRoom.
     */
    private MutableLiveData<PushNotice> noticePush = new MutableLiveData<>();


    /**
     * Takes only the Application, the form the default AndroidViewModel factory constructs.
     */
    public RoomViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        // Adds nothing to the base behaviour. Holders keep their values, and LiveData itself drops
        // observers whose owner is destroyed.
        super.onCleared();
    }

    /**
     * 通过反射移除所有LiveData字段上该owner的观察者。
     */
    public void observeAll(LifecycleOwner lifecycleOwner) {
        // Removes, rather than adds, observers: for each declared field holding a LiveData it
        // drops every observer registered with this owner and keeps other owners' observers.
        // getDeclaredFields returns private fields of this class only, hence setAccessible.
        try {
            for (Field field : RoomViewModel.class.getDeclaredFields()) {
                field.setAccessible(true);
                Object obj = field.get(this);
                // Fields that are not LiveData, or hold null, fail instanceof and are skipped.
                if (obj instanceof LiveData) {
                    ((LiveData<?>) obj).removeObservers(lifecycleOwner);
                }
            }
        } catch (IllegalAccessException e) {
            // The checked exception is rethrown unchecked; with setAccessible(true) just above,
            // field.get is not expected to throw it.
            throw new RuntimeException(e);
        }
    }
}
