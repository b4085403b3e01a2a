/*
 * Gathers the parts of a skill application and hands them to the presenter. onCreate picks the
 * load call by type, and the presenter answers with the game's accompany config and, for a
 * non-first type, the saved application. The bind methods copy these into the views. A photo or
 * voice clip is uploaded as soon as it is chosen, and only the server's PhotoInfo and AudienceInfo
 * are kept. submit sends those with levelId, the trimmed note and the type, and the success
 * callback moves on to the check page.
 */
package com.melvovex.app.container.acmp.ui.tper.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.acmp.ui.HyAcmpInfoHelper;
import com.melvovex.app.container.acmp.ui.tper.contract.TopPlayerVerifyContract;
import com.melvovex.app.container.acmp.ui.tper.presenter.TPerVerifyPresenterImpl;
import com.melvovex.app.container.acmp.ui.tper.widget.AudioOptionsDialog;
import com.melvovex.app.container.acmp.ui.tper.widget.ImageOptionsDialog;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.media.MediaPicker;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.proto.AudienceInfo;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.RetGetGodStrengthauthInfo;
import com.melvovex.app.proto.RetStrengthauth;
import com.melvovex.app.proto.RetUploadPhoto;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.picker.OptionPicker;

/**
 * Skill verification form for one game: a screenshot of the player's level, the level itself
 * (when the game has levels), a voice sample and a short note. Type 1 is a first application;
 * any other type (a renewal, or a retry after a refusal) starts from what the server holds. The
 * type is sent with the form.
 */
public class HyTPerVerifyActivity extends HyBaseActivity<TopPlayerVerifyContract.Presenter> implements TopPlayerVerifyContract.View2, View.OnClickListener {

    /**
     * Checks the network before launching; without it only a toast is shown and nothing starts.
     * The two extras are read back in onCreate.
     */
    public static void start(Activity activity, int gameId, int verifyType) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(activity, HyTPerVerifyActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("verifyType", verifyType);
        activity.startActivity(intent);
    }

    private int gameId;
    private int verifyType;

    private BToolBar toolBar;
    private TextView verifyTipText;
    private TextView photoTipText;
    private ImageView uploadImage;
    private ImageView emptyView;
    private View levelLayout;
    private TextView levelText;
    private TextView audioTipText;
    private TextView audioText;
    private EditText descEdit;

