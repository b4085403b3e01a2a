/*
 * Hands Glide a factory that makes every RequestManager a GlideRequestManager. Glide's lifecycle,
 * tree node and context are passed on unchanged, so callers of Glide.with get the app's typed
 * manager.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.melvovex.app.acore.env.GlideRequestManager;

/**
 * Builds the app's typed GlideRequestManager for Glide.with(...); part of the glue that Glide's
 * annotation processor would write.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        return new GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}
