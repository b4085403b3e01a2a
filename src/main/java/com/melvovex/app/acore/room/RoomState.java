package com.melvovex.app.acore.room;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.melvovex.app.ipc.IMainStatus;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.bindermanager.BinderManager;
import com.melvovex.app.lib.core.process.ProcessType;
import com.melvovex.app.lib.core.process.ProcessUtil;

/**
 * Room state owned by process 0. Only that process may set it; other processes read it through
 * IMainStatus.
 */
public class RoomState {

    private static IMainStatus.Stub stub;
    private static boolean inRoom;
    private static String roomId;

    /**
     * Created once and reused. The stub reads the static fields on every call, so remote callers
     * see the current values.
     */
    public static IMainStatus.Stub getStub() {
        if (stub == null) {
            stub = new IMainStatus.Stub() {
                @Override // com.melvovex.app.ipc.IMainStatus
                public String getStatus() throws RemoteException {
                    return RoomState.roomId;
                }

                @Override // com.melvovex.app.ipc.IMainStatus
                public boolean isMainVisible() throws RemoteException {
                    return RoomState.inRoom;
                }
            };
        }
        return stub;
    }

    private static IMainStatus getRemote(Context context) {
        // Binder for IMainStatus from the process of type 0, or null when none is returned.
        IBinder binder = BinderManager.getBinder(context, IMainStatus.class.getName(), ProcessType.fromValue(ProcessType.MAIN));
        if (binder != null) {
            return IMainStatus.Stub.asInterface(binder);
        }
        return null;
    }

    public static void setRoomId(String id) {
        if (ProcessUtil.getCurrentProcess() != ProcessType.MAIN) {
            throw new RuntimeException("setOpenRoomId in ui process");
        }
        roomId = id;
    }

    public static boolean isInRoom() {
        // Other processes ask process 0 over binder for the value.
        if (ProcessUtil.getCurrentProcess() != ProcessType.MAIN) {
            // On RemoteException this falls through to the local field. That field stays false
            // here because setInRoom throws outside process 0.
            try {
                IMainStatus remote = getRemote(HyApplicationProxy.getApplication().getApplicationContext());
                if (remote != null) {
                    return remote.isMainVisible();
                }
            } catch (RemoteException unused) {
            }
        }
        return inRoom;
    }

    public static void setInRoom(boolean inRoom) {
        if (ProcessUtil.getCurrentProcess() != ProcessType.MAIN) {
            throw new RuntimeException("setOpenRoomId in ui process");
        }
        RoomState.inRoom = inRoom;
    }
}
