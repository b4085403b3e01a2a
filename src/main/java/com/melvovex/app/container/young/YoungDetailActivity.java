/*
 * Shows the youth-mode detail screen, where the user can start the mode, change its password, stop
 * it or go to real-name verification, each opening YoungPassActivity or a phone bind or verify
 * screen. onCreate wires the views, subscribes to the RxBus close event, posts an event keyed by
 * YoungPassActivity's class name, shows a toast chosen by the intent's extra, and then asks
 * YouthModeManager whether a youth password is set. That reply picks between a forced-open and a
 * closed layout, after which updatePasswordState relabels the buttons and binds their click
 * targets. A successful result for request code 10001 repeats the query.
 */
package com.melvovex.app.container.young;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.login.bind.BindPhoneActivity;
import com.melvovex.app.container.verify.HyPhoneVerifyActivity;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.youth.FriendManager;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.melvovex.app.proto.RetHasYouthSet;
import com.melvovex.app.ui.main.home.HomeViewModel;
import com.melvovex.app.ui.widget.BTextView;

import io.reactivex.functions.Consumer;

public class YoungDetailActivity extends HyBaseActivity {

    private BTextView startYoungButton, stopYoungButton, realNameButton;
    private TextView detailTipsText, contentText, tipContentText;
    private LinearLayout tipsLayout;
    String closedContent = "";
    String openedContent = "";
    HomeViewModel viewModel;
    /**
     * These values travel in the "extra" intent field. onCreate shows a toast only for 1 to 3; 0,
     * which is also the default when the field is missing, shows none.
     */
    public static final int TYPE_OPEN = 0;
    public static final int TYPE_START_SUCC = 1;
    public static final int TYPE_UPDATE_SUCC = 2;
    public static final int TYPE_CLOSE_SUCC = 3;

    public static void start(Context context) {
        Intent intent = new Intent(context, YoungDetailActivity.class);
        intent.putExtra("extra", TYPE_OPEN);
        context.startActivity(intent);
    }

