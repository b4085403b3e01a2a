/*
 * First-run profile screen shown after sign-in. It prefills the avatar and name from
 * LoginManager2, lets the user pick a new avatar or fetch a random name, and can accept an
 * invitation code. The presenter's register-award check decides whether the invitation field is
 * visible, and initView starts that check last. The start button builds a UserInfo from the stored
 * one plus any edits and passes it with the parsed code to the presenter. On a successful save,
 * and also when the user skips, MainActivity is started and this screen finishes.
 */
package com.melvovex.app.container.login.eidt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.media.MediaPicker;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.ui.main.MainActivity;
import com.melvovex.app.ui.widget.AbsContentEditor;
import com.melvovex.app.ui.widget.ClickListener;
import com.melvovex.app.ui.widget.UserNameEditor;
import com.melvovex.app.util.ImageUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class LoginEditUserInfoActivity
        extends HyBaseActivity<LoginEditContract.Presenter>
        implements LoginEditContract.View2 {

    private UserNameEditor usernameEditor;
    private ImageView avatarView;
    private View randomNameButton;
    /**
     * Local path of the picked image. It stays null until a pick, and after that it replaces the
     * stored icon on submit.
     */
    private String avatarPath;
    private TextView editButton;

    /**
     * Shown or hidden by the award check, and its text is parsed as a long on submit.
     */
    private EditText invitationCodeEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.google_login_edit_userinfo_activity);
        initView();
    }

    public void initView() {

        // Must run first, because the click handlers and the award check at the end of this method
        // all go through presenter.
        createPresenter(new LoginEditPresenter(this));

        randomNameButton = findViewById(R.id.btn_random);
        randomNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadRandomUserName();
            }
        });
        editButton = findViewById(R.id.edit_btn);
        avatarView = findViewById(R.id.btn_take_photo);
        avatarView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Hides the keyboard, then waits 200 ms before opening the picker so that the
                // keyboard can close first.
                CommonUtils.hideKeyboard(getActivity().getWindow().getDecorView(), getContext2());
                avatarView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectAvatar();
                    }
                }, 200);
            }
        });

        ImageUtil.loadWithGlideDefault(this, LoginManager2.getInstance().getIcon(), avatarView);

        usernameEditor = findViewById(R.id.username_edit);
        usernameEditor.setClearable(true);
        usernameEditor.get().setTextColor(0xff000000);
        usernameEditor.get().setTextSize(14);
        usernameEditor.setText(LoginManager2.getInstance().getName());
        // When this callback fires, the random name button is shown only if the name field is now
        // empty, and it is hidden otherwise.
        usernameEditor.setCallBack(new AbsContentEditor.ContentEditorCallback() {
            @Override
            public void onContextClear(boolean clear) {
                if (TextUtils.isEmpty(usernameEditor.getText())) {
                    randomNameButton.setVisibility(View.VISIBLE);
                } else {
                    randomNameButton.setVisibility(View.GONE);
                }
            }
        });
        invitationCodeEdit = findViewById(R.id.invitation_code);
        ((ImageView) usernameEditor.getCloseView()).setImageResource(R.mipmap.close_gray);

        findViewById(R.id.start_come).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Edits go into the object returned by copyUserInfo, not directly into the object
                // held by UserInfoWrapper.
                UserInfo info = ModelConverter.copyUserInfo(LoginManager2.UserInfoWrapper.getUserInfo());
                String editContent = usernameEditor.getText();
                // An empty avatar path or name keeps the stored value, so submitting untouched
                // fields resends the current profile.
                if (!TextUtils.isEmpty(avatarPath)) {
                    info.setIcon(avatarPath);
                }

                if (!TextUtils.isEmpty(editContent)) {
                    info.setName(editContent);
                }

                // Any parse failure leaves the code at 0. For example, "" and "12a" give 0, "42"
                // gives 42, and a value beyond Long.MAX_VALUE also gives 0.
                String invitationCode = invitationCodeEdit.getText().toString();
                long invCode = 0;
                if (!TextUtils.isEmpty(invitationCode))
                    try { invCode = Long.parseLong(invitationCode);}catch (Exception e){}
                presenter.updateUserInfo(info, invCode);
            }
        });

        findViewById(R.id.skip).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Skipping saves nothing and goes straight to the main screen.
                MainActivity.start(LoginEditUserInfoActivity.this, false);
                finish();
            }
        });

        // Started after invitationCodeEdit is bound, because both award callbacks change its
        // visibility.
        presenter.checkRegisterAward();
    }

    private void selectAvatar() {
        MediaPicker.selectImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first picked item is used. A null or empty result leaves the previous
                // avatar and path in place.
                if (result != null && !result.isEmpty()) {
                    LocalMedia localMedia = result.get(0);
                    // This path is the one later sent as the icon on submit.
                    avatarPath = localMedia.getAvailablePath();
                    ImageUtil.loadCenterCropped(getContext2(), avatarPath, avatarView);
                    onCancel();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onUpdateUserInfoSucceed() {
        // Same exit as skip, but reached only after the save is reported as successful.
        MainActivity.start(this, false);
        finish();
    }

    @Override
    public void onUpdateUserInfoFail(ErrorInfo errorInfo) {
        ToastUtils.show(errorInfo.getMessage());
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        // Shows the base activity's dialog with an empty message.
        showLoadingDialog("");
    }

    @Override
    public void onRegisterAwardOnlineSucceed(boolean canOnline) {
        if (canOnline) {
            invitationCodeEdit.setVisibility(View.VISIBLE);
        } else {
            invitationCodeEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRegisterAwardOnlineFailed(String error) {
        // A failed check hides the field instead of showing the error.
        invitationCodeEdit.setVisibility(View.GONE);
    }

    @Override
    public void onRandomUserNameSucceed(String randomName) {
        // Overwrites whatever the user had typed in the name field.
        usernameEditor.setText(randomName);
    }

    @Override
    public void onRandomUserNameFailed(String error) {
        ToastUtils.show(error);
    }

}
