/*
 * Keeps a single lazily created helper that registers the WeChat open API when it is built. It
 * also offers an SMS invitation that opens the system messaging app, prefilled with the current
 * user's id and a download link.
 */
package com.melvovex.app.manager.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareHelper {

    private static ShareHelper instance;
    //微信登录key
    public static String appId = "wx11111111";
    private long lastShareTime = 0;

    //IWXAPI 是第三方app和微信通信的openApi接口
    private IWXAPI wxApi;


    private ShareHelper() {
        // The application context is used because this single instance lives as long as the
        // process, not as long as any one screen.
        wxApi = WXAPIFactory.createWXAPI(HyApplicationProxy.getInstance().getApplicationContext(), appId, true);
        wxApi.registerApp(appId);
    }

    /**
     * The helper is created on the first call, and that call also registers the app with WeChat;
     * later calls return the same object.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }


    public void sendSms(Context context, String phone) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            long id = LoginManager2.getInstance().getHyId();
            // The smsto: URI with ACTION_SENDTO addresses a new message to `phone` and lets the
            // user edit it before sending.
            sendIntent.setData(Uri.parse("smsto:" + phone));
            sendIntent.putExtra("sms_body",
                    "我等你来连麦～赶快上线踩我：" + id + "\n下载链接 http://www.app-download.example");
            context.startActivity(sendIntent);
        } catch (Exception e) {
            ToastUtils.show("打开短信失败");
        }

    }


}
