/*
 * Lets the user write a complaint about a person, room or chat group and sends it through a
 * ReportPresenterImpl. The start overloads put the target under the "extra" key; onCreate reads it
 * back, finishes when it is missing, titles the toolbar with the target's name and sets up a
 * 400-character editor. On submit the activity checks the network and non-empty text, reads the
 * extra again and picks a report call by its type. Success shows a toast and closes the screen;
 * failure shows the message.
 */
package com.melvovex.app.container.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.album.HyDynamicInfo;
import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.TextCounterEditor;

public class SettingsReportActivity extends HyBaseActivity<ReportContract.ReportPresenter> implements View.OnClickListener, ReportContract.ReportView {
    private TextCounterEditor contentEditor = null;

    /**
     * Each overload ignores a null target and stores the rest under the same key that onCreate and
     * onClick read.
     */
    public static void start(Context context, BaseInfo baseInfo) {
        if (baseInfo == null){
            return;
        }
        Intent intent = new Intent(context, SettingsReportActivity.class);
        intent.putExtra("extra", baseInfo);
        context.startActivity(intent);
    }

    public static void start(Context context, RoomInfo roomInfo) {
        if (roomInfo == null){
            return;
        }
        Intent intent = new Intent(context, SettingsReportActivity.class);
        intent.putExtra("extra", roomInfo);
        context.startActivity(intent);
    }

    public static void start(Context context, ChatGroupInfo chatGroupInfo) {
        if (chatGroupInfo == null){
            return;
        }
        Intent intent = new Intent(context, SettingsReportActivity.class);
        intent.putExtra("extra", chatGroupInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_report_activity);
        BToolBar toolbar = (BToolBar) findViewById(R.id.toolbar);

        Parcelable info = getIntent().getParcelableExtra("extra");
        if (info == null){
            finish();
            return;
        }
        // The name source depends on the runtime type; any Parcelable that is not one of the first
        // three types is cast to HyDynamicInfo for its display name.
        String name;
        if (info instanceof BaseInfo){
            name = ((BaseInfo) info).getName();
        }else if (info instanceof RoomInfo) {
            name = ((RoomInfo) info).getName();
        }else if (info instanceof ChatGroupInfo) {
            name = ((ChatGroupInfo) info).getName();
        }else {
            name = ((HyDynamicInfo) info).getDisplayName();
        }
        toolbar.setTitle(getString(R.string.setting_complain_title, name));

        contentEditor = (TextCounterEditor) findViewById(R.id.sign_edit);
        contentEditor.setCounterEnabled(true);
        contentEditor.setHint(R.string.setting_feedback_hint);
        contentEditor.setLenthLimit(400);
        contentEditor.setMinLines(10);
        contentEditor.setEditsetGravity(Gravity.TOP);

        createPresenter(new ReportPresenterImpl(this));

        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        // Returns true for every item, so the base class never sees menu selections.
        return true;
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        // Shows the base loading dialog with an empty message.
        showLoadingDialog("");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit){
            if (!NetworkUtils.isNetworkAvailable()){
                ToastUtils.show(R.string.bad_net_info);
                return;
            }
            // Whitespace-only text passes this check, since TextUtils.isEmpty tests only null and
            // length.
            if (TextUtils.isEmpty(contentEditor.getText())){
                ToastUtils.show(R.string.setting_complain_empty);
                return;
            }

            // Read again from the intent rather than kept from onCreate.
            Parcelable info = getIntent().getParcelableExtra("extra");

            // A BaseInfo is reported as a comment with its uid; a chat group reports its owner's
            // uid with the group ID; anything else is cast to RoomInfo and reports its owner's uid
            // with the room ID.
            if (info instanceof BaseInfo){
                presenter.reportComment(((BaseInfo) info).getUid(), contentEditor.getText().toString());
            }else if (info instanceof ChatGroupInfo) {
                presenter.reportWithReason(((ChatGroupInfo)info).getOwnerInfo().getUid(),  ((ChatGroupInfo)info).getGroupId(), contentEditor.getText().toString());

            }else {
                presenter.reportWithReason(((RoomInfo) info).getOwner().getUid(), ((RoomInfo) info).getRoomId(),contentEditor.getText().toString());
            }
        }
    }

    @Override
    public void onReportSucc() {
        ToastUtils.show(R.string.setting_complain_succ);
        // Closing only on success keeps the typed text for a retry after a failure.
        finish();
    }

    @Override
    public void onReportFailed(String msg) {
        ToastUtils.show(msg);
    }
}
