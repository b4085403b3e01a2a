/*
 * Defines a two-call contract for storing and looking up named binders across processes, in the
 * shape of an AIDL interface. Stub is the receiving side: onTransact reads the arguments for each
 * transaction code and calls the implementation's addService or getService. Proxy2 is the calling
 * side: it writes the same arguments into a Parcel and sends them with transact. asInterface
 * chooses between the two depending on whether the binder lives in the calling process.
 */
package com.melvovex.app.lib.bindermanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBinderManager extends IInterface
{
    /** 注册 Service 的时候调用 */
    public void addService(String key, android.os.IBinder binder) throws RemoteException;

    /** 请求 Service 的时候调用 **/
    public android.os.IBinder getService(String key) throws RemoteException;

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements IBinderManager {
        /**
         * The proxy writes this as the interface token and onTransact checks it with
         * enforceInterface, so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.melvovex.app.lib.bindermanager.IBinderManager";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface can find it in the
            // same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IBinderManager interface,
         * generating a proxy if needed.
         */
        public static IBinderManager asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A same-process binder is returned as is, and its calls run directly without
            // marshalling.
            if (((iin != null) && (iin instanceof IBinderManager))) {
                return ((IBinderManager) iin);
            }
            return new Stub.Proxy2(obj);
        }
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            //noinspection deprecation
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's query for the interface descriptor.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_addService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    IBinder _arg1;
                    // Arguments are read in the same order the proxy writes them: the string
                    // first, then the binder.
                    _arg1 = data.readStrongBinder();
                    this.addService(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    IBinder _result = this.getService(_arg0);
                    reply.writeNoException();
                    // The exception header is written before the result, matching the proxy's
                    // readException followed by readStrongBinder.
                    reply.writeStrongBinder(_result);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
        private static class Proxy2 implements IBinderManager {

            Proxy2(IBinder remote) {
                mRemote = remote;
            }

            private IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
            @Override
            public void addService(String key, IBinder binder) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeStrongBinder(binder);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_addService, _data, _reply, 0);
                    // transact returns false when the remote side does not handle the code; a
                    // configured defaultImpl then takes the call, and otherwise readException runs
                    // on the reply.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().addService(key, binder);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Parcels from Parcel.obtain are recycled in finally, so they return to the
                    // pool on every path, including exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public IBinder getService(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getService, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getService(key);
                    }
                    _reply.readException();
                    _result = _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }


            /**
             * Used as the fallback when transact returns false; it stays null unless something
             * assigns it.
             */
            public static IBinderManager defaultImpl;


        }


    public static IBinderManager getDefaultImpl() {
        return Proxy2.defaultImpl;
    }
        /**
         * Codes start at FIRST_CALL_TRANSACTION and must agree on both ends; the offsets 0 and 1
         * fix which call each code means.
         */
        static final int TRANSACTION_addService = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getService = (IBinder.FIRST_CALL_TRANSACTION + 1);
    }

}
