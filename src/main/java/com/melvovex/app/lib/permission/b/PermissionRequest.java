/*
 * Describes one permission request, built fluently from a code, permissions, a PermissionInfo and
 * a listener. start decides its outcome through ActivityHolder. If the permissions are already
 * held, the listener is told at once. If a rationale should be shown, the listener's
 * handleDismissAsk decides between a retry and a dismissal. Otherwise the request itself goes to
 * ActivityHolder.request. notifyGranted and notifyDismissed let result-handling code report back
 * to the listener.
 */
package com.melvovex.app.lib.permission.b;

import android.app.Activity;

import com.melvovex.app.lib.permission.a.PermissionInfo;

import java.util.Arrays;

public class PermissionRequest {

    /**
     * Kept only when neither withRequestCode nor setRequestCode is called; PermissionManager
     * always sets its own code.
     */
    private int requestCode = 2048;
    private PermissionListener listener = null;
    private PermissionInfo request = null;
    private boolean showRationale = true; // 是否向用户解释申请此权限
    private Activity activity = null;
    private String[] permissions = null;

    protected PermissionRequest() {

    }

    public static PermissionRequest create() {
        return new PermissionRequest();
    }

    protected Activity getActivity() {
        return activity;
    }

    protected String[] getPermissions() {
        return permissions;
    }

    public PermissionRequest setPermissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public PermissionInfo getRequest() {
        return request;
    }

    public PermissionRequest setRequest(PermissionInfo request) {
        this.request = request;
        return this;
    }

    public boolean isShowRationale() {
        return showRationale;
    }

    public PermissionRequest setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionListener getListener() {
        return listener;
    }

    /**
     * The listener must not be null, because it is linked back to this request straight away so
     * that retry and canAskAgain can reach it.
     */
    public PermissionRequest setListener(PermissionListener listener) {
        this.listener = listener;
        this.listener.setRequest(this);
        return this;
    }

    public PermissionRequest withRequestCode(int requestCode) {
        return setRequestCode(requestCode);
    }

    public PermissionRequest withListener(PermissionListener listener) {
        return setListener(listener);
    }

    public PermissionRequest withPermissions(String... permissions) {
        return setPermissions(permissions);
    }

    public boolean hasPermissions() {
        return ActivityHolder.getInstance().areGranted(permissions);
    }

    /**
     * Unlike hasPermissions, this also replaces the stored permissions; start passes in the same
     * array, so that call leaves them unchanged.
     */
    public boolean checkPermissions(String... permissions) {
        this.permissions = permissions;
        return ActivityHolder.getInstance().areGranted(permissions);
    }

    /**
     * 开启任务
     */
    public PermissionRequest start() {
        // A null or empty list only logs, and no listener is notified, so a caller waiting for a
        // callback gets none.
        if (permissions == null || permissions.length == 0) {
            PermissionLog.debug("permissions.length == 0");
            return this;
        }
        // With no listener the request is sent only when the permissions are not all held, and the
        // rationale check is skipped.
        if (listener == null) {
            if (!checkPermissions(permissions)) {
                ActivityHolder.getInstance().request(this);
            }
        } else if (checkPermissions(permissions)) {
            listener.onGranted(this.requestCode);
        } else if (ActivityHolder.getInstance().shouldShowRationale(permissions)) {
            if (!listener.handleDismissAsk(this.requestCode, Arrays.asList(permissions))) {
                notifyDismissed();
            }
        } else {
            ActivityHolder.getInstance().request(this);
        }
        return this;
    }

    public void release() {
        ActivityHolder.getInstance().release(this);
    }

    public void notifyDismissed() {
        if (listener != null) {
            // Arrays.asList wraps the stored array, so the listener gets those permissions as a
            // fixed-size list.
            listener.onDismissed(this.requestCode, Arrays.asList(permissions));
        }
    }

    public void notifyGranted() {
        if (listener != null) {
            listener.onGranted(this.requestCode);
        }
    }
}
