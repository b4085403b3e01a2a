/*
 * Keeps one ClanBaseInfo, taken from the intent or loaded for the current user, and draws it with
 * refreshClanInfo. Each edit (photo, name, sign or type) builds a full update from clanInfo with
 * one field swapped and sends it through the presenter. After a successful update the clan is
 * loaded again and clanInfo is replaced. Dismissal is a chain of steps: a confirm dialog, an SMS
 * send, a code dialog, a code check and then dismissClan. Each step is started by the previous
 * presenter callback. The other rows open pages that receive clanInfo.
 */
package com.melvovex.app.container.clan.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.clan.HyAccountClanActivity;
import com.melvovex.app.container.clan.manager.HyClanManagerSetActivity;
import com.melvovex.app.container.clan.push.ClanPushActivity;
import com.melvovex.app.container.clan.toproom.HyClanMemPickActivity;
import com.melvovex.app.container.clan.toproom.HyClanTopRoomSetActivity;
import com.melvovex.app.event.ClearEvent;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.media.MediaPicker;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.proto.FamilyType;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the clan the user leads (role 1) or manages (role 2): photo, name, sign and type,
 * and the pages for members' titles, pinned parties and the paid broadcast. Only the leader sees
 * the managers row and may dismiss the clan, after an SMS check of the login phone.
 */
public class HyClanEditActivity extends HyBaseActivity<ClanEditContract.ClanEditPresenter> implements ClanEditContract.ClanEditView, View.OnClickListener {

    /**
     * The request codes tell the name editor's result apart from the sign editor's in
     * onActivityResult.
     */
    private static final int REQUEST_NAME = 1001;
    private static final int REQUEST_SIGN = 1002;
    /**
     * Verify type of the SMS check before a clan is dismissed; the same value is used for sending
     * and checking the code.
     */
    private static final int VERIFY_TYPE_DISMISS = 11;

    /**
     * Checks the connection first; without it only a toast is shown. The info travels as a
     * Parcelable extra and may be null.
     */
    public static void start(Activity activity, ClanBaseInfo clanInfo, int role) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showRes(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(activity, HyClanEditActivity.class);
        intent.putExtra("clan_info", clanInfo);
        intent.putExtra("role", role);
        activity.startActivity(intent);
    }

    /**
     * Without the clan info the page loads the family of the current user.
     */
    public static void start(Activity activity, int role) {
        start(activity, null, role);
    }

    private ClanBaseInfo clanInfo;
    private int role;

