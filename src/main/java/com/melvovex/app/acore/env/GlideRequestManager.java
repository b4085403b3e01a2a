package com.melvovex.app.acore.env;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out GlideRequestBuilder. Typed methods cast the base result, and the
 * letter-named overrides route back to the typed methods.
 */
public class GlideRequestManager extends RequestManager {
    @Override
    public RequestBuilder a(Uri uri) {
        return loadUri(uri);
    }

    @Override
    public RequestBuilder a(Class cls) {
        return as(cls);
    }

    @Override
    public RequestBuilder a(Integer num) {
        return loadResource(num);
    }

    @Override
    public RequestBuilder a(String str) {
        return loadString(str);
    }

    @Override
    public RequestBuilder f() {
        return asBitmap();
    }

    @Override
    public RequestBuilder g() {
        return asGif();
    }

    @Override
    public RequestBuilder h() {
        return asDrawable();
    }

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Constructs the builder directly rather than through super, so any requested class comes back
     * as a GlideRequestBuilder.
     */
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> cls) {
        return new GlideRequestBuilder<>(this.a, this, cls, this.b);
    }

    public GlideRequestBuilder<Bitmap> asBitmap() {
        // asBitmap, asGif and asDrawable must call super. The overrides f(), g() and h() route
        // back here, so calling f() here would recurse.
        return (GlideRequestBuilder) super.f();
    }

    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder) super.g();
    }

    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder) super.h();
    }

    public GlideRequestBuilder<Drawable> loadString(String str) {
        return (GlideRequestBuilder) super.a(str);
    }

    public GlideRequestBuilder<Drawable> loadUri(Uri uri) {
        return (GlideRequestBuilder) super.a(uri);
    }

    public GlideRequestBuilder<Drawable> loadResource(Integer num) {
        return (GlideRequestBuilder) super.a(num);
    }

    // Plain options are wrapped so the stored options are always GlideRequestOptions.
    @Override
    protected void a(RequestOptions options) {
        if (options instanceof GlideRequestOptions) {
            super.a(options);
        } else {
            // Example: a plain RequestOptions with a placeholder is applied onto a new
            // GlideRequestOptions, and that object is passed up instead.
            super.a(new GlideRequestOptions().apply(options));
        }
    }
}
