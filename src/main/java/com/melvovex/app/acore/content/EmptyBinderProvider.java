package com.melvovex.app.acore.content;

import android.os.IBinder;

import com.melvovex.app.lib.bindermanager.LocalBinderProvider;

/**
 * Serves no binders: every name, known or not, gets null.
 */
public class EmptyBinderProvider implements LocalBinderProvider {
    @Override // com.melvovex.app.lib.bindermanager.LocalBinderProvider
    public IBinder provideBinder(String str) {
        return null;
    }
}
