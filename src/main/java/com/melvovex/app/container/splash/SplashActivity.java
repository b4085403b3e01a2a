/*
 * Drives the splash screen. If consent has not been recorded, it shows a privacy guide dialog,
 * plus a reconfirm dialog if the user declines. Agreeing initialises the app, and declining again
 * closes the screen. Once consent exists, checkLoginAndProceed sends logged-out users to SMS
 * login. For logged-in users, only the first pass in a process calls LoginManager.login, guarded
 * by the static firstLaunch, before launchWithAd. launchWithAd stops on a missing sdcard and
 * diverts to forced update on one error code. Otherwise it makes sure MainActivity is running and
 * finishes.
 */
package com.melvovex.app.container.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.env.AppEnv;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.login.sms.SMSLoginActivity;
import com.melvovex.app.container.privacy.PrivacyGuideDialog;
import com.melvovex.app.container.privacy.PrivacyReconfirmDialog;
import com.melvovex.app.container.update.ForceUpdateActivity;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.manager.ResultCallback;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.startup.AppInitializer;
import com.melvovex.app.ui.main.MainActivity;
import com.melvovex.app.ui.widget.dialog.TipDialog;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.MainThreadHelper;
import com.melvovex.app.util.StatusBarUtil;

public class SplashActivity extends HyBaseActivity {

  private View adLayout;
  private Handler handler = new Handler();
  private boolean adClicked = false;
  /**
   * Static, so it survives across SplashActivity instances. Only the first logged-in pass in a
   * process calls LoginManager.login, and later passes, such as one from onNewIntent, go straight
   * to launchWithAd.
   */
  private static boolean firstLaunch = true;
  private boolean dataLoaded = false;

  public static final String EXTRA_ERROR_CODE = "extra_code";

  /** 隐私策略关联标记 */
  public static boolean hasShowPrivacy = false;

  public static void start(Context ctx) {
    Intent i = new Intent(ctx, SplashActivity.class);
    ctx.startActivity(i);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.welcome_ad);
    StatusBarUtil.setStatusBarColor(this, 0);
    StatusBarUtil.setStatusBarStyle(this);

    adLayout = findViewById(R.id.ad_layout);
    // Without recorded consent, AppInitializer.init is deferred until the user agrees in one of
    // the privacy dialogs.
    if (!AppPreferences.getInstance().isUserConsentAgreement()) {
      hasShowPrivacy = true;
      showPrivacyGuideDialog();
    } else {
      checkLoginAndProceed();
    }
  }

  private void showPrivacyGuideDialog() {
    PrivacyGuideDialog pgd =
        new PrivacyGuideDialog(
            new PrivacyGuideDialog.PrivacyGuideListener() {
              @Override
              public void onAgree() {
                showLoadingDialog("");
                // Initialisation runs only after agreement, and the reconfirm dialog's onAgree
                // repeats these same three steps.
                AppInitializer.init(HyApplicationProxy.getInstance().getApplication());
                checkLoginAndProceed();
              }

              @Override
              public void onDisagree() {
                showPrivacyReconfirmDialog();
              }
            });
    pgd.show(this.getSupportFragmentManager(), "guideDialog");
  }

  private void showPrivacyReconfirmDialog() {
    PrivacyReconfirmDialog prd =
        new PrivacyReconfirmDialog(
            new PrivacyReconfirmDialog.PrivacyReconfirmListener() {
              @Override
              public void onAgree() {
                showLoadingDialog("");
                AppInitializer.init(HyApplicationProxy.getInstance().getApplication());
                checkLoginAndProceed();
              }

              @Override
              public void onDisagree() {
                finish();
              }

              @Override
              public void onPolicyClick() {
                // Returning to the guide lets the user move between the two dialogs until they
                // agree or decline in the reconfirm dialog.
                showPrivacyGuideDialog();
              }
            });
    prd.show(this.getSupportFragmentManager(), "reconfirmDialog");
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected boolean shouldListenRoom() {
    return false;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes the later getIntent() in launchWithAd read the new intent's error code
    // instead of the original one.
    setIntent(intent);
    checkLoginAndProceed();
  }

  @Override
  public void onBackPressed() {
    // 禁止此页面返回
  }

  @Override
  protected void onResume() {
    super.onResume();
    AnalyticsTracker.getInstance().onPageIn(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    AnalyticsTracker.getInstance().onPageOut(this);
  }

  @Override
  public void finish() {
    super.finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    try {
      getWindow().setBackgroundDrawable(null);
    } catch (Exception e) {
    }
    handler.removeCallbacksAndMessages(null);
    System.gc();
  }

  private void checkLoginAndProceed() {
    if (LoginManager2.isLoggedIn()) {
      if (firstLaunch) {
        firstLaunch = false;
        LoginManager.getInstance()
            .login(
                new ResultCallback<Long>() {
                  @Override
                  public void onSuccess(Long data) {
                    // Both calls to launchWithAd in this class pass a null config, so the ad-click
                    // branch inside it does not open a page from these paths.
                    launchWithAd(null);
                  }

                  @Override
                  public void onError(ErrorInfo errorInfo) {
                    SMSLoginActivity.Companion.start(getContext2());
                    finish();
                  }
                });
      } else {
        launchWithAd(null);
      }
    } else {
      SMSLoginActivity.Companion.start(this);
      finish();
    }
  }

  private void launchWithAd(final SplashConfig config) {
    // Without an sdcard the user only sees a tip dialog whose confirm button closes the splash,
    // and nothing else is started.
    if (!AppEnv.hasSdcard()) {
      AnalyticsTracker.getInstance().trackClick("android_event_without_sdcard");
      final TipDialog tipDialog = new TipDialog();
      tipDialog.setContent(getResources().getString(R.string.sdcard_not_exist));
      tipDialog.setConfirmListener(
          new TipDialog.OnConfirmListener() {
            @Override
            public void onClick() {
              finish();
            }
          });
      tipDialog.show(getSupportFragmentManager());
      return;
    }

    // Defaults to 0 when the extra is absent, which never matches 20111. With 20111 only
    // ForceUpdateActivity starts, and the splash is not finished on that path.
    int errorCode = getIntent().getIntExtra(EXTRA_ERROR_CODE, 0);
    if (errorCode == 20111) {
      ForceUpdateActivity.start(this);
      return;
    }

    // Avoids starting a second MainActivity when one is already alive, for example when the splash
    // is re-entered through onNewIntent.
    if (!ActivityLifecycleHelper.hasActivity(MainActivity.class)) {
      MainActivity.start(this, false);
    }
    // finish() is called before the post, so the splash is already closing when the queued
    // Runnable runs on the main thread.
    finish();
    MainThreadHelper.post(
        new Runnable() {
          @Override
          public void run() {
            // Opens the web view only if adClicked is true, config is non-null and its text is
            // non-empty. The application context is used because this activity has already
            // finished.
            if (adClicked
                && config != null
                && !TextUtils.isEmpty(config.getText())) { // 有点击事件则跳转
              LogUtil.d("SignpostActivity", "启动页广告被点击，准备跳转 " + config.getText());
              HyWebViewActivity.start(
                  HyApplicationProxy.getInstance().getApplication(), "", config.getText());
            }
          }
        });
  }
}
