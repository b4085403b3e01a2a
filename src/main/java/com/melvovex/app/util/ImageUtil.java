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

import com.bumptech.glide.d.a.h;
import com.bumptech.glide.e_2;
import com.bumptech.glide.load.b.j;
import com.bumptech.glide.load.b_2;
import com.bumptech.glide.load.d.a.g;
import com.bumptech.glide.load.d.a.i;
import com.bumptech.glide.load.d.a.u;
import com.melvovex.app.R;
import com.melvovex.app.acore.env.GlideHelper;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.drawable.PlaceholderDrawable;
import com.melvovex.app.ui.widget.drawable.ProgressDrawable;
import com.othershe.combinebitmap.a_2;

import java.io.File;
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
        // Delegates to loadWithResource with gift_default as the image resource, so both sizes end
        // up as Integer.MIN_VALUE.
        loadWithResource(context, url, R.mipmap.gift_default, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView){
        // Resource id 0 clears the ImageView, so an empty URL shows nothing rather than a
        // placeholder.
        if(TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(0);
            return;
        }

        GlideHelper.getManager(context)
                .b(url)
                .R()
                .d(0)
                .b(j.a)
                .a(imageView);
    }

    /**
     * 通用 Glide 加载 - 指定占位图资源
     */
    public static void loadWithPlaceholderRes(Context context, int placeholderRes, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(placeholderRes);
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .R()
                .d(placeholderRes)
                .b(j.a)
                .a(imageView);
    }

    /**
     * 通用 Glide 加载 - 默认占位图
     */
    public static void loadWithGlideDefault(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        com.bumptech.glide.d.h options = new com.bumptech.glide.d.h()
                .b(R.mipmap.default_image)
                .a(j.a);
        e_2.b(context)
                .a(url)
                .a(options)
                .k()
                .b(false)
                .a(imageView);
    }

    /**
     * Glide 加载带尺寸限制
     */
    public static void loadResized(Context context, String url, ImageView imageView, int width, int height) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .R()
                .e(width, height)
                .d(R.mipmap.default_image)
                .b(j.e)
                .a(imageView);
    }

    /**
     * Glide 加载 Res ID 带尺寸限制
     */
    public static void loadResIdResized(Context context, int resId, ImageView imageView, int width, int height) {
        // Makes no context check. The resource id is boxed to Integer before being passed on.
        GlideHelper.getManager(context)
                .b(Integer.valueOf(resId))
                .R()
                .e(width, height)
                .d(R.mipmap.default_image)
                .b(j.e)
                .a(imageView);
    }

    /**
     * 加载星标贴纸
     */
    public static void loadStarStamp(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.ic_star_stamp);
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .R()
                .d(R.mipmap.ic_star_stamp)
                .b(j.a)
                .a(imageView);
    }

    /**
     * 加载幸运背景图
     */
    public static void loadLuckBackground(Context context, String url, ImageView imageView) {
        // An empty URL does not fall back to a local resource. A fixed remote default image is
        // requested instead, with the same options as the normal branch.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            GlideHelper.getManager(context)
                    .b("http://cdn.example/resource/android/luck/defluckbigbg.png")
                    .R()
                    .O()
                    .d(R.mipmap.default_image)
                    .b(j.a)
                    .a(imageView);
        } else {
            GlideHelper.getManager(context)
                    .b(url)
                    .R()
                    .O()
                    .d(R.mipmap.default_image)
                    .b(j.a)
                    .a(imageView);
        }
    }

    /**
     * 加载幸运环效果
     */
    public static void loadLuckYuanhuan(Context context, String url, ImageView imageView) {
        // As in loadLuckBackground, an empty URL requests a fixed remote default image rather than
        // setting a local resource.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            GlideHelper.getManager(context)
                    .b("http://cdn.example/resource/android/luck/yuanhuan.png")
                    .R()
                    .O()
                    .d(R.mipmap.default_image)
                    .b(j.a)
                    .a(imageView);
        } else {
            GlideHelper.getManager(context)
                    .b(url)
                    .R()
                    .O()
                    .d(R.mipmap.default_image)
                    .b(j.a)
                    .a(imageView);
        }
    }

    /**
     * 加载幸运 Node 标记
     */
    public static void loadLuckNode(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.luck_node);
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .R()
                .O()
                .c(R.mipmap.luck_node)
                .d(R.mipmap.luck_node)
                .b(j.a)
                .a(imageView);
    }

    /**
     * 加载幸运 Node 中心标记
     */
    public static void loadLuckNodeCenter(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.luck_node_center);
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .R()
                .O()
                .c(R.mipmap.luck_node_center)
                .d(R.mipmap.luck_node_center)
                .b(j.a)
                .a(imageView);
    }

    /**
     * 加载幸运选号背景
     */
    public static void loadLuckSelectNums(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.drawable.luck_select_nums_bg);
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .R()
                .O()
                .c(R.drawable.luck_select_nums_bg)
                .d(R.drawable.luck_select_nums_bg)
                .b(j.a)
                .a(imageView);
    }

    /**
     * 加载带占位符的 URL
     */
    public static void loadWithBorder(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .R()
                .d(R.mipmap.default_image)
                .c(new ProgressDrawable(context))
                .b(j.a)
                .a(imageView);
    }

    public static void loadAutoGif(Context context, String url, ImageView imageView) {
        // Unlike most loaders here, an empty URL or dead context leaves the view untouched, so a
        // recycled view keeps its old image.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            return;
        }

        // The suffix test is case-sensitive and looks at the whole string. "a.GIF" or "a.gif?v=2"
        // therefore takes the non-GIF branch.
        if (!TextUtils.isEmpty(url) && (url.endsWith(".gif"))) {
            GlideHelper.getManager(context)
                    .l()
                    .b(url)
                    .R()
                    .c(0)
                    .e(300, 300)
                    .a(imageView);
        } else {
            GlideHelper.getManager(context)
                    .b(url)
                    .R()
                    .c(0)
                    .b(j.a)
                    .e(300, 300)
                    .a(imageView);
        }
    }


    /**
     * 加载带占位符资源 ID
     */
    public static void loadWithPlaceholderResId(Context context, String url, int placeholderRes, ImageView imageView) {
        // Makes no URL or context check, so every call starts a request, even for an empty or null
        // URL.
        GlideHelper.getManager(context)
                .b(url)
                .c(placeholderRes)
                .d(placeholderRes)
                .b(j.a)
                .a(imageView);
    }

    public static void loadIfNotEmpty(Context context, int placeholderRes, String url, ImageView imageView) {
        // Only the URL is checked, and context liveness is not tested. An empty URL leaves the
        // view untouched.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .R()
                .O()
                .c(placeholderRes)
                .d(R.mipmap.default_image)
                .b(j.a)
                .a(imageView);
    }

    /**
     * 加载 Bitmap
     */
    public static void loadBitmap(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        GlideHelper.getManager(context)
                .k()
                .b(url)
                .R()
                .N()
                .d(R.mipmap.default_image)
                .b(j.a)
                .a(imageView);
    }

    /**
     * 加载无回调的 GIF（简化版）
     */
    public static void loadWithoutCallback(Context context, String url, ImageView imageView) {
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
        // This method makes no empty-URL or context check. loadWithoutCallback does that first;
        // direct callers must do it themselves.
        e_2.b(context)
                .g()
                .a(url)
                .a(new com.bumptech.glide.d.g<com.bumptech.glide.load.d.e.c>() {
                    // A failed load returns without calling DoneCallback, so a caller waiting on
                    // onDone gets no signal on failure.
                    @Override
                    public boolean a(com.bumptech.glide.load.b.q e, Object model, com.bumptech.glide.d.a.j<com.bumptech.glide.load.d.e.c> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean a(com.bumptech.glide.load.d.e.c resource, Object model, com.bumptech.glide.d.a.j<com.bumptech.glide.load.d.e.c> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                        // If setting up the animation hook throws, the exception is only printed
                        // and onDone is never called.
                        try {
                            resource.a(1);
                            resource.a(new androidx.vectordrawable.a.a.b.a() {
                                @Override
                                public void b(Drawable drawable) {
                                    drawable.invalidateSelf();
                                    resource.h();
                                    // callback may be null here, because loadWithoutCallback
                                    // passes null.
                                    if (callback != null) {
                                        callback.onDone();
                                    }
                                }
                            });
                        } catch (java.lang.Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                })
                .a(imageView);
    }

    // ======================== 回调接口 ========================

    public interface DoneCallback {
        /**
         * Called only from the animation hook in loadGifAnimated, never when the load fails.
         */
        void onDone();
    }

    /**
     * Used with Drawable by loadDrawableCallback and with Bitmap by loadBitmapCallback.
     */
    public interface ResultCallback<T> {
        void onLoadSucceed(T result);
    }

    // ======================== 彩色占位符相关方法 ========================

    /**
     * 彩色占位符加载
     */
    public static void loadWithColorPlaceholder(Context context, String url, ImageView imageView) {
        // A fresh PlaceholderDrawable is created on every call. Both sizes are Integer.MIN_VALUE,
        // matching loadWithResource.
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
        // The fallback is always a new PlaceholderDrawable. The drawable argument is used only
        // when a request is actually started.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageDrawable(new PlaceholderDrawable(context));
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .R()
                .d(drawable)
                .e(width, height)
                .b(j.a)
                .N()
                .a(imageView);
    }

    /**
     * 资源 ID 方式加载未调整大小
     */
    public static void loadWithResource(Context context, String url,
                                        int placeholderResId, ImageView imageView) {
        // Both sizes are Integer.MIN_VALUE here, whereas loadWithResourceSized passes 300 by 300.
        // loadWithSize forwards either pair unchanged.
        loadWithSize(context, url, placeholderResId, imageView,
                Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * 资源 ID 方式加载调整大小为 300x300
     */
    public static void loadWithResourceSized(Context context, String url,
                                             int placeholderResId, ImageView imageView) {
        loadWithSize(context, url, placeholderResId, imageView, 300, 300);
    }

    /**
     * 资源 ID 方式加载带尺寸限制
     */
    public static void loadWithSize(Context context, String url,
                                    int resId, ImageView imageView, int width, int height) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(resId);
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .R()
                .N()
                .c(resId)
                .d(resId)
                .e(width, height)
                .b(j.a)
                .a(imageView);
    }

    /**
     * 使用指定资源 ID 加载，无法加载时显示默认图
     */
    public static void loadFallbackBitmap(Context context, String url,
                                          int resId, ImageView imageView) {
        // The empty-URL fallback is default_image, not resId. resId is used only once a request is
        // made.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .R()
                .P()
                .c(resId)
                .d(resId)
                .b(j.a)
                .a(imageView);
    }

    /**
     * 全局修剪内存
     */
    public static void trimMemory(Context context) {
        e_2.a(context).g();
    }

    /**
     * 安全清除缓存
     */
    public static void clearCacheSafely(Context context) {
        // Any exception is swallowed, so callers cannot tell whether the cache was actually
        // cleared.
        try {
            e_2.a(context).f();
        } catch (java.lang.Exception ignored) {
            // 忽略异常
        }
    }

    /**
     * 加载资源或占位符
     */
    public static void loadResourceOrPlaceholder(Context context,
                                                 int resId, ImageView imageView) {
        // Only the context is checked, because a resource id has no empty state to test.
        if (!isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        GlideHelper.getManager(context)
                .b(Integer.valueOf(resId))
                .R()
                .b(j.b)
                .a(imageView);
    }

    /**
     * 缩略图提前加载
     */
    public static void loadWithThumbnail(Context context, String thumbnailUrl,
                                         String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        // Only url was checked above. thumbnailUrl is passed on as given, even when it is empty or
        // null.
        com.bumptech.glide.k<Drawable> thumbnail =
                e_2.b(context).a(thumbnailUrl);
        GlideHelper.getManager(context)
                .b(url)
                .b(thumbnail)
                .R()
                .d(R.mipmap.default_image)
                .b(j.a)
                .a(imageView);
    }

    /**
     * 高质量加载（ARGB_8888）
     */
    public static void loadWithArgb(Context context, String url,
                                    ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .c(0)
                .d(0)
                .b(b_2.PREFER_ARGB_8888)
                .d(true)
                .a(imageView);
    }

    /**
     * 带加载图和错误图加载
     */
    public static void loadWithSizeAndPlaceholder(Context context, String url,
                                                  int placeholderResId, int errorResId, ImageView imageView) {
        // The empty-URL fallback is default_image; neither placeholderResId nor errorResId is used
        // on this path.
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .c(placeholderResId)
                .d(errorResId)
                .b(j.a)
                .a(imageView);
    }

    // ======================== 图片加载方法 ========================

    /**
     * 加载带尺寸限制的图片
     */
    public static void loadPicResized(Context context, String url,
                                      ImageView imageView, int width, int height) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_pic);
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .R()
                .c(R.mipmap.default_pic)
                .d(R.mipmap.default_pic)
                .b(j.a)
                .e(width, height)
                .a(imageView);
    }

    /**
     * 加载模糊占位图
     */
    public static void loadBlurPlaceholder(Context context, String url,
                                           ImageView imageView) {
        loadBlurredImage(context, url, R.mipmap.default_pic_blur, imageView);
    }

    /**
     * 加载模糊圆角图片
     */
    public static void loadBlurred(Context context, String url,
                                   ImageView imageView, int radius) {
        loadBlurredWithPlaceholder(context, url,
                R.mipmap.clan_blur_bg, imageView, radius);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRounded(Context context, String url,
                                   ImageView imageView, int radiusId) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        // radiusId is passed straight to the constructor with no resource lookup, so the caller
        // must supply the final value.
        com.bumptech.glide.d.h options =
                new com.bumptech.glide.d.h()
                        .b(new u(radiusId))
                        .b(R.mipmap.default_image)
                        .a(j.a);
        e_2.b(context)
                .a(url)
                .a(options)
                .a(imageView);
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
        com.bumptech.glide.d.h options =
                new com.bumptech.glide.d.h()
                        .b(new u(radiusId))
                        .b(R.mipmap.default_image)
                        .a(j.a)
                        .a(new g(),
                                new u(radiusId));
        e_2.b(context)
                .a(url)
                .a(options)
                .a(imageView);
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
                .b(url)
                .R()
                .c(R.mipmap.default_clan_pic)
                .d(R.mipmap.default_clan_pic)
                .b(j.a)
                .a(imageView);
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
        com.bumptech.glide.d.h options =
                new com.bumptech.glide.d.h()
                        .b(
                                new jp.wasabeef.glide.transformations.b(25, 30),
                                new g(),
                                new u(radius))
                        .a(placeholderResId)
                        .b(placeholderResId)
                        .a(j.a);
        e_2.b(context)
                .a(url)
                .a(options)
                .a(imageView);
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
        GlideHelper.getManager(context)
                .b(url)
                .R()
                .c(placeholderResId)
                .d(placeholderResId)
                .b(new jp.wasabeef.glide.transformations.b(15, 30))
                .b(j.a)
                .a(imageView);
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
        GlideHelper.getManager(context)
                .b(url)
                .b(new i())
                .R()
                .e(300, 300)
                .c(R.mipmap.default_pic)
                .d(R.mipmap.default_pic)
                .b(j.b)
                .c(new com.bumptech.glide.d.g<Drawable>() {

                    @Override
                    public boolean a(com.bumptech.glide.load.b.q e, Object model, com.bumptech.glide.d.a.j<Drawable> target, boolean isFirstResource) {
                        // Logs each root cause with a 1-based index. For three causes the lines
                        // read "Root cause (1 of 3)" through "Root cause (3 of 3)", each followed
                        // directly by that cause's message. size is read once before the loop.
                        List<Throwable> causes = e.b();
                        for (int i = 0, size = causes.size(); i < size; i++) {
                            Throwable cause = causes.get(i);
                            LogUtil.log("icon", ("Root cause (" + (i + 1) + " of " + size + ")")
                                    + cause.getLocalizedMessage()
                            );
                        }
                        return false;
                    }

                    @Override
                    public boolean a(Drawable resource, Object model, com.bumptech.glide.d.a.j<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .b(j.a)
                .a(imageView);
    }

    /**
     * 中心裁剪固定尺寸加载
     */
    public static void loadCenterCropped(Context context,
                                         String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_pic);
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .b(new i())
                .R()
                .e(300, 300)
                .c(R.mipmap.default_pic)
                .d(R.mipmap.default_pic)
                .b(j.a)
                .a(imageView);
    }

    /**
     * 自适应尺寸加载
     */
    public static void loadSizedPic(Context context,
                                    String url, ImageView imageView, int sizePx) {
        if (TextUtils.isEmpty(url) || !isContextAlive(context)) {
            imageView.setImageResource(R.mipmap.default_pic);
            return;
        }
        GlideHelper.getManager(context)
                .b(url)
                .b(new i())
                .R()
                .e(sizePx, sizePx)
                .c(R.mipmap.default_pic)
                .d(R.mipmap.default_pic)
                .b(j.e)
                .a(imageView);
    }

    // ======================== 底层回调方法 ========================

    /**
     * 加载 Drawable 获取回调
     */
    public static void loadDrawableCallback(Context context,
                                            String url, final ResultCallback<Drawable> callback) {
        // This method makes no empty-URL or context check. callback is used without a null check,
        // so it must be non-null.
        GlideHelper.getManager(context)
                .b(url)
                .d(R.mipmap.default_image)
                .b(j.b)
                .a(new h<Drawable>() {
                    @Override
                    public void a(Drawable drawable, com.bumptech.glide.d.b.d<? super Drawable> transition) {
                        callback.onLoadSucceed(drawable);
                    }

                    @Override
                    public void c(Drawable placeholder) {
                        // This hook passes onLoadSucceed a ColorDrawable(0), which is fully
                        // transparent. The callback therefore cannot assume every result is a
                        // loaded image.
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
        ((com.bumptech.glide.k<Bitmap>) ((com.bumptech.glide.k<Bitmap>) ((com.bumptech.glide.k<Bitmap>) ((com.bumptech.glide.k<Bitmap>)
                e_2.b(context)
                        .f()
                        .a(url)
                        .b(R.mipmap.default_image))
                .k()).b(false)).a(j.a)).a(new h<Bitmap>() {

            @Override
            public void a(Bitmap resource, com.bumptech.glide.d.b.d<? super Bitmap> transition) {
                // Only the success hook is overridden, so the callback is never called on failure.
                // A null callback is tolerated.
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
        // Fetching and decoding happen inside the mapper. Only the finished Bitmap reaches the
        // consumers below, which set the view's background.
        io.reactivex.e_2.b_(url)
                .b(io.reactivex.e.a.b())
                .a(new io.reactivex.c.e<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String source) throws java.lang.Exception {
                        // BitmapFactory.decodeFile returns null when the file cannot be decoded.
                        // RxJava 2 rejects a null from a mapper, so that case goes to the error
                        // consumer and shows the toast instead of reaching the success path.
                        return BitmapFactory.decodeFile(
                                ((File) GlideHelper.getManager(context)
                                        .b(url)
                                        .b(j.a)
                                        .d(false)
                                        .c(Integer.MIN_VALUE,
                                                Integer.MIN_VALUE)
                                        .get())
                                        .getAbsolutePath());
                    }
                })
                .a(io.reactivex.android.b.a.a())
                .a(new io.reactivex.c.d<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws java.lang.Exception {
                        // A plain image carries no nine-patch chunk and takes the BitmapDrawable
                        // branch. Only a bitmap with valid nine-patch data is wrapped as a
                        // NinePatchDrawable.
                        byte[] chunk = bitmap.getNinePatchChunk();
                        if (NinePatch.isNinePatchChunk(chunk)) {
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
                }, new io.reactivex.c.d<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws java.lang.Exception {
                        // Every failure, from fetching to decoding, ends here with only a toast.
                        // The view keeps whatever background it had before.
                        ToastUtils.show("加载失败");
                    }
                });
    }

    /**
     * 加载合并图片
     */
    public static void loadCombinedBitmap(Context context,
                                          ImageView imageView, List<String> urls) {
        // A null or empty list returns without touching the view, so any earlier image stays.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        // The array is sized exactly to the list, so toArray fills it in place.
        String[] urlArray = new String[urls.size()];
        urls.toArray(urlArray);
        a_2.a(context)
                .a(new com.othershe.combinebitmap.c.b())
                .a(180)
                .b(Color.parseColor("#484848"))
                .a(urlArray)
                .c(R.mipmap.default_pic)
                .a(imageView)
                .a();
    }

    /**
     * 检查 Context 是否存活
     */
    private static boolean isContextAlive(Context context) {
        // Returns false only for a null context or an Activity already destroyed. Application and
        // Service contexts always count as alive, and so does an Activity that is finishing but
        // not yet destroyed.
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity =
                    (Activity) context;
            // Activity.isDestroyed() exists only from API 17, so on older devices a destroyed
            // Activity passes this check and the load still starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return false;
                }
            }
        }
        return true;
    }
}
