/*
 * Supplies the nine-grid view with its image cells through one shared instance. createImageView
 * builds a center-cropped cell with the placeholder as its background. displayImage then loads the
 * URL into that cell with corners rounded by 8 dp, converted to pixels for the device.
 */
package com.melvovex.app.container.community.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.util.ImageUtil;

public class NineGridImageFactory implements LGNineGrideView.ImageLoader {
    private static NineGridImageFactory instance;

    private NineGridImageFactory() {}

    public static NineGridImageFactory getInstance() {
        if (instance == null) {
            synchronized (NineGridImageFactory.class) {
                if (instance == null) {
                    instance = new NineGridImageFactory();
                }
            }
        }
        return instance;
    }

    @Override
    public ImageView createImageView(Context context, Drawable placeholderImg) {
        ImageView imageView = new ImageView(context);
        // The placeholder is set as the background rather than as the image, so the loaded picture
        // draws on top of it.
        imageView.setBackground(placeholderImg);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void displayImage(Context context, String url, ImageView imageView) {
        ImageUtil.loadRoundedCropped(context, url, imageView, ScreenUtils.dp2px(context, 8.0));
    }
}
