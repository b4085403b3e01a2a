/*
 * Hosts a full-screen web page. The static start methods first decide where a url opens: as a
 * deep-link intent, in BottomWebActivity, or in this activity. onCreate reads the title, url and
 * toolbar extras, shows one of two toolbars, and adds a WebViewFragment that is given the toolbar
 * and the close, share, qa and back views. Back presses and the close view both end in closePage,
 * which either sends "clickClose" to the page over the JS bridge or finishes. A KeyValueEvent
 * keyed with this class name finishes the activity, and onDestroy posts a UrlEvent carrying the
 * url.
 */
package com.melvovex.app.arepository.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.webview.bridge.ActionResultMessage;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.event.UrlEvent;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.util.StatusBarUtil;

import io.reactivex.functions.Consumer;

public class HyWebViewActivity extends HyBaseActivity {

    /**
     * Read from the intent in onCreate and posted again in onDestroy; it stays null or empty when
     * onCreate finished early.
     */
    private String url;


    private BToolBar toolBar;
    private ImageView qaButton;
    private ImageView shareButton;
    private ImageView closeButton;
    private ImageView backButton;
    private View line2;
    private View line1;
    /**
     * Created in onCreate after the url check, so it is still null when that check finished the
     * activity.
     */
    private WebViewFragment webFragment;

    public static void start(Context context, String url) {
        // Opens the url with an empty title.
        start(context, "", url);
    }

    /**
     * Picks the toolbar flag from the url. "hey_wm=window", or no "hey_wm=" at all, gives true;
     * any other "hey_wm=" value gives false. For example, "page?hey_wm=half" gives false, but
     * launch then routes it to BottomWebActivity, which does not read the flag. An empty url is
     * only logged, and nothing opens.
     */
    public static void start(Context context, String title, String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtil.log("WebViewActivity", "url为空 ， c:" + context.getClass().getSimpleName());
            return;
        }
        // This check has to come before the general "hey_wm=" one, because any url containing
        // "hey_wm=window" also contains "hey_wm=".
        if (url.contains("hey_wm=window")) {
            launch(context, title, url, true);
        } else if (url.contains("hey_wm=")) {
            launch(context, title, url, false);
        } else {
            launch(context, title, url, true);
        }
    }

    /**
     * Urls starting with "melvovex" go to an ACTION_VIEW intent limited to this app's package. Urls
     * with "hey_wm=half" go to BottomWebActivity. Everything else, and any deep link that throws,
     * opens in this activity.
     */
    private static void launch(Context context, String title, String url, boolean showExitBar) {
        if (!TextUtils.isEmpty(url) && url.startsWith("melvovex")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setPackage("com.melvovex.app");
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // otherwise Android refuses the start.
                if (!(context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                // falls back to opening the url in this activity
            }
        } else if (!TextUtils.isEmpty(url) && url.contains("hey_wm=half")) {
            Intent intent = new Intent(context, BottomWebActivity.class);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            intent.putExtra(BottomWebActivity.EXTRAURL, url);
            context.startActivity(intent);
            return;
        }

        // Reached for ordinary urls and for a "melvovex" url whose deep-link start threw.
        Intent intent = new Intent(context, HyWebViewActivity.class);
        if (!(context instanceof Activity)) {
            // From an Activity context no flag is set, so the page joins the caller's task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("toolbar", showExitBar);
        context.startActivity(intent);
    }


    /**
     * Back only stays inside the page when the back button is hidden, closeOnJs is off and
     * canGoBack() returns true. In every other case it goes through closePage.
     */
    @Override
    public void onBackPressed() {
        if (backButton.getVisibility() == View.VISIBLE) {
            closePage();
        } else {
            if (webFragment != null && webFragment.closeOnJs) {
                closePage();
            } else if (webFragment != null && webFragment.canGoBack()) {
                webFragment.goBack();
            } else {
                closePage();
            }
        }

    }

    private void closePage() {
        // Lets the page handle closing when it asked for it, otherwise closes the activity
        if (webFragment != null && webFragment.closeOnJs) {
            // Gson writes the fields of ActionResultMessage as
            // {"action":"clickClose","data":{"result":0}}. The null last argument means no reply
            // handler is registered.
            Gson gson = new Gson();
            String json = gson.toJson(new ActionResultMessage("clickClose", 0));
            webFragment.getWebView().callHandler("HeyHeyToJSBridge",
                    json, null);
        } else {
            finish();
        }
    }

    @Override
    public boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy. The url can be null here if the activity finished because
        // the extra was missing.
        RxBus.getInstance().post(new UrlEvent(url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);

        // Registered before the url check, so an instance that finishes early has also subscribed.
        subscribeFinishEvent();

        String title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        LogUtil.log("WebViewActivity", "url:" + url);
        // Defaults to true when the extra is absent, which selects the white toolbar.
        boolean showTop = getIntent().getBooleanExtra("toolbar", true);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        qaButton = (ImageView) findViewById(R.id.web_qa);
        shareButton = (ImageView) findViewById(R.id.web_share);
        closeButton = (ImageView) findViewById(R.id.web_close);
        line2 = findViewById(R.id.web_line2);
        line1 = findViewById(R.id.web_line1);
        backButton = (ImageView) findViewById(R.id.web_back);
        // The back view only steps back through page history and does nothing when there is none.
        // Unlike the system back key, it never closes the page.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webFragment != null && webFragment.canGoBack()) {
                    webFragment.goBack();
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
        // True gives a white status bar and a titled white toolbar; false gives a black status bar
        // and an untitled gradient toolbar. In each case the other toolbar is set to GONE, so only
        // one shows.
        if (showTop) {
            StatusBarUtil.setStatusBarColor(this, Color.WHITE);
            toolBar = (BToolBar) findViewById(R.id.toolbarWhite);
            toolBar.setVisibility(View.VISIBLE);
            findViewById(R.id.toolbarBlack).setVisibility(View.GONE);

            toolBar.setTitle(title);
            toolBar.setTitleEnabled(true);
            toolBar.setBackgroundColor(getResources().getColor(R.color.center_color));
            toolBar.setNavigationIcon(0);
        } else {
            StatusBarUtil.setStatusBarColor(this, Color.BLACK);
            toolBar = (BToolBar) findViewById(R.id.toolbarBlack);
            toolBar.setVisibility(View.VISIBLE);
            findViewById(R.id.toolbarWhite).setVisibility(View.GONE);
            toolBar.setTitleEnabled(false);
            toolBar.setTitle("");
            toolBar.setBackgroundResource(R.drawable.tool_bar_gradient_bg);
            toolBar.setNavigationIcon(0);
        }
        webFragment = WebViewFragment.newInstance(url);
        // The views are handed to the fragment before the transaction is committed, so the
        // fragment already holds them when it is added.
        webFragment.setViews(toolBar, closeButton, shareButton, qaButton, line1, line2);
        webFragment.setExplainView(backButton);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.web_container, webFragment);
        transaction.commit();

    }

    /**
     * Each open instance subscribes on its own, so one KeyValueEvent whose key equals this class's
     * full name finishes every open instance of this page.
     */
    private void subscribeFinishEvent() {
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onKeyValueEvent((KeyValueEvent) o);
            }

            public void onKeyValueEvent(KeyValueEvent event) {
                if (event.getKey().equals(HyWebViewActivity.class.getName())) {
                    finish();
                }
            }
        }));
    }
}
