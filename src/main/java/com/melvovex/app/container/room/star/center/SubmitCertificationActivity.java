/*
 * Collects an application for a qualification: a fan-badge name, a skill description and one
 * uploaded skill image. Text changes, image removal and a successful upload all call
 * updateSubmitButton, which enables the button only when all three are present. Picking an image
 * shows a local preview at once, then uploads it; skillImageUrl is set only from the upload
 * result. Submitting sends the category pair from the intent to StarVerifyViewModel, and its
 * success observer closes the earlier certification screens by class, then this one.
 */
package com.melvovex.app.container.room.star.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.room.star.StampNameTextEditor;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.media.MediaPicker;
import com.melvovex.app.manager.upload.UploadCallback;
import com.melvovex.app.manager.upload.UploadFileManager;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.RetApplyVerifyStar;
import com.melvovex.app.proto.RetUploadPictures;
import com.melvovex.app.ui.widget.AbsContentEditor;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.TextCounterEditor;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.squareup.wire.Message;
import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;

import java.util.ArrayList;
import java.util.List;

public class SubmitCertificationActivity extends HyBaseActivity2 {
    /**
     * category and subCategory are only passed on to applyVerify; missing extras read as 0.
     */
    public static void start(Context context, int category, int subCategory){
        Intent intent = new Intent(context, SubmitCertificationActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("subCategory", subCategory);
        context.startActivity(intent);
    }

    private BToolBar toolBar;
    private StampNameTextEditor stampNameEditor;
    private TextCounterEditor skillDesEditor;
    private ImageView skillImageView;
    private View addImageView;
    private View removeImageView;
    private View submitButton;

    private int category;
    private int subCategory;
    /**
     * Remote URL of the uploaded skill image; null before a successful upload and after removal,
     * and its presence is one of the three submit conditions.
     */
    private String skillImageUrl;

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        return new Class[]{StarVerifyViewModel.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        category = getIntent().getIntExtra("category", 0);
        subCategory = getIntent().getIntExtra("subCategory", 0);

        setContentView(R.layout.anchor_submit_certification_activity);

        toolBar = findViewById(R.id.base_title_bar);
        toolBar.setTitle("申请资质");

        stampNameEditor = findViewById(R.id.edit_stamp_name);
        stampNameEditor.setHint("请填写你的粉丝徽章");
        stampNameEditor.setTextChangeListener(new AbsContentEditor.TextChangeListener(){

            @Override
            public void onTextChanged(String input) {
                updateSubmitButton();
            }
        });

        skillDesEditor = findViewById(R.id.skill_des);
        skillDesEditor.get().setTextSize(14);
        skillDesEditor.setHint("简单介绍你的技能特色");
        skillDesEditor.setChineseLimit(50);
        skillDesEditor.setTextChangeListener(new AbsContentEditor.TextChangeListener(){

            @Override
            public void onTextChanged(String input) {
                updateSubmitButton();
            }
        });

        skillImageView = findViewById(R.id.skill_image);
        addImageView = findViewById(R.id.skill_add_image);
        removeImageView = findViewById(R.id.skill_remove_image);
        // Removing drops the URL and restores the add control, so submit turns off again.
        removeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skillImageUrl = null;

                skillImageView.setVisibility(View.GONE);
                addImageView.setVisibility(View.VISIBLE);
                removeImageView.setVisibility(View.GONE);

                updateSubmitButton();
            }
        });
        addImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPicker.pickImage(SubmitCertificationActivity.this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A cancelled or empty pick leaves the form as it was.
                        if (result == null || result.isEmpty()) {
                            return;
                        }

                        // The preview comes from the local path before the upload finishes;
                        // skillImageUrl is still unset, so submit stays off until the upload
                        // succeeds.
                        ImageUtil.loadWithGlideDefault(getContext(), result.get(0).getRealPath(), skillImageView);
                        skillImageView.setVisibility(View.VISIBLE);
                        removeImageView.setVisibility(View.VISIBLE);
                        addImageView.setVisibility(View.GONE);

                        showLoadingDialog("");
                        UploadFileManager.getInstance().uploadMedia(result, 5, new UploadCallback() {
                            @Override
                            public void onSuccess(List<Message> dataList) {
                                hideProgressDialog();
                                // An empty response goes through onError, so it gets the same
                                // toast as a failed upload.
                                if (dataList == null || dataList.isEmpty()) {
                                    onError("上传失败");
                                    return;
                                }

                                Message ret = dataList.get(0);
                                // Only a RetUploadPictures reply with at least one picture sets
                                // the URL; otherwise the preview stays visible but submit stays
                                // off.
                                if (ret instanceof RetUploadPictures) {
                                    List<PhotoInfo> results = ((RetUploadPictures) ret).Pictures;
                                    if (!results.isEmpty()) {
                                        skillImageUrl = results.get(0).Origin.Url;

                                        updateSubmitButton();
                                    }
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                // On failure the preview stays on screen while skillImageUrl is
                                // unchanged, so the form cannot be submitted until a new upload
                                // succeeds or the image is removed.
                                hideProgressDialog();
                                ToastUtils.show(errorMsg);
                            }

                            @Override
                            public void onProgress(long progress, long max) {
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        submitButton = findViewById(R.id.submit_btn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These checks repeat updateSubmitButton's rule in form order, so the toast names the first
                // missing field.
                String name = stampNameEditor.get().getText().toString();
                String des = skillDesEditor.get().getText().toString();

                if(TextUtils.isEmpty(name)) {
                    ToastUtils.show("请填写你的粉丝徽章");
                    return;
                }

                if(TextUtils.isEmpty(des)) {
                    ToastUtils.show("简单介绍你的技能特色");
                    return;
                }

                if(TextUtils.isEmpty(skillImageUrl)) {
                    ToastUtils.show("请上传个人技能展示");
                    return;
                }

                // Sends the checked values; the reply arrives through the observer registered
                // below.
                getViewModel(StarVerifyViewModel.class).applyVerify(category, subCategory, name, skillImageUrl, des);
            }
        });

        // On success, the earlier screens in the certification flow are closed by class before
        // this activity finishes, so the user does not return to them.
        getViewModel(StarVerifyViewModel.class).getApplyVerifyResult().observe((LifecycleOwner) this, new BaseViewModel.ResultObserver<RetApplyVerifyStar>(){

            @Override
            public void onSuccess(RetApplyVerifyStar result) {
                ToastUtils.show("提交成功，等待审核");
                ActivityLifecycleHelper.finishActivity(CategoryCertificationActivity.class, AnchorCertificationActivity.class, AvatarCertificationActivity.class);

                finish();
            }
        });
    }

    /**
     * Sets the button's enabled state and background from the same three conditions as the submit
     * checks; for example, a filled name and image URL with an empty description gives a disabled
     * button with the faded background.
     */
    private void updateSubmitButton() {
        String name = stampNameEditor.get().getText().toString();
        String des = skillDesEditor.get().getText().toString();
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(des) || TextUtils.isEmpty(skillImageUrl)) {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.radius_8_solid_668b72f7);
        }else{
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.radius_8_solid_8b72f7);
        }
    }
}
