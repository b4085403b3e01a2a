/*
 * Shows the user's anchor verification status and routes taps on the single status item to the
 * next step. The verify detail is loaded on create and on pull-to-refresh, and its observer sets
 * the item's text and click action from Status, working out the days until a new application is
 * allowed from NextTime. With an unrecognised status, a tap requests the user's ID card record:
 * success opens avatar certification, while error code 20113 sends the user to real-name
 * certification. The two anchor screens reached from here close this one first, so back does not
 * return to it.
 */
package com.melvovex.app.container.room.star.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.certify.HyCertifyActivity;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.proto.RetGetUserCardID;
import com.melvovex.app.proto.RetStarVerifyDetail;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ActivityHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class AnchorCertificationActivity extends HyBaseActivity2{
    private BToolBar toolbar;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        // Only StarVerifyViewModel is used; it serves both the verify detail and the ID card
        // lookup.
        return new Class[]{
                StarVerifyViewModel.class
        };
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AnchorCertificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anchor_certification_activity);
        toolbar = (BToolBar) findViewById(R.id.toolbar);
        toolbar.setTitle("认证中心");

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getViewModel(StarVerifyViewModel.class).loadVerifyDetail();
            }
        });

        // The tips area opens tips through ActivityHelper whatever the verify status is.
        findViewById(R.id.tips_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityHelper.showTips();
            }
        });

        // Kept as a local; the observer's branches capture it and rewrite its text and listener on
        // every result.
        SettingItem anchorCertificationItem = findViewById(R.id.anchor_certification);

        // Initial load; pull-to-refresh repeats the same call and both land in the observer below.
        getViewModel(StarVerifyViewModel.class).loadVerifyDetail();

        getViewModel(StarVerifyViewModel.class).getVerifyDetail().observe(this, new BaseViewModel.ResultObserver<RetStarVerifyDetail>() {
            @Override
            public void onSuccess(RetStarVerifyDetail result) {
                refreshLayout.finishRefresh();
                // days left until the user may apply again
                int day = (int) ((result.NextTime - ServerTime.getServerTime() / 1000) / 60 / 60 / 24);
                // day is computed once per result and captured by the dialogs, so it reflects load
                // time rather than tap time; with NextTime 200,000 seconds ahead, 200,000/60/60/24
                // is truncated by whole-number division to 2.
                if (result.Status.intValue() == 4) {
                    anchorCertificationItem.setContent("已注销");
                    // Statuses 4 and 3 only report the waiting period; confirming their dialog
                    // closes the screen.
                    anchorCertificationItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CommonDialogs.createConfirmDialog(getContext2(), "可在" + day + "天后再次申请认证主播", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            });
                        }
                    });
                } else if(result.Status.intValue() == 3){
                    anchorCertificationItem.setContent("审核不通过");
                    anchorCertificationItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CommonDialogs.createConfirmDialog(getContext2(), "很遗憾由于未通过审核，可在" + day + "天后再次申请", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            });
                        }
                    });
                } else if(result.Status.intValue() == 2){
                    anchorCertificationItem.setContent("正在审核中... ");
                    // Status 2 just repeats that the review is pending, on every tap.
                    anchorCertificationItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtils.show("正在审核中，请耐心等待");
                        }
                    });
                } else if(result.Status.intValue() == 1){
                    anchorCertificationItem.setContent("已认证");
                    anchorCertificationItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Status 1 finishes this screen before opening the anchor center, so
                            // back from there skips it.
                            finish();
                            AnchorCenterActivity.start(getContext2());
                        }
                    });
                } else {
                    // Every status other than 1 to 4 clears the text and makes a tap start the ID
                    // card lookup observed below.
                    anchorCertificationItem.setContent("");
                    anchorCertificationItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getViewModel(StarVerifyViewModel.class).loadUserCardId();
                        }
                    });
                }
            }
        });

       getViewModel(StarVerifyViewModel.class).getUserCardId().observe(this, new BaseViewModel.ResultObserver<RetGetUserCardID>() {
            @Override
            public void onSuccess(RetGetUserCardID result) {
                // The card record itself is not read; success alone leads to avatar certification,
                // with this screen closed first.
                finish();
                AvatarCertificationActivity.start(getContext2());
            }

            @Override
            public void onError(ErrorInfo error) {
                // real-name verification is required before anchor verification
                if (20113 == error.getCode()) {
                    // Started with the application context rather than this activity, and this
                    // screen stays open underneath.
                    HyCertifyActivity.Companion.start(HyApplicationProxy.getInstance().getApplicationContext(), "主播认证前请先进行实名认证");
                } else {
                    // Every other error code falls through to the base observer's handling.
                    super.onError(error);
                }
            }
        });
    }
}
