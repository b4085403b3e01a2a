/*
 * Static helpers that load remote URLs or resource ids into ImageViews and view backgrounds
 * through Glide, mostly through the manager returned by GlideHelper.getManager. Nearly every
 * public loader first checks the url and calls isContextAlive. On an empty url or a destroyed
 * Activity it sets a fallback straight on the view and starts no request. Otherwise it builds one
 * Glide chain with placeholder, error image, transformation, size and disk policy and ends with
 * into(). Many named methods are thin aliases forwarding to loadImage, loadWithResource,
 * loadWithSize or loadAutoGif, so a change there reaches every alias. Callback variants deliver a
 * Drawable, a Bitmap or an animation-end signal, and loadAsBackground runs a blocking download on
 * an RxJava io thread before applying the result on the main thread.
 */
package com.melvovex.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.melvovex.app.R;
import com.melvovex.app.acore.env.GlideHelper;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.drawable.PlaceholderDrawable;
import com.melvovex.app.ui.widget.drawable.ProgressDrawable;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;

import java.util.List;

/**
 * 图片加载统一入口类
 */
public class ImageUtil {

    // ======================== Glide 基础加载方法 ========================

    /**
     * 默认图片加载
     */
    public static void loadWithDefault(Context context, String url, ImageView imageView) {
        // Forwards to loadWithResource with gift_default as placeholder, error image and empty-url
        // image; the Integer.MIN_VALUE size used there is Glide's original-size marker, so no
        // downscale is requested.
        loadWithResource(context, url, R.mipmap.gift_default, imageView);
    }

