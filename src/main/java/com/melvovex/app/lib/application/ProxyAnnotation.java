/*
 * Holds AppProxy. It must keep RUNTIME retention because HyApplicationProxy reads it by reflection
 * through getAnnotation, and with a shorter retention getAnnotation returns null and no proxy
 * would ever load.
 */
package com.melvovex.app.lib.application;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotations that bind an ApplicationLifecycle proxy to a process.
 */
public class ProxyAnnotation {

    /**
     * value names the process; with isSubName it is the suffix after the package name (":tools").
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface AppProxy {
        String value();

        int policy() default 0;

        boolean isSubName() default false;
    }
}
