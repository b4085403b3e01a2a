/*
 * Binder interface for sending a signal to another process and for adding or removing signal
 * callbacks there. Stub is the receiving side: a subclass implements the three methods, and
 * onTransact unpacks each incoming Parcel by transaction code and calls them. asInterface turns an
 * IBinder into a usable object: the Stub itself within its own process, and otherwise a Proxy2
 * that writes the descriptor and arguments into a Parcel and calls transact. Both sides must agree
 * on the descriptor string and on codes 1 to 3.
 */
package com.ga.bigbang.lib.life;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ComponentSignalService extends IInterface {

    void sendSignal(int signal) throws RemoteException;

    void registerCallback(SignalCallback callback) throws RemoteException;

    void unregisterCallback(SignalCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ComponentSignalService {

        /**
         * Interface token that the proxy writes and enforceInterface checks on receipt; it must
         * match exactly on both sides.
         */
        private static final String DESCRIPTOR = "com.ga.bigbang.lib.life.IAIDLComponentSignal";

        /**
         * Wire codes for the three methods. If one changes on only one side, calls arrive as
         * unknown codes and fall through to Binder.onTransact.
         */
        static final int TRANSACTION_sendSignal = 1;
        static final int TRANSACTION_registerCallback = 2;
        static final int TRANSACTION_unregisterCallback = 3;

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface can return it to
            // callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.ga.bigbang.lib.life.ComponentSignalService interface,
         * generating a proxy if needed.
         */
        public static ComponentSignalService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Non-null only when the binder is a local Stub, so calls within one process skip
            // Parcel marshalling.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ComponentSignalService))) {
                return ((ComponentSignalService) iin);
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the framework's query for the interface descriptor.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_sendSignal: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.sendSignal(_arg0);
                    // Writes an empty exception header, which the proxy's readException consumes.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    SignalCallback _arg0;
                    // The callback arrives as a binder. SignalCallback.Stub.asInterface turns it
                    // into a proxy for a remote callback, or into the object itself for a local
                    // one.
                    _arg0 = SignalCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    SignalCallback _arg0;
                    _arg0 = SignalCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy2 implements ComponentSignalService {
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Fallback used when transact returns false. It is static, so all proxies share it.
             */
            public static ComponentSignalService sDefaultImpl;

            @Override
            public void sendSignal(int signal) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(signal);
                    // Flags 0 makes this a blocking call that waits for the remote onTransact to
                    // finish and fill _reply.
                    boolean _status = remote.transact(Stub.TRANSACTION_sendSignal, _data, _reply, 0);
                    if (((!_status) && (getDefaultImpl() != null))) {
                        getDefaultImpl().sendSignal(signal);
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Parcels come from a pool, so both are recycled even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCallback(com.ga.bigbang.lib.life.SignalCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, which the receiver's asInterface
                    // turns back into null.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = remote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    if (((!_status) && (getDefaultImpl() != null))) {
                        getDefaultImpl().registerCallback(callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(com.ga.bigbang.lib.life.SignalCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = remote.transact(Stub.TRANSACTION_unregisterCallback, _data, _reply, 0);
                    if (((!_status) && (getDefaultImpl() != null))) {
                        getDefaultImpl().unregisterCallback(callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }

        /**
         * Returns the fallback implementation used when a transaction fails.
         */
        public static ComponentSignalService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }
    }
}
