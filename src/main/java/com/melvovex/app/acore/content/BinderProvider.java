package com.melvovex.app.acore.content;

import android.os.IBinder;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.ga.bigbang.lib.life.ComponentSignalService;
import com.melvovex.app.acore.room.RoomState;
import com.melvovex.app.ipc.ILogin;
import com.melvovex.app.ipc.IMainStatus;
import com.melvovex.app.ipc.SettingsAidl;
import com.melvovex.app.lib.bindermanager.LocalBinderProvider;
import com.melvovex.app.manager.LoginManager2;

/**
 * Maps an interface class name to the binder served for it from this process; unknown names get
 * null. str must not be null because equals is called on it.
 */
public class BinderProvider implements LocalBinderProvider {
    @Override // com.melvovex.app.lib.bindermanager.LocalBinderProvider
    public IBinder provideBinder(String str) {
        if (str.equals(SettingsAidl.class.getName())) {
            return CrossProcessPreferences.createRemoteBinder();
        }
        if (str.equals(ComponentSignalService.class.getName())) {
            return ComponentSignalManager.getRemoteSignal();
        }
        if (str.equals(IMainStatus.class.getName())) {
            return RoomState.getStub();
        }
        if (str.equals(ILogin.class.getName())) {
            return LoginManager2.getClientStub();
        }
        return null;
    }
}
