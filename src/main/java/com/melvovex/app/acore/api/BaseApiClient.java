/*
 * Common base for protobuf-over-HTTP clients. Each request message is encoded into the Data bytes
 * of a ReqBase envelope, which also carries a device description, the session id and the user id.
 * Each reply is a RetBase envelope whose Data bytes are decoded into the requested message class.
 * buildRequest builds the envelope before a call. executeCall runs a Retrofit call synchronously,
 * records the server clock, sends failures to the error reporter, and then either returns the
 * decoded message or throws. Static helpers read, write and remove versioned byte entries in an
 * HTTP cache, each through a new HttpCache.
 */
package com.melvovex.app.acore.api;

import com.melvovex.app.acore.b.HttpCache;
import com.melvovex.app.acore.env.AppConfig;
import com.melvovex.app.arepository.log.ErrorLogReporter;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.location.SessionManager;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.AddressInfo;
import com.melvovex.app.proto.DeviceBase;
import com.melvovex.app.proto.ReqBase;
import com.melvovex.app.proto.RetBase;
import com.squareup.wire.Message;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import androidx.core.util.Pair;

import okhttp3.HttpUrl;
import okhttp3.Request;

import okio.ByteString;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseApiClient<T> extends NetworkClient<T> {
    /**
     * One cache per client instance; the static cache helpers below cannot reach it and create
     * their own.
     */
    protected HttpCache helper = new HttpCache();
    protected static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Falls back to an empty string when the login manager holds no address info.
     */
    protected String getSessionId() {
        AddressInfo addressInfo = LoginManager2.getInstance().getAddressInfo();
        return addressInfo != null ? addressInfo.getSessionId() : "";
    }

    /**
     * Sends 0 as the user id whenever the login manager reports no login, whatever uid it may
     * still hold.
     */
    protected long getUserId() {
        return LoginManager2.getInstance().isLoggedIn() ? LoginManager2.getInstance().getUid() : 0;
    }

    /**
     * Builds a new device descriptor on every call from build properties, screen metrics, app
     * config values, stored location settings and the current network type.
     */
    protected DeviceBase getDev() {
        DeviceBase.Builder deviceBuilder = new DeviceBase.Builder();
        DeviceBase.AndroidBase.Builder androidBuilder = new DeviceBase.AndroidBase.Builder();

        // Model and manufacturer are lowercased with a fixed English locale, so the text does not
        // depend on the device's default locale; String.valueOf turns a null into the text null
        // instead of throwing.
        androidBuilder.Id(AppConfig.getExtraInfo())
                .Name(String.valueOf(android.os.Build.MODEL).toLowerCase(Locale.ENGLISH))        //device name
                .Factory(String.valueOf(android.os.Build.MANUFACTURER).toLowerCase(Locale.ENGLISH)) //device factory
                .OsVersion(String.valueOf(android.os.Build.VERSION.SDK_INT))                     //system version
                .Signature(AppConfig.getSignature())                   //app signature
                .PackageName(AppConfig.getPackageName())                        //package name
                .ScreenWith(CommonUtils.getScreenWidth())
                .ScreenHight(CommonUtils.getScreenHeight())
                .ScreenDensity(CommonUtils.getDensity())
                .UUID(AppConfig.getDeviceId())
                .IsSimulator(AppConfig.getEmulatorState())
                .UMID(AppConfig.getExtraValue());
        deviceBuilder.ProtoVer(49) //protocol version
                .VersionCode(40) //app versioncode
                .VersionName("5.1.9") //app versionName
                .BuildCode(String.valueOf(1006))  //app build
                .OS("android") //android system
                .ChannelId(AppConfig.getChannelId()); //channel
        // The settings object is fetched again for each field. When it is absent, an empty city id
        // and the fixed coordinates below are sent. A null city id on its own also becomes an
        // empty string.
        if (SessionManager.getInstance().getSettings() != null){
            if (SessionManager.getInstance().getSettings().getCityId() != null) {
                deviceBuilder.CityId(SessionManager.getInstance().getSettings().getCityId());
            }else {
                deviceBuilder.CityId("");
            }
            deviceBuilder.Latitude(SessionManager.getInstance().getSettings().getLatitude());
            deviceBuilder.Longitude(SessionManager.getInstance().getSettings().getLongitude());
        } else {
            // no location known
            deviceBuilder.CityId("");
            deviceBuilder.Latitude(380.0);
            deviceBuilder.Longitude(380.0);
        }

        deviceBuilder.Net(String.valueOf(NetworkUtils.getNetworkType())); //network type
        deviceBuilder.Android(androidBuilder.build());
        return deviceBuilder.build();
    }

    /**
     * Wraps one request message: its encoded bytes go into Data next to the device, session and
     * user fields. The message is logged through toString first, so its full content reaches the
     * debug log.
     */
    protected ReqBase buildRequest(Message req) {
        LogUtil.d("HTTP", "http请求->参数 req:" + req.toString());
        ReqBase.Builder builder = new ReqBase.Builder();

        builder.Dev(getDev());
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Data(ByteString.of(req.encode()));

        return builder.build();
    }

    /**
     * The method's own type parameter T hides the class's T. The call runs synchronously on the
     * calling thread. A failure in execution itself ends as a RuntimeException, a decoding failure
     * ends as ApiException with code -1, and every other failure ends as ApiException with the
     * HTTP status.
     */
    protected <T extends Message> T executeCall(Call<RetBase> call, Class<T> tClass, boolean useHotFix) {
        long startTime = System.currentTimeMillis();
        // cmd is the request URL as text, or empty when there is no request or URL; it labels
        // every log line and error report for this call.
        String cmd = "";
        Request request = call.request();
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                cmd = url.toString();
            }
        }
        Response<RetBase> response;
        LogUtil.d("HTTP", "http请求->开始 cmd:" + cmd);
        try {

            response = call.execute();
        } catch (Exception e) {
            // The interrupt flag is read inside the handler so it can appear in the report text.
            boolean interrupted = Thread.currentThread().isInterrupted();
            boolean isNeedReport = true;
            // Interrupted I/O, which includes socket timeouts, is only logged and not reported.
            // Every exception still ends as a RuntimeException that carries only the message, not
            // the original exception as its cause.
            if (e instanceof InterruptedIOException) {
                isNeedReport = false;
                LogUtil.e("HTTP", "e:" + e.getLocalizedMessage());
            }
            if (isNeedReport) {
                ErrorLogReporter.getInstance().report(2, cmd, 4, "Http异常", "Http异常：" + e.getLocalizedMessage()+"  isInterrupted:"+interrupted);
            }
            LogUtil.d("HTTP", "http发起请求前出错===》cmd:" + cmd + "  e:" + e.getLocalizedMessage(), null);
            throw new RuntimeException(e.getMessage());
        }
        if (response.isSuccessful()) {
            RetBase retBase = response.body();
            if (retBase != null) {
                // Server clock order: Unix is used as it is, otherwise Time is read as seconds
                // (for example, Time 5 gives 5000). When both are zero, the local clock is stored.
                long serverTime = System.currentTimeMillis();
                if (retBase.Unix != 0) {
                    serverTime = retBase.Unix;
                } else if (retBase.Time != 0) {
                    serverTime = retBase.Time * 1000L;
                }
                ServerTime.setServerTime(serverTime);
                if (CodeChecker.isAcceptedCode(retBase.Code)) {
                    ErrorLogReporter.getInstance().report(2, cmd, 7, "服务器异常", "服务器返回错误码:" + retBase.Code);
                }
                checkProxyError(retBase, useHotFix);

                try {
                    //真正的响应跟在retBase.Data 为 ByteString 再解析为具体的 Bean
                    T messageToReturn = MessageUtil.decodeMessage(tClass, retBase.Data.toByteArray());
                    LogUtil.d("HTTP", "http请求->完成  spendTime:" + (System.currentTimeMillis() - startTime) + " cmd:" + cmd + " ,     ret:" + messageToReturn);
                    return messageToReturn;
                } catch (IOException ex) {
                    LogUtil.d("HTTP", "http数据解析异常===>  cmd:" + cmd + " ,  tClass:" + tClass);
                    ErrorLogReporter.getInstance().report(2, cmd, 4, "Http-server返回错误", "http返回错误码:" + response.code());
                    throw new ApiException(-1, ex.getMessage());
                }
            }
        } else {
            ErrorLogReporter.getInstance().report(2, cmd, 4, "Http-server返回错误", "http返回错误码:" + response.code());
        }

        // Reached for a non-success status, and also for a successful response whose body is null;
        // in both cases the ApiException carries the HTTP status code and message.
        throw new ApiException(response.code(), response.message() + " " + response.code());
    }

    /**
     * Shorthand for executeCall with useHotFix set to true, which is passed on to checkProxyError.
     */
    protected <T extends Message> T execute2(Call<RetBase> call, Class<T> tClass) {
        return executeCall(call, tClass, true);
    }

    /**
     * The cached entry under key: its version and its bytes, or null when none is stored.
     */
    protected static Pair<Long, byte[]> getCache(String key) {
        return new HttpCache().readEntry(key);
    }

    /**
     * Stores the version together with the bytes under key, so getCache can return both as a pair.
     */
    protected static void putCache(String key, Long version, byte[] data) {
        new HttpCache().saveWithTime(key, version, data);
    }

    /**
     * Removes the entry under key, again through a new HttpCache instance.
     */
    protected static void removeCache(String key) {
        new HttpCache().remove(key);
    }
}
