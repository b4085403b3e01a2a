/*
 * Host activity that lets a caller pick videos or photos and returns the selection as an activity
 * result. On create it shows CameraChooseFragment, and the chosen option starts a MediaPicker
 * flow. The picker callback puts the LocalMedia list under EXTRA_MEDIA with RESULT_VIDEO or
 * RESULT_IMAGE and finishes. Closing or cancelling finishes without setting a result. It also
 * listens on RxBus for a KeyValueEvent naming this class and passes through any
 * REQUEST_CODE_CAMERA result it receives.
 */
package com.melvovex.app.arepository.media.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.manager.media.MediaPicker;
import com.melvovex.app.util.StatusBarUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CameraPreActivity extends HyBaseActivity {

    /**
     * Request code checked in onActivityResult; a result with this code and non-null data is
     * forwarded unchanged to this activity's own caller.
     */
    public static final int REQUEST_CODE_CAMERA = 1010;

    public static final String EXTRA_MEDIA = "EXTRA_MEDIA";
    /**
     * Custom result codes telling the caller which picker filled EXTRA_MEDIA: 10 for videos, 11
     * for photos.
     */
    public static final int RESULT_VIDEO = 10;
    public static final int RESULT_IMAGE = 11;

    /**
     * Entry point from a fragment; the result comes back to that fragment's onActivityResult under
     * the given requestCode.
     */
    public static void startCameraPreActivity(Fragment fragment, int requestCode) {
        // Does nothing when the fragment or its getContext() is null, so no activity is started.
        if (null == fragment ||
                null == fragment.getContext()) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), CameraPreActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Unlike the fragment variant, activity is not null-checked. The slide-in animation applies to
     * the new screen, and 0 gives the caller no exit animation.
     */
    public static void startCameraActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CameraPreActivity.class), requestCode);
        activity.overridePendingTransition(R.anim.camera_activity_translate_in, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this);
        subscribeEvents();
        // The chooser is created in onCreate, so a recreated activity shows it again.
        showCameraChooser();
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe(new Consumer<KeyValueEvent>() {
            @Override
            public void accept(KeyValueEvent event) throws Exception {
                handleEvent(event);
            }

            // another instance of this activity was opened: close this one
            public void handleEvent(KeyValueEvent event) {
                // toString serves as the per-instance identity, so only the instance whose string
                // matches the event value stays open.
                if (event.getKey().equals(CameraPreActivity.class.getName())) {
                    if (!CameraPreActivity.this.toString().equals(event.getValue())) {
                        finish();
                    }
                }
            }
        }));
    }

    private void subscribeEvents() {

    }

    private void showCameraChooser() {
        CameraChooseFragment cameraChooseFragment = new CameraChooseFragment();
        cameraChooseFragment.showDialog(getSupportFragmentManager());
        // The listener is set right after showDialog. Each path dismisses the dialog first, then
        // either starts a picker or finishes the activity.
        cameraChooseFragment.setListener(new CameraChooseFragment.ChooseListener() {
            @Override
            public void onVideoChosen() {
                cameraChooseFragment.dismissDialog();
                returnVideos();
            }

            @Override
            public void onPhotoChosen() {
                cameraChooseFragment.dismissDialog();
                returnImages();
            }

            @Override
            public void onCloseRequested() {
                cameraChooseFragment.dismissDialog();
                finish();
            }
        });
    }

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void returnVideos() {
        MediaPicker.pickVideos(CameraPreActivity.this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> selectList) {
                // A null or empty selection finishes with no result set, so the caller sees the
                // activity's default canceled result instead of RESULT_VIDEO.
                if (null == selectList || selectList.isEmpty()) {
                    CameraPreActivity.this.finish();
                } else {
                    Intent intent = new Intent();
                    // Example: picking two clips sends resultCode 10 with a two-element LocalMedia
                    // list under EXTRA_MEDIA.
                    intent.putParcelableArrayListExtra(EXTRA_MEDIA, selectList);
                    CameraPreActivity.this.setResult(RESULT_VIDEO, intent);
                    CameraPreActivity.this.finish();
                }
            }

            @Override
            public void onCancel() {
                // Finishes without a result.
                CameraPreActivity.this.finish();
            }
        });
    }

    private void returnImages() {
        MediaPicker.pickPhotos(CameraPreActivity.this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> selectList) {
                // Unlike returnVideos, the selection is not checked for null or empty; whatever
                // list the picker returns is sent with RESULT_IMAGE.
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra(EXTRA_MEDIA, selectList);
                CameraPreActivity.this.setResult(RESULT_IMAGE, intent);
                CameraPreActivity.this.finish();
            }

            @Override
            public void onCancel() {
                // Cancelling the photo picker finishes without a result, as on the video path.
                CameraPreActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or with null data, are left to the base class and do
        // not finish this activity.
        if (requestCode == REQUEST_CODE_CAMERA && null != data) {
            setResult(resultCode, data);
            finish();
        }
    }
}
