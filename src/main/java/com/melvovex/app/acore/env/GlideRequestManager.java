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
 * Request manager that hands out GlideRequestBuilder. Typed methods cast the base result.
 */
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Constructs the builder directly rather than through super, so any requested class comes back
     * as a GlideRequestBuilder.
     */
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> cls) {
        return new GlideRequestBuilder<>(this.glide, this, cls, this.context);
    }

    public GlideRequestBuilder<Bitmap> asBitmap() {
        // asBitmap, asGif and asDrawable must call super, or they would recurse.
        return (GlideRequestBuilder) super.asBitmap();
    }

    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder) super.asGif();
    }

    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    public GlideRequestBuilder<Drawable> load(String str) {
        return (GlideRequestBuilder) super.load(str);
    }

    public GlideRequestBuilder<Drawable> load(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    public GlideRequestBuilder<Drawable> load(Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    // Plain options are wrapped so the stored options are always GlideRequestOptions.
    @Override
    protected void setRequestOptions(RequestOptions options) {
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Example: a plain RequestOptions with a placeholder is applied onto a new
            // GlideRequestOptions, and that object is passed up instead.
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }
}
