/*
 * Hosts a bridge-enabled web view that loads one page URL, which may be swapped for a locally
 * stored copy, and turns JSON action messages from the page's script into native work. That work
 * covers toolbar buttons, share dialogs, account and room queries, token and server requests,
 * payments and page closing. Lifecycle order matters: onCreateView builds the view from the
 * arguments, and onViewCreated requires a URL, installs the presenter and calls setupWebView,
 * which registers the inbound handler before loading the page. Replies go through the callback
 * saved from the most recent inbound message. RxBus events push reloads and page info back into
 * the page, and onDestroy unregisters the handler and disposes the pending requests.
 */
package com.melvovex.app.arepository.webview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.com.github.lzyzsd.jsbridge.BridgeHandler;
import com.com.github.lzyzsd.jsbridge.BridgeWebView;
import com.com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.com.github.lzyzsd.jsbridge.CallBackFunction;
import com.com.github.lzyzsd.jsbridge.RoudBridgeWebView;
import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvovex.app.R;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.arepository.webview.bridge.ActionResultMessage;
import com.melvovex.app.arepository.webview.bridge.BridgeAction;
import com.melvovex.app.arepository.webview.bridge.BridgeResult;
import com.melvovex.app.arepository.webview.bridge.ContentMessage;
import com.melvovex.app.arepository.webview.bridge.HeyIdResult;
import com.melvovex.app.arepository.webview.bridge.HidWrapper;
import com.melvovex.app.arepository.webview.bridge.ImageShareData;
import com.melvovex.app.arepository.webview.bridge.JsonAction;
import com.melvovex.app.arepository.webview.bridge.KeyHolder;
import com.melvovex.app.arepository.webview.bridge.LinkConfig;
import com.melvovex.app.arepository.webview.bridge.PathData;
import com.melvovex.app.arepository.webview.bridge.ProductWrapper;
import com.melvovex.app.arepository.webview.bridge.ShareOptions;
import com.melvovex.app.arepository.webview.bridge.ShareRequest;
import com.melvovex.app.arepository.webview.bridge.ShowConfig;
import com.melvovex.app.arepository.webview.bridge.UserRoomResult;
import com.melvovex.app.arepository.webview.bridge.ValueHolder;
import com.melvovex.app.container.room.RoomActionItem;
import com.melvovex.app.container.room.dialog.ShareDialog;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.config.html.HtmlConfigManager;
import com.melvovex.app.manager.pay.PayManager;
import com.melvovex.app.manager.share.HyShareManagerActivity;
import com.melvovex.app.model.GoodsInfo;
import com.melvovex.app.model.ShareDataItemInfo;
import com.melvovex.app.model.UpdateInfo;
import com.melvovex.app.proto.RetGetWebToken;
import com.melvovex.app.proto.RetJsRequest;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ReloadEvent;
import com.melvovex.app.event.WebPageEvent;
import com.melvovex.app.ui.charge.pay.HyRechargeActivity;
import com.melvovex.app.ui.main.home.ocr.image.Base64ImageDecoder;
import com.melvovex.app.ui.widget.BToolBar;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Serves as the view side of the web contract: the presenter is driven by checkUpdate and
 * startFaceVerify, and it reports back through showFaceVerify, showFaceVerifyError, showUpdate and
 * the loading methods.
 */
public class WebViewFragment extends HyBaseFragment<WebContract.WebPresenter> implements WebContract.WebView2 {

    /**
     * Created in onCreateView and returned as the fragment's whole view, so every other method
     * that touches the page reaches it through this field.
     */
    private BridgeWebView webView;
    /**
     * Injected by the host through setViews, so it stays null until then; onReceivedTitle and
     * showShareMenu check for null before using it.
     */
    private BToolBar toolBar;
    private ImageView shareButton;
    private ImageView shareIconView;
    private ImageView helpButton;
    private View helpContainer;
    /**
     * The button and container fields are injected by the host; handlers that touch them without a
     * null check throw, and handleJsMessage's catch swallows that.
     */
    private View shareContainer;
    private ImageView explainButton;
    private ShareDialog shareDialog;
    private String url;
    private boolean isRound;
    /**
     * Replaced by every sharePictures message, and read when a share item is clicked, so a later
     * message changes what an already open dialog saves.
     */
    Bitmap shareBitmap;

    /**
     * Stays at -1 until a hey:closePage message supplies a value; page:finish uses
     * ActivityLifecycleHelper.finishPage only when this is zero or more, and otherwise finishes
     * the host activity.
     */
    public int pageIndex = -1;
    /**
     * Set only by hey:closePage, where a jsClose value of exactly 1 makes it true; the host reads
     * it through isCloseOnJs.
     */
    public boolean closeOnJs = false;

    public boolean isCloseOnJs() {
        return closeOnJs;
    }

    /**
     * Created in onViewCreated and disposed in onDestroy; it holds only the token and
     * server-request streams, so their callbacks stop firing once the fragment is destroyed.
     */
    private CompositeDisposable disposables2;

    /**
     * Overwritten by every inbound bridge message, so a synchronous reply always goes to the
     * message being handled. Share items read this field at click time, so they use whatever
     * callback the latest message left.
     */
    private CallBackFunction jsCallback = null;
    /**
     * Holds the integer parsed from the hid value of a type 4 hey:do message before it is handed
     * to presenter.startFaceVerify.
     */
    private int fontSize = 0;

