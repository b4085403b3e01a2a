/*
 * Binder interface through which the main process delivers a signal to a registered callback,
 * which may live in another process. It uses the same pattern as ComponentSignalService with a
 * single transaction: Stub takes code 1, reads an int and calls onSignal, while Proxy2 writes the
 * descriptor and the int and makes a blocking transact call.
 */
package com.ga.bigbang.lib.life;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SignalCallback extends IInterface {

    void onSignal(int signal) throws RemoteException;

    abstract class Stub extends Binder implements SignalCallback {
        /**
         * Differs from ComponentSignalService's token, so a binder passed to the wrong interface
         * fails enforceInterface.
         */
        private static final String DESCRIPTOR = "com.ga.bigbang.lib.life.IAIDLComponentSignalCallBack";

        static final int TRANSACTION_onSignal = 1;

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.ga.bigbang.lib.life.SignalCallback interface,
         * generating a proxy if needed.
         */
        public static SignalCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Returns the local Stub when the callback lives in this process, so it is called
            // directly instead of through transact.
            if (((iin != null) && (iin instanceof SignalCallback))) {
                return ((SignalCallback) iin);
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
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onSignal: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    // Runs on the binder thread that received the call; ComponentSignalManager's
                    // implementation reposts the signal to the main thread.
                    this.onSignal(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy2 implements SignalCallback {
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public static SignalCallback sDefaultImpl;

            @Override
            public void onSignal(int signal) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(signal);
                    boolean _status = remote.transact(Stub.TRANSACTION_onSignal, _data, _reply, 0);
                    // If the remote side does not handle the code and a default is set, the signal
                    // goes to sDefaultImpl and no reply is read.
                    if (((!_status) && (getDefaultImpl() != null))) {
                        getDefaultImpl().onSignal(signal);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Recycled in finally so the pooled Parcels are returned even if the
                    // transaction throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Returns the fallback implementation used when a transaction fails.
         */
        public static SignalCallback getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }
    }
}
