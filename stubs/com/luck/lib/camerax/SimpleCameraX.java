// Stand-in for the camera add-on of PictureSelector (com.luck.lib.camerax, whose androidx.camera
// dependencies no registry here serves): collects the options and hands the capture to the
// system camera through MediaStore.ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE.
package com.luck.lib.camerax;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;

public class SimpleCameraX {
    private int cameraMode;
    private String outputPathDir;

    public static SimpleCameraX of() {
        return new SimpleCameraX();
    }

    /**
     * Ignored here, as are the other setters that only return this; the real SimpleCameraX applies
     * them on its own camera screen.
     */
    public SimpleCameraX isAutoRotation(boolean autoRotation) {
        return this;
    }

    /** 0: photos and videos, 1: photos only, 2: videos only. */
    public SimpleCameraX setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
        return this;
    }

    public SimpleCameraX setVideoFrameRate(int videoFrameRate) {
        return this;
    }

    public SimpleCameraX setVideoBitRate(int videoBitRate) {
        return this;
    }

    public SimpleCameraX isDisplayRecordChangeTime(boolean display) {
        return this;
    }

    public SimpleCameraX isManualFocusCameraPreview(boolean manualFocus) {
        return this;
    }

    public SimpleCameraX isZoomCameraPreview(boolean zoom) {
        return this;
    }

    public SimpleCameraX setOutputPathDir(String outputPathDir) {
        this.outputPathDir = outputPathDir;
        return this;
    }

    public SimpleCameraX setImageEngine(CameraImageEngine imageEngine) {
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent intent = new Intent(cameraMode == 2 ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (outputPathDir != null) {
            String name = System.currentTimeMillis() + (cameraMode == 2 ? ".mp4" : ".jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outputPathDir, name)));
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
