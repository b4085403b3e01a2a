/*
 * Forwards each of Glide's setup hooks to one MelvovexGlideModule made in the constructor, so the
 * options, the component registrations and the choice on manifest parsing all come from that one
 * object. Glide also asks this class for the factory that builds its request managers.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.melvovex.app.acore.env.MelvovexGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The glue that Glide's annotation processor writes for an app's AppGlideModule (the processor
 * does not run in this build): Glide loads this class by name, applies MelvovexGlideModule through
 * it and builds every RequestManager with GeneratedRequestManagerFactory.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MelvovexGlideModule appGlideModule;

    /**
     * The context is not used; the module is built without arguments.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MelvovexGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    /**
     * The empty set filters out none of the other module classes Glide finds.
     */
    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
