/*
 * Builds and caches one Retrofit service per client instance over an OkHttp client, and resolves
 * the app's web page addresses from a server-supplied link list with built-in defaults. getService
 * builds the client lazily under the class lock. The header interceptor stamps every request. On
 * connection-type failures it moves the shared static base URL to the next address and calls
 * resetClient, so the following getService builds a fresh client. Responses come back as RetBase
 * protobuf messages, and checkProxyError turns a failed one into an ApiException.
 */
package com.melvovex.app.acore.api;

import android.text.TextUtils;
import android.util.Log;

import com.melvovex.app.acore.env.AppConfig;
import com.melvovex.app.type.ServerEnv;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.ErrorManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RetBase;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.Proxy;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * T is the Retrofit interface type a subclass works with; each instance holds at most one service
 * of it between resets.
 */
public abstract class NetworkClient<T> {
    /**
     * Unchecked error carrying an error code and a retryable flag; checkProxyError throws it when
     * ErrorManager reports a failed RetBase.
     */
    public static class ApiException extends RuntimeException {
        /**
         * 错误码
         */
        private int errorCode = -1;

        /**
         * Stays false unless the three-argument constructor or setRetryable sets it.
         */
        private boolean retryable = false;
        /**
         * 错误信息
         */
        private String message;


        public int getErrorCode() {
            return errorCode;
        }

        public ApiException(int errorCode, String message, boolean retryable) {
            this.errorCode = errorCode;
            this.message = message;
            this.retryable = retryable;
        }

        public boolean isRetryable() {
            return retryable;
        }

        /**
         * The two-argument form always yields a non-retryable exception.
         */
        public ApiException(int errorCode, String message) {
            this(errorCode, message, false);
        }

        public void setRetryable(boolean retryable) {
            this.retryable = retryable;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Returns this class's own field rather than Throwable's detail message, which the
         * constructors leave null, so setMessage also changes what toString and log lines show.
         */
        @Override
        public String getMessage() {
            return message;
        }
    }

    /**
     * Null until the first getService and again after each resetClient.
     */
    private T service;

    /**
     * The two fields below are built together in buildRetrofit and cleared together in
     * resetClient.
     */
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;
    /**
     * Names looked up in the stored link list by findLinkByName; each getter tries its key first.
     */
    public static String anonymousTownKey = "anonymousTown";
    public static String campaignAppealKey = "campaignAppeal";
    public static String userHelpKey = "userHelp";
    public static String mysteryInstructionKey = "mysteryInstruction";
    public static String nobilityappKey = "nobilityapp";
    public static String inviteFriendsKey = "inviteFriends";
    public static String androidPowerKey = "androidPower";
    public static String authorityInstructionsKey = "authorityInstructions";
    public static String birthdayPartyKey = "birthdayParty";
    public static String birthdayPartyZipKey = "birthdayPartyZip";
    public static String androidLogoKey = "androidLogo";

    /**
     * Defaults returned by the getters when the stored list has no non-empty link under the
     * getter's key.
     */
    public static String helpUrl = "https://www.appsite.example/Help";
    public static String androidPowerUrl = "https://www.appsite.example/static/android-power";
    public static String workUrl = "https://www.appsite.example/Work";
    public static String blackWithdrawExplainUrl = "https://www.appsite.example/static/black_withdraw_explain.html";
    public static String greenWithdrawExplainUrl = "https://www.appsite.example/static/green_withdraw_explain.html";
    public static String rechargeProtocolUrl = "https://www.appsite.example/static/recharge_protocol.html";
    public static String familyExplainUrl = "https://infopages.example/instructions/family_explain.html";
    public static String roomAdminCountUrl = "https://www.appsite.example/static/room-admincount.html";
    public static String fanMedalUrl = "https://www.appsite.example/static/fan-medal.html";
    public static String fanSupportUrl = "https://cdn.mediastore.example/app/instructions/fensi6.html";
    public static String userAgreementUrl = "https://appsite.example/policy/useragreement.html";
    public static String privacyPolicyUrl = "https://appsite.example/policy/privacypolicy.html";
    public static String permissionDescriptionUrl = "https://appsite.example/policy/permissiondescription.html";