    /**
     * Holds the server's reply for the uploaded image, not the local file; null means no photo and
     * blocks submit.
     */
    private PhotoInfo photoInfo;
    /**
     * Holds the server's reply for the uploaded voice clip; null means none, and a tap on the
     * audio row then opens the recorder.
     */
    private AudienceInfo audienceInfo;
    /**
     * -1 until a level is picked; a game without levels sends 0.
     */
    private int levelId = -1;
    /**
     * Filled from the config in bindAccompany, then read by bindLevel, by the level picker and by
     * the modify callback.
     */
    private List<IDValue> levels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_player_verify_layout);
        createPresenter(new TPerVerifyPresenterImpl(this));

        // A missing gameId gives -1. A missing type gives 1, so the page then acts as a first
        // application.
        gameId = getIntent().getIntExtra("gameId", -1);
        verifyType = getIntent().getIntExtra("verifyType", 1);

        toolBar = findViewById(R.id.toolbar);
        verifyTipText = findViewById(R.id.top_player_verify_tip);
        photoTipText = findViewById(R.id.top_player_verify_photo_tip);
        findViewById(R.id.top_player_verify_upload_layout).setOnClickListener(this);
        uploadImage = findViewById(R.id.top_player_verify_upload_image);
        uploadImage.setOnClickListener(this);
        emptyView = findViewById(R.id.iv_emp);
        levelLayout = findViewById(R.id.top_player_verify_level_layout);
        levelLayout.setOnClickListener(this);
        levelText = findViewById(R.id.top_player_verify_level);
        audioTipText = findViewById(R.id.top_player_verify_audio_tip);
        audioText = findViewById(R.id.top_player_verify_audio);
        findViewById(R.id.top_player_verify_audio_layout).setOnClickListener(this);
        descEdit = findViewById(R.id.top_player_verify_desc);
        findViewById(R.id.complete).setOnClickListener(this);

        // Both load calls end in a success callback that runs the bind methods, or in a failure
        // callback that closes the page.
        if (verifyType == 1) {
            presenter.loadVerifyInfo(gameId);
        } else {
            presenter.loadModifyInfo(gameId);
        }
    }

    private void bindAccompany(HyAcmpInfoHelper.AccompanyInfo.Group.Accompany accompany) {
        toolBar.setTitle(accompany.getName());
        verifyTipText.setText(accompany.getVTip());
        photoTipText.setText(accompany.getCTip());
        audioTipText.setText(accompany.getATip());
        // Cleared before refilling, so loading twice does not duplicate the entries.
        levels.clear();
        if (accompany.getLevel() != null) {
            levels.addAll(accompany.getLevel().getValues());
        }
        // A game without levels hides the row and sets levelId to 0 so that submit's level check
        // passes. With levels, levelId keeps its value, which is -1 on a fresh form.
        levelLayout.setVisibility(levels.isEmpty() ? View.GONE : View.VISIBLE);
        if (levels.isEmpty()) {
            levelId = 0;
        }
    }

    private void bindPhoto() {
        // Only a photo that has a Median size is drawn; otherwise the placeholder shows in its
        // place.
        if (photoInfo != null && photoInfo.Median != null) {
            ImageUtil.loadWithGlideDefault(this, photoInfo.Median.Url, uploadImage);
            uploadImage.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            uploadImage.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void bindLevel() {
        // Cleared first, so an id that matches no level, such as -1 or 0, leaves the row blank.
        // The loop does not stop at a match, so with duplicate ids the last match is shown.
        levelText.setText("");
        for (IDValue level : levels) {
            if (level.getId() == levelId) {
                levelText.setText(level.getValue());
            }
        }
    }

    private void bindAudio() {
        if (audienceInfo != null) {
            // Shows the clip's length in seconds, through the formatted string resource.
            audioText.setText(getString(R.string.top_player_verify_audio_secs, audienceInfo.Secs));
        } else {
            audioText.setText(R.string.top_player_verify_audio_record);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_player_verify_upload_layout:
                pickPhoto();
                break;
            case R.id.top_player_verify_upload_image:
                // Tapping the shown image offers a re-upload, keep or delete. Delete clears
                // photoInfo, so submit asks for a photo again.
                final ImageOptionsDialog imageDialog = new ImageOptionsDialog();
                imageDialog.show(getSupportFragmentManager());
                imageDialog.setListener(new ImageOptionsDialog.ImageOptionsListener() {
                    @Override
                    public void onReupload() {
                        imageDialog.dismiss();
                        pickPhoto();
                    }

                    @Override
                    public void onConfirm() {
                        imageDialog.dismiss();
                    }

                    @Override
                    public void onDelete() {
                        imageDialog.dismiss();
                        photoInfo = null;
                        bindPhoto();
                    }
                });
                break;
            case R.id.top_player_verify_level_layout:
                showLevelPicker();
                break;
            case R.id.top_player_verify_audio_layout:
                // With no clip yet, the recorder opens directly. Its result comes back in
                // onActivityResult, which uploads the clip.
                if (audienceInfo == null) {
                    HyTPerRecordAudioActivity.start(this);
                    break;
                }
                final AudioOptionsDialog audioDialog = new AudioOptionsDialog();
                audioDialog.show(getSupportFragmentManager());
                audioDialog.setListener(new AudioOptionsDialog.AudioOptionsListener() {
                    @Override
                    public void onRerecord() {
                        audioDialog.dismiss();
                        HyTPerRecordAudioActivity.start(HyTPerVerifyActivity.this);
                    }

                    @Override
                    public void onConfirm() {
                        audioDialog.dismiss();
                    }

                    @Override
                    public void onDelete() {
                        audioDialog.dismiss();
                        audienceInfo = null;
                        bindAudio();
                    }
                });
                break;
            case R.id.complete:
                submit();
                break;
            default:
                break;
        }
    }

    private void pickPhoto() {
        MediaPicker.pickImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // An empty pick does nothing, and only the first picked item is used. The network
                // is checked again because an upload follows at once.
                if (result == null || result.isEmpty()) {
                    return;
                }
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.showToast(R.string.bad_net_info);
                    return;
                }
                // The reply arrives in onUploadPicSucceed or onUploadPicFailed.
                presenter.uploadPic(result.get(0).getRealPath());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void showLevelPicker() {
        if (levels.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>();
        // Starts at 0, so the picker opens on the first level when levelId is -1 or matches no
        // level.
        int selected = 0;
        for (int i = 0; i < levels.size(); i++) {
            names.add(levels.get(i).getValue());
            if (levels.get(i).getId() == levelId) {
                selected = i;
            }
        }
        OptionPicker picker = new OptionPicker(this, names);
        picker.setSelectedIndex(selected);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // index maps straight into levels, because names was built in the same order.
                levelId = levels.get(index).getId();
                bindLevel();
            }
        });
        picker.show();
    }

    /**
     * The photo, the voice sample and, for a game with levels, the level are required.
     */
    private void submit() {
        if (photoInfo == null) {
            ToastUtils.showToast(R.string.top_player_verify_need_photo);
            return;
        }
        // -1 means that a game with levels has no level picked yet.
        if (levelId < 0) {
            ToastUtils.showToast(R.string.top_player_verify_need_level);
            return;
        }
        if (audienceInfo == null) {
            ToastUtils.showToast(R.string.top_player_verify_need_audio);
            return;
        }
        // The note is trimmed and may be empty; only photo, level and voice are checked.
        presenter.submitVerifyInfo(verifyType, gameId, photoInfo, levelId, descEdit.getText().toString().trim(), audienceInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the recorder that carries data is used. A missing duration gives
        // 0, and an empty path is ignored.
        if (requestCode == HyTPerRecordAudioActivity.REQUEST_CODE_RECORD_AUDIO && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra(HyTPerRecordAudioActivity.AUDIO_PATH);
            int duration = data.getIntExtra(HyTPerRecordAudioActivity.AUDIO_DURATION, 0);
            if (!TextUtils.isEmpty(path)) {
                presenter.uploadAudio(path, duration);
            }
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

    @Override
    public void onGetTopPlayerVerifyCreateInfoSucceed(HyAcmpInfoHelper.AccompanyInfo.Group.Accompany accompany) {
        bindAccompany(accompany);
        bindPhoto();
        bindLevel();
        bindAudio();
    }

    @Override
    public void onGetTopPlayerVerifyCreateInfoFailed(String errorStr) {
        ToastUtils.showToast(errorStr);
        finish();
    }

    @Override
    public void onGetTopPlayerVerifyModifyInfoSucceed(HyAcmpInfoHelper.AccompanyInfo.Group.Accompany accompany, RetGetGodStrengthauthInfo info) {
        bindAccompany(accompany);
        // The saved application replaces the fields. LevelId is taken only when the game has
        // levels, so a game without levels keeps the 0 set by bindAccompany.
        photoInfo = info.Photo;
        audienceInfo = info.Audience;
        if (info.LevelId != null && !levels.isEmpty()) {
            levelId = info.LevelId;
        }
        descEdit.setText(info.StrengthNotes);
        bindPhoto();
        bindLevel();
        bindAudio();
    }

    @Override
    public void onGetTopPlayerVerifyModifyInfoFailed(String errorStr) {
        ToastUtils.showToast(errorStr);
        finish();
    }

    @Override
    public void onUploadPicSucceed(RetUploadPhoto photo) {
        // A reply without a Median size is ignored and the previous photo stays.
        if (photo == null || photo.Photo == null || photo.Photo.Median == null) {
            return;
        }
        photoInfo = photo.Photo;
        bindPhoto();
    }

    @Override
    public void onUploadPicFailed(String errorStr) {
        ToastUtils.showToast(errorStr);
    }

    @Override
    public void onUploadAudioSucceed(AudienceInfo audien) {
        audienceInfo = audien;
        bindAudio();
    }

    @Override
    public void onUploadAudioFailed(String errorStr) {
        ToastUtils.showToast(errorStr);
    }

    /**
     * The application now waits for the server's check.
     */
    @Override
    public void onSubmitTopPlayerInfoSucceed(RetStrengthauth response) {
        // Finishing keeps Back from returning to the finished form.
        HyTPerCheckActivity.start(this);
        finish();
    }

    @Override
    public void onSubmitTopPlayerInfoFailed(String errorStr) {
        ToastUtils.showToast(errorStr);
    }
}