    /**
     * Builds a fragment with a plain (non-round) web view.
     */
    public static WebViewFragment newInstance(String url) {
        return create(url, false);
    }

    /**
     * The keys "url" and "isround" must match the ones onCreateView reads back.
     */
    public static WebViewFragment create(String url, boolean isRound) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isround", isRound);
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    /**
     * Reads the arguments, prefers the URL returned by HtmlConfigManager.getLocalUrl when it is
     * non-empty, and picks the web view class from isRound. Without arguments, url stays null and
     * onViewCreated throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            isRound = bundle.getBoolean("isround");

            String localUrl = HtmlConfigManager.getInstance().getLocalUrl(url);
            if (!TextUtils.isEmpty(localUrl)) {
                url = localUrl;
            }
        }
        if (isRound) {
            webView = new RoudBridgeWebView(getContext());
            // setBackgroundColor installs a transparent background, and the next call replaces it
            // with the white resource, so the page background ends up white.
            webView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            webView.setBackgroundResource(R.color.white);
        } else {
            webView = new BridgeWebView(getContext());
            webView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            webView.setBackgroundResource(R.color.white);
        }
        return webView;
    }

    /**
     * The disposable container must exist before setupWebView, because bridge messages can start
     * token or server requests as soon as the page loads. The presenter is set first because
     * handlers call it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disposables2 = new CompositeDisposable();
        if (TextUtils.isEmpty(url)) {
            // A fragment built without a URL, or with an empty one, fails here rather than loading
            // a blank page.
            throw new RuntimeException("url is null");
        }
        setPresenter(new WebPresenterImpl(this));
        setupWebView();
        subscribeReloadEvent();
        subscribeShareEvent();
    }

    /**
     * Reloads the current page whenever a ReloadEvent is posted on the bus; the subscription goes
     * to the base class's addDisposable rather than disposables2.
     */
    private void subscribeReloadEvent() {
        addDisposable(RxBus.getInstance()
                .toObservable(ReloadEvent.class)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        reload((ReloadEvent) o);
                    }

                    // Guards against a reload event arriving after the view is gone.
                    public void reload(ReloadEvent reloadEvent) throws Exception {
                        if (webView != null)
                            webView.reload();
                    }
                }));
    }

    /**
     * Forwards the info object of each WebPageEvent to the page as JSON through the
     * HeyHeyToJSBridge handler; the page's reply is ignored.
     */
    private void subscribeShareEvent() {

        addDisposable(RxBus.getInstance()
                .toObservable(WebPageEvent.class).subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onShare((WebPageEvent) o);
                    }

                    public void onShare(WebPageEvent webPageEvent) throws Exception {
                        // Events without page info are dropped, so the page never receives a null
                        // payload.
                        if (webPageEvent != null && webPageEvent.getWebPageInfo() != null) {
                            Gson gson = new Gson();

                            String json = gson.toJson(webPageEvent.getWebPageInfo());
                            webView.callHandler("HeyHeyToJSBridge", json, new CallBackFunction() {
                                @Override
                                public void onCallBack(String data) {

                                }
                            });
                        }
                    }
                }));

    }

    /**
     * Detaches the bridge handler and both clients so page callbacks cannot reach this fragment
     * after destruction. Disposing disposables2 cancels pending token and server requests before
     * they reply.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.unregisterHandler("JSToHeyHeyBridge");
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        jsCallback = null;
        disposables2.dispose();

        // The listener reference is static, so destroying any instance clears the listener for all
        // instances.
        if (null != listenerRef) {
            listenerRef.clear();
            listenerRef = null;
        }
    }

    /**
     * Configures DOM storage, the inbound bridge handler, the chrome and navigation clients, the
     * download handling, the no-cache mode and the user agent, and only then loads the URL, so no
     * message or navigation from the page arrives before its handler exists.
     */
    private void setupWebView() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webView.registerHandler("JSToHeyHeyBridge", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // The callback is stored before dispatch so that actions answering synchronously,
                // such as get:heyid, can reply through the field.
                jsCallback = function;
                // The fragment's own URL, not the page's current URL, is passed as the source;
                // get:token compares the two.
                handleJsMessage(url, data);
            }

        });
        if (Build.VERSION.SDK_INT >= 21) {
            // never allow mixed content
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (toolBar != null) {
                    toolBar.setTitle(title);
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);
        BridgeWebViewClient webViewClient = new BridgeWebViewClient(webView) {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // The bridge client gets the first chance, so bridge traffic is consumed there. Any
            // URL it does not claim goes to shouldOverride, which always returns true and so takes
            // over every remaining navigation.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("melvovex", "shouldOverrideUrlLoading: 0");
                boolean result = super.shouldOverrideUrlLoading(view, url);
                Log.e("melvovex", "shouldOverrideUrlLoading: 1===>" + result);
                if (!result) {
                    Log.e("melvovex", "shouldOverrideUrlLoading: 2");
                    result = shouldOverride(view, url);
                }
                return result;
            }

            // On API level N and above, the request form goes through the same two-step handling.
            // Below that, only the bridge client decides.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String url = request.getUrl().toString();
                    boolean result = super.shouldOverrideUrlLoading(view, request);
                    if (!result) {
                        result = shouldOverride(view, url);
                    }
                    return result;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        };

        webView.setWebViewClient(webViewClient);
        // The download listener reacts only to URLs ending in .apk; every other download is
        // ignored.
        webView.setDownloadListener(this::onDownloadStart);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Appends this app's identifiers and the OS name to the existing agent string instead of
        // replacing it, so pages still see the default agent first.
        String webUserAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(webUserAgent + "; melvovex/5.1.9; heyheytalk/5.1.9; OS/Android");

        webView.loadUrl(url);
        LogUtil.debug("melvovex", "WebviewFragment加载url=========>：" + url);
    }

    /**
     * An .apk URL is handed to an ACTION_VIEW intent, so another app, such as a browser, performs
     * the actual download.
     */
    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (url.endsWith(".apk")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Must be called by the host before the page sends toolbar actions; until then those handlers
     * either return early or throw, and the throw is caught in handleJsMessage.
     */
    public void setViews(BToolBar toolBar, ImageView shareButton, ImageView ivShareIcon, ImageView helpButton, View helpContainer, View shareContainer) {
        this.toolBar = toolBar;
        this.shareButton = shareButton;
        this.shareIconView = ivShareIcon;
        this.helpButton = helpButton;
        this.helpContainer = helpContainer;
        this.shareContainer = shareContainer;
    }

    public void setExplainView(ImageView explainButton) {
        this.explainButton = explainButton;
    }

    /**
     * Returns false when the view has not been created yet, so the host can fall back to its own
     * back handling.
     */
    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    public void goBack() {
        if (webView != null)
            webView.goBack();
    }

    // Notified of every message the page sends through the bridge
    private static SoftReference<JsMessageListener> listenerRef;


    /**
     * Receives each parsed action before the fragment dispatches it, so the listener sees actions
     * the switch ignores as well.
     */
    public interface JsMessageListener {
        void onJsRequest(JsonAction jsonAction);
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    /**
     * Parses the payload with Gson, notifies the listener, then switches on the action string.
     * Unknown actions do nothing, and any exception, such as malformed JSON or a missing field, is
     * printed and swallowed. The returned string is always the same constant, and the registered
     * handler discards it.
     */
    private String handleJsMessage(String source, String content) {
        try {
            Gson gson = new Gson();
            JsonAction jsonAction = gson.fromJson(content, JsonAction.class);

            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onJsRequest(jsonAction);
            }

            LogUtil.info("melvovex", "WebViewActivity-->-->jsInterFace-->content-->" + content, null);


            // Example: {"action":"hey:closePage","data":{"pageIndex":3,"jsClose":1}} sets
            // pageIndex to 3 and closeOnJs to true, and a later page:finish then finishes page 3
            // through the helper.
            switch (jsonAction.getAction()) {
                case "topBar:share":
                    showShareMenu(jsonAction.getData());
                    break;
                case "topBar:explain":
                    showExplain(jsonAction.getData());
                    break;
                case "topBar:back":
                    setExplainVisible(jsonAction.getData());
                    break;
                case "shareBar:open":
                    showShareDataMenu(jsonAction.getData());
                    break;
                case "sharePictures":
                    showPictureShareDialog(jsonAction.getData());
                    break;
                case "shareTo:hhmessage":
                    shareDataToHeyHey(jsonAction.getData());
                    break;
                case "shareTo:wxtimeline":
                    shareToWechatMoment(jsonAction.getData());
                    break;
                case "shareTo:wxmessage":
                    shareToWechat(jsonAction.getData());
                    break;
                case "shareTo:qq":
                    shareToQQ(jsonAction.getData());
                    break;
                case "shareTo:qzone":
                    shareToQZone(jsonAction.getData());
                    break;
                case "backBtn:show":
                    setBackButtonVisible(jsonAction.getData());
                    break;
                case "hey:do":
                    handleHeyAction(jsonAction.getData());
                    break;
                case "melvovex://":
                    PathData data = gson.fromJson(jsonAction.getData(), PathData.class);
                    String url = "melvovex://" + data.getPath();
                    handleUrl(url);
                    break;
                case "get:heyid":
                    HeyIdResult heyIdResult = new HeyIdResult();
                    HeyIdResult.HeyIdData heyIdData = heyIdResult.new HeyIdData();
                    // If the user info cannot be read, the page still receives a result of 0 with
                    // a hey id of 0 rather than no reply.
                    try {
                        heyIdData.setHeyId(LoginManager2.UserInfoWrapper.getUserInfoForWeb().getHyId());
                    } catch (Exception e) {
                        e.printStackTrace();
                        heyIdData.setHeyId(0L);
                    }
                    heyIdResult.setData(heyIdData);
                    heyIdResult.setResult(0);
                    String heyIdResultStr = gson.toJson(heyIdResult);
                    if (jsCallback != null) {
                        jsCallback.onCallBack(heyIdResultStr);
                    }
                    break;
                case "get:userroom":
                    sendUserRoom(jsCallback);
                    break;
                case "get:updateapp":
                    presenter.checkUpdate();
                    break;
                // The token is requested only when the fragment's URL and the page's current URL
                // share scheme and host. Otherwise the page gets no reply at all, and the fragment
                // URL is what getWebToken sends as the app id.
                case "get:token":
                    if (isSameOrigin(source, webView.getUrl())) {
                        getWebToken(source, jsonAction.getData(), jsCallback);
                    }
                    break;
                case "page:finish":
                    // A pageIndex set earlier by hey:closePage takes precedence over finishing the
                    // host activity.
                    if (pageIndex >= 0) {
                        ActivityLifecycleHelper.finishPage(pageIndex);
                    } else if (getActivity() != null) {
                        getActivity().finish();
                    }
                    break;
                case "server:request":
                    requestServer(jsonAction, jsCallback);
                    break;
                // Either key may be absent, and each field keeps its previous value when its key
                // is missing.
                case "hey:closePage":
                    if (jsonAction.getData() != null && jsonAction.getData().has("pageIndex")) {
                        pageIndex = jsonAction.getData().get("pageIndex").getAsInt();
                    }
                    if (jsonAction.getData() != null && jsonAction.getData().has("jsClose")) {
                        closeOnJs = jsonAction.getData().get("jsClose").getAsInt() == 1;
                    }
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "{result:201}";
    }

    /**
     * Writes the bitmap to the media store on an io thread and delivers the resulting Uri on the
     * main thread; errors are only printed, so onSuccess is never called on failure. The stream is
     * not added to disposables2, so it can finish after the fragment is destroyed.
     */
    private void saveImage(Bitmap bitmap, Consumer<Uri> onSuccess) {
        Observable.just(bitmap)
                .subscribeOn(Schedulers.io())
                .map(new Function<Bitmap, Uri>() {
                    @Override
                    public Uri apply(Bitmap bitmap) throws Exception {
                        // The title is "IMG" followed by the current date's toString text.
                        return Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "IMG" + Calendar.getInstance().getTime(), ""));
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, Throwable::printStackTrace);
    }

    private static boolean isSameOrigin(String expected, String actual) {
        if (expected == null || actual == null) {
            return false;
        }
        Uri e = Uri.parse(expected);
        Uri a = Uri.parse(actual);
        return TextUtils.equals(e.getScheme(), a.getScheme()) && TextUtils.equals(e.getHost(), a.getHost());
    }

    /**
     * Decodes the page's base64 image once into shareBitmap. Each item then saves that bitmap to
     * the media store and, once the Uri arrives, opens the matching share flow. The dialog is
     * dismissed right away while the save continues in the background.
     */
    private void showPictureShareDialog(JsonObject gsonObject) {
        Gson gson = new Gson();
        ImageShareData shareData = gson.fromJson(gsonObject, ImageShareData.class);
        ArrayList<RoomActionItem> itemInfos = new ArrayList<>();

        shareBitmap = Base64ImageDecoder.decode(shareData.getImageData());

        itemInfos.add(new RoomActionItem(getContext(), "保存图片", R.drawable.iicon_share_to_save_image) {
            @Override
            public void onItemClick() {
                saveImage(shareBitmap, uri -> ToastUtils.show("图片保存成功"));
                dismissShareDialog();
            }

        });

        itemInfos.add(new RoomActionItem(getContext(), getString(R.string.share_to_qq), R.mipmap.qq_share_icon) {

            @Override
            public void onItemClick() {
                saveImage(shareBitmap, uri -> {
                    HyShareManagerActivity.startActivityForSharePicToQQ(getContext(), uri);
                });
                dismissShareDialog();
            }
        });
        itemInfos.add(new RoomActionItem(getContext(), getString(R.string.share_to_qqzone), R.mipmap.qqzone_share_icon) {
            @Override
            public void onItemClick() {
                saveImage(shareBitmap, uri -> HyShareManagerActivity.startActivityForSharePicToQQZone(getContext(), uri));
                dismissShareDialog();
            }
        });
        itemInfos.add(new RoomActionItem(getContext(), getString(R.string.share_to_wechat), R.mipmap.wechat_share_icon) {

            @Override
            public void onItemClick() {
                saveImage(shareBitmap, uri -> HyShareManagerActivity.startActivityForSharePicToWx(getContext(), uri));
                dismissShareDialog();
            }
        });

        itemInfos.add(new RoomActionItem(getContext(), getString(R.string.share_to_wechatmoment), R.mipmap.wechatmoment_share_icon) {
            @Override
            public void onItemClick() {
                saveImage(shareBitmap, uri -> HyShareManagerActivity.startActivityForSharePicToWxTimeLine(getContext(), uri));
                dismissShareDialog();
            }
        });

        // The dialog takes an array, so the list is copied in insertion order, which sets the
        // order of the items on screen.
        RoomActionItem[] actions = new RoomActionItem[itemInfos.size()];
        for (int i = 0; i < actions.length; i++) {
            actions[i] = itemInfos.get(i);
        }
        shareDialog = new ShareDialog();
        shareDialog.setContent(getString(R.string.share_friend), 2, actions);
        shareDialog.show2(getChildFragmentManager());
    }

    /**
     * Sends the user's uid and a room id chosen in order: the room the engine is currently in,
     * else the user's stored room if it is positive, else -1. Any exception reading user state
     * yields room -1 and uid 0, and the result code is always 0.
     */
    private void sendUserRoom(CallBackFunction function) {
        UserRoomResult userRoomResult = new UserRoomResult();
        UserRoomResult.UserRoomData userRoomData = userRoomResult.new UserRoomData();
        try {
            LogUtil.debug("melvovex", "WebViewActivity-->-->jsInterFace-->" + LoginManager2.UserInfoWrapper.getUserInfoForWeb().getHyId());
            userRoomData.setUid(LoginManager2.UserInfoWrapper.getUserInfo().getUid());
            if (RoomEngine.getInstance().isInRoom()) {
                userRoomData.setRoomId(RoomEngine.getInstance().getRoomId());
            } else {
                if (LoginManager2.getInstance().getUserInfo().getRoomId() > 0) {
                    userRoomData.setRoomId(LoginManager2.getInstance().getUserInfo().getRoomId());
                } else {
                    userRoomData.setRoomId(-1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            userRoomData.setRoomId(-1);
            userRoomData.setUid(0);
        }
        userRoomResult.setData(userRoomData);
        userRoomResult.setResult(0);

        Gson gson = new Gson();
        String json = gson.toJson(userRoomResult);
        LogUtil.debug("melvovex", "WebViewActivity-->-->jsInterFace-->" + json);
        if (function != null) {
            function.onCallBack(gson.toJson(userRoomResult));
        }
    }

    /**
     * Without a callback there is nobody to answer, so no request is made. On success, the
     * response's Token, Expire and Key become the holder's text, sessionId and extra, with code 0.
     * Network errors and parse failures both answer with code 202 and no data.
     */
    private void getWebToken(String appId, JsonObject data, CallBackFunction function) {
        if (function == null) {
            return;
        }
        ValueHolder valueHolder = new ValueHolder();
        try {
            Gson gson = new Gson();
            KeyHolder keyHolder = gson.fromJson(data, KeyHolder.class);
            LogUtil.debug("melvovex", "WebViewActivity-->-->getToken-->" + keyHolder + "-->" + keyHolder.getKey());
            // fetchWebToken is blocking, so it runs on the io thread, and the reply is built back
            // on the main thread where the bridge callback is invoked.
            Disposable disposable = Observable.just(keyHolder.getKey()).subscribeOn(Schedulers.io()).map(new Function<String, RetGetWebToken>() {
                @Override
                public RetGetWebToken apply(String key) throws Exception {
                    LogUtil.debug("melvovex", "WebViewActivity-->-->apply-->" + key);
                    return ApiService2.getInstance().fetchWebToken(appId, key);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    onToken((RetGetWebToken) o);
                }

                public void onToken(RetGetWebToken retGetWebToken) throws Exception {
                    ValueHolder.ValueData valueData = valueHolder.new ValueData();
                    valueData.setText(retGetWebToken.Token);
                    valueData.setSessionId(retGetWebToken.Expire);
                    valueData.setExtra(retGetWebToken.Key);
                    LogUtil.debug("melvovex", "WebViewActivity-->-->accept-->" + retGetWebToken.Expire);
                    valueHolder.setCode(0);
                    valueHolder.setData(valueData);
                    String json = new Gson().toJson(valueHolder);
                    LogUtil.debug("melvovex", "WebViewActivity-->-->jsInterFace--> callBackFunction :" + String.valueOf(function));
                    if (function != null) {
                        function.onCallBack(json);
                    }
                }
            }, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    onError((Throwable) o);
                }

                public void onError(Throwable throwable) throws Exception {
                    valueHolder.setCode(202);

                    Gson gson = new Gson();
                    String response = gson.toJson(valueHolder);
                    LogUtil.debug("melvovex", "WebViewActivity-->-->jsInterFace-->" + throwable.getMessage() + "  -- " + response);
                    if (function != null) {
                        function.onCallBack(response);
                    }
                }
            });
            // Tracked so that onDestroy cancels the request and the page's callback is never
            // invoked after destruction.
            disposables2.add(disposable);
        } catch (Exception e) {
            e.printStackTrace();
            valueHolder.setCode(202);
            Gson gson = new Gson();
            String response = gson.toJson(valueHolder);
            LogUtil.debug("melvovex", "WebViewActivity-->-->jsInterFace-->" + response, new RuntimeException());
            if (function != null) {
                function.onCallBack(response);
            }
        }
    }

    /**
     * The action's data is parsed as a nested BridgeAction on the io thread, so malformed data
     * surfaces as a stream error. Success answers with code 0 and the response Data; any error
     * answers with code 202 and an empty string.
     */
    private void requestServer(JsonAction jsonAction, CallBackFunction function) {
        Disposable disposable = Observable.just(jsonAction).subscribeOn(Schedulers.io()).map(new Function<JsonAction, RetJsRequest>() {
            @Override
            public RetJsRequest apply(JsonAction jsonAction) {
                Gson gson = new Gson();
                BridgeAction action = gson.fromJson(jsonAction.getData(), BridgeAction.class);
                return ApiService2.getInstance().sendJsRequest(action.getAction(), action.getData());
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onResult((RetJsRequest) o);
                    }

                    public void onResult(RetJsRequest retJsRequest) {
                        BridgeResult bridgeResult = new BridgeResult(0, retJsRequest.Data);
                        String result = new Gson().toJson(bridgeResult);
                        if (function != null) {
                            function.onCallBack(result);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) throws Exception {
                        BridgeResult bridgeResult = new BridgeResult(202, "");
                        String result = new Gson().toJson(bridgeResult);

                        if (function != null) {
                            function.onCallBack(result);
                        }
                        LogUtil.debug("WebViewFragment", "serverRequest e:" + e.getMessage());

                    }
                });
        disposables2.add(disposable);
    }


    private void dismissShareDialog() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    /**
     * Does nothing until the host has injected a toolbar. It builds one item per share flag that
     * is enabled, shows the share icon and its container, and creates the dialog only when the
     * icon is tapped. Any exception, such as a missing ShareRequest or unset views, is silently
     * dropped.
     */
    private void showShareMenu(JsonObject gsonObject) {
        if (toolBar == null) {
            return;
        }
        Gson gson = new Gson();
        try {
            ShareOptions shareOptions = gson.fromJson(gsonObject, ShareOptions.class);
            ShareRequest shareData = shareOptions.getShareData();
            ArrayList<RoomActionItem> itemInfos = new ArrayList<>();
            if (shareOptions.isShareToHeyHey()) {
                itemInfos.add(new RoomActionItem(getContext(), getString(R.string.share_to_heyhey), R.mipmap.heyhey_share_icon) {
                    @Override
                    public void onItemClick() {
                        // Passes -1 as the id and hands over the current jsCallback, so the share
                        // flow replies to whichever message set it last.
                        HyShareManagerActivity.startActivityForShareToHeyHeyWeb(getContext(), -1L, jsCallback);
                        dismissShareDialog();
                    }

                });
            }
            if (shareOptions.isShareToQQ()) {
                itemInfos.add(new RoomActionItem(getContext(), getString(R.string.share_to_qq), R.mipmap.qq_share_icon) {

                    @Override
                    public void onItemClick() {
                        HyShareManagerActivity.startActivityForShareToQQWeb(getContext(), shareData.getTitle(), shareData.getDesc(), shareData.getImage(), shareData.getUrl(), jsCallback);
                        dismissShareDialog();
                    }
                });
            }
            if (shareOptions.isShareToQZone()) {
                itemInfos.add(new RoomActionItem(getContext(), getString(R.string.share_to_qqzone), R.mipmap.qqzone_share_icon) {
                    @Override
                    public void onItemClick() {
                        HyShareManagerActivity.startActivityForShareToQQZoneWeb(getContext(), shareData.getTitle(), shareData.getDesc(), shareData.getImage(), shareData.getUrl(), jsCallback);
                        dismissShareDialog();
                    }
                });
            }
            if (shareOptions.isShareToWechat()) {
                itemInfos.add(new RoomActionItem(getContext(), getString(R.string.share_to_wechat), R.mipmap.wechat_share_icon) {

                    @Override
                    public void onItemClick() {
                        // The integer argument is 0 for the message target and 1 for the timeline
                        // target, matching the wxmessage and wxtimeline actions below.
                        HyShareManagerActivity.startActivityForShareToWeichatWeb(getContext(), shareData.getTitle(), shareData.getDesc(), shareData.getImage(), shareData.getUrl(), 0, jsCallback);
                        dismissShareDialog();
                    }
                });
            }

            if (shareOptions.isShareToWechatMoment()) {
                itemInfos.add(new RoomActionItem(getContext(), getString(R.string.share_to_wechatmoment), R.mipmap.wechatmoment_share_icon) {
                    @Override
                    public void onItemClick() {
                        HyShareManagerActivity.startActivityForShareToWeichatWeb(getContext(), shareData.getTitle(), shareData.getDesc(), shareData.getImage(), shareData.getUrl(), 1, jsCallback);
                        dismissShareDialog();
                    }
                });
            }

            RoomActionItem[] actions = new RoomActionItem[itemInfos.size()];
            for (int i = 0; i < actions.length; i++) {
                actions[i] = itemInfos.get(i);
            }
            shareIconView.setVisibility(View.VISIBLE);
            shareContainer.setVisibility(View.VISIBLE);
            // Each tap builds a fresh dialog over the same actions array, so every tap reopens the
            // same menu.
            shareIconView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    shareDialog = new ShareDialog();
                    shareDialog.show2(getChildFragmentManager());
                    shareDialog.setContent(getString(R.string.share_friend), 2, actions);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Despite the action name backBtn:show, it toggles shareButton, using GONE when the page asks
     * to hide it.
     */
    private void setBackButtonVisible(JsonObject data) {
        Gson gson = new Gson();
        ShowConfig showConfig = gson.fromJson(data, ShowConfig.class);
        shareButton.setVisibility(showConfig.isShow() ? View.VISIBLE : View.GONE);
    }

    /**
     * When shown, the help button opens the link from this message in a new web activity, and a
     * later message replaces the listener. When hidden, both the button and its container are
     * removed from layout.
     */
    private void showExplain(JsonObject data) {
        Gson gson = new Gson();
        LinkConfig linkConfig = gson.fromJson(data, LinkConfig.class);
        if (linkConfig.isShow()) {
            helpButton.setVisibility(View.VISIBLE);
            helpContainer.setVisibility(View.VISIBLE);
            helpButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    HyWebViewActivity.start(getActivity(), linkConfig.getLink());
                }
            });
        } else {
            helpButton.setVisibility(View.GONE);
            helpContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Handles topBar:back by toggling explainButton, which the host must have supplied through
     * setExplainView.
     */
    private void setExplainVisible(JsonObject data) {
        Gson gson = new Gson();
        LinkConfig linkConfig = gson.fromJson(data, LinkConfig.class);
        explainButton.setVisibility(linkConfig.isShow() ? View.VISIBLE : View.GONE);
    }

    /**
     * Dispatches on the numeric type of the message: 1 opens recharge, 2 syncs user info, 3
     * finishes the host activity, 4 starts face verification, 5 pays for a product, and 6 copies
     * the content to the clipboard. Other types and a null message do nothing.
     */
    private void handleHeyAction(JsonObject data) {
        Gson gson = new Gson();
        ContentMessage contentMessage = gson.fromJson(data, ContentMessage.class);
        if (contentMessage == null) {
            return;
        }

        switch (contentMessage.getType()) {
            case 1:
                // After a recharge completes, the page is told through HeyHeyToJSBridge with a
                // paysucc message and code 0, and its reply is ignored.
                HyRechargeActivity.start(getActivity(), new HyRechargeActivity.RechargeCallback() {
                    @Override
                    public void onRecharged() {
                        String resultRecharge = new Gson().toJson(new ActionResultMessage("paysucc", 0));
                        webView.callHandler("HeyHeyToJSBridge", resultRecharge, new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {

                            }
                        });
                    }
                });
                break;
            case 3:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case 2:
                LoginManager2.getInstance().syncUserInfo();
                break;
            case 6:
                // Empty content is skipped, so the clipboard is never overwritten with an empty
                // clip.
                if (!TextUtils.isEmpty(contentMessage.getContent())) {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("Label", contentMessage.getContent()));
                }
                break;
            case 4:
                // The same data is parsed again as HidWrapper to reach the nested hid value.
                HidWrapper hidWrapper = gson.fromJson(data, HidWrapper.class);
                if (null != hidWrapper && null != hidWrapper.getData() && !TextUtils.isEmpty(hidWrapper.getData().getHid())) {
                    // A non-numeric hid throws NumberFormatException, which handleJsMessage
                    // catches, so verification simply does not start.
                    fontSize = Integer.parseInt(hidWrapper.getData().getHid());
                    presenter.startFaceVerify(fontSize);
                }
                break;
            case 5:
                // The product id, money and name from the nested data become a GoodsInfo for
                // PayManager. Only success is reported to the page, as the same paysucc message
                // used for recharge.
                ProductWrapper productWrapper = gson.fromJson(data, ProductWrapper.class);
                if (getActivity() != null) {
                    GoodsInfo product = new GoodsInfo();
                    product.setId(productWrapper.getData().getProductId());
                    product.setMoney(productWrapper.getData().getMoney());
                    product.setName(productWrapper.getData().getName());

                    PayManager.getInstance().payGoods(getActivity(), product, new PayManager.Callback2<String>() {
                        @Override
                        public void onSuccess(String s) {
                            String resultPayConfirm = new Gson().toJson(new ActionResultMessage("paysucc", 0));

                            webView.callHandler("HeyHeyToJSBridge", resultPayConfirm, new CallBackFunction() {
                                @Override
                                public void onCallBack(String data) {

                                }
                            });
                        }

                        @Override
                        public void onFailure(String s) {

                        }
                    });
                }
                break;
        }

    }


    /**
     * Same menu-building rules as showShareMenu, but it opens the dialog immediately and needs no
     * toolbar. The in-app target sends a ShareDataItemInfo instead of a bare id. Exceptions
     * propagate to handleJsMessage's catch.
     */
    private void showShareDataMenu(JsonObject data) {
        Gson gson = new Gson();
        ShareOptions shareOptions = gson.fromJson(data, ShareOptions.class);
        ShareRequest shareData = shareOptions.getShareData();
        ArrayList<RoomActionItem> itemInfos = new ArrayList<>();
        if (shareOptions.isShareToHeyHey()) {
            itemInfos.add(new RoomActionItem(getContext(), getString(R.string.share_to_heyhey), R.mipmap.heyhey_share_icon) {
                @Override
                public void onItemClick() {
                    HyShareManagerActivity.startActivityForShareDataToHeyHey(getContext(), new ShareDataItemInfo("分享", "分享好友", shareData.getTitle(), shareData.getDesc(), shareData.getUrl(), shareData.getImage()), jsCallback);
                    dismissShareDialog();
                }
            });
        }
        if (shareOptions.isShareToQQ()) {
            itemInfos.add(new RoomActionItem(getContext(), getString(R.string.share_to_qq), R.mipmap.qq_share_icon) {

                @Override
                public void onItemClick() {
                    HyShareManagerActivity.startActivityForShareToQQWeb(getContext(), shareData.getTitle(), shareData.getDesc(), shareData.getImage(), shareData.getUrl(), jsCallback);
                    dismissShareDialog();
                }
            });
        }
        if (shareOptions.isShareToQZone()) {
            itemInfos.add(new RoomActionItem(getContext(), getString(R.string.share_to_qqzone), R.mipmap.qqzone_share_icon) {
                @Override
                public void onItemClick() {
                    HyShareManagerActivity.startActivityForShareToQQZoneWeb(getContext(), shareData.getTitle(), shareData.getDesc(), shareData.getImage(), shareData.getUrl(), jsCallback);
                    dismissShareDialog();
                }
            });
        }
        if (shareOptions.isShareToWechat()) {
            itemInfos.add(new RoomActionItem(getContext(), getString(R.string.share_to_wechat), R.mipmap.wechat_share_icon) {

                @Override
                public void onItemClick() {
                    HyShareManagerActivity.startActivityForShareToWeichatWeb(getContext(), shareData.getTitle(), shareData.getDesc(), shareData.getImage(), shareData.getUrl(), 0, jsCallback);
                    dismissShareDialog();
                }
            });
        }

        if (shareOptions.isShareToWechatMoment()) {
            itemInfos.add(new RoomActionItem(getContext(), getString(R.string.share_to_wechatmoment), R.mipmap.wechatmoment_share_icon) {
                @Override
                public void onItemClick() {
                    HyShareManagerActivity.startActivityForShareToWeichatWeb(getContext(), shareData.getTitle(), shareData.getDesc(), shareData.getImage(), shareData.getUrl(), 1, jsCallback);
                    dismissShareDialog();
                }
            });
        }

        RoomActionItem[] actions = new RoomActionItem[itemInfos.size()];
        for (int i = 0; i < actions.length; i++) {
            actions[i] = itemInfos.get(i);
        }
        shareDialog = new ShareDialog();
        shareDialog.setContent(getString(R.string.share_friend), 2, actions);
        shareDialog.show2(getChildFragmentManager());
    }

    /**
     * Sends the page's title, description, URL and image straight to the in-app share flow without
     * showing a menu; the page's current callback receives the outcome.
     */
    private void shareDataToHeyHey(JsonObject gsonObject) {
        Gson gson = new Gson();
        ShareRequest shareOptions = gson.fromJson(gsonObject, ShareRequest.class);
        HyShareManagerActivity.startActivityForShareDataToHeyHey(getContext(), new ShareDataItemInfo("分享", "分享好友", shareOptions.getTitle(), shareOptions.getDesc(), shareOptions.getUrl(), shareOptions.getImage()), jsCallback);
    }

    private void shareToQQ(JsonObject data) {
        Gson gson = new Gson();
        ShareRequest shareOptions = gson.fromJson(data, ShareRequest.class);
        HyShareManagerActivity.startActivityForShareToQQWeb(getContext(), shareOptions.getTitle(), shareOptions.getDesc(), shareOptions.getImage(), shareOptions.getUrl(), jsCallback);
    }

    /**
     * Flag 0 selects the message target; shareToWechatMoment below passes 1 for the timeline
     * target.
     */
    private void shareToWechat(JsonObject data) {
        Gson gson = new Gson();
        ShareRequest shareOptions = gson.fromJson(data, ShareRequest.class);
        HyShareManagerActivity.startActivityForShareToWeichatWeb(getContext(), shareOptions.getTitle(), shareOptions.getDesc(), shareOptions.getImage(), shareOptions.getUrl(), 0, jsCallback);
    }

    private void shareToWechatMoment(JsonObject data) {
        Gson gson = new Gson();
        ShareRequest shareOptions = gson.fromJson(data, ShareRequest.class);
        HyShareManagerActivity.startActivityForShareToWeichatWeb(getContext(), shareOptions.getTitle(), shareOptions.getDesc(), shareOptions.getImage(), shareOptions.getUrl(), 1, jsCallback);
    }

    private void shareToQZone(JsonObject data) {
        Gson gson = new Gson();
        ShareRequest shareOptions = gson.fromJson(data, ShareRequest.class);
        HyShareManagerActivity.startActivityForShareToQQZoneWeb(getContext(), shareOptions.getTitle(), shareOptions.getDesc(), shareOptions.getImage(), shareOptions.getUrl(), jsCallback);
    }

    /**
     * Web URLs (the http prefix also covers https) trigger an HTML version check and return false,
     * so the caller loads them itself. Any other scheme is handed to ACTION_VIEW and returns true
     * even when no app can open it, because that exception is ignored.
     */
    private boolean handleUrl(String url) {
        if (url.startsWith("http") || url.startsWith("https")) {
            HtmlConfigManager.getInstance().checkHtmlVersion(url);
            return false;// 代表没有拦截
        }
        Log.e("melvovex", "shouldOverrideUrlLoading: 3");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            // URLs with the mqqwpa prefix also finish the host activity once the intent has been
            // started.
            if (url.startsWith("mqqwpa")) {
                if (null != getActivity()) {
                    getActivity().finish();
                }
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Always reports the navigation as handled. Web URLs that handleUrl declines are loaded
     * explicitly in the same view, so they never leave it.
     */
    private boolean shouldOverride(WebView view, String url) {
        boolean result;

        result = handleUrl(url);
        Log.e("melvovex", "shouldOverrideUrlLoading: 2====>" + result);

        if (!result) {

            view.loadUrl(url);

        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Home finishes the host activity, and every item is reported as consumed, including ones this
     * fragment does not act on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            getActivity().finish();
        }
        return true;
    }

    /**
     * Reloads the page when the base class signals a refresh, provided the view exists.
     */
    @Override
    protected void onRefreshEvent() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Only hides the loading dialog; none of the verification parameters are used here.
     */
    @Override
    public void showFaceVerify(String userId, String name, String sourcePhotoStr, String description, String licence, String orderNo, String sign, String nonce) {
        hideLoadingDialog();

    }

    /**
     * Hides the loading dialog and shows the presenter's error message as a toast.
     */
    @Override
    public void showFaceVerifyError(String msg) {
        hideLoadingDialog();
        ToastUtils.show(msg);
    }

    @Override
    public void showUpdate(UpdateInfo updateInfo) {
    }

    @Override
    public void showUpdateError(String error) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Maps the contract's loading call onto the base class's loading UI with an empty message.
     */
    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

}
