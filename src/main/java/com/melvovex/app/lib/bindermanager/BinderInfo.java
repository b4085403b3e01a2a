/*
 * Holds what is needed to reach one module's top-level binder: a content URI built from a
 * ContentProvider authority, the provider method to call and the bundle key holding the binder,
 * plus the local BinderManagerImpl stub and the cached remote manager.
 */
package com.melvovex.app.lib.bindermanager;

import android.net.Uri;

public class BinderInfo {
    public Uri uri = null;
    public String method = null;
    public String key = null;

    //本地的顶层binder
    public BinderManagerImpl stub = null;
    //远程的顶层binder
    IBinderManager remoteManager = null;

    private BinderInfo(){

    }

    //uriAuthority 为ContentProvider的authority
    public static BinderInfo create(String uriAuthority , String method, String key){
        BinderInfo info = new BinderInfo();
        info.stub = new BinderManagerImpl();
        info.uri = Uri.parse("content://" + uriAuthority);
        info.method = method;
        info.key = key;

        return info;
    }

    public static BinderInfo createDefault(String uriAuthority){
        return create(uriAuthority,"binderMethod","getBinderKey");
    }
}