    public static String driverHelpUrl = "https://www.appsite.example/static/driver_help.html";
    public static String sproutNewUrl = "https://www.appsite.example/static/sprout_new.html";
    public static String nobilityAppUrl = "https://www.promosite.example/campaign/nobilityapp/index.html?hey_wm=opaque";
    public static String accountCancellationUrl = "https://www.promosite.example/campaign/account/?outlink=true";
    public static String piaHelpUrl = "https://www.appsite.example/static/pia_help.html";
    public static String birthdayPartyUrl = "https://www.promosite.example/static/birthdayparty/index.html?bk=YOUR_PAGE_KEY&hey_wm=opaque&k=YOUR_PAGE_KEY";
    public static String birthdayPartyZipUrl = "https://file.promosite.example/app/resource/android/test/birthdayparty3.zip";
    public static String bookShareUrl = "https://www.appsite.example/static/book/share.html";
    public static String shareMomentUrl = "https://www.appsite.example/static/sharemoment.html";
    public static String shareGameUrl = "https://www.appsite.example/static/sharegame.html";
    public static String campaignAppealUrl = "https://www.promosite.example/campaign/appeal/";
    public static String mysteryInstructionUrl = "https://www.promosite.example/campaign/instructions/mystery/index.html";
    public static String androidLogoUrl = "https://www.appsite.example/static/index/images/android.png";
    public static String anonymousTownUrl = "https://www.appsite.example/static/anonymous_town.html";

    public static String pkHelpUrl = "https://cdn.mediastore.example/app/instructions/pk.html";
    public static String pkBillBoardUrl = "https://cdn.mediastore.example/app/instructions/pk.html";
    public static String newStarRankRuleUrl = "https://www.infopages.example/instructions/star_toplist.html";
    public static String workerRankRuleUrl = "https://www.infopages.example/instructions/laomobang.html";
    public static String familyHotRankRuleUrl = "https://www.infopages.example/instructions/jiazubang.html";
    public static String inviteFriendsUrl = "https://www.promosite.example/campaign/invite/index.html";

    /**
     * Used as the connect and read timeout only when buildRetrofit runs, so a change applies from
     * the next rebuild after resetClient.
     */
    public static long requestTimeoutMillis = 15000L;

