// Stand-in for the camera add-on of PictureSelector (com.luck.lib.camerax, whose androidx.camera
// dependencies no registry here serves): loads a captured picture into a view.
package com.luck.lib.camerax;

import android.content.Context;
import android.widget.ImageView;

public interface CameraImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
