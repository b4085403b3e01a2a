/*
 * Shows a full-screen update screen that the user cannot get past without updating. onCreate hides
 * the install button and asks the presenter for a check with isCurPage true. The presenter answers
 * through onNewVersionFound, which fills in the title and description and reveals the button, or
 * through onNewVersionFoundFailed, which shows a toast. The install button opens the update URL
 * with a VIEW intent instead of downloading in the app. Leaving through back or the toolbar close
 * icon exits the whole app.
 */
package com.melvovex.app.container.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dl7.tag.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.model.UpdateInfo;
import com.melvovex.app.ui.widget.BToolBar;

public class ForceUpdateActivity extends HyBaseActivity<UpdateContract.UpdatePresenter> implements UpdateContract.UpdateView {
    private TextView installButton = null;

    /***
     * 设置更新信息
     *
     * @param info 更新信息
     */
    public void setUpdateInfo(final UpdateInfo info) {
        // The button is only shown once update info arrives, and it must already have been looked
        // up in onCreate.
        installButton.setVisibility(View.VISIBLE);
        TextView title = (TextView) findViewById(R.id.title);
        TextView desc = (TextView) findViewById(com.melvovex.app.R.id.tv_update_info);
        title.setText("发现新版本:" + info.getVersionName());
        desc.setText(Html.fromHtml(info.getDesc()));
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse(info.getUrl());
                    intent.setData(uri);
                    // If no app can open the URI, or anything else fails, the catch shows a toast
                    // instead of crashing.
                    getContext2().startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("安装失败");
                }
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ForceUpdateActivity.class);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK on
        // Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.melvovex.app.R.layout.force_update_activity);
        // The presenter must exist before checkUpdate is called below.
        createPresenter(new UpdatePresenterImpl(this));
        BToolBar toolBar = (BToolBar) findViewById(com.melvovex.app.R.id.toolbar);
        toolBar.setNavigationIcon(com.melvovex.app.R.mipmap.moment_record_close_icon);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        installButton = (TextView) findViewById(com.melvovex.app.R.id.install_button);
        installButton.setVisibility(View.GONE);
        // Passing true lets a version code of exactly 40 with a buildCode above 1006 still be
        // shown as found.
        presenter.checkUpdate(true);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Exits the app after closing this screen, so backing out never leads to the rest of the
        // app.
        LoginManager.getInstance().exitApp();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void onNewVersionFound(UpdateInfo updateInfo) {
        setUpdateInfo(updateInfo);
    }

    @Override
    public void onNewVersionFoundFailed(String msg) {
        ToastUtils.show(msg);
    }
}