    /**
     * Shared by every getter below: a non-empty stored link wins, and a null or empty one falls
     * back to the built-in default.
     */
    public static String getPrivacyPolicyUrl() {
        String url = findLinkByName(privacyPolicyKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return privacyPolicyUrl;
    }

    /**
     * The userProtocol key falls back to the user agreement page.
     */
    public static String getUserProtocolUrl() {
        String url = findLinkByName(userProtocolKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return userAgreementUrl;
    }

    public static String getAccountCancellationUrl() {
        String url = findLinkByName(accountCancellationKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return accountCancellationUrl;
    }

    public static String getRechargeProtocolUrl() {
        String url = findLinkByName(rechargeProtocolKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return rechargeProtocolUrl;
    }

    public static String getPkBillBoardUrl() {
        String url = findLinkByName(pkBillBoardKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return pkBillBoardUrl;
    }

    public static String getNewStarRankRuleUrl() {
        String url = findLinkByName(newStarRankRuleKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return newStarRankRuleUrl;
    }

    public static String getWorkerRankRuleUrl() {
        String url = findLinkByName(workerRankRuleKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return workerRankRuleUrl;
    }

    public static String getFamilyHotRankRuleUrl() {
        String url = findLinkByName(familyHotRankRuleKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return familyHotRankRuleUrl;
    }

    public static String getShareGameUrl() {
        String url = findLinkByName(shareGameKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return shareGameUrl;
    }

    public static String getShareMomentUrl() {
        String url = findLinkByName(shareMomentKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return shareMomentUrl;
    }

    public static String getBookShareUrl() {
        String url = findLinkByName(bookShareKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return bookShareUrl;
    }

    /**
     * The workProtocol key falls back to workUrl.
     */
    public static String getWorkProtocolUrl() {
        String url = findLinkByName(workProtocolKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return workUrl;
    }

    public static String getBlackWithdrawExplainUrl() {
        String url = findLinkByName(blackWithdrawExplainKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return blackWithdrawExplainUrl;
    }

    public static String getGreenWithdrawExplainUrl() {
        String url = findLinkByName(greenWithdrawExplainKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return greenWithdrawExplainUrl;
    }

    public static String getFamilyExplainUrl() {
        String url = findLinkByName(familyExplainKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return familyExplainUrl;
    }

    public static String getFanMedalUrl() {
        String url = findLinkByName(fanMedalKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return fanMedalUrl;
    }

    /**
     * fanMedalAltKey holds the same name as fanMedalKey, so one stored "fanMedal" entry overrides
     * both this getter and getFanMedalUrl; only their defaults differ.
     */
    public static String getFanSupportUrl() {
        String url = findLinkByName(fanMedalAltKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return fanSupportUrl;
    }


    public static String getSproutNewUrl() {
        String url = findLinkByName(sproutNewKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return sproutNewUrl;
    }

    public static String getPkHelpUrl() {
        String url = findLinkByName(pkHelpKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return pkHelpUrl;
    }

    /**
     * Has no built-in default, so without a stored link the caller gets an empty string and must
     * handle it.
     */
    public static String getFamilyVerifyUrl() {
        String url = findLinkByName(familyVerifyKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return "";
    }

    public static String privacyPolicyKey = "privacyPolicy";
    public static String userProtocolKey = "userProtocol";
    public static String accountCancellationKey = "accountCancellation";
    public static String rechargeProtocolKey = "rechargeProtocol";
    public static String pkBillBoardKey = "pkBillBoard";
    public static String newStarRankRuleKey = "newStarRankRule";
    public static String workerRankRuleKey = "workerRankRule";
    public static String familyHotRankRuleKey = "familyHotRankRule";
    public static String shareGameKey = "shareGame";
    public static String shareMomentKey = "shareMoment";
    public static String bookShareKey = "bookShare";
    public static String workProtocolKey = "workProtocol";
    public static String blackWithdrawExplainKey = "blackWithdrawExplain";
    public static String greenWithdrawExplainKey = "greenWithdrawExplain";
    public static String familyExplainKey = "familyExplain";
    public static String recentVisitKey = "recentVisit";
    public static String fanMedalKey = "fanMedal";
    public static String fanMedalAltKey = "fanMedal";
    public static String sproutNewKey = "sproutNew";
    public static String roomAdminCountKey = "roomAdmincount";
    public static String driverHelpKey = "driverHelp";
    public static String pkHelpKey = "pkHelp";

    public static String getCampaignAppealUrl() {
        String url = findLinkByName(campaignAppealKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return campaignAppealUrl;
    }

    public static String getHelpUrl() {
        String url = findLinkByName(userHelpKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return helpUrl;
    }

    public static String getMysteryInstructionUrl() {
        String url = findLinkByName(mysteryInstructionKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return mysteryInstructionUrl;
    }

    public static String getNobilityAppUrl() {
        String url = findLinkByName(nobilityappKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return nobilityAppUrl;
    }

    public static String getAndroidPowerUrl() {
        String url = findLinkByName(androidPowerKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return androidPowerUrl;
    }

    /**
     * The authorityInstructions key falls back to the permission description page.
     */
    public static String getAuthorityInstructionsUrl() {
        String url = findLinkByName(authorityInstructionsKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return permissionDescriptionUrl;
    }

    public static String getBirthdayPartyUrl() {
        String url = findLinkByName(birthdayPartyKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return birthdayPartyUrl;
    }

    public static String getBirthdayPartyZipUrl() {
        String url = findLinkByName(birthdayPartyZipKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return birthdayPartyZipUrl;
    }

    public static String familyVerifyKey = "familyVerify";
    public static String piaHelpKey = "piaHelp";

    public static String getAndroidLogoUrl() {
        String url = findLinkByName(androidLogoKey);
        if (!TextUtils.isEmpty(url))
            return url;
        return androidLogoUrl;
    }

    /**
     * Looks up a literal name rather than a key field, and its default is an inline string.
     */
    public static String getBlackcoinBillUrl() {
        String url = findLinkByName("blackcoin_bill_v2");
        if (!TextUtils.isEmpty(url))
            return url;
        return "https://www.promosite.example/mobile/withdraw?version=v2";
    }

    /**
     * Static, so every instance and subclass shares it; it starts from ServerEnv at class load and
     * is then rotated by switchToBackupUrl.
     */
    private static String baseUrl = getDefaultBaseUrlConfig().getUrl();

    /**
     * Must stay above the initializer block that fills it, because Java runs field initializers
     * and initializer blocks in textual order; moving it below would make initBackupUrls hit a
     * null list.
     */
    private List<String> httpBackupUrls = new ArrayList<>();
    /**
     * Created once per instance and reused across client rebuilds, so resetClient keeps the same
     * header behaviour.
     */
    private Interceptor headerInterceptor;

    {
        // Runs for each instance before its constructor body.
        initBackupUrls();
        headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Read on every request, so the headers follow the current login; the uid is sent
                // as a decimal string.
                long uid = LoginManager2.getInstance().getUid();

                Request originalRequest = chain.request();
                originalRequest.url().host();
                Request.Builder builder = originalRequest.newBuilder();

                builder.addHeader("X-HB-Client-Type", "hey-android")
                        .addHeader("Connection", "keep-alive")
                        .addHeader("uid", uid + "");

                builder.addHeader("version", "40");
                builder.addHeader("channel", String.valueOf(AppConfig.getChannelId()));
                builder.addHeader("heyId", String.valueOf(LoginManager2.getInstance().getHyId()));
                Request httpRequest = builder.build();
                // Set only for connection-type failures; the finally block acts on it while the
                // exception is already propagating.
                boolean reset = false;

                // 网络连接类异常时切换备用地址并重建客户端
                try {
                    return chain.proceed(httpRequest);
                } catch (Exception e) {
                    // Matches exceptions from the rest of the chain. A read timeout is rethrown
                    // without switching, because SocketTimeoutException is an
                    // InterruptedIOException, not a SocketException. Any exception whose message
                    // is exactly "Connection reset" counts regardless of its type.
                    if (e instanceof IllegalStateException
                            || e instanceof ConnectException
                            || e instanceof UnknownHostException
                            || e instanceof SSLHandshakeException
                            || e instanceof SocketException
                            || "Connection reset".equals(e.getMessage())) {
                        reset = true;
                    }
                    // Rethrown unchanged, so the caller still sees the failure; the request is not
                    // retried here.
                    throw e;
                } finally {
                    // The switch and rebuild only affect later calls: this call still fails, and
                    // the next getService builds a client on the new base URL.
                    if (reset) {
                        switchToBackupUrl();
                        resetClient();
                    }
                }
            }
        };
    }

    /**
     * Refills the list with its single backup address; called at construction and whenever
     * rotation has emptied the list.
     */
    private void initBackupUrls() {
        httpBackupUrls.clear();
        httpBackupUrls.add("https://api.backend.example/");
    }

    /**
     * Double-checked creation under the class-wide lock shared by all NetworkClient subclasses.
     * serviceClass is used only when the service is built; later calls return the cached proxy
     * whatever class is passed.
     */
    public T getService(Class<T> serviceClass) {
        if (service == null) {
            synchronized (NetworkClient.class) {
                if (service == null) {
                    service = buildRetrofit().create(serviceClass);
                }
            }
        }

        return service;
    }

    /**
     * evictAll closes the idle pooled connections to the old address. Nulling all three fields
     * makes the next getService run buildRetrofit again.
     */
    public void resetClient() {
        synchronized (NetworkClient.class) {
            if (okHttpClient != null) {
                okHttpClient.connectionPool().evictAll();
            }

            retrofit = null;
            service = null;
            okHttpClient = null;
        }
    }

    /**
     * The starting value of baseUrl, and where rotation returns once the backup list is empty.
     */
    public static ServerEnv getDefaultBaseUrlConfig() {
        return ServerEnv.BASE_URL;
    }

    // 切换备用URL
    private void switchToBackupUrl() {
        // With the one-entry list from initBackupUrls, rotation alternates. The first failure sets
        // baseUrl to the backup and empties the list. The second sets it back to the default and
        // refills the list. The third moves to the backup again.
        synchronized (NetworkClient.class) {
        LogUtil.log("getRetrofit", "getRetrofit baseUrl httpBakUrls.size " + httpBackupUrls.size());
        if (httpBackupUrls.isEmpty()) {
            baseUrl = getDefaultBaseUrlConfig().getUrl();
            initBackupUrls();
        } else {
            baseUrl = httpBackupUrls.remove(0);
        }
        }
    }

    /**
     * Static, so every rebuild and every instance reuse one Cache on the same directory instead of
     * opening another.
     */
    private static Cache sharedCache;

    /**
     * Builds at most once per reset. The client and Retrofit are created together under the
     * class lock; the cache is created once and shared.
     */
    private Retrofit buildRetrofit() {
        synchronized (NetworkClient.class) {
            if (retrofit == null) {
                // Level NONE with an empty logger records nothing; raising the level alone would
                // still print nothing until log writes somewhere.
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                    }
                });
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

                LogUtil.log("getRetrofit", "getRetrofit baseUrl : " + baseUrl);

                // 创建cache对象，第一个参数是目录，第二个是缓存的大小
                File cacheDir = new File(HyApplicationProxy.getInstance().getApplication().getCacheDir(), "cache");
                // Checked inside the class lock, so concurrent builds create the cache only once;
                // its size is 50 * 1024 * 1024 = 52,428,800 bytes.
                if (sharedCache == null) {
                    sharedCache = new Cache(cacheDir, 50 * 1024 * 1024);
                }
                Cache cache = sharedCache;

                // Connect and read use requestTimeoutMillis (15000 ms by default), while writes
                // get a fixed 60000 ms.
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectTimeout(requestTimeoutMillis, TimeUnit.MILLISECONDS)
                        .readTimeout(requestTimeoutMillis, TimeUnit.MILLISECONDS)
                        .writeTimeout(60000, TimeUnit.MILLISECONDS);

                // Application interceptors run in the order added, so the header interceptor runs
                // after logging and sees every exception from the network below it. NO_PROXY makes
                // requests skip any system proxy.
                okHttpClient = builder
                        .addInterceptor(loggingInterceptor)
                        .addInterceptor(headerInterceptor)
                        .proxy(Proxy.NO_PROXY)
                        .cache(cache)
                        .build();

                // apiUrl may replace baseUrl entirely, and Retrofit rejects a base URL whose path
                // lacks a trailing '/', as the backup address has. Call adapters are tried in the
                // order added, so RxJava 2 return types are matched before coroutine Deferred
                // ones.
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                        .client(okHttpClient)
                        .baseUrl(apiUrl(baseUrl))
                        .addConverterFactory(ProtoConverterFactory.create())
                        .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                        .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory.create());

                retrofit = retrofitBuilder.build();


            }
        }

        return retrofit;
    }

    /**
     * The system property melvovex.api.url, when set, stands in for the base and the backup
     * address, so that runs and tests can talk to a server on this machine.
     */
    private static String apiUrl(String url) {
        return System.getProperty("melvovex.api.url", url);
    }

    /**
     * ErrorManager decides whether the RetBase is a failure. A non-null result is logged and
     * thrown; a null result returns normally. asyncReport is passed through unchanged.
     */
    protected void checkProxyError(final RetBase retBase, final boolean asyncReport) {
        ApiException apiException = ErrorManager.handleRetBase(retBase, asyncReport);
        if (apiException != null) {
            LogUtil.log("app", "http proxyError " + apiException);
            throw apiException;
        }
    }

    /**
     * Parses the stored JSON array on every call, e.g. [{"name":"userHelp","link":"..."}]. A
     * missing name or link reads as "". The loop does not stop at a match, so with duplicate names
     * the last entry wins. Empty storage, no match and malformed JSON all yield "", which the
     * getters treat as missing.
     */
    public static String findLinkByName(String name) {
        String outCome = "";
        String urls = AppPreferences.getInstance().getHtmlUrl();
        if (!TextUtils.isEmpty(urls)) {
            try {
                JSONArray linkArray = new JSONArray(urls);
                for (int i = 0; i < linkArray.length(); i++) {
                    JSONObject object = linkArray.getJSONObject(i);
                    String link = object.optString("link");
                    String jsonName = object.optString("name");
                    if (jsonName.equals(name)) {
                        outCome = link;
                        Log.e("app", link);
                    }
                }
            } catch (JSONException e) {
                // Parse errors are only printed; outCome keeps any link matched before the bad
                // element.
                e.printStackTrace();
            }
        }
        return outCome;
    }
}
