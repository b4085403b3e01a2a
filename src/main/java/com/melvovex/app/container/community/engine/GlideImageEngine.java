/*
 * Implements the picture selector library's ImageEngine with Glide, covering plain, sized,
 * album-cover and grid-thumbnail loads plus pausing and resuming requests for a context. A single
 * shared instance is created lazily by the holder class on the first getInstance call, and the
 * private constructor prevents any other instance.
 */
package com.melvovex.app.container.community.engine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.melvovex.app.R;
import com.melvovex.app.acore.env.GlideHelper;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * 图片加载引擎(Glide加载)
 */

public class GlideImageEngine implements ImageEngine {

    /**
     * Every load below runs only when ActivityCompatHelper.assertValidRequest(context) returns true; otherwise
     * the request is skipped and the view keeps its current content.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /**
     * This overload is not part of the interface. Its int argument is used as the rounded-corner
     * radius in pixels, the load goes through GlideHelper's request manager instead of Glide.with,
     * a placeholder is shown while loading, and disk caching is AUTOMATIC.
     */
    public void loadImage(Context context, String url, ImageView imageView, int longImageHeight) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(longImageHeight));
            GlideHelper.getManager(context)
                    .load(url)
                    .centerCrop().apply(requestOptions).placeholder(R.mipmap.default_image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // The override decodes to the given width and height instead of the ImageView's
            // measured size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Loads a bitmap at an override of 180×180 px; a sizeMultiplier of 0.5 scales that to
            // about 90×90. The image is then center-cropped with 8 px rounded corners.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .override(180, 180)
                    .sizeMultiplier(0.5f)
                    .transform(new CenterCrop(), new RoundedCorners(8))
                    .placeholder(R.drawable.ps_image_placeholder)
                    .into(imageView);
        }
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Grid thumbnails are decoded at 200×200 and center-cropped, with the same placeholder
            // as album covers.
            Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.drawable.ps_image_placeholder).into(imageView);
        }
    }

    @Override
    public void pauseRequests(Context context) {
        // These calls skip the assertValidRequest check. pauseRequests holds the queued and
        // running loads of that context's request manager until resumeRequests is called.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    private GlideImageEngine() {
    }

    public static GlideImageEngine getInstance() {
        return GlideImageEngine.SingletonHolder.instance;
    }

    /**
     * The JVM initializes this holder on first access, which gives lazy, thread-safe creation
     * without locking.
     */
    private static final class SingletonHolder {
        static final GlideImageEngine instance = new GlideImageEngine();
    }

}
