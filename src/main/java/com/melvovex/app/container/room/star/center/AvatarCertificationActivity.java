/*
 * Lets the user pick a new avatar and submit it to their profile, then moves on to choosing a
 * certification category. The current icon is shown when the screen opens, and picking an image
 * stores its local path and previews it. Submitting sends a profile update through
 * ProfileEditController only when a new image was picked. Both the success callback and the
 * no-change path close this screen and open CategoryCertificationActivity.
 */
package com.melvovex.app.container.room.star.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.account.ProfileEditContract;
import com.melvovex.app.container.account.ProfileEditController;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.media.MediaPicker;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.util.ImageUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AvatarCertificationActivity extends HyBaseActivity<ProfileEditContract.ProfileEditPresenter> implements ProfileEditContract.ProfileEditView {

    public static void start(Context context) {
        Intent intent = new Intent(context, AvatarCertificationActivity.class);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created before the click handlers that call presenter.updateUserInfo.
        createPresenter(new ProfileEditController(this));

        setContentView(R.layout.anchor_certification_avatar_activity);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("头像认证");
        avatarView = findViewById(R.id.avatar_iv);
        ImageUtil.loadWithGlideDefault(this, LoginManager2.getInstance().getIcon(), avatarView);
        TextView changeIconView = findViewById(R.id.change_icon);
        changeIconView.setOnClickListener(v -> pickAvatar());
        findViewById(R.id.submit_button).setOnClickListener(v ->{
            // The profile object from copyUserInfo gets the chosen local path as its icon. With no
            // new pick, no request is sent and the flow goes on as if the update succeeded.
            UserInfo info = ModelConverter.copyUserInfo(LoginManager2.UserInfoWrapper.getUserInfo());
            if (!TextUtils.isEmpty(selectedIconPath)) {
                info.setIcon(selectedIconPath);
                presenter.updateUserInfo(info);
            } else {
                onUpdateUserInfoSucceed();
            }
        });
    }

    private CircleImageView avatarView;
    private BToolBar toolbar;
    private String selectedIconPath;

    /**
     * Only the first selected image is used; a null or empty result leaves selectedIconPath
     * unchanged.
     */
    private void pickAvatar() {
        MediaPicker.pickImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> value) {
                if (value != null && !value.isEmpty()) {
                    LocalMedia media = value.get(0);
                    selectedIconPath = media.getRealPath();
                    ImageUtil.loadCenterCropped(getContext2(), selectedIconPath, avatarView);
                    onCancel();
                }
            }

            @Override
            public void onCancel() {

            }
        });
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
    public void onUpdateUserInfoSucceed() {
        // Closes this step and opens category certification with from set to 1.
        finish();
        CategoryCertificationActivity.start(this, 1);
    }

    @Override
    public void onUpdateUserInfoFail(ErrorInfo error) {
        // On failure the screen stays open with the picked image, so the user can submit again.
        ToastUtils.show(error.getMessage());
    }

}
