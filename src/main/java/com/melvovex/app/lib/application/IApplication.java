/*
 * Single-method handle for reaching the Application; HyApplicationProxy returns one as an
 * anonymous class.
 */
package com.melvovex.app.lib.application;

import android.app.Application;

/**
 * Gives access to the running Application.
 */
public interface IApplication {
    Application getApplication();
}
