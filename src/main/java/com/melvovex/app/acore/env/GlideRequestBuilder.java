package com.melvovex.app.acore.env;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Typed RequestBuilder. Named methods call the base method and cast the result, so chains keep
 * returning GlideRequestBuilder<TranscodeType>.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Builds from another builder with a new transcode class; asFileRequest uses this to retarget
     * a builder to File.
     */
    GlideRequestBuilder(Class<TranscodeType> cls, RequestBuilder<?> other) {
        super(cls, other);
    }

    /**
     * Used by GlideRequestManager.as to start a fresh request.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    /**
     * Builds a File builder from this one and applies DOWNLOAD_ONLY_OPTIONS to it. The protected
     * b() below returns this result.
     */
    protected GlideRequestBuilder<File> asFileRequest() {
        return new GlideRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * The call must go to super. a(float) below routes back here, so a plain a(f) would recurse
     * without end. Every named method and letter override in this class forms the same pair.
     */
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float f) {
        return (GlideRequestBuilder) super.a(f);
    }

    public GlideRequestBuilder<TranscodeType> setFlag(boolean z) {
        return (GlideRequestBuilder) super.a(z);
    }

    public GlideRequestBuilder<TranscodeType> setDiskStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.a(strategy);
    }

    public GlideRequestBuilder<TranscodeType> setPriority(Priority priority) {
        return (GlideRequestBuilder) super.a(priority);
    }

    public GlideRequestBuilder<TranscodeType> setPlaceholder(Drawable drawable) {
        return (GlideRequestBuilder) super.a(drawable);
    }

    public GlideRequestBuilder<TranscodeType> setPlaceholderRes(int i) {
        return (GlideRequestBuilder) super.a(i);
    }

    public GlideRequestBuilder<TranscodeType> setFallback(Drawable drawable) {
        return (GlideRequestBuilder) super.b(drawable);
    }

    public GlideRequestBuilder<TranscodeType> setFallbackRes(int i) {
        return (GlideRequestBuilder) super.b(i);
    }

    public GlideRequestBuilder<TranscodeType> setOnlyRetrieveFromCache(boolean z) {
        return (GlideRequestBuilder) super.b(z);
    }

    public GlideRequestBuilder<TranscodeType> setOverrideSize(int i, int i2) {
        return (GlideRequestBuilder) super.d(i, i2);
    }

    public GlideRequestBuilder<TranscodeType> setSignature(Key key) {
        return (GlideRequestBuilder) super.a(key);
    }

    public <Y> GlideRequestBuilder<TranscodeType> setOption(Option<Y> option, Y value) {
        return (GlideRequestBuilder) super.a(option, value);
    }

    public GlideRequestBuilder<TranscodeType> setResourceClass(Class<?> cls) {
        return (GlideRequestBuilder) super.a(cls);
    }

    public GlideRequestBuilder<TranscodeType> setFormat(DecodeFormat format) {
        return (GlideRequestBuilder) super.a(format);
    }

    public GlideRequestBuilder<TranscodeType> setDownsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.a(strategy);
    }

    public GlideRequestBuilder<TranscodeType> asBitmapRequest() {
        return (GlideRequestBuilder) super.f();
    }

    public GlideRequestBuilder<TranscodeType> asGifRequest() {
        return (GlideRequestBuilder) super.g();
    }

    public GlideRequestBuilder<TranscodeType> asDrawableRequest() {
        return (GlideRequestBuilder) super.h();
    }

    public GlideRequestBuilder<TranscodeType> asFileTarget() {
        return (GlideRequestBuilder) super.i();
    }

    public GlideRequestBuilder<TranscodeType> asCircle() {
        return (GlideRequestBuilder) super.j();
    }

    public GlideRequestBuilder<TranscodeType> setTransform(Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder) super.a(transformation);
    }

    public GlideRequestBuilder<TranscodeType> setTransforms(Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder) super.a(transformations);
    }

    @Deprecated
    public GlideRequestBuilder<TranscodeType> setTransformsLegacy(Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder) super.b(transformations);
    }

    public GlideRequestBuilder<TranscodeType> useAnimationPool() {
        return (GlideRequestBuilder) super.k();
    }

    /**
     * Calls super.a. Both a(BaseRequestOptions) and b(BaseRequestOptions) below end here, so
     * neither reaches super.b.
     */
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (GlideRequestBuilder) super.a(options);
    }

    public GlideRequestBuilder<TranscodeType> setTransitionOptions(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder) super.a(transitionOptions);
    }

    public GlideRequestBuilder<TranscodeType> setRequestListener(RequestListener<TranscodeType> listener) {
        return (GlideRequestBuilder) super.a(listener);
    }

    public GlideRequestBuilder<TranscodeType> addRequestListener(RequestListener<TranscodeType> listener) {
        return (GlideRequestBuilder) super.b(listener);
    }

    public GlideRequestBuilder<TranscodeType> setThumbnail(RequestBuilder<TranscodeType> thumbnail) {
        return (GlideRequestBuilder) super.a(thumbnail);
    }

    /**
     * Java picks the super overload by static type. load(Object) given a String still calls
     * super.a(Object), not super.a(String).
     */
    public GlideRequestBuilder<TranscodeType> load(Object obj) {
        return (GlideRequestBuilder) super.a(obj);
    }

    public GlideRequestBuilder<TranscodeType> loadString(String str) {
        return (GlideRequestBuilder) super.a(str);
    }

    public GlideRequestBuilder<TranscodeType> loadUri(Uri uri) {
        return (GlideRequestBuilder) super.a(uri);
    }

    public GlideRequestBuilder<TranscodeType> loadResource(Integer num) {
        return (GlideRequestBuilder) super.a(num);
    }

    /**
     * The copy comes from super.a(); clone() and c() both route here.
     */
    public GlideRequestBuilder<TranscodeType> copy() {
        return (GlideRequestBuilder) super.a();
    }

    /**
     * The overrides below route base-class entry points to the named methods, so callers holding a
     * RequestBuilder or BaseRequestOptions still get this type.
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

    /**
     * a() is the no-argument copy entry point and returns copy().
     */
    @Override
    public RequestBuilder a() {
        return copy();
    }

    @Override
    public RequestBuilder a(Uri uri) {
        return loadUri(uri);
    }

    @Override
    public RequestBuilder a(BaseRequestOptions options) {
        return apply(options);
    }

    @Override
    public RequestBuilder a(RequestListener listener) {
        return setRequestListener(listener);
    }

    @Override
    public RequestBuilder a(RequestBuilder thumbnail) {
        return setThumbnail(thumbnail);
    }

    @Override
    public RequestBuilder a(TransitionOptions transitionOptions) {
        return setTransitionOptions(transitionOptions);
    }

    @Override
    public RequestBuilder a(Integer num) {
        return loadResource(num);
    }

    @Override
    public RequestBuilder a(Object obj) {
        return load(obj);
    }

    @Override
    public RequestBuilder a(String str) {
        return loadString(str);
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
    public BaseRequestOptions b(BaseRequestOptions options) {
        return apply(options);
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
    protected RequestBuilder b() {
        return asFileRequest();
    }

    @Override
    public RequestBuilder b(RequestListener listener) {
        return addRequestListener(listener);
    }

    @Override
    public BaseRequestOptions c() {
        return copy();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public BaseRequestOptions d(int i, int i2) {
        return setOverrideSize(i, i2);
    }

    @Override
    public BaseRequestOptions f() {
        return asBitmapRequest();
    }

    @Override
    public BaseRequestOptions g() {
        return asGifRequest();
    }

    @Override
    public BaseRequestOptions h() {
        return asDrawableRequest();
    }

    @Override
    public BaseRequestOptions i() {
        return asFileTarget();
    }

    @Override
    public BaseRequestOptions j() {
        return asCircle();
    }

    @Override
    public BaseRequestOptions k() {
        return useAnimationPool();
    }
}