    private ImageView clanIcon;
    private TextView nameText;
    private TextView signText;
    private TextView typeText;
    private VerifyCodeDialog verifyCodeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clan_edit_activity);
        createPresenter(new ClanEditPresenterImpl(this));

        // A missing role gives 0, which hides the leader rows just as a manager's role does.
        role = getIntent().getIntExtra("role", 0);
        clanInfo = getIntent().getParcelableExtra("clan_info");

        BToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle(getString(R.string.clan_edit_title));

        clanIcon = findViewById(R.id.clan_icon);
        nameText = findViewById(R.id.clan_name);
        signText = findViewById(R.id.clan_sign);
        typeText = findViewById(R.id.clan_type);

        findViewById(R.id.clan_icon_layout).setOnClickListener(this);
        findViewById(R.id.clan_name_layout).setOnClickListener(this);
        findViewById(R.id.clan_sign_layout).setOnClickListener(this);
        findViewById(R.id.clan_type_layout).setOnClickListener(this);
        findViewById(R.id.clan_title_layout).setOnClickListener(this);
        findViewById(R.id.clan_top_room_layout).setOnClickListener(this);
        findViewById(R.id.clan_push_layout).setOnClickListener(this);
        View managerLayout = findViewById(R.id.clan_manager_layout);
        View dismissButton = findViewById(R.id.clan_dismiss);
        managerLayout.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
        // Only role 1 sees the managers row and the dismiss button; every other value hides both.
        managerLayout.setVisibility(role == 1 ? View.VISIBLE : View.GONE);
        dismissButton.setVisibility(role == 1 ? View.VISIBLE : View.GONE);

        // With no info passed in, the clan is loaded by the current user's uid, and onClick
        // ignores taps until the reply arrives.
        if (clanInfo != null) {
            refreshClanInfo();
        } else {
            presenter.loadClanData(LoginManager2.getInstance().getUid());
        }
    }

    private void refreshClanInfo() {
        ImageUtil.loadWithGlideDefault(this, clanInfo.getFamilyPic(), clanIcon);
        nameText.setText(clanInfo.getFamilyName());
        signText.setText(clanInfo.getDeclaration());
        // A clan without a type shows an empty type row.
        typeText.setText(clanInfo.getFamilyType() != null ? clanInfo.getFamilyType().getValue() : "");
    }

    private int getTypeId() {
        // A clan without a type sends 0 as its type id.
        return clanInfo.getFamilyType() != null ? clanInfo.getFamilyType().getId() : 0;
    }

    /**
     * Every change sends the whole info again, with the one field replaced.
     */
    private void updateClanInfo(String photoUrl, String name, String sign, int typeId) {
        // The family id always comes from the current clanInfo, so an update follows the most
        // recently loaded info.
        presenter.updateClanInfo(clanInfo.getFamilyId(), photoUrl, name, sign, typeId);
    }

    @Override
    public void onClick(View v) {
        // Nothing can be edited before the clan info is known.
        if (clanInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.clan_icon_layout:
                pickPhoto();
                break;
            case R.id.clan_name_layout:
                HyUpdateClanNameActivity.startForResult(this, clanInfo.getFamilyName(), REQUEST_NAME);
                break;
            case R.id.clan_sign_layout:
                HyUpdateClanSignActivity.startForResult(this, clanInfo.getDeclaration(), REQUEST_SIGN);
                break;
            case R.id.clan_type_layout:
                presenter.loadClanTypes();
                break;
            case R.id.clan_manager_layout:
                HyClanManagerSetActivity.start(this, clanInfo);
                break;
            case R.id.clan_title_layout:
                HyClanMemPickActivity.start(this, clanInfo, HyClanMemPickActivity.SET_CLAN_TITLE);
                break;
            case R.id.clan_top_room_layout:
                HyClanTopRoomSetActivity.start(this, clanInfo);
                break;
            case R.id.clan_push_layout:
                ClanPushActivity.start(this, clanInfo.getFamilyId());
                break;
            case R.id.clan_dismiss:
                // Confirming checks for a phone first. With none (0) it stops with a toast;
                // otherwise an SMS is requested with the dismiss verify type, and
                // onSendCheckMesageSucc continues the chain.
                CommonDialogs.createConfirmDialog(this, getString(R.string.clan_dismiss_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getPhone parses the token again on each call, so send, resend and verify
                        // all use the token as it stands at that moment.
                        if (getPhone() == 0) {
                            ToastUtils.showRes(R.string.clan_dismiss_need_phone);
                            return;
                        }
                        presenter.sendCheckMessage(getPhone(), VERIFY_TYPE_DISMISS);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The login phone is the primary token; an empty or non-numeric token gives 0.
     */
    private long getPhone() {
        try {
            // A token that is not a number, or a null token, makes parseLong throw. The exception
            // is swallowed, and 0 is returned.
            return Long.parseLong(LoginManager2.getInstance().getPrimaryToken());
        } catch (Exception e) {
        }
        return 0;
    }

    private void pickPhoto() {
        MediaPicker.pickImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.show(R.string.bad_net_info);
                    return;
                }
                // A local path is uploaded by the presenter before the update is sent.
                updateClanInfo(result.get(0).getRealPath(), clanInfo.getFamilyName(), clanInfo.getDeclaration(), getTypeId());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, a result without data, or a page that has no clan info yet changes
        // nothing.
        if (resultCode != RESULT_OK || data == null || clanInfo == null) {
            return;
        }
        if (requestCode == REQUEST_NAME) {
            // Only the name is taken from the editor's result; photo, sign and type keep their
            // current values.
            updateClanInfo(clanInfo.getFamilyPic(), HyUpdateClanNameActivity.parseNameIntent(data), clanInfo.getDeclaration(), getTypeId());
        } else if (requestCode == REQUEST_SIGN) {
            // Only the sign is taken from the editor's result; the other fields keep their current
            // values.
            updateClanInfo(clanInfo.getFamilyPic(), clanInfo.getFamilyName(), HyUpdateClanSignActivity.parseSignIntent(data), getTypeId());
        }
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    /**
     * The page reloads the info from the server, and open clan pages reload theirs.
     */
    @Override
    public void onUpdateClanInfoSucceed() {
        RxBus.getInstance().post(new ClearEvent());
        // The current user's uid is used here even when the page was opened with info passed in
        // the intent.
        presenter.loadClanData(LoginManager2.getInstance().getUid());
    }

    @Override
    public void onUpdateClanInfoFail(ErrorInfo errorInfo) {
        ToastUtils.show(errorInfo.getMessage());
    }

    /**
     * Every open clan page closes along with this one.
     */
    @Override
    public void onSetDismissClanSucceed() {
        RxBus.getInstance().post(new KeyValueEvent(HyAccountClanActivity.class.getName()));
        finish();
    }

    @Override
    public void onSetDismissClanFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onGetClanDataSucceed(ClanBaseInfo clanInfo) {
        // Replaces the info the page started with, so later edits build on the server's copy.
        this.clanInfo = clanInfo;
        refreshClanInfo();
    }

    @Override
    public void onClanDataClanFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onGetClanTypesSucc(List<FamilyType> types) {
        // The type list is fetched each time the type row is tapped. A choice sends its id
        // together with the current photo, name and sign.
        final ClanTypeDialog dialog = new ClanTypeDialog();
        dialog.setFamilyTypes(types).showDialog(getSupportFragmentManager(), new ClanTypeDialog.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(IDValue value) {
                dialog.dismiss();
                updateClanInfo(clanInfo.getFamilyPic(), clanInfo.getFamilyName(), clanInfo.getDeclaration(), value.getId());
            }
        });
    }

    @Override
    public void onGetClanTypesFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * The code dialog opens once the SMS is on its way; resending asks for a new one.
     */
    @Override
    public void onSendCheckMesageSucc(long targetId, int type) {
        // A non-null field means a code dialog is already showing, so a successful resend does not
        // open a second one. onDismissed clears the field so that a later send can open a new
        // dialog.
        if (verifyCodeDialog != null) {
            return;
        }
        verifyCodeDialog = new VerifyCodeDialog();
        verifyCodeDialog.setListener(new VerifyCodeDialog.OnVerifyCodeListener() {
            @Override
            public void onDismissed() {
                verifyCodeDialog = null;
            }

            @Override
            public void onSubmitCode(int code) {
                // The code is checked against the current phone with the same verify type that was
                // used to send it.
                presenter.verifyCheckCode(getPhone(), code, VERIFY_TYPE_DISMISS);
            }

            @Override
            public void onResendCode() {
                presenter.sendCheckMessage(getPhone(), VERIFY_TYPE_DISMISS);
            }
        });
        verifyCodeDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onSendCheckMesageFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * These interface callbacks have no part in this page's flows and are left empty.
     */
    @Override
    public void onSendCheckMesageTokenSucc(long targetId, int type, String token) {
    }

    @Override
    public void onSendCheckMesageTokenFailed(String msg) {
    }

    @Override
    public void onCodeVerifySucc() {
        if (verifyCodeDialog != null) {
            verifyCodeDialog.dismiss();
        }
        // clanInfo is set at this point, because the dismiss button only responds once the clan
        // info is known.
        presenter.dismissClan(clanInfo.getFamilyId());
    }

    @Override
    public void onCodeVerifyFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onLossPhoneSucc(int stage) {
    }

    @Override
    public void onLossPhoneFail(ErrorInfo error) {
    }

    @Override
    public void onGetUserIdInfoSucceed(String userId, String cardId) {
    }

    @Override
    public void onGetUserIdInfoFailed(ErrorInfo error) {
    }
}
