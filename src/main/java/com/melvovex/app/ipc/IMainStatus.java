/*
 * Defines a two-method Binder interface through which another process can read a status string and
 * whether the main screen is visible. On the serving side, Stub decodes transactions 1 and 2 and
 * calls the implementation; on the client side, MainStatusProxy encodes the same codes.
 * asInterface chooses between the local stub and a proxy. Both sides must use the descriptor
 * string written in this file and the same numbering.
 */
package com.melvovex.app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 主页状态 获取
 */
public interface IMainStatus extends IInterface {

    String getStatus() throws RemoteException;

    boolean isMainVisible() throws RemoteException;


    /**
     * Subclass this in the serving process and implement getStatus and isMainVisible. The
     * constructor attaches the object under the descriptor, so callers in the same process skip
     * marshalling.
     */
    abstract class Stub extends Binder implements IMainStatus {
        public Stub() {
            attachInterface(this, "com.melvovex.app.content.IMainStatus");
        }

        /**
         * A null binder gives null; a binder from this process yields its local IMainStatus, and
         * anything else is wrapped in a MainStatusProxy.
         */
        public static IMainStatus asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("com.melvovex.app.content.IMainStatus");
            if (iInterface != null && iInterface instanceof IMainStatus) {
                return (IMainStatus) iInterface;
            }
            return new MainStatusProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.melvovex.app.content.IMainStatus");
                    return true;
                }

                // Each case first checks the caller's interface token, then writes the
                // no-exception header before the result, in the order the proxy reads them.
                case 1:
                    data.enforceInterface("com.melvovex.app.content.IMainStatus");
                    String status = getStatus();
                    reply.writeNoException();
                    reply.writeString(status);
                    return true;
                case 2:
                    data.enforceInterface("com.melvovex.app.content.IMainStatus");
                    boolean is = isMainVisible();
                    reply.writeNoException();
                    // The boolean is sent as 1 or 0, and the proxy reads any non-zero int as true.
                    reply.writeInt(is ? 1 : 0);

                    return true;
                default:
                    break;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class MainStatusProxy implements IMainStatus {
            private IBinder remote;
            /**
             * Fallback returned by Stub.getDefaultImpl, used only when transact reports the code
             * as unhandled.
             */
            public static IMainStatus defaultImpl;

            MainStatusProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melvovex.app.content.IMainStatus");
                    // If the remote does not handle code 1 and a fallback exists, the fallback
                    // answers; otherwise readException rethrows any remote exception before the
                    // string is read.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getStatus();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Recycling in finally returns both parcels to the pool on every exit path.
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public boolean isMainVisible() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melvovex.app.content.IMainStatus");
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isMainVisible();
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static IMainStatus getDefaultImpl() {
            return MainStatusProxy.defaultImpl;
        }
    }
}
