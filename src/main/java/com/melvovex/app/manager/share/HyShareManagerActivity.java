/*
 * Runs a short-lived Android screen that takes one share request and forwards it to WeChat, to the
 * app's own invite screens, or to a per-target handler method. Static launchers pack an int share
 * type code and its arguments into a Bundle under the extra "shareInfo". Any JavaScript bridge
 * callback is handed over through a static field instead. onCreate registers the WeChat API, reads
 * the code and dispatches to the matching handler. The WeChat handlers build a WXMediaMessage,
 * obtain a thumbnail (downloaded, loaded through Glide or decoded from a resource) and send a
 * SendMessageToWX request, reporting results to the bridge callback, to RxBus listeners and, on
 * exceptions, to analytics. Handlers that don't call finish themselves are closed by onResume when
 * the screen comes to the foreground a second time.
 */
package com.melvovex.app.manager.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.content.PrefsHelper;
import com.melvovex.app.acore.env.GlideHelper;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.arepository.webview.bridge.ActionResultMessage;
import com.melvovex.app.arepository.webview.bridge.ActionResultWrapper;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.WebPageEvent;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.ShareDataItemInfo;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.model.moment.IContent;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.model.moment.content.MomentContentPicture;
import com.melvovex.app.model.moment.content.MomentContentVideo;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.model.moment.content.MomentNewContentText;
import com.melvovex.app.model.moment.content.MomentSysContent;
import com.melvovex.app.model.moment.helper.MomentContentHelper;
import com.melvovex.app.model.moment.helper.MomentSysContentHelper;
import com.melvovex.app.model.moment.helper.SpannableClickListener;
import com.melvovex.app.ui.share.ShareRecordUploadPresenter;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.ImageFileUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import java.io.FileNotFoundException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class HyShareManagerActivity extends HyBaseActivity {
    //hhmessage
    public static final int SHARE_ROOMTO_HEYHEY = 41;//房间分享给好友
    public static final int SHARE_HOT_ACTIVE_TO_HEYHEY = 42;
    public static final int SHARE_REGISTER_TO_HEYHEY = 43;//注册活动分享给好友
    public static final int SHARE_CLAN_TO_HEYHEY = 44;//公会分享给好友
    public static final int SHARE_TO_HEYHEY_WEB = 45;
    public static final int SHARE_GAME_TO_HEYHEY = 47;//邀请好友玩游戏
    public static final int SHARE_MOMENT_TO_HEYHEY = 48;//动态分享到消息
    public static final int SHARE_DATA_TO_HEYHEY = 49;


    //wx
    public static final int SHARE_ROOM_TO_WEICHAT = 31;//房间分享微信
    public static final int SHARE_HOT_ACTIVE_TO_WEICHAT = 32;
    public static final int SHARE_REGISTER_TO_WEICHAT = 33;//注册活动分享微信
    public static final int SHARE_CLAN_TO_WEICHAT = 34;//公会分享微信
    public static final int SHARE_TO_WEICHAT_WEB = 35;
    public static final int SHARE_GAME_TO_WEICHAT = 37;//邀请好友玩游戏
    public static final int SHARE_MOMENT_TO_WEICHAT = 38;//动态分享到微信

    //qq
    public static final int SHARE_ROOM_TO_QQ = 11;//房间分享给QQ
    public static final int SHARE_HOT_ACTIVE_TO_QQ = 12;
    public static final int SHARE_REGISTER_TO_QQ = 13;//注册活动分享给QQ
    public static final int SHARE_CLAN_TO_QQ = 14;//公会分享给QQ
    public static final int SHARE_TO_QQ_WEB = 15;
    public static final int SHARE_GAME_TO_QQ = 17;//邀请好友玩游戏
    public static final int SHARE_MOMENT_TO_QQ = 18;//动态分享到QQ

    //qzone
    public static final int SHARE_ROOM_TO_QQZONE = 21;//房间分享给QQ空间
    public static final int SHARE_HOT_ACTIVE_TO_QQZONE = 22;
    public static final int SHARE_REGISTER_TO_QQZONE = 23;//注册活动分享给QQ空间
    public static final int SHARE_CLAN_TO_QQZONE = 24;//公会分享给QQ空间
    public static final int SHARE_TO_QQZONE_WEB = 25;
    public static final int SHARE_GAME_TO_QQZONE = 27;//邀请好友玩游戏
    public static final int SHARE_MOMENT_TO_QQZONE = 28;//动态分享到QQ空间


    /**
     * Local picture codes form their own 60 to 63 block: 0 QQ, 1 QQ zone, 2 WeChat chat, 3 WeChat
     * timeline. onCreate turns the Uri into a path string for the two QQ codes but passes the Uri
     * itself to shareToWxPic for the two WeChat codes.
     */
    public static final int SHARE_PIC_TO_QQZONE_TYPE = 61;//本地图片分享给qq空间
    public static final int SHARE_PIC_TO_QQ_TYPE = 60;//本地图片分享qq
    public static final int SHARE_PIC_TO_WX_TYPE = 62;//本地图片分享微信
    public static final int SHARE_PIC_TO_WX_TIMELINE_TYPE = 63;//本地图片分享微信朋友圈

    /**
     * Action strings come in pairs. The "shareTo:" form is the action field of the JSON given to
     * the bridge callback. The "share:" form goes into the ActionResultMessage posted on RxBus
     * inside a WebPageEvent, as shareToWeichatWeb and shareToHeyHeyWeb show.
     */
    public static final String SHARE_HHMESSAGE = "share:hhmessage";
    public static final String SHARE_TO_HHMESSAGE = "shareTo:hhmessage";
    public static final String SHARE_QQ = "share:qq";
    public static final String SHARE_TO_QQ = "shareTo:qq";
    public static final String SHARE_QZONE = "share:qzone";
    public static final String SHARE_TO_QZONE = "shareTo:qzone";
    public static final String SHARE_WXMESSAGE = "share:wxmessage";
    public static final String SHARE_TO_WXMESSAGE = "shareTo:wxmessage";
    public static final String SHARE_WXTIMELINE = "share:wxtimeline";
    public static final String SHARE_TO_WXTIMELINE = "shareTo:wxtimeline";
    public static final String SHARE_PIC_TO_QQZONE = "sharePicTo:qzone";
    public static final String SHARE_PIC_TO_QQ = "sharePicTo:qq";

    /**
     * Preferences key under which shareGameToWeichat and shareNebulaToWeichat commit an id through
     * PrefsHelper before they check wxApi.
     */
    public static final String SHARE_ROOM_ID = "share_room_id";

    /**
     * Bridge callback handed from a static launcher to the instance it starts, kept here rather
     * than in the Bundle. The web-share launchers and the data launcher write it, and onCreate
     * passes it to the web handlers. Because it is static, every instance shares it: a second
     * launch before the first screen's onCreate replaces the first callback.
     */
    private static com.com.github.lzyzsd.jsbridge.CallBackFunction jsBridgeCallback;
    public static String WEIXIN_APP_ID = "wx11111111";
    /**
     * Created and registered at the start of onCreate. The WeChat handlers check it for null and
     * close the screen without sending if it is missing.
     */
    private IWXAPI wxApi;

    /**
     * Request fields filled by onCreate from the Bundle, only for the cases that use them. For
     * other share types they keep their defaults of 0 or null.
     */
    private long roomId;
    private String roomName;

    private long heyId;
    private String shareTitle;
    private String shareTargetUrl;
    private String shareIconUrl;
    private String shareSummary;
    private String roomOwnerName;
    /**
     * WeChat scene tag read from "shareFlag". Every WeChat request below maps
     * SHARE_WEIXIN_TAG_FRIEND (0) to WXSceneSession and any other value to WXSceneTimeline. A
     * Bundle without the key yields 0, which means the chat scene.
     */
    private int shareFlag;

    public static final int SHARE_WEIXIN_TAG_FRIEND = 0;
    public final static int SHARE_WEIXIN_TAG_CIRCLE = 1;

    /**
     * Set by the first onResume and cleared by the second, which also finishes the screen.
     */
    private boolean resumed = false;


    /**
     * Each launcher puts its arguments into a fresh Bundle, stores it under "shareInfo" with an
     * int "shareType", and starts this activity. onCreate reads back the same key strings, so
     * renaming a key here means renaming it there too. No FLAG_ACTIVITY_NEW_TASK is added, so the
     * context passed in should be an Activity.
     */
    public static void startActivityForShareRoomToQQ(Context context, long roomId, String roomName, String roomOwnerName) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_ROOM_TO_QQ);
        bundle.putString("shareRoomName", roomName);
        bundle.putString("shareRoomOwnerName", roomOwnerName);
        bundle.putLong("shareRoomId", roomId);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    /**
     * Overload that passes an empty owner name. onCreate copies "shareRoomOwnerName" into
     * roomOwnerName, while the room handlers receive only the id and name.
     */
    public static void startActivityForShareRoomToQQ(Context context, long roomId, String roomName) {
        startActivityForShareRoomToQQ(context, roomId, roomName, "");
    }


    /**
     * "shareHeyId" is read back in onCreate only for the QQ and QQ zone hot-active cases, together
     * with "shareRoomId".
     */
    public static void startActivityForShareHotActiveToQQ(Context context, long roomId, long heyId) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_HOT_ACTIVE_TO_QQ);
        bundle.putLong("shareHeyId", heyId);
        bundle.putLong("shareRoomId", roomId);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    /**
     * Carries only the type code. The register cases for QQ and QQ zone read nothing else from the
     * Bundle.
     */
    public static void startActivityForShareRegisterToQQ(Context context) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_REGISTER_TO_QQ);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    /**
     * ClanBaseInfo travels as a Parcelable under "shareClan", and onCreate casts getParcelable's
     * result back to ClanBaseInfo.
     */
    public static void startActivityForShareClanToQQ(Context context, ClanBaseInfo shareClan) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_CLAN_TO_QQ);
        bundle.putParcelable("shareClan", shareClan);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    /**
     * Stores gameId and heyId as longs and type as an int. onCreate passes them to shareGameToQQ
     * in the same id, heyId, type order.
     */
    public static void startActivityForGameToQQ(Context context, long gameId, long heyId, int type) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_GAME_TO_QQ);
        bundle.putLong("shareHeyId", heyId);
        bundle.putLong("shareGameId", gameId);
        bundle.putInt("shareGameType", type);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    /**
     * The whole MomentNewItem is parcelled under "shareMomentItem", the same key used by the QQ
     * zone, WeChat and in-app moment launchers.
     */
    public static void startActivityForMomentToQQ(Context context, MomentNewItem momentNewItem) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_MOMENT_TO_QQ);
        bundle.putParcelable("shareMomentItem", momentNewItem);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    /**
     * Stores the bridge callback in the static field before startActivity, so it is already in
     * place when the new instance's onCreate hands it to shareToQQWeb.
     */
    public static void startActivityForShareToQQWeb(Context context, String shareTitle, String shareSummary, String shareTargetUrl,
                                                    String shareIconUrl, com.com.github.lzyzsd.jsbridge.CallBackFunction bridgeCallback) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_TO_QQ_WEB);
        bundle.putString("shareTitle", shareTitle);
        bundle.putString("shareSummary", shareSummary);
        bundle.putString("shareTargetUrl", shareTargetUrl);
        bundle.putString("shareIconUrl", shareIconUrl);
        jsBridgeCallback = bridgeCallback;
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    /**
     * Overload that forwards an empty owner name, like the QQ room overload.
     */
    public static void startActivityForShareRoomToQQZone(Context context, long roomId, String roomName) {
        startActivityForShareRoomToQQZone(context, roomId, roomName, "");
    }


    public static void startActivityForShareRoomToQQZone(Context context, long roomId, String roomName, String roomOwnerName) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_ROOM_TO_QQZONE);
        bundle.putString("shareRoomName", roomName);
        bundle.putString("shareRoomOwnerName", roomOwnerName);
        bundle.putLong("shareRoomId", roomId);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    public static void startActivityForShareHotActiveToQQZone(Context context, long roomId, long heyId) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_HOT_ACTIVE_TO_QQZONE);
        bundle.putLong("shareHeyId", heyId);
        bundle.putLong("shareRoomId", roomId);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    public static void startActivityForShareRegisterToQQZone(Context context) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_REGISTER_TO_QQZONE);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    public static void startActivityForShareClanToQQZone(Context context, ClanBaseInfo shareClan) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_CLAN_TO_QQZONE);
        bundle.putParcelable("shareClan", shareClan);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    /**
     * The Uri is parcelled under "localPath". For this QQ zone code, onCreate resolves it through
     * ImageFileUtil.getPath before dispatching.
     */
    public static void startActivityForSharePicToQQZone(Context context, Uri uri) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_PIC_TO_QQZONE_TYPE);
        bundle.putParcelable("localPath", uri);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    public static void startActivityForSharePicToQQ(Context context, Uri uri) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_PIC_TO_QQ_TYPE);
        bundle.putParcelable("localPath", uri);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    /**
     * For WeChat the Uri stays a Uri. shareToWxPic opens it through the ContentResolver, so
     * content Uris are read directly without a file path.
     */
    public static void startActivityForSharePicToWx(Context context, Uri path) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_PIC_TO_WX_TYPE);
        bundle.putParcelable("localPath", path);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    public static void startActivityForSharePicToWxTimeline(Context context, Uri path) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_PIC_TO_WX_TIMELINE_TYPE);
        bundle.putParcelable("localPath", path);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    /**
     * Builds the same Intent as startActivityForSharePicToWxTimeline. Both end in shareToWxPic
     * with SHARE_WEIXIN_TAG_CIRCLE.
     */
    public static void startActivityForSharePicToWxTimeLine(Context context, Uri path) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_PIC_TO_WX_TIMELINE_TYPE);
        bundle.putParcelable("localPath", path);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    public static void startActivityForMomentToQQZone(Context context, MomentNewItem momentNewItem) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_MOMENT_TO_QQZONE);
        bundle.putParcelable("shareMomentItem", momentNewItem);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    public static void startActivityForGameToQQZone(Context context, long gameId, long heyId, int type) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_GAME_TO_QQZONE);
        bundle.putLong("shareGameId", gameId);
        bundle.putLong("shareHeyId", heyId);
        bundle.putInt("shareGameType", type);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    public static void startActivityForShareToQQZoneWeb(Context context, String shareTitle, String shareSummary,
                                                        String shareTargetUrl, String shareIconUrl, com.com.github.lzyzsd.jsbridge.CallBackFunction bridgeCallback) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_TO_QQZONE_WEB);
        bundle.putString("shareTitle", shareTitle);
        bundle.putString("shareSummary", shareSummary);
        bundle.putString("shareTargetUrl", shareTargetUrl);
        bundle.putString("shareIconUrl", shareIconUrl);
        jsBridgeCallback = bridgeCallback;
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    /**
     * Overload that forwards an empty owner name. flag is the scene tag: 0 for chat, any other
     * value for the timeline.
     */
    public static void startActivityForShareRoomToWeichat(Context context, long roomId, String roomName, int flag) {
        startActivityForShareRoomToWeichat(context,roomId,roomName,flag,"");
    }

    public static void startActivityForShareRoomToWeichat(Context context, long roomId, String roomName, int flag, String roomOwnerName) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_ROOM_TO_WEICHAT);
        bundle.putString("shareRoomName", roomName);
        bundle.putString("shareRoomOwnerName", roomOwnerName);
        bundle.putLong("shareRoomId", roomId);
        bundle.putInt("shareFlag", flag);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    /**
     * Stores only roomId and flag. onCreate's WeChat hot-active case likewise reads no heyId.
     */
    public static void startActivityForShareHotActiveToWeichat(Context context, long roomId, int flag) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_HOT_ACTIVE_TO_WEICHAT);
        bundle.putLong("shareRoomId", roomId);
        bundle.putInt("shareFlag", flag);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    /**
     * roomId and flag are read back by onCreate into the roomId and shareFlag fields before
     * shareRegisterToWeichat is called.
     */
    public static void startActivityForShareRegisterToWeichat(Context context, long roomId, int flag) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_REGISTER_TO_WEICHAT);
        bundle.putLong("shareRoomId", roomId);
        bundle.putInt("shareFlag", flag);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    /**
     * The clan Parcelable and flag travel together. onCreate unwraps the clan and passes this
     * activity as the context argument.
     */
    public static void startActivityForShareClanToWeichat(Context context, ClanBaseInfo shareClan, int flag) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_CLAN_TO_WEICHAT);
        bundle.putParcelable("shareClan", shareClan);
        bundle.putInt("shareFlag", flag);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    /**
     * flag becomes the scene argument of shareMomentToWeichat. See shareFlag for how it maps to a
     * WeChat scene.
     */
    public static void startActivityForMomentToWeichat(Context context, MomentNewItem momentNewItem, int flag) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_MOMENT_TO_WEICHAT);
        bundle.putParcelable("shareMomentItem", momentNewItem);
        bundle.putInt("shareFlag", flag);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    /**
     * gameId is later written into the share link as roomID and heyId as heyID. type is used both
     * in the link and to choose the title (1 or 2).
     */
    public static void startActivityForGameToWeichat(Context context, long gameId, long heyId, int type, int flag) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_GAME_TO_WEICHAT);
        bundle.putLong("shareGameId", gameId);
        bundle.putLong("shareHeyId", heyId);
        bundle.putInt("shareGameType", type);
        bundle.putInt("shareFlag", flag);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    /**
     * Same Bundle keys as the QQ web launchers plus "shareFlag". The callback goes into the static
     * field before startActivity so onCreate can pass it to shareToWeichatWeb.
     */
    public static void startActivityForShareToWeichatWeb(Context context, String shareTitle, String shareSummary,
                                                         String shareTargetUrl, String shareIconUrl, int flag, com.com.github.lzyzsd.jsbridge.CallBackFunction bridgeCallback) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_TO_WEICHAT_WEB);
        bundle.putString("shareTitle", shareTitle);
        bundle.putString("shareSummary", shareSummary);
        bundle.putString("shareTargetUrl", shareTargetUrl);
        bundle.putString("shareIconUrl", shareIconUrl);
        bundle.putInt("shareFlag", flag);
        jsBridgeCallback = bridgeCallback;
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    /**
     * Unlike the other callback-taking launchers, this one does not write a null bridgeCallback,
     * so the static field then keeps whatever an earlier launcher stored.
     */
    public static void startActivityForShareDataToHeyHey(Context context, ShareDataItemInfo shareDataItemInfo, com.com.github.lzyzsd.jsbridge.CallBackFunction bridgeCallback) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        if (bridgeCallback != null)
            jsBridgeCallback = bridgeCallback;
        bundle.putInt("shareType", SHARE_DATA_TO_HEYHEY);
        bundle.putParcelable("shareDataItemInfo", shareDataItemInfo);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    /**
     * The hot-active and register launchers for the in-app message both store just "shareRoomId",
     * and onCreate routes both to shareRoomToHeyHey.
     */
    public static void startActivityForShareHotActiveToHeyHey(Context context, long roomId) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_HOT_ACTIVE_TO_HEYHEY);
        bundle.putLong("shareRoomId", roomId);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    public static void startActivityForShareRegisterToHeyHey(Context context, long roomId) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_REGISTER_TO_HEYHEY);
        bundle.putLong("shareRoomId", roomId);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    /**
     * Only the clan id reaches the in-app path, not a ClanBaseInfo as for the external
     * destinations.
     */
    public static void startActivityForShareClanToHeyHey(Context context, long clanId) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_CLAN_TO_HEYHEY);
        bundle.putLong("shareClanId", clanId);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    /**
     * Parameter order here is gameType then gameId, the reverse of the QQ and WeChat game
     * launchers. onCreate reads both by key, so the order matters only to callers.
     */
    public static void startActivityForInvGameToHeyHey(Context context, int gameType, long gameId) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_GAME_TO_HEYHEY);
        bundle.putInt("shareGameType", gameType);
        bundle.putLong("shareGameId", gameId);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    /**
     * The MomentNewItem is passed on unchanged to the invite screen, through shareMomentToHeyHey.
     */
    public static void startActivityForShareMomentItemToHeyHey(Context context, MomentNewItem momentNewItem) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_MOMENT_TO_HEYHEY);
        bundle.putParcelable("shareMomentItem", momentNewItem);
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }

    /**
     * The room id goes to the in-app invite screen. shareToHeyHeyWeb reports success to the stored
     * callback right after starting that screen.
     */
    public static void startActivityForShareToHeyHeyWeb(Context context, long roomId,
                                                        com.com.github.lzyzsd.jsbridge.CallBackFunction bridgeCallback) {
        Intent intent = new Intent(context, HyShareManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shareType", SHARE_TO_HEYHEY_WEB);
        bundle.putLong("shareRoomId", roomId);
        jsBridgeCallback = bridgeCallback;
        intent.putExtra("shareInfo", bundle);
        context.startActivity(intent);
    }


    /**
     * Registers the WeChat API first, so the WeChat handlers find wxApi set, then reads the
     * "shareInfo" Bundle and dispatches on shareType. Most cases copy Bundle values into fields
     * before calling their handler. The web cases also pass the static jsBridgeCallback set by the
     * launcher. A type that matches no case sends nothing and leaves the screen open.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created on the application context and registered under the same app id as the next
        // line, before any handler calls sendReq. The boolean argument is the SDK's checkSignature
        // flag.
        wxApi = WXAPIFactory.createWXAPI(HyApplicationProxy.getInstance().getApplicationContext(), WEIXIN_APP_ID, true);
        wxApi.registerApp(WEIXIN_APP_ID);

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("shareInfo");
        // getInt returns 0 when the key is absent, and 0 matches no case below.
        int shareType = bundle.getInt("shareType");
        switch (shareType) {
            case HyShareManagerActivity.SHARE_TO_WEICHAT_WEB:
                shareTitle = bundle.getString("shareTitle");
                shareSummary = bundle.getString("shareSummary");
                shareTargetUrl = bundle.getString("shareTargetUrl");
                shareIconUrl = bundle.getString("shareIconUrl");
                shareFlag = bundle.getInt("shareFlag");
                // Values are copied into fields first, then passed explicitly along with the
                // static callback set by the launcher.
                shareToWeichatWeb(shareTitle, shareSummary, shareTargetUrl, shareIconUrl, shareFlag, jsBridgeCallback);
                break;
            // The room, hot-active and register shares to the in-app message all end in
            // shareRoomToHeyHey with only the room id.
            case HyShareManagerActivity.SHARE_ROOMTO_HEYHEY:
                roomId = bundle.getLong("shareRoomId");
                roomOwnerName = bundle.getString("shareRoomOwnerName");
                shareRoomToHeyHey(roomId);
                break;

            case HyShareManagerActivity.SHARE_HOT_ACTIVE_TO_HEYHEY:
                roomId = bundle.getLong("shareRoomId");
                shareRoomToHeyHey(roomId);
                break;

            case HyShareManagerActivity.SHARE_REGISTER_TO_HEYHEY:
                roomId = bundle.getLong("shareRoomId");
                shareRoomToHeyHey(roomId);
                break;

            case HyShareManagerActivity.SHARE_CLAN_TO_HEYHEY:
                shareClanToHeyHey(this, bundle.getLong("shareClanId"));
                break;
            case HyShareManagerActivity.SHARE_TO_HEYHEY_WEB:
                roomId = bundle.getLong("shareRoomId");
                shareToHeyHeyWeb(this, roomId, jsBridgeCallback);
                break;
            // shareGameToHeyHey takes the type before the id, so the two locals are passed in
            // swapped order relative to how they were read.
            case HyShareManagerActivity.SHARE_GAME_TO_HEYHEY:
                long inviteGameId = bundle.getLong("shareGameId");
                int inviteGameType = bundle.getInt("shareGameType");
                shareGameToHeyHey(this, inviteGameType, inviteGameId);
                break;
            case HyShareManagerActivity.SHARE_MOMENT_TO_HEYHEY:
                shareMomentToHeyHey(this, (MomentNewItem) bundle.getParcelable("shareMomentItem"));
                break;
            case HyShareManagerActivity.SHARE_DATA_TO_HEYHEY:
                shareDataToHeyHey((ShareDataItemInfo) bundle.getParcelable("shareDataItemInfo"));
                break;
            case HyShareManagerActivity.SHARE_ROOM_TO_WEICHAT:
                roomId = bundle.getLong("shareRoomId");
                roomName = bundle.getString("shareRoomName");
                shareFlag = bundle.getInt("shareFlag");
                roomOwnerName = bundle.getString("shareRoomOwnerName");
                shareRoomToWeichat(roomId, roomName, shareFlag);
                break;
            case HyShareManagerActivity.SHARE_HOT_ACTIVE_TO_WEICHAT:
                roomId = bundle.getLong("shareRoomId");
                shareFlag = bundle.getInt("shareFlag");
                shareHotActiveToWeichat(roomId, shareFlag);
                break;
            case HyShareManagerActivity.SHARE_REGISTER_TO_WEICHAT:
                roomId = bundle.getLong("shareRoomId");
                shareFlag = bundle.getInt("shareFlag");
                shareRegisterToWeichat(roomId, shareFlag);
                break;
            case HyShareManagerActivity.SHARE_CLAN_TO_WEICHAT:
                shareFlag = bundle.getInt("shareFlag");
                shareClanToWeichat(this, (ClanBaseInfo) bundle.getParcelable("shareClan"), shareFlag);
                break;
            case HyShareManagerActivity.SHARE_GAME_TO_WEICHAT:
                long gameId = bundle.getLong("shareGameId");
                long gameHeyId = bundle.getLong("shareHeyId");
                int gameType = bundle.getInt("shareGameType");
                shareFlag = bundle.getInt("shareFlag");
                shareGameToWeichat(gameId, gameHeyId, gameType, shareFlag);
                break;
            case HyShareManagerActivity.SHARE_MOMENT_TO_WEICHAT:
                shareFlag = bundle.getInt("shareFlag");
                shareMomentToWeichat((MomentNewItem) bundle.getParcelable("shareMomentItem"), shareFlag);
                break;
            case HyShareManagerActivity.SHARE_ROOM_TO_QQ:
                roomId = bundle.getLong("shareRoomId");
                roomName = bundle.getString("shareRoomName");
                roomOwnerName = bundle.getString("shareRoomOwnerName");
                shareRoomToQQ(roomId, roomName);
                break;
            case HyShareManagerActivity.SHARE_HOT_ACTIVE_TO_QQ:
                roomId = bundle.getLong("shareRoomId");
                heyId = bundle.getLong("shareHeyId");
                shareHotActiveToQQ(roomId, heyId);
                break;
            case HyShareManagerActivity.SHARE_REGISTER_TO_QQ:
                shareRegisterToQQ();
                break;
            case HyShareManagerActivity.SHARE_CLAN_TO_QQ:
                shareClanToQQ((ClanBaseInfo) bundle.getParcelable("shareClan"));
                break;
            case HyShareManagerActivity.SHARE_TO_QQ_WEB:
                shareTitle = bundle.getString("shareTitle");
                shareSummary = bundle.getString("shareSummary");
                shareTargetUrl = bundle.getString("shareTargetUrl");
                shareIconUrl = bundle.getString("shareIconUrl");
                shareToQQWeb(shareTitle,
                        shareSummary,
                        shareTargetUrl,
                        shareIconUrl,
                        jsBridgeCallback
                );
                break;
            case HyShareManagerActivity.SHARE_GAME_TO_QQ:
                shareGameToQQ(bundle.getLong("shareGameId"), bundle.getLong("shareHeyId"), bundle.getInt("shareGameType"));
                break;
            case HyShareManagerActivity.SHARE_MOMENT_TO_QQ:
                shareMomentToQQ((MomentNewItem) bundle.getParcelable("shareMomentItem"));
                break;
            case HyShareManagerActivity.SHARE_ROOM_TO_QQZONE:
                roomId = bundle.getLong("shareRoomId");
                roomName = bundle.getString("shareRoomName");
                roomOwnerName = bundle.getString("shareRoomOwnerName");
                shareRoomToQQZone(roomId, roomName);
                break;
            case HyShareManagerActivity.SHARE_HOT_ACTIVE_TO_QQZONE:
                roomId = bundle.getLong("shareRoomId");
                heyId = bundle.getLong("shareHeyId");
                shareHotActiveToQQZone(roomId, heyId);
                break;
            case HyShareManagerActivity.SHARE_REGISTER_TO_QQZONE:
                shareRegisterToQQZone();
                break;
            case HyShareManagerActivity.SHARE_CLAN_TO_QQZONE:
                shareClanToQQZone((ClanBaseInfo) bundle.getParcelable("shareClan"));
                break;
            case HyShareManagerActivity.SHARE_TO_QQZONE_WEB:
                shareTitle = bundle.getString("shareTitle");
                shareSummary = bundle.getString("shareSummary");
                shareTargetUrl = bundle.getString("shareTargetUrl");
                shareIconUrl = bundle.getString("shareIconUrl");
                shareToQQZoneWeb(shareTitle,
                        shareSummary,
                        shareTargetUrl,
                        shareIconUrl,
                        jsBridgeCallback
                );
                break;
            case HyShareManagerActivity.SHARE_MOMENT_TO_QQZONE:
                shareMomentToQQZone((MomentNewItem) bundle.getParcelable("shareMomentItem"));
                break;
            case HyShareManagerActivity.SHARE_GAME_TO_QQZONE:
                shareGameToQQZone(bundle.getLong("shareGameId"), bundle.getLong("shareHeyId"), bundle.getInt("shareGameType"));
                break;
            case HyShareManagerActivity.SHARE_PIC_TO_QQZONE_TYPE:
                Uri dataUri3 = bundle.getParcelable("localPath");
                shareToQQZonePic(ImageFileUtil.getPath(this, dataUri3));
                break;
            case HyShareManagerActivity.SHARE_PIC_TO_QQ_TYPE:
                Uri dataUri2 = bundle.getParcelable("localPath");
                shareToQQPic(ImageFileUtil.getPath(this, dataUri2));
                break;
            case HyShareManagerActivity.SHARE_PIC_TO_WX_TYPE:
                Uri dataUri = bundle.getParcelable("localPath");
                shareToWxPic(dataUri, SHARE_WEIXIN_TAG_FRIEND);
                break;
            case HyShareManagerActivity.SHARE_PIC_TO_WX_TIMELINE_TYPE:
                Uri dataUriTime = bundle.getParcelable("localPath");
                shareToWxPic(dataUriTime, SHARE_WEIXIN_TAG_CIRCLE);
                break;
        }

    }

    /**
     * The first onResume follows onCreate and only sets the flag. Handlers that open another app
     * or screen without calling finish, such as shareToWxPic, are closed here the next time this
     * screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //第二次回到前台时结束页面
        if(resumed) {
            resumed = false;
            finish();
        }
        else resumed =true;

    }

    /**
     * Starts the in-app invite screen with the value 3, the same value shareToHeyHeyWeb uses, and
     * closes this screen at once.
     */
    public void shareRoomToHeyHey(long roomId) {
        HyInviteFriendActivity.start(this, roomId, 3);
        finish();
    }

    public void shareRoomToQQ(long roomId, String roomName) {

    }


    public void shareHotActiveToQQ(long roomId, long heyId) {
    }

    public void shareRegisterToQQ() {
    }


    public void shareClanToQQ(ClanBaseInfo clanBaseInfo) {
    }


    public void shareToQQWeb(String shareTitle, String shareSummary, String shareTargetUrl, String shareIconUrl,
                             com.com.github.lzyzsd.jsbridge.CallBackFunction bridgeCallback) {

    }


    public void shareGameToQQ(long gameId, long heyId, int gameType) {
    }


    public void shareRoomToQQZone(long roomId, String roomName) {

    }


    public void shareHotActiveToQQZone(long roomId, long heyId) {

    }

    public void shareRegisterToQQZone() {

    }


    public void shareClanToQQZone(ClanBaseInfo clanBaseInfo) {
    }


    public void shareMomentToQQZone(MomentNewItem momentNewItem) {

    }


    public void shareMomentToQQ(MomentNewItem momentNewItem) {
    }

    public void shareToQQPic(String path) {
    }

    public void shareToQQZoneWeb(String shareTitle, String shareSummary, String shareTargetUrl, String shareIconUrl,
                                 com.com.github.lzyzsd.jsbridge.CallBackFunction bridgeCallback) {
    }

    public void shareGameToQQZone(long gameId, long heyId, int gameType) {
    }

    public void shareToQQZonePic(String path) {
    }


    public void shareRoomToWeichat(long roomId, String roomName, int scene) {

    }

    public void shareHotActiveToWeichat(long roomId, int scene) {
    }

    /**
     * Decodes the full image behind the Uri, wraps it in a WXImageObject, and attaches a thumbnail
     * 200 pixels high that keeps the aspect ratio. It sends to the chat scene for
     * SHARE_WEIXIN_TAG_FRIEND and to the timeline otherwise. Unlike the other WeChat handlers it
     * does not call finish, so onResume closes the screen when the user comes back. Only
     * FileNotFoundException from openInputStream is caught.
     */
    public void shareToWxPic(Uri data, int tag) {

        Bitmap bmp = null;
        Bitmap thumbBmp = null;
        try {
            bmp = BitmapFactory.decodeStream(getContentResolver().openInputStream(data));
            // Width over height as a float. A 1080x1920 image gives 0.5625, so the thumbnail below
            // is (int)(200*0.5625) = 112 by 200; a 1920x1080 image gives 355 by 200.
            float imgRotio = bmp.getWidth() / (float) bmp.getHeight();
            WXImageObject imageObject = new WXImageObject(bmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;

            thumbBmp = Bitmap.createScaledBitmap(bmp, (int) (200 * imgRotio), 200, true);
            msg.thumbData = ShareImageUtil.toPngBytes(thumbBmp, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The "img" prefix plus the current milliseconds tags this request, as the webpage
            // handlers do with "webpage".
            req.transaction = buildTransactionId("img");
            req.message = msg;
            req.scene = tag == SHARE_WEIXIN_TAG_FRIEND ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            wxApi.sendReq(req);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (null != bmp) {
                bmp.recycle();
            }
            if (null != thumbBmp) {
                thumbBmp.recycle();
            }
        }

    }

    /**
     * Builds a webpage message from the title, summary and link. It then downloads shareIconUrl on
     * an io thread and scales it to 120 by 120. On the main thread it attaches the thumbnail,
     * sends the request, reports to the bridge and finishes. Because the send happens inside the
     * subscriber, the screen stays open until the icon download completes.
     */
    public void shareToWeichatWeb(String shareTitle, String shareSummary, String shareTargetUrl, final String shareIconUrl,
                                  final int scene, final com.com.github.lzyzsd.jsbridge.CallBackFunction bridgeCallback) {
        // Without an API instance nothing can be sent, so the screen closes without reporting to
        // the bridge.
        if (wxApi == null) {
            finish();
            return;
        }
        try {
            WXWebpageObject webpage = new WXWebpageObject();
            final WXMediaMessage msg = new WXMediaMessage(webpage);
            webpage.webpageUrl = shareTargetUrl;
            msg.title = shareTitle;
            msg.description = shareSummary;
            // 后台线程下载图标并缩放为缩略图，主线程发送到微信
            Observable.just(0)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(new io.reactivex.functions.Function<Integer, Bitmap>() {
                        @Override
                        public Bitmap apply(Integer integer) throws Exception {
                            // Opens a plain stream to the icon URL and decodes it on the io
                            // scheduler. The full-size bitmap is recycled as soon as the 120 by
                            // 120 copy exists, so only the thumbnail reaches the main thread.
                            Bitmap bmp = BitmapFactory.decodeStream(new URL(shareIconUrl).openStream());
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                            bmp.recycle();
                            return thumbBmp;
                        }
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap thumbBmp) throws Exception {
                            // PNG bytes of the thumbnail become the message preview, and the
                            // request is then built and sent from the main thread.
                            msg.thumbData = ShareImageUtil.toPngBytes(thumbBmp, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransactionId("webpage");
                            req.message = msg;
                            req.scene = scene == SHARE_WEIXIN_TAG_FRIEND ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                            wxApi.sendReq(req);
                            // The bridge gets the "shareTo:" action with result 1, and RxBus
                            // listeners get the matching "share:" action with 0, both only when a
                            // callback was passed. A scene other than 0 or 1 is still sent, as
                            // timeline, but reports nothing.
                            if (bridgeCallback != null) {
                                if (scene == SHARE_WEIXIN_TAG_FRIEND) {
                                    bridgeCallback.onCallBack(buildShareResultJson(SHARE_TO_WXMESSAGE, 1));
                                    RxBus.getInstance().post(new WebPageEvent(new ActionResultMessage(SHARE_WXMESSAGE, 0)));
                                } else if (scene == SHARE_WEIXIN_TAG_CIRCLE) {
                                    bridgeCallback.onCallBack(buildShareResultJson(SHARE_TO_WXTIMELINE, 1));
                                    RxBus.getInstance().post(new WebPageEvent(new ActionResultMessage(SHARE_WXTIMELINE, 0)));
                                }
                            }
                            finish();
                        }
                    });
        } catch (Exception e) {
            // Logs the exception message and the stored shared URL as an analytics event. For
            // scenes 0 and 1 it reports result 202 to the bridge when one exists, and posts 202 on
            // RxBus whether or not a callback exists. It then closes the screen and shows the
            // failure toast.
            HashMap<String, String> properties = new HashMap<>();
            properties.put("reason", e.getMessage());
            properties.put("url", AppPreferences.getInstance().getSharedUrl());
            AnalyticsTracker.getInstance().trackClickWithParams("android_event_shared_failed", properties);
            if (scene == SHARE_WEIXIN_TAG_FRIEND) {
                if (bridgeCallback != null) {
                    bridgeCallback.onCallBack(buildShareResultJson(SHARE_TO_WXMESSAGE, 202));
                }
                RxBus.getInstance().post(new WebPageEvent(new ActionResultMessage(SHARE_WXMESSAGE, 202)));
            } else if (scene == SHARE_WEIXIN_TAG_CIRCLE) {
                if (bridgeCallback != null) {
                    bridgeCallback.onCallBack(buildShareResultJson(SHARE_TO_WXTIMELINE, 202));
                }
                RxBus.getInstance().post(new WebPageEvent(new ActionResultMessage(SHARE_WXTIMELINE, 202)));
            }
            finish();
            ToastUtils.show(com.melvovex.app.R.string.shared_failed);
        }
    }

    /**
     * Success is reported as soon as the invite screen is started, before the user picks anyone:
     * result 1 on the bridge and 0 on RxBus, both only when a callback was passed.
     */
    public void shareToHeyHeyWeb(Context context, long roomId, com.com.github.lzyzsd.jsbridge.CallBackFunction bridgeCallback) {
        HyInviteFriendActivity.start(context, roomId, 3);
        if (bridgeCallback != null) {
            bridgeCallback.onCallBack(buildShareResultJson(SHARE_TO_HHMESSAGE, 1));
            RxBus.getInstance().post(new WebPageEvent(new ActionResultMessage(SHARE_HHMESSAGE, 0)));
        }
        finish();
    }


    public void shareRegisterToWeichat(long roomId, int scene) {

    }

    public void shareClanToWeichat(Context context, ClanBaseInfo clanBaseInfo, int scene) {
    }


    /**
     * Builds a moment link from the author's uid and the moment id, and derives a title from the
     * moment's contents and topic. It then loads a cover image through Glide into a 56 by 56
     * target and sends the request from whichever Glide callback fires. Both callbacks finish the
     * screen.
     */
    public void shareMomentToWeichat(MomentNewItem momentNewItem, final int scene) {
        if (wxApi == null) {
            finish();
            return;
        }
        try {
            LoginManager2.UserInfoWrapper.getUserInfo();


            WXWebpageObject webpage = new WXWebpageObject();
            final WXMediaMessage msg = new WXMediaMessage(webpage);

            // uid 42 and moment 7 give "?uid=42&momentid=7" appended to the moment share base URL.
            // Locale.ENGLISH keeps the digits ASCII whatever the device language.
            webpage.webpageUrl = NetworkClient.getShareMomentUrl() + String.format(Locale.ENGLISH, "?uid=%d&momentid=%d", momentNewItem.getBaseInfo().getUid(), momentNewItem.getMomentId());

            if (momentNewItem == null)
                return;

            // With a sub-topic and text, the title is "#", the sub-topic, a full-width colon and
            // the text, so sub-topic "A" and text "hi" give "#A：hi". With a sub-topic but no text
            // it is just "#A". With neither, the next block builds a line from the author's name.
            String title = getContent(momentNewItem.getContents());
            if (!TextUtils.isEmpty(momentNewItem.getTopic().getSubTopicName()) && !TextUtils.isEmpty(momentNewItem.getTopic().getSubTopicName())) {
                if (!TextUtils.isEmpty(title)) {
                    title = "#" + momentNewItem.getTopic().getSubTopicName() + "：" + title;
                } else {
                    title = "#" + momentNewItem.getTopic().getSubTopicName();
                }
            }
            if (TextUtils.isEmpty(title)) {
                title = "来自@" + momentNewItem.getBaseInfo().getName() + "的动态，妙啊～";
            }
            // The last picture or video cover among the contents, else the author's avatar. See
            // getMomentCoverIcon.
            String iconUrl = getMomentCoverIcon(momentNewItem);

            if (!TextUtils.isEmpty(title)) {
                msg.title = title;
            } else {
                msg.title = "慎点，小心耳朵会怀孕！";
            }
            msg.description = "开黑交友，聊天交友不独行";
            // Loads a bitmap with the launcher icon as placeholder and no disk cache.
            // SimpleTarget(56, 56) asks Glide for a result sized for 56 by 56.
            GlideHelper.getManager(this)
                    .asBitmap()
                    .load(iconUrl)
                    .placeholder(com.melvovex.app.R.mipmap.ic_launcher_small)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>(56, 56) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // createScaledBitmap returns the source itself when it is already 56x56. So
                    // the flag passed below is false exactly when thumb is the loaded resource.
                    Bitmap thumb = Bitmap.createScaledBitmap(resource, 56, 56, true);
                    msg.thumbData = ShareImageUtil.toPngBytes(thumb, thumb != resource);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransactionId("webpage");
                    req.message = msg;
                    req.scene = scene == SHARE_WEIXIN_TAG_FRIEND ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    wxApi.sendReq(req);
                    finish();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);

                    // On load failure the launcher icon is decoded from resources and used as the
                    // thumbnail, so the share still goes out without a cover.
                    Bitmap bmp = BitmapFactory.decodeResource(HyApplicationProxy.getInstance().getApplicationContext().getResources(), com.melvovex.app.R.mipmap.ic_launcher_small);
                    msg.thumbData = ShareImageUtil.toPngBytes(bmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransactionId("webpage");
                    req.message = msg;
                    req.scene = scene == SHARE_WEIXIN_TAG_FRIEND ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    wxApi.sendReq(req);
                    finish();
                }
            });
        } catch (Exception e) {
            HashMap<String, String> properties = new HashMap<>();
            properties.put("reason", e.getMessage());
            properties.put("url", AppPreferences.getInstance().getSharedUrl());
            AnalyticsTracker.getInstance().trackClickWithParams("android_event_shared_failed", properties);
            finish();
            ToastUtils.show(com.melvovex.app.R.string.shared_failed);
        }
    }

    /**
     * Starts from the author's avatar and walks every content item in order. A picture item with
     * at least one picture replaces the URL with its first picture's URL, and a video item with
     * its cover. Later items win, so contents [picture(p1, p2), video(v)] yield v's cover, and a
     * text-only moment keeps the avatar.
     */
    private String getMomentCoverIcon(MomentNewItem momentNewItem) {
        String iconUrl = momentNewItem.getBaseInfo().getIcon();
        for (IContent content : momentNewItem.getContents()) {
            if (content.geContentType() == IContent.CONTENT_TYPE_PICTURE) {
                MomentContentPicture publishPicture = (MomentContentPicture) content;
                if (publishPicture.getPics() != null && publishPicture.getPics().size() > 0) {
                    iconUrl = publishPicture.getPics().get(0).getUrl();
                }

            } else if (content.geContentType() == IContent.CONTENT_TYPE_VIDEO) {
                MomentContentVideo momentContentVideo = (MomentContentVideo) content;
                iconUrl = momentContentVideo.getVideoCover();
            }
        }
        return iconUrl;
    }


    /**
     * Returns the plain text of the last text item, voice item with text, or system item, each
     * later match overwriting the earlier one. Null lists, empty lists and lists without such
     * items give "". Text items go through the moment span builder and toString, which keeps the
     * displayed characters and drops the spans with their click handlers.
     */
    public String getContent(List<IContent> contents) {
        String str = "";
        if (contents != null && contents.size() > 0) {


            for (IContent content : contents
            ) {
                if (content.geContentType() == IContent.CONTENT_TYPE_TEXT) {
                    str = MomentContentHelper.getMomentTextSpannable(((MomentNewContentText) content).getText(), new SpannableClickListener() {
                        @Override
                        public void onClick(String content) {
                            HyWebViewActivity.start(getContext2(), content);
                        }
                    }).toString();
                } else if (content.geContentType() == IContent.CONTENT_TYPE_VOICE) {
                    MomentContentVoice voice = ((MomentContentVoice) content);
                    // A voice item without text leaves the value from any earlier item in place.
                    if (!TextUtils.isEmpty(voice.getText())) {
                        str = voice.getText();
                    }
                } else if (content.geContentType() == IContent.CONTENT_TYPE_SYS && content instanceof MomentSysContent) {
                    MomentSysContent sysContent = (MomentSysContent) content;
                    str = MomentSysContentHelper.getSysMomentSpannable(sysContent, null).toString();
                }
            }
        }
        return str;
    }

    /**
     * Same flow as shareMomentToWeichat, but the link points at the game share page and Glide
     * loads the logged-in user's avatar from LoginManager2. On failure it falls back to the
     * launcher icon in the same way.
     */
    public void shareGameToWeichat(long gameId, long heyId, int type, final int scene) {
        PrefsHelper.commitLong(SHARE_ROOM_ID, roomId);

        if (wxApi == null) {
            finish();
            return;
        }
        try {
            LoginManager2.UserInfoWrapper.getUserInfo();


            WXWebpageObject webpage = new WXWebpageObject();
            final WXMediaMessage msg = new WXMediaMessage(webpage);
            // gameId 100, heyId 5 and type 2 produce "?roomID=100&heyID=5&type=2" after the game
            // share base URL.
            webpage.webpageUrl = NetworkClient.getShareGameUrl() + String.format(Locale.ENGLISH, "?roomID=%d&heyID=%d&type=%d", gameId, heyId, type);
            // Titles exist only for types 1 and 2. For any other type msg.title stays unset while
            // the description is still filled.
            if (type == 1) {
                msg.title = "来一盘主播际守护战吗，刚发现的一款卧底游戏";
            } else if (type == 2) {
                msg.title = "穿好品如的衣服，" + LoginManager2.getInstance().getName() + "邀你一起Pia戏";
            }
            msg.description = "和朋友一起玩个痛快";
            GlideHelper.getManager(this)
                    .asBitmap()
                    .load(LoginManager2.getInstance().getIcon())
                    .placeholder(com.melvovex.app.R.mipmap.ic_launcher_small)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>(56, 56) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Bitmap thumb = Bitmap.createScaledBitmap(resource, 56, 56, true);
                    msg.thumbData = ShareImageUtil.toPngBytes(thumb, thumb != resource);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransactionId("webpage");
                    req.message = msg;
                    req.scene = scene == SHARE_WEIXIN_TAG_FRIEND ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    wxApi.sendReq(req);
                    finish();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    Bitmap bmp = BitmapFactory.decodeResource(HyApplicationProxy.getInstance().getApplicationContext().getResources(), com.melvovex.app.R.mipmap.ic_launcher_small);
                    msg.thumbData = ShareImageUtil.toPngBytes(bmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransactionId("webpage");
                    req.message = msg;
                    req.scene = scene == SHARE_WEIXIN_TAG_FRIEND ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    wxApi.sendReq(req);
                    finish();
                }
            });
        } catch (Exception e) {
            HashMap<String, String> properties = new HashMap<>();
            properties.put("reason", e.getMessage());
            properties.put("url", AppPreferences.getInstance().getSharedUrl());
            AnalyticsTracker.getInstance().trackClickWithParams("android_event_shared_failed", properties);
            finish();
            ToastUtils.show(com.melvovex.app.R.string.shared_failed);
        }
    }

    /**
     * Sends a fixed invite message entirely on the calling thread, with no download and the
     * launcher icon as thumbnail. The heyId argument is only committed to preferences. The link
     * and the invite code in the description both use the logged-in user's id from getUserInfo.
     */
    public void shareNebulaToWeichat(long heyId, int scene) {
        PrefsHelper.commitLong(SHARE_ROOM_ID, heyId);

        if (wxApi == null) {
            finish();
            return;
        }
        try {
            BaseInfo baseInfo = LoginManager2.UserInfoWrapper.getUserInfo();

            WXWebpageObject webpage = new WXWebpageObject();
            final WXMediaMessage msg = new WXMediaMessage(webpage);
            // A user id of 123 appends "?heyid=123&from=groupmessage&isappinstalled=0" to the book
            // share base URL, and the description then ends in 123.
            webpage.webpageUrl = NetworkClient.getBookShareUrl() + String.format(Locale.ENGLISH, "?heyid=%d&from=groupmessage&isappinstalled=0", baseInfo.getHyId());
            msg.title = "想和我一起连麦吗？";
            msg.description = "速来踩我吧！注册时记得填写我的邀请码" + (baseInfo.getHyId());

            Bitmap bmp = BitmapFactory.decodeResource(HyApplicationProxy.getInstance().getApplicationContext().getResources(), com.melvovex.app.R.mipmap.ic_launcher_small);
            // The resource bitmap is recycled right after its PNG bytes are taken; the message
            // keeps only the byte array.
            msg.thumbData = ShareImageUtil.toPngBytes(bmp, true);
            bmp.recycle();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("webpage");
            req.message = msg;
            req.scene = scene == SHARE_WEIXIN_TAG_FRIEND ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            wxApi.sendReq(req);
            finish();
        } catch (Exception e) {
            HashMap<String, String> properties = new HashMap<>();
            properties.put("reason", e.getMessage());
            properties.put("url", AppPreferences.getInstance().getSharedUrl());
            AnalyticsTracker.getInstance().trackClickWithParams("android_event_shared_failed", properties);
            finish();
            ToastUtils.show(com.melvovex.app.R.string.shared_failed);
        }
    }

    /**
     * Clan shares start the invite screen with the value 4 and moment shares with 7. Each closes
     * this screen right after starting it.
     */
    public void shareClanToHeyHey(Context context, long clanId) {
        HyInviteFriendActivity.start(context, clanId, 4);
        finish();
    }


    public void shareMomentToHeyHey(Context context, MomentNewItem momentNewItem) {
        HyInviteFriendActivity.start(context, momentNewItem, 7);
        finish();
    }

    /**
     * The game id and type go to the invite screen with the value 8, in id-then-type order.
     */
    public void shareGameToHeyHey(Context context, int gameType, long gameId) {
        HyInviteFriendActivity.start(context, gameId, gameType, 8);
        finish();
    }

    /**
     * Builds the prefix followed by the current time in milliseconds: "webpage" at 1234 ms gives
     * "webpage1234", and a null prefix yields the digits alone. Two calls with the same prefix in
     * the same millisecond produce the same id.
     */
    private String buildTransactionId(String prefix) {
        String id;
        if (prefix == null) {
            id = String.valueOf(System.currentTimeMillis());
        } else {
            id = prefix + System.currentTimeMillis();
        }
        return id;
    }

    /**
     * ShareDataItemInfo goes to a separate invite screen, HyInviteMelvovexActivity, rather than
     * the HyInviteFriendActivity used by the other in-app shares.
     */
    public void shareDataToHeyHey(ShareDataItemInfo shareDataItemInfo) {
        HyInviteMelvovexActivity.start(this, shareDataItemInfo);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * Static, so callers need no instance. A new presenter with a null view uploads one share
     * record, with the four values passed straight through.
     */
    public static void shareRecord(int type, long targetId, int shareType, int targetType) {
        ShareRecordUploadPresenter shareRecordUploadPresenter = new ShareRecordUploadPresenter(null);
        shareRecordUploadPresenter.uploadShare(type, targetId, shareType, targetType);
    }

    //分享成功或者失败，统一返回结果
    private String buildShareResultJson(String action, int result) {
        // Produces Gson JSON of a wrapper whose action is the given string and whose data holds
        // the result. ResultData is an inner class, hence the qualified new on the wrapper
        // instance. Callers here pass 1 after a send or start and 202 from the catch block.
        ActionResultWrapper actionResultWrapper = new ActionResultWrapper();
        actionResultWrapper.setAction(action);

        ActionResultWrapper.ResultData data = actionResultWrapper.new ResultData();
        data.setResult(result);
        actionResultWrapper.setData(data);
        return new Gson().toJson(actionResultWrapper);
    }


}
