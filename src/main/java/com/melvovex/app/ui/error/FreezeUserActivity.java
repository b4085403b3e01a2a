/*
 * Shows the frozen-account page for the user passed in as a BaseInfo, with a toolbar menu that
 * opens OtherAccountDialog for that user. Choices in the dialog go to RelationPresenter2: turning
 * special care on or off calls the presenter directly, while unfollowing first asks for
 * confirmation. The presenter answers through the RelationUserView callbacks, where every failure
 * shows its message as a toast and every success does nothing, so the page never changes after a
 * relation action. The loading callbacks are empty, so no progress indicator appears.
 */
package com.melvovex.app.ui.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.relation.RelationPresenter2;
import com.melvovex.app.container.relation.RelationUserContract;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.OtherAccountDialog;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

public class FreezeUserActivity extends HyBaseActivity<RelationUserContract.RelationUserPresenter> implements RelationUserContract.RelationUserView {
    @Override
    public void showLoadingDialog() {
    }

    /**
     * Adds no FLAG_ACTIVITY_NEW_TASK, so context should be an Activity. The BaseInfo is read back
     * with getParcelableExtra.
     */
    public static void start(Context context, BaseInfo baseInfo) {
        Intent intent = new Intent(context, FreezeUserActivity.class);
        intent.putExtra("extra", baseInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freeze_user_activity);
        createPresenter(new RelationPresenter2(this));

        BToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setMenuAction(R.mipmap.toolsbar_option, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The BaseInfo is read again on every menu tap, and a new dialog is built each
                // time with 0 as its third argument.
                BaseInfo info = getIntent().getParcelableExtra("extra");
                final OtherAccountDialog accountDialog = new OtherAccountDialog(FreezeUserActivity.this, info, 0);
                accountDialog.show(getSupportFragmentManager());
                accountDialog.setListener(new OtherAccountDialog.OtherAccountListener() {
                    @Override
                    public void dismiss() {
                        // dismiss and dismissWithSuccess both only close the dialog; neither
                        // refreshes this page.
                        if (null != accountDialog) {
                            accountDialog.dismiss();
                        }
                    }

                    @Override
                    public void dismissWithSuccess() {
                        if (null != accountDialog) {
                            accountDialog.dismiss();
                        }
                    }

                    @Override
                    public void cancelSpecialCare(long uid) {
                        presenter.removeEspecially(uid);
                    }

                    @Override
                    public void setSpecialCare(long uid) {
                        presenter.setEspecially(uid);
                    }

                    // The uid argument is unused. After the user confirms in the stop-follow
                    // dialog, the uid from the BaseInfo is sent instead, and the name shown also
                    // comes from that BaseInfo.
                    @Override
                    public void cancelFollow(long uid) {
                        CommonDialogs.showStopFollowDialog(FreezeUserActivity.this, info.getName(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.cancelFollow(info.getUid());
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Success callbacks are empty because nothing on this page shows follow, black or special-care
     * state.
     */
    @Override
    public void onSendFollowSucceeed(int code) {

    }

    @Override
    public void onSendFollowFailed(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onCancelFollowSucceeed(int code) {

    }

    @Override
    public void onCancelFollowFailed(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onRemoveFansSucceeed(int code) {

    }

    @Override
    public void onRemoveFansFailed(String message) {
        ToastUtils.show(message);
    }

    public void onSendFriendSucceeed(int code) {

    }

    public void onSendFriendFailed(String message) {
        ToastUtils.show(message);
    }

    public void onSendViewCommentsSucceeed(int code) {

    }

    public void onSendViewCommentsFailed(String message) {
        ToastUtils.show(message);
    }

    public void onCancelViewCommentsSucceeed(int code) {

    }

    public void onCancelViewCommentsFailed(String message) {
        ToastUtils.show(message);
    }

    public void onRemoveFriendSucceeed(int code) {

    }

    public void onRemoveFriendFailed(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onSendBlackSucceeed(int code) {

    }

    @Override
    public void onSendBlackFailed(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onCancelBlackSucceeed(int code) {

    }

    @Override
    public void onCancelBlackFailed(String message) {
        ToastUtils.show(message);
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void onSetEspeciallySucceeed(int code) {

    }

    @Override
    public void onSetEspeciallyFailed(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onRemoveEspeciallySucceeed(int code) {

    }

    @Override
    public void onRemoveEspeciallyFailed(String message) {
        ToastUtils.show(message);
    }
}
