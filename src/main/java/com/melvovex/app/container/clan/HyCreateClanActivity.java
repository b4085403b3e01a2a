/*
 * Lets the user create a clan through CreateClanPresenterImpl. onCreate builds the views and
 * requests the clan types, which fill a single-choice tag list. Tapping the upload area picks an
 * image and uploads it, and the returned photo is kept in photoInfo and shown. The complete button
 * sends the selected type id, photo and trimmed name to createClan. On success the screen opens
 * the new clan and closes itself, and since presenter results arrive on the main thread, callbacks
 * update widgets directly.
 */
package com.melvovex.app.container.clan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.acmp.ui.tper.widget.ImageOptionsDialog;
import com.melvovex.app.container.clan.CreateClanContract.CreateClanPresenter;
import com.melvovex.app.container.clan.CreateClanContract.CreateClanView;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.media.MediaPicker;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.proto.FamilyType;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.RetUploadPhoto;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.util.ImageUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating a clan. The complete button depends on an uploaded photo, a non-blank name
 * and one checked type, and updateCompleteButton rechecks these after every change.
 */
public class HyCreateClanActivity extends HyBaseActivity<CreateClanPresenter> implements View.OnClickListener, CreateClanView {

    private BToolBar toolbar;

    private EditText nameEdit = null;

    private TagLayout tagLayout;

    /**
     * -1 means no type has been chosen yet. updateCompleteButton treats it as not ready.
     */
    private int selectedTypeId = -1;

    /**
     * Checks the network first. With none, only a toast is shown and the screen is not opened.
     */
    public static void start(Context context){

        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        Intent intent = new Intent(context, HyCreateClanActivity.class);
        context.startActivity(intent);
    }

