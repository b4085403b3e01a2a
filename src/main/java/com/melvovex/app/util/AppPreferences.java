/*
 * Keeps the app's small settings and cached objects in one shared store behind a singleton. Every
 * method reads or writes a single PrefsHelper key, and each getter supplies its own default for
 * the case where nothing was stored. Model objects (user, location, update, address and on-line
 * info) are saved as JSON strings through one shared Gson, and a null object is saved as an empty
 * string. Some keys add the current uid from LoginManager2, so their values change when the
 * logged-in account changes. A few aliases at the end read the same keys as older methods, so
 * those methods share state.
 */
package com.melvovex.app.util;

import com.google.gson.Gson;
import com.melvovex.app.acore.content.PrefsHelper;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.location.LocationInfo;
import com.melvovex.app.model.AddressInfo;
import com.melvovex.app.model.OnLineInfo;
import com.melvovex.app.model.UpdateInfo;
import com.melvovex.app.model.UserInfo;

public class AppPreferences {
    /**
     * Created lazily by getInstance. The class keeps no other state, so every instance method
     * works straight on PrefsHelper keys.
     */
    private static AppPreferences instance;
    /**
     * One Gson serves every model getter and setter here, turning objects into stored JSON strings
     * and back.
     */
    private static final Gson gson = new Gson();

