package com.melvovex.app.acore.env;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Typed wrapper over RequestOptions. Each named method calls the base method and casts the result,
 * so chained calls keep returning GlideRequestOptions.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    /**
     * The call must go to super. The override a(float) below calls back into this method, so a
     * plain a(f) here would recurse until the stack overflows. The same holds for every named
     * method and its override in this class.
     */
    public GlideRequestOptions sizeMultiplier(float f) {
        return (GlideRequestOptions) super.a(f);
    }

    public GlideRequestOptions setFlag(boolean z) {
        return (GlideRequestOptions) super.a(z);
    }

    public GlideRequestOptions setDiskStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    public GlideRequestOptions setPriority(Priority priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    public GlideRequestOptions setPlaceholder(Drawable drawable) {
        return (GlideRequestOptions) super.a(drawable);
    }

    public GlideRequestOptions setPlaceholderRes(int i) {
        return (GlideRequestOptions) super.a(i);
    }

    public GlideRequestOptions setFallback(Drawable drawable) {
        return (GlideRequestOptions) super.b(drawable);
    }

    public GlideRequestOptions setFallbackRes(int i) {
        return (GlideRequestOptions) super.b(i);
    }

    public GlideRequestOptions setOnlyRetrieveFromCache(boolean z) {
        return (GlideRequestOptions) super.b(z);
    }

    public GlideRequestOptions setOverrideSize(int i, int i2) {
        return (GlideRequestOptions) super.d(i, i2);
    }

    public GlideRequestOptions setSignature(Key key) {
        return (GlideRequestOptions) super.a(key);
    }

    /**
     * clone() and c() both route here, so every copy path yields a GlideRequestOptions.
     */
    public GlideRequestOptions copy() {
        return (GlideRequestOptions) super.c();
    }

    public <Y> GlideRequestOptions setOption(Option<Y> option, Y value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    public GlideRequestOptions setResourceClass(Class<?> cls) {
        return (GlideRequestOptions) super.a(cls);
    }

    public GlideRequestOptions setFormat(DecodeFormat format) {
        return (GlideRequestOptions) super.a(format);
    }

    public GlideRequestOptions setDownsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.f();
    }

    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.g();
    }

    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.h();
    }

    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.i();
    }

    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.j();
    }

    public GlideRequestOptions setTransform(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @SafeVarargs
    public final GlideRequestOptions setTransforms(Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.a(transformations);
    }

    @SafeVarargs
    @Deprecated
    public final GlideRequestOptions setTransformsLegacy(Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.b(transformations);
    }

    public GlideRequestOptions onlyRetrieveFromCache() {
        return (GlideRequestOptions) super.k();
    }

    /**
     * Goes to super.b, while the override b(BaseRequestOptions) below comes back here.
     */
    public GlideRequestOptions apply(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.b(options);
    }

    public GlideRequestOptions useAnimationPool() {
        return (GlideRequestOptions) super.l();
    }

    public GlideRequestOptions skipMemoryCache() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * From here on, base-class entry points route to the named methods, so code holding a
     * BaseRequestOptions still gets this type back.
     */
    @Override
    public BaseRequestOptions c() {
        return copy();
    }

    @Override
    public BaseRequestOptions b(BaseRequestOptions options) {
        return apply(options);
    }

    /**
     * Example: a(0.5f) through a BaseRequestOptions reference runs sizeMultiplier(0.5f), which
     * then calls super.a(0.5f).
     */
    @Override
    public BaseRequestOptions a(float f) {
        return sizeMultiplier(f);
    }

    @Override
    public BaseRequestOptions a(int i) {
        return setPlaceholderRes(i);
    }

    @Override
    public BaseRequestOptions a(Drawable drawable) {
        return setPlaceholder(drawable);
    }

    @Override
    public BaseRequestOptions a(Priority priority) {
        return setPriority(priority);
    }

    @Override
    public BaseRequestOptions a(DiskCacheStrategy strategy) {
        return setDiskStrategy(strategy);
    }

    @Override
    public BaseRequestOptions a(DecodeFormat format) {
        return setFormat(format);
    }

    @Override
    public BaseRequestOptions a(DownsampleStrategy strategy) {
        return setDownsample(strategy);
    }

    @Override
    public BaseRequestOptions a(Key key) {
        return setSignature(key);
    }

    @Override
    public BaseRequestOptions a(Option option, Object value) {
        return setOption(option, value);
    }

    @Override
    public BaseRequestOptions a(Transformation transformation) {
        return setTransform(transformation);
    }

    @Override
    public BaseRequestOptions a(Class cls) {
        return setResourceClass(cls);
    }

    @Override
    public BaseRequestOptions a(boolean z) {
        return setFlag(z);
    }

    @Override
    public BaseRequestOptions a(Transformation[] transformations) {
        return setTransforms(transformations);
    }

    @Override
    public BaseRequestOptions b(int i) {
        return setFallbackRes(i);
    }

    @Override
    public BaseRequestOptions b(Drawable drawable) {
        return setFallback(drawable);
    }

    @Override
    public BaseRequestOptions b(boolean z) {
        return setOnlyRetrieveFromCache(z);
    }

    @Override
    @Deprecated
    public BaseRequestOptions b(Transformation[] transformations) {
        return setTransformsLegacy(transformations);
    }

    @Override
    public BaseRequestOptions d(int i, int i2) {
        return setOverrideSize(i, i2);
    }

    @Override
    public BaseRequestOptions f() {
        return centerCrop();
    }

    @Override
    public BaseRequestOptions g() {
        return fitCenter();
    }

    @Override
    public BaseRequestOptions h() {
        return circleCrop();
    }

    @Override
    public BaseRequestOptions i() {
        return dontAnimate();
    }

    @Override
    public BaseRequestOptions j() {
        return dontTransform();
    }

    @Override
    public BaseRequestOptions k() {
        return onlyRetrieveFromCache();
    }

    @Override
    public BaseRequestOptions l() {
        return useAnimationPool();
    }

    @Override
    public BaseRequestOptions m() {
        return skipMemoryCache();
    }
}
