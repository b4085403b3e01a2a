/*
 * Shows the logged-in user's anchor profile and lets them request a family signing or cancel their
 * anchor certification. onCreate finds the views, starts a star-info load for the current uid and
 * observes the result, which bindStarInfo turns into labels and a state-dependent click action on
 * the family item. Pull-to-refresh and a successful sign request both repeat that same load, so
 * the family item is rebuilt from fresh data each time. Cancelling goes through a confirmation
 * dialog, then an SMS code check, then the cancel request, whose success posts a PauseEvent and
 * closes the screen.
 */
package com.melvovex.app.container.room.star.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.clan.order.HyFamilyOrderActivity;
import com.melvovex.app.container.login.smscheck.SmsVerifyDialog;
import com.melvovex.app.container.relation.StarInfoViewModel;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.event.PauseEvent;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.room.star.HyStarInfo;
import com.melvovex.app.proto.RetApplyUnVerifyStar;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.util.DateUtils;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.TimeFormatter;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The view fields are found once in onCreate; bindStarInfo rewrites their content on every
 * successful load.
 */
public class AnchorCenterActivity extends HyBaseActivity2 {
    private BToolBar toolbar;
    private SmartRefreshLayout refreshLayout;
    private ImageView avatarView;
    private TextView nameView;
    private TextView idView;
    private TextView levelView;
    private SettingItem verifyDateItem;
    private SettingItem verifyTimeItem;
    private SettingItem clanStateItem;
    private SettingItem dataItem;
    private TextView clearVerifyView;

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        // Declares the two view models this screen looks up with getViewModel: StarInfoViewModel
        // supplies the profile, StarVerifyViewModel the signing and cancel requests.
        return new Class[]{
                StarInfoViewModel.class,
                StarVerifyViewModel.class
        };
    }

    /**
     * Starts with no extras; everything shown is loaded after creation from the logged-in uid.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AnchorCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anchor_center_activity);
        toolbar = (BToolBar) findViewById(R.id.toolbar);
        toolbar.setTitle("主播中心");

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads by the logged-in uid; the result arrives through the same observer used
                // for the first load, which also ends the refresh animation.
                getViewModel(StarInfoViewModel.class).loadStarInfo(LoginManager2.getInstance().getUid());
            }
        });

        avatarView = (ImageView) findViewById(R.id.avatar);
        nameView = (TextView) findViewById(R.id.name);
        idView = (TextView) findViewById(R.id.right_id);
        levelView = (TextView) findViewById(R.id.user_level);
        verifyDateItem = (SettingItem) findViewById(R.id.verify_date);
        verifyTimeItem = (SettingItem) findViewById(R.id.verify_time);
        clanStateItem = (SettingItem) findViewById(R.id.clan_state);

        dataItem = (SettingItem) findViewById(R.id.data_item);
        dataItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnchorDataActivity.start(getContext2());
            }
        });
        clearVerifyView = (TextView) findViewById(R.id.clear_verify);
        clearVerifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling is guarded twice: this confirmation dialog, whose cancel button gets
                // no listener, and then an SMS code dialog; the request is sent only after a
                // verified code.
                CommonDialogs.showOkCancelButtonsDialog(getContext2(), "注销后30天内都无法再次申请认证主播，是否确定注销？", "注销",
                        "再想想", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new SmsVerifyDialog(new SmsVerifyDialog.VerifyCallback() {
                                    @Override
                                    public void onVerifySuccess(String code) {
                                        // The verified code is not passed on, since
                                        // loadApplyUnVerify takes no arguments; its result is
                                        // handled by the observer registered at the end of
                                        // onCreate.
                                        getViewModel(StarVerifyViewModel.class).loadApplyUnVerify();
                                    }

                                    // A failed SMS check does nothing, so the certification stays
                                    // in place and the screen stays open.
                                    @Override
                                    public void onVerifyFailed(String error) {

                                    }
                                }).show2(getSupportFragmentManager());
                            }
                        }, null);
            }
        });
        getViewModel(StarInfoViewModel.class).loadStarInfo(LoginManager2.getInstance().getUid());
        getViewModel(StarInfoViewModel.class).getStarInfoData().observe(this, new BaseViewModel.ResultObserver<HyStarInfo>() {
            @Override
            public void onSuccess(HyStarInfo result) {
                refreshLayout.finishRefresh();
                bindStarInfo(result);
            }

            @Override
            public void onError(ErrorInfo error) {
                // Any load failure, including one from pull-to-refresh, shows the message and
                // closes the screen instead of leaving old or empty fields.
                ToastUtils.show(error.getMessage());
                finish();
            }
        });

        getViewModel(StarVerifyViewModel.class).getFollowResult().observe(this, new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Reloads the profile so the family item switches to its new state; the Boolean
                // only picks the toast, true for a signing request and false for a cancellation.
                getViewModel(StarInfoViewModel.class).loadStarInfo(LoginManager2.getInstance().getUid());
                if (result) {
                    ToastUtils.show("申请家族签约成功");
                } else {
                    ToastUtils.show("取消家族签约成功");
                }

            }
        });

        getViewModel(StarVerifyViewModel.class).getApplyUnVerifyResult().observe(this, new BaseViewModel.ResultObserver<RetApplyUnVerifyStar>() {
            @Override
            public void onSuccess(RetApplyUnVerifyStar result) {
                ToastUtils.show("注销成功");
                // After a successful cancel, a PauseEvent goes out on RxBus for other subscribers
                // before this screen closes.
                RxBus.getInstance().post(new PauseEvent());
                finish();
            }
        });
    }

    private void bindStarInfo(HyStarInfo starInfo) {
        // Avatar, name and id come from LoginManager2's current user rather than from starInfo;
        // only level, verification time and family fields come from the result.
        ImageUtil.loadWithGlideDefault(this, LoginManager2.getInstance().getIcon(), avatarView);
        nameView.setText(LoginManager2.getInstance().getName());
        // Concatenating with "" hands setText a String; a bare int passed to setText would be
        // taken as a string resource id.
        idView.setText("" + LoginManager2.getInstance().getHyId());
        levelView.setText("" + starInfo.getLevel());
        // getVerifyTime is in seconds; multiplying by the long literal 1000L gives milliseconds in
        // long arithmetic, e.g. 1,600,000,000 s becomes 1,600,000,000,000 ms, which is beyond int
        // range.
        verifyDateItem.setContent(DateUtils.formatDate(1000L * starInfo.getVerifyTime()));
        // seconds elapsed since verification
        long sec = ServerTime.getServerTime() / 1000 - starInfo.getVerifyTime();
        // Example: server time 5,000,000 ms and verify time 1,400 s give 5,000 − 1,400 = 3,600
        // seconds for the formatter.
        verifyTimeItem.setContent(TimeFormatter.formatDurationCnSeconds(sec));
        // Each branch sets both the text and the click action so an earlier state's action does
        // not carry over; a state outside 0 to 3 leaves the item as the previous bind left it.
        if(starInfo.getFamilySignState() == 0) {
            // State 0 with family id 0: confirming the dialog sends the user to the family order
            // screen before any signing is possible.
            if(starInfo.getFamilyId() == 0) {
                clanStateItem.setContent("未签约");
                clanStateItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonDialogs.createConfirmDialog(getContext2(), "签约前，请先加入家族", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                HyFamilyOrderActivity.start(getActivity());
                            }
                        });
                    }
                });
            } else {
                // State 0 with a family id: confirming calls setFollowState with that id and 1,
                // and the follow-result observer then reloads the profile.
                clanStateItem.setContent("未签约#" + starInfo.getFamilyName() + "#");
                clanStateItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonDialogs.createConfirmDialog(getContext2(), "确定向#" + starInfo.getFamilyName() + "#申请签约？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getViewModel(StarVerifyViewModel.class).setFollowState(starInfo.getFamilyId(), 1);
                            }
                        });
                    }
                });
            }
        } else if(starInfo.getFamilySignState() == 1) {
            clanStateItem.setContent("已签约#" + starInfo.getFamilyName() + "#");
            // The empty listener replaces whatever action an earlier state set, so tapping a
            // signed item does nothing.
            clanStateItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if(starInfo.getFamilySignState() == 2){
            clanStateItem.setContent("申请中...");
            // States 2 and 3 remove the listener entirely.
            clanStateItem.setOnClickListener(null);
        } else if(starInfo.getFamilySignState() == 3){
            clanStateItem.setContent("#" + starInfo.getFamilyName() + "#拒绝了你的请求");
            clanStateItem.setOnClickListener(null);
        }
    }
}
