/*
 * Base listener for a PermissionRequest. Its default callbacks only log, so subclasses call super
 * and then add their own behaviour. PermissionRequest.setListener calls setRequest, giving the
 * listener a link back to its request.
 */
package com.melvovex.app.lib.permission.b;

import java.util.List;

public abstract class PermissionListener {
    public PermissionRequest request = null;

    public void setRequest(PermissionRequest request) {
        this.request = request;
    }

    public void onGranted(int requestCode) {
        PermissionLog.debug("onPermissionsAccess：code =" + requestCode);
    }

    public void onDismissed(int requestCode, List<String> permissions) {
        PermissionLog.debug("onPermissionsDismiss：code =" + requestCode + " " + permissions.toString());
    }

    /**
     * Returning true means it retried through release, so PermissionRequest.start skips
     * notifyDismissed; false leads to onDismissed.
     */
    public boolean handleDismissAsk(int requestCode, List<String> permissions) {
        PermissionLog.debug("onDismissAsk：code =" + requestCode + " " + permissions.toString());
        if (canAskAgain()) {
            retry();
            return true;
        }
        return false;
    }

    public void retry() {
        if (request != null) {
            request.release();
        }
    }

    /**
     * False without a request or its PermissionInfo; otherwise it returns showRationale, which
     * starts as true.
     */
    private boolean canAskAgain() {
        if (request == null) {
            return false;
        }
        if (request.getRequest() == null) {
            return false;
        }
        return request.isShowRationale();
    }

}