    private AppPreferences() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }

        return instance;
    }


    /**
     * Returns a boxed Boolean that stays false until setRedCoinShow stores a value.
     */
    public Boolean getRedCoinShow(){
        return PrefsHelper.getBoolean("Key_IsRedCoinShow",false);
    }

    public void setRedCoinShow(Boolean isRedCoinShow){
          PrefsHelper.putBoolean("Key_IsRedCoinShow",isRedCoinShow);
    }

    /**
     * The key is the fixed prefix followed directly by the current uid, with no separator, so each
     * account keeps its own stored time.
     */
    public void setShouchongDialogTime(long time){
        PrefsHelper.putLong("SHOW_SHOUCHONG_DIALOG"+LoginManager2.getInstance().getUid(),time);
    }
    /**
     * Returns 0 until setNavigationHeight has stored a height.
     */
    public int getNavigationHeight() {
        return PrefsHelper.getInt("key_navigation_height",0);
    }

    public void setNavigationHeight(int height) {
        PrefsHelper.putInt("key_navigation_height",height);
    }

    public void setAccountAppealUrl(String url) {
        PrefsHelper.putString("key_account_appeal_url",url);
    }

    public String getHtmlUrl() {
        return PrefsHelper.getString("KEY_HTML_URL","");
    }

    public void setHtmlUrl(String url) {
        PrefsHelper.putString("KEY_HTML_URL",url);
    }


    public String getPrivateMd5() {
        return PrefsHelper.getString("Pravate_MD5","");
    }

    public void setPrivateMd5(String url) {
        PrefsHelper.putString("Pravate_MD5",url);
    }

    /**
     * This is a per-account flag whose key starts with the current uid, so switching accounts
     * reads a different entry. It stays false until markAwardDot runs for that uid.
     */
    public Boolean getAwardDot() {
        return PrefsHelper.getBoolean(LoginManager2.getInstance().getUid() + "Key_Award_dot",false);
    }

    /**
     * Only ever writes true, and no method in this class sets the flag back to false.
     */
    public void markAwardDot() {
         PrefsHelper.putBoolean(LoginManager2.getInstance().getUid() + "Key_Award_dot",true);
    }

    public String getAccountAppealUrl() {
        return PrefsHelper.getString("key_account_appeal_url","");
    }

    public void setExchangeMallUrl(String url) {
        PrefsHelper.putString("key_exchange_mall_url",url);
    }

    public String getExchangeMallUrl() {
        return PrefsHelper.getString("key_exchange_mall_url","");
    }

    public void setBlackBillUrl(String url) {
        PrefsHelper.putString("key_black_bill_url",url);
    }

    public String getBlackBillUrl() {
        return PrefsHelper.getString("key_black_bill_url","");
    }

    public void setSharedUrl(String url) {
        PrefsHelper.putString("key_shared_url",url);
    }

    public String getSharedUrl() {
        return PrefsHelper.getString("key_shared_url","");
    }

    /**
     * Stores the value exactly as passed. getServerTimeOffset returns 0 until it is set.
     */
    public void setServerTimeOffset(long offset) {
        PrefsHelper.putLong("key_server_time_offset", offset);
    }


    /**
     * Serialized to JSON under key_on_line_2. A null argument stores an empty string and does not
     * remove the key.
     */
    public void setOnLineInfo(OnLineInfo onLineInfo) {
        PrefsHelper.putString("key_on_line_2",
            onLineInfo == null ? "" : gson.toJson(onLineInfo));
    }

    public long getServerTimeOffset() {
        return PrefsHelper.getLong("key_server_time_offset", 0);
    }

    public void setFirstBoot(boolean isFirst) {
        PrefsHelper.putBoolean("first_boot", isFirst);
    }

    /**
     * Returns true on a fresh install, before setFirstBoot has written anything.
     */
    public boolean isFirstBoot() {
        return PrefsHelper.getBoolean("first_boot", true);
    }

    /**
     * 当前 tcp http 基准值
     */
    public void setHttpBaseValue(int tcpBaseValue) {
        // Unlike most setters here this uses the async write. getHttpBaseValue reads the same key
        // and returns 0 when it is unset.
        PrefsHelper.putIntAsync("http_base_value", tcpBaseValue);
    }

    public boolean isLoggedIn() {
        return PrefsHelper.getBoolean("key_is_login", false);
    }

    public void setLoggedIn(boolean isLoggedIn) {
        // This is an async write, while isLoggedIn reads the key synchronously and defaults to
        // false.
        PrefsHelper.putBooleanAsync("key_is_login", isLoggedIn);
    }

    public int getHttpBaseValue() {
        return PrefsHelper.getInt("http_base_value", 0);
    }


    public String getPhoneNumber() {
        // This key is separate from key_login_phone_number, so the two numbers are stored and read
        // independently.
        return PrefsHelper.getString("key_phone_number", "");
    }

    public void setPhoneNumber(String phoneNumber) {
        PrefsHelper.putString("key_phone_number", phoneNumber);
    }

    public String getLoginPhoneNumber() {
        return PrefsHelper.getString("key_login_phone_number", "");
    }

    public void setLoginPhoneNumber(String phoneNumber) {
        PrefsHelper.putString("key_login_phone_number", phoneNumber);
    }

    /**
     * 保存登录类型
     */
    public void setLoginType(int type) {
        PrefsHelper.putInt("key_login_type", type);
    }

    /**
     * 获取登录类型
     */
    public int getLoginType() {
        // Returns 0 until setLoginType has stored a type.
        return PrefsHelper.getInt("key_login_type", 0);
    }

    /*
    保存用户信息
     */
    public boolean saveUserInfo(UserInfo user) {
        // Uses commitString and passes its boolean result back to the caller. A null user is
        // stored as an empty string, and getUserInfo later parses that back to null.
        return PrefsHelper.commitString("key_user_info_11",
            user == null ? "" : gson.toJson(user));
    }

    /**
     * 位置信息
     */
    public LocationInfo getLocationInfo() {


        // Starts as null so that a parse failure inside the try falls through to the default
        // below.
        LocationInfo locationInfo = null;
        try {
            // Gson returns null for an empty stored string, and malformed JSON is caught and
            // ignored. Both cases end in the default branch.
            locationInfo = gson.fromJson(PrefsHelper.getString("key_location_info", ""), LocationInfo.class);
        } catch (Exception e) {

        }
        // && binds tighter than ||, so this tests for no stored value, or for both coordinates
        // exactly 0. In either case a new LocationInfo takes its place and is written back, so
        // later reads get the same default.
        if (locationInfo == null || locationInfo.getLatitude() == 0 && locationInfo.getLongitude() == 0) {
            locationInfo = new LocationInfo();
            setLocationInfo(locationInfo);
        }
        return locationInfo;
    }

    /**
     * 悬浮球开关
     * @param show 是否显示
     */
    public void setFloatIconEnabled(final boolean show) {
        PrefsHelper.putBoolean("key_float_icon", show);

    }

    public boolean isFloatIconEnabled() {
        // Defaults to true, so the float icon stays enabled until setFloatIconEnabled(false) is
        // stored.
        return PrefsHelper.getBoolean("key_float_icon", true);
    }

    /**
     * 模糊效果开关
     * @param enabled 是否开启
     */
    public void setBlurSwitch(boolean enabled) {
        PrefsHelper.putBoolean("key_blur_switch", enabled);
    }

    public boolean isBlurEnabled() {
        // Defaults to true until setBlurSwitch stores a value.
        return PrefsHelper.getBoolean("key_blur_switch", true);
    }


    /**
     * 礼物特效开关
     * @param enabled 是否开启
     */
    public void setGiftEffect(boolean enabled) {
        // The key is per account, for example "key_gift_effect-123" for uid 123. isGiftEffect
        // reads false for any uid that never set it.
        PrefsHelper.putBoolean("key_gift_effect-" + LoginManager2.getInstance().getUid(), enabled);
    }

    public boolean isGiftEffect() {
        return PrefsHelper.getBoolean("key_gift_effect-" + LoginManager2.getInstance().getUid(), false);
    }

    /**
     * 红包开关
     * @param enabled 是否开启
     */
    public void setRedLuckyPackageSwitch(boolean enabled) {
        // The key is per account in the same way as the gift effect. isRedPacketDisabled returns
        // this value unchanged.
        PrefsHelper.putBoolean("key_red_lucky_package_switch-" + LoginManager2.getInstance().getUid(), enabled);
    }

    public boolean isRedLuckyPackageSwitch() {
        return PrefsHelper.getBoolean("key_red_lucky_package_switch-" + LoginManager2.getInstance().getUid(), false);
    }

    /**
     * 保存位置信息
     */
    public void setLocationInfo(LocationInfo locationInfo) {
        // A null argument stores an empty string. getLocationInfo treats that like a missing value
        // and replaces it with a default.
        PrefsHelper.putString("key_location_info",
            locationInfo == null ? "" : gson.toJson(locationInfo));
    }

    /**
     * 获取用户信息
     */
    public UserInfo getUserInfo() {
        // There is no try block here, unlike getUpdateInfo and getAddressInfo. Malformed JSON
        // therefore throws out of this method, while an empty string yields null.
        return gson.fromJson(PrefsHelper.getString("key_user_info_11", ""), UserInfo.class);
    }

    /**
     * 更新信息
     */
    public UpdateInfo getUpdateInfo() {
        try {
            // Any parse failure is swallowed and returned as null, the same result as an empty
            // stored string.
            return gson.fromJson(PrefsHelper.getString("key_update_info", ""), UpdateInfo.class);
        } catch (Exception cause) {
            return null;
        }
    }

    /**
     * 设置更新信息
     */
    public void setUpdateInfo(UpdateInfo updateInfo) {
        PrefsHelper.putString("key_update_info",
            updateInfo == null ? "" : gson.toJson(updateInfo));
    }

    /**
     * 保存地址信息
     */
    public boolean saveAddressInfo(AddressInfo info) {
        // Committed like saveUserInfo, and the commit's boolean result is returned. A null
        // argument becomes an empty string.
        return PrefsHelper.commitString("key_address_config_1", info == null ? "" : gson.toJson(info));
    }


    public AddressInfo getAddressInfo() {
        try {
            // Reads the key written by saveAddressInfo. Empty or malformed data gives null.
            return gson.fromJson(PrefsHelper.getString("key_address_config_1", ""), AddressInfo.class);
        } catch (Exception cause) {
            return null;
        }
    }

    /**
     * 设置音乐播放模式
     */
    public void setMusicMode(int playMode) {
        PrefsHelper.putInt("key_music_mode", playMode);
    }

    /**
     * 获取音乐播放模式
     */
    public int getMusicMode() {
        // Returns 0 until setMusicMode has stored a mode.
        return PrefsHelper.getInt("key_music_mode", 0);
    }

    /**
     * 设置房间配置（录歌）
     */
    public void setRoomConfigRecordNew(boolean isNew) {
        // This is an async write. isRoomConfigRecordNew, isSpeakerOn and isRoomConfigRecord all
        // read this one key, with false as the default.
        PrefsHelper.putBooleanAsync("key_room_config_record_new", isNew);
    }

    public boolean isRoomConfigRecordNew() {
        return PrefsHelper.getBoolean("key_room_config_record_new", false);
    }

    public void setRoomConfigPlay(boolean isPlay) {
        // This is an async write, read back by isRoomConfigPlay, which defaults to true.
        PrefsHelper.putBooleanAsync("key_room_config_play", isPlay);
    }

    public boolean isRoomConfigPlay() {
        return PrefsHelper.getBoolean("key_room_config_play", true);
    }

    /**
     * 获取UUID
     */
    public String getUuid() {
        // Returns an empty string until setUuid stores one. No value is generated here.
        return PrefsHelper.getString("key_uuid","");
    }

    public void setUuid(String uuid) {
        PrefsHelper.putString("key_uuid", uuid);
    }

    public void setVoiceEffectType(int type) {
        PrefsHelper.putInt("key_voice_effect_type", type);
    }

    public int getVoiceEffectType() {
        return PrefsHelper.getInt("key_voice_effect_type",0);
    }

    public boolean isRoomExitShowTips() {
        // Defaults to true, so the exit tips show until setRoomExitShowTips(false) is stored.
        return PrefsHelper.getBoolean("key_room_exit_show_tips", true);
    }

    public void setRoomExitShowTips(boolean isTips) {
        PrefsHelper.putBoolean("key_room_exit_show_tips", isTips);
    }


    public long getMarketFeedback() {
        // Returns whatever long the caller stored, or 0 if nothing was stored.
        return PrefsHelper.getLong("key_market_feedback", 0L);
    }

    public void setMarketFeedback(long time) {
        PrefsHelper.putLong("key_market_feedback", time);
    }


    /**
     * 新消息通知
     */
    public boolean isNewMessageNotify() {
        // Defaults to true, so new-message notification is on until setNewMessageNotify(false) is
        // stored.
        return PrefsHelper.getBoolean("key_setting_new_message_notify",true);
    }

    public void setNewMessageNotify(boolean isShowDetail) {
        PrefsHelper.putBoolean("key_setting_new_message_notify", isShowDetail);
    }

    /**
     * 消息显示详情
     */
    public boolean isMessageDetail() {
        // Defaults to true, like the notify switch above.
        return PrefsHelper.getBoolean("key_setting_message_detail",true);
    }

    public void setMessageDetail(boolean isShowDetail) {
        PrefsHelper.putBoolean("key_setting_message_detail", isShowDetail);
    }

    /**
     * 消息铃声
     */
    public boolean isMessageRingtone() {
        // Defaults to false, so the ringtone is off until it is turned on.
        return PrefsHelper.getBoolean("key_setting_message_ringtone",false);
    }

    public void setMessageRingtone(boolean isOpen) {
        PrefsHelper.putBoolean("key_setting_message_ringtone", isOpen);
    }


    /**
     * 小窗提示声音
     */
    public boolean isBannerRing() {
        // Defaults to false, like the message ringtone.
        return PrefsHelper.getBoolean("key_setting_banner_ring", false);
    }

    public void setBannerRing(boolean isOpen) {
        PrefsHelper.putBoolean("key_setting_banner_ring", isOpen);
    }


    /**
     * 消息震动
     */
    public boolean isMessageVibrator() {
        // Defaults to false, like the ringtone switches.
        return PrefsHelper.getBoolean("key_setting_message_vibrator",false);
    }

    public void setMessageVibrator(boolean isOpen) {
        PrefsHelper.putBoolean("key_setting_message_vibrator", isOpen);
    }


    public boolean isShowSdkInfo() {
        return PrefsHelper.getBoolean("key_show_sdk_info", false);
    }

    public void setShowSdkInfo(boolean isShowSdkInfo) {
        PrefsHelper.putBoolean("key_show_sdk_info", isShowSdkInfo);
    }


    /**
     * 是否邀请好友
     */
    public boolean isInvitationFriend() {
        // Defaults to true. This class has no setter for this key.
        return PrefsHelper.getBoolean("key_is_invitation_friend", true);
    }

    public boolean isFirstMomentPush() {
        return PrefsHelper.getBoolean("key_is_first_moment_push", true);
    }

    public void setFirstMomentPush(boolean flag) {
        PrefsHelper.putBoolean("key_is_first_moment_push", flag);
    }

    /**
     * 是否是第一次点击钱包
     */
    public void setClickWallet(boolean isFirst) {
        // This class only writes this key and has no getter for it.
        PrefsHelper.putBoolean("key_is_click_wallet", isFirst);
    }

    /**
     * 今日之星资料卡是否第一次查看
     */
    public void setFirstTodaysinInfo(boolean isFirst) {
        PrefsHelper.putBoolean("key_first_todaysin_info", isFirst);
    }

    /**
     * 首次打开盲盒互动
     */
    public boolean isFirstOpenBlindboxDialog() {
        return PrefsHelper.getBoolean("key_first_open_blindboxdialog", true);
    }

    public void setFirstOpenBlindboxDialog(boolean isFirstOpen) {
        PrefsHelper.putBoolean("key_first_open_blindboxdialog", isFirstOpen);
    }

    /**
     * 首次幸运数字
     */
    public int getFirstLuckNumber() {
        // Defaults to 1, not 0, until setFirstLuckNumber stores a value.
        return PrefsHelper.getInt("key_first_luck_number", 1);
    }

    public void setFirstLuckNumber(int number) {
        PrefsHelper.putInt("key_first_luck_number", number);
    }

    /**
     * 房间底部第一次引导
     */
    public void setRoomBottomFirstGuide(boolean isFirst) {
        PrefsHelper.putBoolean("key_room_bottom_first_guide", isFirst);
    }

    public int getRoomVoiceSpeakerVolume() {
        // Defaults to 100. getSpeakerVolume and setSpeakerVolume go through this same key.
        return PrefsHelper.getInt("key_room_voice_speaker_volume", 100);
    }

    public void setRoomVoiceSpeakerVolume(int volume) {
        PrefsHelper.putInt("key_room_voice_speaker_volume", volume);
    }

    public String getTcpTestAddress() {
        // Returns an empty string when no test address has been stored.
        return PrefsHelper.getString("key_tcp_test_address", "");
    }

    public void setTcpTestAddress(String newAddress) {
        PrefsHelper.putString("key_tcp_test_address", newAddress);
    }

    /**
     * 是否是第一次进入房间
     */
    public void setIsFirstJoinRoom(boolean isFirstJoinRoom) {
        // This class only writes this key and has no method that reads it.
        PrefsHelper.putBoolean("key_is_firest_join_room", isFirstJoinRoom);
    }

    /**
     * 是否是第一次关闭房间
     */
    public void setIsFirstCloseRoom(boolean isFirstClose) {
        PrefsHelper.putBoolean("key_is_firest_close_room", isFirstClose);
    }


    /**
     * 是否是第一次打开录歌室
     */
    public boolean isFirstOpenRecord() {
        return PrefsHelper.getBoolean("key_first_open_record", true);
    }

    public void setFirstOpenRecord(boolean isFirstOpen) {
        PrefsHelper.putBoolean("key_first_open_record", isFirstOpen);
    }

    /**
     * 是否是第一次进入推荐房间列表
     */
    public boolean isFirstRecomRoom() {
        return PrefsHelper.getBoolean("key_first_recom_room", true);
    }

    public void setFirstRecomRoom(boolean isFirstOpen) {
        PrefsHelper.putBoolean("key_first_recom_room", isFirstOpen);
    }

    public long getBannerVersion() {
        // Returns -1 until setBannerVersion stores a value, which lets callers tell the unset case
        // apart from a stored 0.
        return PrefsHelper.getLong("key_banner_version",-1);
    }

    public void setBannerVersion(long time) {
        PrefsHelper.putLong("key_banner_version", time);
    }

    /**
     * 心愿礼物引导是否展示
     */
    public boolean isShowWishGiftGuide() {
        return PrefsHelper.getBoolean("key_show_wish_gift_guide", true);
    }

    public void setShowWishGiftGuide(boolean isShow) {
        PrefsHelper.putBoolean("key_show_wish_gift_guide", isShow);
    }

    public void setUserConsentAgreement(boolean isConsent){
        PrefsHelper.putBoolean("user_is_consent_agreement", isConsent);
    }

    public boolean isUserConsentAgreement(){
        // Stays false until consent is stored. canUseAndroidId returns this same value.
        return PrefsHelper.getBoolean("user_is_consent_agreement", false);
    }

    public void setUserConsentLoginAgreement(boolean isConsent){
        PrefsHelper.putBoolean("user_is_consent_login_agreement", isConsent);
    }

    public boolean isUserConsentLoginAgreement(){
        // This key is separate from user_is_consent_agreement, so login consent and general
        // consent are tracked independently.
        return PrefsHelper.getBoolean("user_is_consent_login_agreement", false);
    }

    /**
     * The speaker (playback) switch of the room, stored with the record switch.
     */
    public boolean isSpeakerOn() {
        return isRoomConfigRecordNew();
    }

    public boolean isRoomConfigRecord() {
        // Returns the same stored value as isSpeakerOn and isRoomConfigRecordNew, so writing that
        // one key changes all three.
        return isRoomConfigRecordNew();
    }

    public int getSpeakerVolume() {
        // Alias for the room speaker volume key, so the default here is also 100.
        return getRoomVoiceSpeakerVolume();
    }

    public void setSpeakerVolume(int volume) {
        setRoomVoiceSpeakerVolume(volume);
    }

    /**
     * True while red packets and lucky bags are switched off in the settings.
     */
    public boolean isRedPacketDisabled() {
        return isRedLuckyPackageSwitch();
    }

    public boolean isRegisterAwardEnabled() {
        // Defaults to true. This class has no setter for this key.
        return PrefsHelper.getBoolean("key_register_award_enabled", true);
    }

    /**
     * The device's ANDROID_ID may be read only after the user accepted the privacy policy.
     */
    public boolean canUseAndroidId() {
        return isUserConsentAgreement();
    }

    public void setShowMoreDot(boolean show) {
        // This class only writes this key and has no method that reads it.
        PrefsHelper.putBoolean("key_show_more_dot", show);
    }

    public boolean isMicTipEnabled() {
        // Defaults to true until setMicTipEnabled stores a value.
        return PrefsHelper.getBoolean("key_mic_tip", true);
    }

    public void setMicTipEnabled(boolean enabled) {
        PrefsHelper.putBoolean("key_mic_tip", enabled);
    }

    public void setRememberMe(boolean rememberMe) {
        // Delegates to the static LoginManager2.setRememberMe and does not write any key of its
        // own.
        LoginManager2.setRememberMe(rememberMe);
    }
}
