/*
 * Defines a Binder interface for reading and changing login data across processes: account, token,
 * logged-in state, remember-me flag and login type. LoginStub is the service side; its onTransact
 * decodes each numbered transaction and calls the abstract method an implementation supplies.
 * LoginProxy is the client side; it packs the arguments into a Parcel and sends them with the
 * matching number. Callers obtain an ILogin through asInterface, which returns either the local
 * stub or a proxy. Proxy and stub must agree on the descriptor, on transaction numbers 1 to 7, and
 * on the order and encoding of every argument and result.
 */
package com.melvovex.app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The descriptor "com.melvovex.app.content.ILogin" differs from this package name. The proxy writes
 * it and the stub enforces it, so both sides must keep the exact same string.
 */
public interface ILogin extends IInterface {
    String getAccount() throws RemoteException;

    String getToken() throws RemoteException;

    void setAccount(String account) throws RemoteException;

    void setToken(String token) throws RemoteException;

    boolean isLoggedIn() throws RemoteException;

    void setRememberMe(boolean rememberMe) throws RemoteException;

    void setLoginType(int loginType) throws RemoteException;


    /**
     * Extend this class in the serving process and implement the seven methods. The constructor
     * registers the object under the descriptor so that queryLocalInterface can find it within the
     * same process.
     */
    public abstract static class LoginStub extends Binder implements ILogin {
        public LoginStub() {
            this.attachInterface(this, "com.melvovex.app.content.ILogin");
        }

        /**
         * Returns null for a null binder, the stub itself when the binder lives in this process,
         * and otherwise a proxy that marshals every call.
         */
        public static ILogin asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("com.melvovex.app.content.ILogin");
            if (iInterface != null && iInterface instanceof ILogin) {
                return (ILogin) iInterface;
            }
            return new LoginProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION lets a client ask which descriptor this binder implements,
                // so the reply holds only the descriptor string.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.melvovex.app.content.ILogin");
                    return true;
                }
                case 1: {
                    // enforceInterface checks that the caller wrote the same descriptor token
                    // first; on a mismatch it throws before the method runs.
                    data.enforceInterface("com.melvovex.app.content.ILogin");
                    String account = this.getAccount();
                    // writeNoException must come before the result, because the proxy calls
                    // readException before it reads the string.
                    reply.writeNoException();
                    reply.writeString(account);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.melvovex.app.content.ILogin");
                    String token = this.getToken();
                    reply.writeNoException();
                    reply.writeString(token);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.melvovex.app.content.ILogin");
                    // The argument is read from the same position the proxy wrote it to, right
                    // after the interface token.
                    this.setAccount(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.melvovex.app.content.ILogin");
                    this.setToken(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.melvovex.app.content.ILogin");
                    // Booleans travel as ints, 1 for true and 0 for false, and the receiving side
                    // reads any non-zero value as true.
                    int yes = this.isLoggedIn() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(yes);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.melvovex.app.content.ILogin");
                    boolean rememberMe = data.readInt() != 0;
                    this.setRememberMe(rememberMe);
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.melvovex.app.content.ILogin");
                    this.setLoginType(data.readInt());
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not matched above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side view of a remote LoginStub: it holds the remote binder and turns each method
         * call into one synchronous transact with flags 0.
         */
        private static class LoginProxy implements ILogin {
            private IBinder remote;
            /**
             * Fallback used when transact returns false; it is read through
             * LoginStub.getDefaultImpl.
             */
            public static ILogin sDefaultImpl;

            LoginProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getAccount() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melvovex.app.content.ILogin");
                    // transact returns false when the remote did not handle the code, and only
                    // then, if a default implementation exists, is the call served locally
                    // instead. Otherwise readException rethrows any remote exception before the
                    // string is read.
                    if (!this.remote.transact(1, data, reply, 0) && LoginStub.getDefaultImpl() != null) {
                        return LoginStub.getDefaultImpl().getAccount();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels come from a shared pool, so they are recycled on every path,
                    // including early returns and exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getToken() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melvovex.app.content.ILogin");
                    if (!this.remote.transact(2, data, reply, 0) && LoginStub.getDefaultImpl() != null) {
                        return LoginStub.getDefaultImpl().getToken();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setAccount(String account) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melvovex.app.content.ILogin");
                    data.writeString(account);
                    // Setters test the same condition in inverted form. A handled transaction, or
                    // a missing default implementation, means the reply is checked for a remote
                    // exception; only an unhandled transaction with a default present is passed to
                    // getDefaultImpl.
                    if (this.remote.transact(3, data, reply, 0) || LoginStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    LoginStub.getDefaultImpl().setAccount(account);
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setToken(String token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melvovex.app.content.ILogin");
                    data.writeString(token);
                    if (this.remote.transact(4, data, reply, 0) || LoginStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    LoginStub.getDefaultImpl().setToken(token);
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isLoggedIn() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melvovex.app.content.ILogin");
                    if (!this.remote.transact(5, data, reply, 0) && LoginStub.getDefaultImpl() != null) {
                        return LoginStub.getDefaultImpl().isLoggedIn();
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setRememberMe(boolean rememberMe) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melvovex.app.content.ILogin");
                    // The flag is sent as 1 or 0 to match the stub's readInt() != 0.
                    data.writeInt(rememberMe ? 1 : 0);
                    if (this.remote.transact(6, data, reply, 0) || LoginStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    LoginStub.getDefaultImpl().setRememberMe(rememberMe);
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public void setLoginType(int loginType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melvovex.app.content.ILogin");
                    data.writeInt(loginType);
                    if (this.remote.transact(7, data, reply, 0) || LoginStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    LoginStub.getDefaultImpl().setLoginType(loginType);
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Returns the proxy's static fallback, which is consulted only after a transaction comes
         * back unhandled.
         */
        public static ILogin getDefaultImpl() {
            return LoginProxy.sDefaultImpl;
        }
    }
}