    /**
     * Index i of typeList holds the id and name of tag i, which lets a tag click's position map
     * back to a type id.
     */
    private List<IDValue> typeList = new ArrayList<>();
    private List<String> typeNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.create_clan_activity);

        // Created before loadClanTypes is called on the presenter at the end of onCreate.
        createPresenter(new CreateClanPresenterImpl(this));

        toolbar = (BToolBar) findViewById(R.id.toolbar);

        toolbar.setTitle(getString(R.string.create_clan_title));
        toolbar.setMenuAction(R.mipmap.answer_introduce, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the clan guide web page with a fixed title and the URL from NetworkClient.
                HyWebViewActivity.start(HyCreateClanActivity.this, "家族指南", NetworkClient.getFamilyExplainUrl());
            }
        });
        initViews();

        // Requested after initViews so tagLayout already exists when onGetClanTypesSucc fills it.
        presenter.loadClanTypes();
    }

    private FrameLayout uploadLayout;
    private ImageView uploadImage;
    private ImageView emptyView;

    private TextView completeButton;


    private void initViews() {

        uploadLayout = (FrameLayout) findViewById(R.id.top_player_verify_upload_layout);
        // Both the upload area and the uploaded image use this activity as their listener, and
        // onClick tells them apart by view id.
        uploadLayout.setOnClickListener(this);

        uploadImage = (ImageView) findViewById(R.id.top_player_verify_upload_image);
        emptyView = (ImageView) findViewById(R.id.iv_emp);
        uploadImage.setOnClickListener(this);

        nameEdit = (EditText) findViewById(R.id.tv_name);
        // The watcher is given a limit of 20. updateCompleteButton runs before super so the button state
        // follows every edit.
        nameEdit.addTextChangedListener(new BEditText.LengthLimitWatcher(nameEdit, 20) {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCompleteButton();
                super.onTextChanged(s, start, before, count);
            }
        });

        completeButton = (TextView) findViewById(R.id.complete);
        // Starts disabled because no photo, name or type is set yet.
        completeButton.setEnabled(false);
        completeButton.setOnClickListener(this);

        tagLayout = (TagLayout) findViewById(R.id.tag_layout);
        // A maximum of one checked tag matches the single selectedTypeId field.
        tagLayout.setCheckMaxCount(1);


    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        // Uses an empty message for the dialog.
        showLoadingDialog("");
    }

    @Override
    public void onGetClanTypesSucc(List<FamilyType> familyTypes) {

        // typeList is always cleared, but the tags are only cleaned when new types arrive. With an
        // empty list the old tags stay and the layout is hidden.
        typeList.clear();

        if(familyTypes.size() > 0){
            tagLayout.cleanTags();
            for (int i = 0; i < familyTypes.size(); i++) {
                IDValue idValue = new IDValue(familyTypes.get(i).Id, familyTypes.get(i).Val);
                typeList.add(idValue);
                tagLayout.addTag(familyTypes.get(i).Val);
            }
            tagLayout.setVisibility(View.VISIBLE);
        }else {
            tagLayout.setVisibility(View.GONE);
        }
        // The click listener is set in both branches, and the position it reports indexes
        // typeList.
        tagLayout.setTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text, int status) {
                // selectedTypeId keeps the last tapped id even after a tag is unchecked. The
                // checked-tag count in updateCompleteButton covers that case.
                selectedTypeId = typeList.get(position).getId();
                updateCompleteButton();
            }
        });

    }

    @Override
    public void onGetClanTypesFailed(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onSetClanCreateSucc(long clanId) {
        // Opens the new clan's screen and finishes, so going back does not return to the form.
        HyAccountClanActivity.start(this, clanId);
        finish();
    }

    @Override
    public void onSetClanCreateFailed(String error) {
        ToastUtils.show(error);
    }

    private PhotoInfo photoInfo;
    @Override
    public void onUploadPicSucceed(RetUploadPhoto retUploadPhoto) {
        // A response without a Median image, or views not yet found, is ignored. In that case
        // photoInfo keeps its old value and the button state is not rechecked.
        if(retUploadPhoto == null || retUploadPhoto.Photo == null || retUploadPhoto.Photo.Median == null
                || uploadImage == null || uploadLayout == null){
            return;
        }
        photoInfo = retUploadPhoto.Photo;
        // The preview shows the Median size of the uploaded photo.
        ImageUtil.loadWithGlideDefault(this, photoInfo.Median.Url, uploadImage);
        uploadImage.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        updateCompleteButton();
    }

    @Override
    public void onUploadPicFailed(String error) {
        ToastUtils.show(error);
    }

    // The complete button is enabled only once a photo, a name and a clan type are set
    private void updateCompleteButton(){
        // Checks run in the order photo, name, type, and the first one missing disables the button
        // and returns.
        if(photoInfo == null){
            completeButton.setEnabled(false);
            return;
        }
        // The name is trimmed, so a name of only spaces such as "   " counts as empty.
        if((nameEdit == null || TextUtils.isEmpty(nameEdit.getText().toString().trim()))){
            completeButton.setEnabled(false);
            return;
        }
        if(selectedTypeId == -1){
            completeButton.setEnabled(false);
            return;
        }
        // The button is enabled before the checked-tag test, so that test has the final say.
        if(completeButton != null)
            completeButton.setEnabled(true);
        if(tagLayout.getCheckedTags().size() < 1){
            completeButton.setEnabled(false);
        }
    }

    private void pickPhoto(){

        // Cancelling the picker does nothing, leaving any earlier photo in place.
        MediaPicker.pickImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onCancel() {

            }


            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                // Only the first picked item is uploaded.
                LocalMedia media = result.get(0);
                uploadMedia(media);

            }

            public void uploadMedia(LocalMedia localMedia) {
                String path = localMedia.getRealPath();

                // Without a network, a toast is shown and no upload starts, so photoInfo is left
                // as it was.
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.show(R.string.bad_net_info);
                    return;
                }
                // A null presenter skips the upload without any message.
                if (presenter != null) {
                    presenter.uploadPic(path);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Any other view id falls through the switch with no action.
        switch (view.getId()){
            case R.id.top_player_verify_upload_layout:
                pickPhoto();
                break;
            case R.id.top_player_verify_upload_image:
                // Tapping the uploaded image opens options to reupload, keep or delete it, and the
                // listener is attached right after show.
                final ImageOptionsDialog dialog = new ImageOptionsDialog();
                dialog.show(getSupportFragmentManager());
                dialog.setListener(new ImageOptionsDialog.ImageOptionsListener() {
                    @Override
                    public void onReupload() {
                        dialog.dismiss();
                        pickPhoto();
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDelete() {
                        dialog.dismiss();
                        // Clearing photoInfo makes updateCompleteButton disable the button, and
                        // the empty placeholder returns in place of the preview.
                        photoInfo = null;
                        uploadImage.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        updateCompleteButton();
                    }
                });
                break;
            case R.id.complete:
                // The name is trimmed exactly as in updateCompleteButton, so what was validated is what gets
                // sent.
                presenter.createClan(selectedTypeId, photoInfo, nameEdit.getText().toString().trim());
                break;
        }
    }
}
