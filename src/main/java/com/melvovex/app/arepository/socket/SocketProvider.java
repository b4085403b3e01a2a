/*
 * Reports CORE as its process type and passes call() unchanged to BaseDetector, adding no behavior
 * of its own.
 */
package com.melvovex.app.arepository.socket;

import android.os.Bundle;

import com.melvovex.app.lib.bindermanager.security.BaseDetector;
import com.melvovex.app.lib.core.process.ProcessType;

public class SocketProvider extends BaseDetector {

    @Override
    public String getProcessType() {
        return ProcessType.nameOf(ProcessType.CORE);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        return super.call(method, arg, extras);
    }
}
