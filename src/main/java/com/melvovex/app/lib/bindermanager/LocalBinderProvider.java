/*
 * Supplies binders in the serving process for keys missing from BinderManagerImpl's cache.
 */
package com.melvovex.app.lib.bindermanager;

import android.os.IBinder;

public interface LocalBinderProvider {
    public IBinder provideBinder(String key);
}