    /**
     * Base loader behind load, loadUrl, loadIcon, loadBoxImage and the three-argument
     * displayImage. Resource id 0 means no image, so an empty url or dead context clears the view,
     * and error(0) leaves it blank when the download fails.
     */
    public static void loadImage(Context context, String url, ImageView imageView){
        if(TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(0);
            return;
        }

        // DiskCacheStrategy.ALL keeps both the downloaded data and the transformed result on disk,
        // so a later load at the same size can skip decoding and transforming.
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .error(0)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 通用 Glide 加载 - 指定占位图资源
     */
    public static void loadWithPlaceholderRes(Context context, int placeholderRes, String url, ImageView imageView) {
        // The same resource doubles as the empty-url image and the error image; no placeholder is
        // configured for the time the request is running.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(placeholderRes);
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .error(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 通用 Glide 加载 - 默认占位图
     */
    public static void loadWithGlideDefault(Context context, String url, ImageView imageView) {
        // Uses Glide.with directly instead of GlideHelper, with the options gathered in a
        // RequestOptions object; dontAnimate drops the transition so the image appears at once,
        // and skipMemoryCache(false) keeps the memory cache in use.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .dontAnimate()
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * Glide 加载带尺寸限制
     */
    public static void loadResized(Context context, String url, ImageView imageView, int width, int height) {
        // width and height go to override, so Glide decodes at that pixel size instead of the
        // view's measured size; for example 200 and 120 give a 200x120 center-cropped result.
        // AUTOMATIC leaves the choice of disk cache layer to Glide.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .override(width, height)
                .error(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * Glide 加载 Res ID 带尺寸限制
     */
    public static void loadResIdResized(Context context, int resId, ImageView imageView, int width, int height) {
        // Integer.valueOf selects Glide's load(Integer) overload, which treats the value as an
        // Android resource id. There is no isContextAlive check here, so the caller must pass a
        // live context.
        GlideHelper.getManager(context)
                .load(Integer.valueOf(resId))
                .centerCrop()
                .override(width, height)
                .error(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 加载星标贴纸
     */
    public static void loadStarStamp(Context context, String url, ImageView imageView) {
        // ic_star_stamp serves both as the image for an empty url or dead context and as the error
        // image for a failed download.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.ic_star_stamp);
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .error(R.mipmap.ic_star_stamp)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载幸运背景图
     */
    public static void loadLuckBackground(Context context, String url, ImageView imageView) {
        // Unlike most loaders, the fallback here is another network request to a fixed image
        // address, so the empty-url path also goes through Glide and can itself end on
        // default_image.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            GlideHelper.getManager(context)
                    .load("http://cdn.example/resource/android/luck/defluckbigbg.png")
                    .centerCrop()
                    .circleCrop()
                    .error(R.mipmap.default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            // circleCrop replaces centerCrop as the bitmap transformation in Glide's option chain;
            // CircleCrop center-crops to a square before masking, so the result is a centered
            // circle.
            GlideHelper.getManager(context)
                    .load(url)
                    .centerCrop()
                    .circleCrop()
                    .error(R.mipmap.default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * 加载幸运环效果
     */
    public static void loadLuckYuanhuan(Context context, String url, ImageView imageView) {
        // Same pattern as loadLuckBackground, with a different fixed fallback image address and
        // the same circle crop.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            GlideHelper.getManager(context)
                    .load("http://cdn.example/resource/android/luck/yuanhuan.png")
                    .centerCrop()
                    .circleCrop()
                    .error(R.mipmap.default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            GlideHelper.getManager(context)
                    .load(url)
                    .centerCrop()
                    .circleCrop()
                    .error(R.mipmap.default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * 加载幸运 Node 标记
     */
    public static void loadLuckNode(Context context, String url, ImageView imageView) {
        // luck_node is shown for an empty url, while loading and on failure, so only a successful
        // download replaces the marker.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.luck_node);
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .circleCrop()
                .placeholder(R.mipmap.luck_node)
                .error(R.mipmap.luck_node)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载幸运 Node 中心标记
     */
    public static void loadLuckNodeCenter(Context context, String url, ImageView imageView) {
        // Same three-way fallback as loadLuckNode, using luck_node_center instead.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.luck_node_center);
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .circleCrop()
                .placeholder(R.mipmap.luck_node_center)
                .error(R.mipmap.luck_node_center)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载幸运选号背景
     */
    public static void loadLuckSelectNums(Context context, String url, ImageView imageView) {
        // The fallback here is a drawable resource rather than a mipmap; setImageResource,
        // placeholder and error accept either kind of id.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.drawable.luck_select_nums_bg);
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.luck_select_nums_bg)
                .error(R.drawable.luck_select_nums_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载带占位符的 URL
     */
    public static void loadWithBorder(Context context, String url, ImageView imageView) {
        // A new ProgressDrawable is built on each call and shown as the placeholder while the
        // download runs, so views do not share one instance.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .error(R.mipmap.default_image)
                .placeholder(new ProgressDrawable(context))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * An empty url or dead context returns without touching the view, so whatever it showed before
     * stays. Both branches decode at 300x300 pixels.
     */
    public static void loadAutoGif(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            return;
        }

        // The test is a case-sensitive suffix match: "a.gif" takes the asGif branch, while "a.GIF"
        // or a url with a query string after .gif goes to the plain branch.
        if (!TextUtils.isEmpty(url) && (url.endsWith(".gif"))) {
            // asGif forces GIF decoding, so a file at a .gif url that is not a GIF fails the
            // request; no disk strategy is set on this branch, so Glide's default applies.
            GlideHelper.getManager(context)
                    .asGif()
                    .load(url)
                    .centerCrop()
                    .placeholder(0)
                    .override(300, 300)
                    .into(imageView);
        } else {
            GlideHelper.getManager(context)
                    .load(url)
                    .centerCrop()
                    .placeholder(0)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(300, 300)
                    .into(imageView);
        }
    }


    /**
     * 加载带占位符资源 ID
     */
    public static void loadWithPlaceholderResId(Context context, String url, int placeholderRes, ImageView imageView) {
        // There is no url or context guard; with placeholder and error set to the same id, a
        // failed or unusable url ends on placeholderRes as well.
        GlideHelper.getManager(context)
                .load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Only the url is checked, not the context, and an empty url leaves the view untouched. The
     * placeholder comes from the caller, while a failed download shows default_image.
     */
    public static void loadIfNotEmpty(Context context, int placeholderRes, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .circleCrop()
                .placeholder(placeholderRes)
                .error(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载 Bitmap
     */
    public static void loadBitmap(Context context, String url, ImageView imageView) {
        // asBitmap decodes a static Bitmap, taking the first frame of a GIF; fitCenter replaces
        // the preceding centerCrop, so the image is scaled to fit inside the view bounds.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        GlideHelper.getManager(context)
                .asBitmap()
                .load(url)
                .centerCrop()
                .fitCenter()
                .error(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载无回调的 GIF（简化版）
     */
    public static void loadWithoutCallback(Context context, String url, ImageView imageView) {
        // The guard sits here because loadGifAnimated checks neither url nor context; the null
        // callback means nothing runs when the single play ends.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        loadGifAnimated(context, url, imageView, null);
    }

    /**
     * 加载 GIF，动画结束时回调
     */
    public static void loadGifAnimated(Context context, String url, ImageView imageView, DoneCallback callback) {
        // Plays the GIF once and calls callback.onDone when that play finishes; callback may be
        // null. There is no url or context check, so callers guard first, as loadWithoutCallback
        // does.
        Glide.with(context)
                .asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    // Returning false lets Glide continue its normal failure handling; no error
                    // image is configured for this request.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // A loop count of 1 makes the GIF stop after a single play instead of
                            // repeating.
                            resource.setLoopCount(1);
                            resource.registerAnimationCallback(new androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    // stop() halts the GifDrawable after its play ends, and the
                                    // callback fires from this end-of-animation hook.
                                    drawable.invalidateSelf();
                                    resource.stop();
                                    if (callback != null) {
                                        callback.onDone();
                                    }
                                }
                            });
                        } catch (java.lang.Exception e) {
                            // A failure while configuring the animation is only printed; the GIF
                            // is still handed to the view, possibly without the one-shot limit or
                            // the end callback.
                            e.printStackTrace();
                        }
                        // false means Glide still delivers the resource to the ImageView target.
                        return false;
                    }
                })
                .into(imageView);
    }

    // ======================== 按用途命名的加载方法 ========================

    public static void load(Context context, String url, ImageView imageView) {
        // load, loadUrl, loadIcon and loadBoxImage are identical aliases of the three-argument
        // loadImage, sharing its blank fallback.
        loadImage(context, url, imageView);
    }

    public static void loadUrl(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public static void loadIcon(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public static void loadBoxImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    /**
     * A GIF box plays once it is loaded; a still image loads as such.
     */
    public static void loadBoxAnimation(Context context, String url, ImageView imageView) {
        loadAutoGif(context, url, imageView);
    }

    /**
     * The url's image, with resId shown while it loads, when it fails or when the url is empty.
     */
    public static void loadImage(Context context, String url, int resId, ImageView imageView) {
        loadWithResource(context, url, resId, imageView);
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        // Alias of the three-argument loadImage, so an empty url clears the view.
        loadImage(context, url, imageView);
    }

    public static void displayImage(Context context, String url, int resId, ImageView imageView) {
        // This overload and the next four methods forward unchanged to loadWithResource, so resId
        // is the placeholder, error and empty-url image, and the decode size is the original size.
        loadWithResource(context, url, resId, imageView);
    }

    public static void loadWithDefault(Context context, String url, int resId, ImageView imageView) {
        loadWithResource(context, url, resId, imageView);
    }

    public static void loadWithPlaceholder(Context context, String url, int resId, ImageView imageView) {
        loadWithResource(context, url, resId, imageView);
    }

    public static void loadImageWithPlaceholder(Context context, String url, int resId, ImageView imageView) {
        loadWithResource(context, url, resId, imageView);
    }

    public static void loadAvatar(Context context, String url, int resId, ImageView imageView) {
        loadWithResource(context, url, resId, imageView);
    }

    /**
     * A user's avatar, default_pic until it loads or when there is none.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        loadWithResource(context, url, R.mipmap.default_pic, imageView);
    }

    public static void loadUserIcon(Context context, String url, ImageView imageView) {
        // Alias of the three-argument loadAvatar, so user icons share its default_pic fallback.
        loadAvatar(context, url, imageView);
    }

    /**
     * A round avatar.
     */
    public static void loadCircleAvatar(Context context, String url, ImageView imageView) {
        // The round avatar is decoded at 300x300 pixels whatever the view size, and default_pic
        // covers the empty, loading and failure cases.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_pic);
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .circleCrop()
                .override(300, 300)
                .placeholder(R.mipmap.default_pic)
                .error(R.mipmap.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadResource(Context context, int resId, ImageView imageView) {
        // Delegates to loadResourceOrPlaceholder; the resource goes through Glide rather than
        // setImageResource, so it is center-cropped and decoded for the view size.
        loadResourceOrPlaceholder(context, resId, imageView);
    }

    /**
     * A bubble or .9 background for the view.
     */
    public static void loadBackground(Context context, String url, View view) {
        loadAsBackground(context, url, view);
    }

    public static void loadImageWithSize(Context context, String url, ImageView imageView, int width, int height) {
        // Alias of loadResized, whose fallback is default_image and whose disk strategy is
        // AUTOMATIC.
        loadResized(context, url, imageView, width, height);
    }

    public static void loadPicFitSize(Context context, String url, ImageView imageView, int width, int height) {
        // Alias of loadPicResized, which unlike loadResized uses default_pic for every fallback
        // and caches with ALL.
        loadPicResized(context, url, imageView, width, height);
    }

    public static void loadWithDrawableResize(Context context, String url, ImageView imageView, int width, int height) {
        // Passes a fresh PlaceholderDrawable as the error drawable together with the requested
        // size.
        loadWithDrawableResize(context, url, imageView, new PlaceholderDrawable(context), width, height);
    }

    // ======================== 回调接口 ========================

    public interface DoneCallback {
        /**
         * Called when a GIF loaded through loadGifAnimated finishes its single play.
         */
        void onDone();
    }

    public interface ResultCallback<T> {
        /**
         * Receives the loaded resource; loadDrawableCallback also calls it with a transparent
         * ColorDrawable when its target is cleared, so a call does not always mean an image
         * arrived.
         */
        void onLoadSucceed(T result);
    }

    // ======================== 彩色占位符相关方法 ========================

    /**
     * 彩色占位符加载
     */
    public static void loadWithColorPlaceholder(Context context, String url, ImageView imageView) {
        // Integer.MIN_VALUE for both sides equals Glide's Target.SIZE_ORIGINAL, so the image is
        // decoded at its full source size.
        loadWithDrawableResize(context, url, imageView,
                new PlaceholderDrawable(context),
                Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Drawable 方式加载带尺寸限制
     */
    public static void loadWithDrawableResize(Context context,
                                              String url, ImageView imageView,
                                              Drawable drawable, int width, int height) {
        // The empty-url branch builds its own PlaceholderDrawable and does not use the drawable
        // argument, which serves only as the error image.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageDrawable(new PlaceholderDrawable(context));
            return;
        }
        // fitCenter comes after centerCrop and replaces it, so the whole image is scaled to fit
        // within the override size; with SIZE_ORIGINAL it keeps its source dimensions.
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .error(drawable)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imageView);
    }

    /**
     * 资源 ID 方式加载未调整大小
     */
    public static void loadWithResource(Context context, String url,
                                        int placeholderResId, ImageView imageView) {
        // Passes Glide's original-size marker for both dimensions, so no downscaling is requested;
        // every other setting comes from loadWithSize.
        loadWithSize(context, url, placeholderResId, imageView,
                Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * 资源 ID 方式加载调整大小为 300x300
     */
    public static void loadWithResourceSized(Context context, String url,
                                             int placeholderResId, ImageView imageView) {
        // Fixed 300x300 pixel bound; for example a 1200x900 source is scaled by the fitCenter in
        // loadWithSize to 300x225.
        loadWithSize(context, url, placeholderResId, imageView, 300, 300);
    }

    /**
     * 资源 ID 方式加载带尺寸限制
     */
    public static void loadWithSize(Context context, String url,
                                    int resId, ImageView imageView, int width, int height) {
        // Shared core of every loadWithResource alias: resId is the empty-url image, the loading
        // placeholder and the error image, so the view shows resId in every case except a
        // successful load.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(resId);
            return;
        }
        // fitCenter replaces the centerCrop before it, so the whole image is kept and scaled to
        // fit within width by height.
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .fitCenter()
                .placeholder(resId)
                .error(resId)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 使用指定资源 ID 加载，无法加载时显示默认图
     */
    public static void loadFallbackBitmap(Context context, String url,
                                          int resId, ImageView imageView) {
        // An empty url shows default_image, while loading and failure show resId, so callers can
        // see two different fallbacks.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        // centerInside replaces centerCrop; it shrinks only images larger than the target and
        // leaves smaller ones at their own size.
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .centerInside()
                .placeholder(resId)
                .error(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 全局修剪内存
     */
    public static void trimMemory(Context context) {
        // Clears Glide's disk cache rather than its memory cache; Glide requires this call on a
        // background thread, and it blocks until the cache files are removed.
        Glide.get(context).clearDiskCache();
    }

    /**
     * 安全清除缓存
     */
    public static void clearCacheSafely(Context context) {
        try {
            // clearMemory must run on the main thread; an Exception it throws is dropped, so the
            // caller is never interrupted by it.
            Glide.get(context).clearMemory();
        } catch (java.lang.Exception ignored) {
            // 忽略异常
        }
    }

    /**
     * 加载资源或占位符
     */
    public static void loadResourceOrPlaceholder(Context context,
                                                 int resId, ImageView imageView) {
        // Only the context is checked since there is no url; a destroyed Activity gets
        // default_image instead of the requested resource.
        if (!isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        // Disk caching is turned off because the source is a local resource that Glide can decode
        // again from the app package.
        GlideHelper.getManager(context)
                .load(Integer.valueOf(resId))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * 缩略图提前加载
     */
    public static void loadWithThumbnail(Context context, String thumbnailUrl,
                                         String url, ImageView imageView) {
        // The thumbnail request is built with Glide.with rather than GlideHelper and is shown
        // until the full image from url is ready; thumbnailUrl itself is not checked.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        RequestBuilder<Drawable> thumbnail =
                Glide.with(context).load(thumbnailUrl);
        GlideHelper.getManager(context)
                .load(url)
                .thumbnail(thumbnail)
                .centerCrop()
                .error(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 高质量加载（ARGB_8888）
     */
    public static void loadWithArgb(Context context, String url,
                                    ImageView imageView) {
        // Decodes with ARGB_8888 for full colour precision and bypasses the memory cache, so each
        // call decodes again; resource 0 for placeholder and error leaves the view empty while
        // loading and on failure.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .placeholder(0)
                .error(0)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * 带加载图和错误图加载
     */
    public static void loadWithSizeAndPlaceholder(Context context, String url,
                                                  int placeholderResId, int errorResId, ImageView imageView) {
        // An empty url shows default_image, not either supplied resource; no transformation is
        // set, so the ImageView's scaleType decides the fit.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .placeholder(placeholderResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    // ======================== 图片加载方法 ========================

    /**
     * 加载带尺寸限制的图片
     */
    public static void loadPicResized(Context context, String url,
                                      ImageView imageView, int width, int height) {
        // Same size handling as loadResized, but default_pic covers every fallback, a placeholder
        // is shown during the load and the disk strategy is ALL.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_pic);
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.default_pic)
                .error(R.mipmap.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(width, height)
                .into(imageView);
    }

    /**
     * 加载模糊占位图
     */
    public static void loadBlurPlaceholder(Context context, String url,
                                           ImageView imageView) {
        // default_pic_blur is the fallback for the blurred image built by loadBlurredImage.
        loadBlurredImage(context, url, R.mipmap.default_pic_blur, imageView);
    }

    /**
     * 加载模糊圆角图片
     */
    public static void loadBlurred(Context context, String url,
                                   ImageView imageView, int radius) {
        // clan_blur_bg is the fallback; radius is the corner radius in pixels handed to
        // RoundedCorners, while the blur strength is fixed inside loadBlurredWithPlaceholder.
        loadBlurredWithPlaceholder(context, url,
                R.mipmap.clan_blur_bg, imageView, radius);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRounded(Context context, String url,
                                   ImageView imageView, int radiusId) {
        // radiusId is used directly as the corner radius in pixels, not looked up as a resource;
        // with no crop, the corners are rounded on the image as decoded.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        RequestOptions options =
                new RequestOptions()
                        .transform(new RoundedCorners(radiusId))
                        .error(R.mipmap.default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载中心裁剪圆角图片
     */
    public static void loadRoundedCropped(Context context, String url,
                                          ImageView imageView, int radiusId) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        // The second transform call replaces the first, so the chain applied is CenterCrop then
        // RoundedCorners; cropping first puts the rounded corners on the visible edges.
        RequestOptions options =
                new RequestOptions()
                        .transform(new RoundedCorners(radiusId))
                        .error(R.mipmap.default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(),
                                new RoundedCorners(radiusId));
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载氏族图片
     */
    public static void loadClanPic(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_clan_pic);
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.default_clan_pic)
                .error(R.mipmap.default_clan_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载模糊图片带占位符
     */
    private static void loadBlurredWithPlaceholder(Context context,
                                                   String url, int placeholderResId,
                                                   ImageView imageView, int radius) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(placeholderResId);
            return;
        }
        // Transformations apply in order: blur the source, center-crop it, then round the corners,
        // so the rounding is cut after blurring and its edge is not softened. In
        // BlurTransformation(25, 30), 25 is the blur radius and 30 the sampling factor that
        // shrinks the copy before blurring.
        RequestOptions options =
                new RequestOptions()
                        .transform(
                                new jp.wasabeef.glide.transformations.BlurTransformation(25, 30),
                                new CenterCrop(),
                                new RoundedCorners(radius))
                        .placeholder(placeholderResId)
                        .error(placeholderResId)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载模糊图片
     */
    private static void loadBlurredImage(Context context,
                                         String url, int placeholderResId, ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(placeholderResId);
            return;
        }
        // transform replaces the earlier centerCrop, so only the blur with radius 15 and sampling
        // 30 is applied, and Glide does not crop the image.
        GlideHelper.getManager(context)
                .load(url)
                .centerCrop()
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .transform(new jp.wasabeef.glide.transformations.BlurTransformation(15, 30))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    // ======================== 错误处理方法 ========================

    /**
     * 加载失败时输出各个根因的日志
     */
    public static void loadWithErrorLog(Context context,
                                        String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_pic);
            return;
        }
        // Later calls replace earlier ones in this chain: centerCrop takes the place of the
        // CircleCrop transform, and the final ALL disk strategy takes the place of NONE. The
        // request is therefore decoded at 300x300, center-cropped and fully cached.
        GlideHelper.getManager(context)
                .load(url)
                .transform(new CircleCrop())
                .centerCrop()
                .override(300, 300)
                .placeholder(R.mipmap.default_pic)
                .error(R.mipmap.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // getRootCauses gathers the innermost causes of the failure. With three
                        // causes the log lines under the "icon" tag read "Root cause (1 of 3)" and
                        // so on, each followed directly by the cause's message.
                        List<Throwable> causes = e.getRootCauses();
                        for (int i = 0, size = causes.size(); i < size; i++) {
                            Throwable cause = causes.get(i);
                            LogUtil.log("icon", ("Root cause (" + (i + 1) + " of " + size + ")")
                                    + cause.getLocalizedMessage()
                            );
                        }
                        // false lets Glide go on to show default_pic as the error image.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false hands the image to the ImageView as usual.
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 中心裁剪固定尺寸加载
     */
    public static void loadCenterCropped(Context context,
                                         String url, ImageView imageView) {
        // Same settings as loadWithErrorLog without the listener: centerCrop replaces the
        // CircleCrop transform, and the decode is 300x300 pixels.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_pic);
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .transform(new CircleCrop())
                .centerCrop()
                .override(300, 300)
                .placeholder(R.mipmap.default_pic)
                .error(R.mipmap.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 自适应尺寸加载
     */
    public static void loadSizedPic(Context context,
                                    String url, ImageView imageView, int sizePx) {
        // sizePx sets both sides; for example 96 decodes a 96x96 image. AUTOMATIC leaves the
        // choice of disk cache layer to Glide.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_pic);
            return;
        }
        GlideHelper.getManager(context)
                .load(url)
                .transform(new CircleCrop())
                .centerCrop()
                .override(sizePx, sizePx)
                .placeholder(R.mipmap.default_pic)
                .error(R.mipmap.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    // ======================== 底层回调方法 ========================

    /**
     * 加载 Drawable 获取回调
     */
    public static void loadDrawableCallback(Context context,
                                            String url, final ResultCallback<Drawable> callback) {
        // The drawable goes to callback instead of a view. There is no url or context guard, and
        // callback must be non-null because it is called without a check.
        GlideHelper.getManager(context)
                .load(url)
                .error(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        // Glide delivers this on the main thread once the full drawable is ready.
                        callback.onLoadSucceed(drawable);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // ColorDrawable(0) is fully transparent, so a cleared target gives the
                        // callback an empty image instead of null. A failed load does not reach
                        // the callback, because onLoadFailed is not overridden.
                        callback.onLoadSucceed(
                                new ColorDrawable(0));
                    }
                });
    }

    /**
     * 加载 Bitmap 获取回调
     */
    public static void loadBitmapCallback(Context context,
                                          String url, final ResultCallback<Bitmap> callback) {
        // Uses Glide.with directly; a SimpleTarget built without a size requests the original
        // size. A failed load does not reach the callback, and a null callback is tolerated.
        Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .error(R.mipmap.default_image)
                .dontAnimate().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onLoadSucceed(resource);
                }
            }
        });
    }

    /**
     * 作为背景应用（支持 .9 图）
     */
    public static void loadAsBackground(Context context,
                                        String url, final View view) {
        // Observable.just emits url once, and subscribeOn moves the map step onto an io thread
        // because the download inside it blocks.
        io.reactivex.Observable.just(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String source) throws java.lang.Exception {
                        // downloadOnly with the original-size marker fetches the raw file into
                        // Glide's disk cache, and get() blocks until it is there, returning the
                        // cached File. BitmapFactory then decodes it with no Glide transformation.
                        // A null bitmap from an undecodable file is rejected by RxJava's map and
                        // ends in the error consumer.
                        return BitmapFactory.decodeFile(
                                GlideHelper.getManager(context)
                                        .load(url)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(false)
                                        .downloadOnly(Integer.MIN_VALUE,
                                                Integer.MIN_VALUE)
                                        .get()
                                        .getAbsolutePath());
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws java.lang.Exception {
                        // A compiled nine-patch keeps its stretch data as a chunk in the decoded
                        // bitmap; a plain image returns null, which isNinePatchChunk reports as
                        // false.
                        byte[] chunk = bitmap.getNinePatchChunk();
                        if (NinePatch.isNinePatchChunk(chunk)) {
                            // The empty Rect gives the drawable zero padding, and the null source
                            // name is accepted by NinePatchDrawable.
                            final NinePatchDrawable drawable =
                                    new NinePatchDrawable(
                                            context.getResources(), bitmap, chunk,
                                            new Rect(), null);
                            view.setBackground(drawable);
                        } else {
                            final BitmapDrawable drawable =
                                    new BitmapDrawable(
                                            context.getResources(), bitmap);
                            view.setBackground(drawable);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws java.lang.Exception {
                        // A failure in the download, the decode or the background update ends here
                        // with a short toast, and the view keeps its previous background.
                        ToastUtils.show("加载失败");
                    }
                });
    }

    /**
     * 加载合并图片
     */
    public static void loadCombinedBitmap(Context context,
                                          ImageView imageView, List<String> urls) {
        // A null or empty list returns without touching the view.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        // A pre-sized array lets toArray fill it in place, keeping the list order of the urls.
        String[] urlArray = new String[urls.size()];
        urls.toArray(urlArray);
        // CombineBitmap builds one image from all urls, arranged by its WechatLayoutManager with a
        // #484848 gap colour and size 180, then sets it on imageView, using default_pic as its
        // placeholder.
        CombineBitmap.init(context)
                .setLayoutManager(new WechatLayoutManager())
                .setSize(180)
                .setGapColor(Color.parseColor("#484848"))
                .setUrls(urlArray)
                .setPlaceholder(R.mipmap.default_pic)
                .setImageView(imageView)
                .build();
    }

    /**
     * 检查 Context 是否存活
     */
    private static boolean isContextAlive(Context context) {
        // A null context counts as dead, so every loader that calls this takes its fallback path.
        if (context == null) {
            return false;
        }
        // Only an Activity can be reported dead; any other kind of context always passes.
        if (context instanceof Activity) {
            Activity activity =
                    (Activity) context;
            // isDestroyed exists from API 17; below that level an Activity is treated as alive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return false;
                }
            }
        }
        return true;
    }
}