    public static void start(Context context, int extra) {
        Intent intent = new Intent(context, YoungDetailActivity.class);
        intent.putExtra("extra", extra);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.young_detail_activity);
        closedContent = getResources().getString(R.string.yong_content1);
        openedContent = getResources().getString(R.string.yong_content2);
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        int extra = getIntent().getIntExtra("extra", 0);
        startYoungButton = findViewById(R.id.start_young);
        stopYoungButton = findViewById(R.id.stop_young);
        realNameButton = findViewById(R.id.shiming);
        detailTipsText = findViewById(R.id.young_detail_tips);
        tipsLayout = findViewById(R.id.young_tips);
        tipContentText = findViewById(R.id.tipContent);
        contentText = findViewById(me.kareluo.ui.R.id.content);
        realNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty primary token leads to phone binding with request code 9999. Otherwise
                // the token is parsed with Long.valueOf, so it must be numeric text or a
                // NumberFormatException is thrown, and the number is passed to phone verification
                // with request code 9998.
                if (TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())) {
                    BindPhoneActivity.start(getActivity(), 9999);
                } else {
                    HyPhoneVerifyActivity.start(getActivity(), Long.valueOf(LoginManager2.getInstance().getPrimaryToken()), "认证前，请先验证登录手机号码。", 9998, 5);
                }
            }
        });
        // The subscription is made before the post below, so this screen's own subscriber also
        // receives that event. Its key is YoungPassActivity's name, not this class's, so it does
        // not finish this activity.
        subscribeCloseEvent();
        RxBus.getInstance().post(new KeyValueEvent(YoungPassActivity.class.getName()));
        if (extra == TYPE_START_SUCC) {
            ToastUtils.show("青少年模式已开启");
        } else if (extra == TYPE_UPDATE_SUCC) {
            ToastUtils.show("密码修改成功");
        } else if (extra == TYPE_CLOSE_SUCC) {
            ToastUtils.show("青少年模式已关闭");
        }
        requestYouthState();
    }

    private void requestYouthState() {
        YouthModeManager.getInstance().requestHasYouthSet(new Consumer<RetHasYouthSet>() {
            @Override
            public void accept(RetHasYouthSet bool) throws Exception {
                // The forced-open layout needs all four conditions: a youth password is set, the
                // user is real-name verified, not adult, and has verify status 2. Any other
                // combination, for example an adult with a password set, gets the closed layout.
                if (bool.HasSet && FriendManager.getInstance().isRealNameVerified() && !FriendManager.getInstance().isAdult() && FriendManager.getInstance().getVerifyStatus() == 2) {
                    showForcedOpenState();
                } else {
                    showClosedState();
                }
                // This runs after either branch, so the header text, start button label and stop
                // button visibility it sets are what remain on screen, replacing the stop button
                // visibility chosen above.
                updatePasswordState(bool.HasSet);
            }
        });
    }

    private void showForcedOpenState() {
        contentText.setText(openedContent);
        realNameButton.setVisibility(View.VISIBLE);
        tipsLayout.setVisibility(View.VISIBLE);
        tipContentText.setText("由于您未实名认证，已默认开启青少年模式");
        detailTipsText.setText("青少年模式 已开启");
        startYoungButton.setVisibility(View.GONE);
        stopYoungButton.setVisibility(View.GONE);
    }

    /**
     * The header text is left untouched here; updatePasswordState, called right after, fills it
     * in.
     */
    private void showClosedState() {
        realNameButton.setVisibility(View.GONE);
        tipsLayout.setVisibility(View.GONE);
        startYoungButton.setVisibility(View.VISIBLE);
        stopYoungButton.setVisibility(View.VISIBLE);
        contentText.setText(closedContent);
    }

    /**
     * This runs on every state query, and each call replaces the start button's click listener, so
     * that button follows the latest HasSet value. With has false, only the start button stays
     * visible and it leads to TYPE_START_YOUNG.
     */
    private void updatePasswordState(boolean has) {
        if (!has) {
            stopYoungButton.setVisibility(View.GONE);
            detailTipsText.setText("青少年模式 未开启");
            startYoungButton.setText("开启青少年模式");
            startYoungButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YoungPassActivity.start(YoungDetailActivity.this, YoungPassActivity.TYPE_START_YOUNG);
                }
            });
        } else {
            stopYoungButton.setVisibility(View.VISIBLE);
            detailTipsText.setText("青少年模式 已开启");
            startYoungButton.setText("修改密码");
            startYoungButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YoungPassActivity.start(YoungDetailActivity.this, YoungPassActivity.TYPE_UPDATE_PWD);
                }
            });
            stopYoungButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing is refused for a user who is real-name verified but not adult;
                    // everyone else goes to YoungPassActivity with TYPE_CLOSE_YOUNG.
                    if (FriendManager.getInstance().isRealNameVerified() && !FriendManager.getInstance().isAdult()) {//已实名认证但是未成年
                        ToastUtils.show("已实名认证但是未成年, 无法关闭青少年模式");
                    } else {
                        YoungPassActivity.start(YoungDetailActivity.this, YoungPassActivity.TYPE_CLOSE_YOUNG);
                    }
                }
            });
        }
    }

    private void subscribeCloseEvent() {
        // Only an event whose key equals this class's name finishes the screen, so any component
        // can close it by posting such a KeyValueEvent on RxBus.
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe(new Consumer<KeyValueEvent>() {
            @Override
            public void accept(KeyValueEvent keyValueEvent) throws Exception {
                if (keyValueEvent.getKey().equals(YoungDetailActivity.class.getName())) {
                    finish();
                }
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10001 with RESULT_OK queries the youth state again; any other result
        // leaves the screen as it is.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            requestYouthState();
        }
    }
}
