/*
 * Defines a Binder call contract with three calls, each returning a string: one takes no argument
 * and two take a package name. Stub is the service side. Its onTransact checks the interface
 * token, reads the argument, calls the implementation, then writes a no-exception header followed
 * by the result. Proxy is the client side. Each of its methods writes the token and argument,
 * makes a blocking transact, rethrows any remote exception through readException, then reads the
 * string. Caller and service must agree on the descriptor and on every transaction code.
 */
package caltavia;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICaltaVia extends IInterface {
    String getDeviceId() throws RemoteException;

    String getDeviceIdForPackage(String str) throws RemoteException;

    String getSecondaryId(String str) throws RemoteException;

    public static abstract class Stub extends Binder implements ICaltaVia {
        /**
         * Both sides must use exactly this string: Proxy writes it as the token, and
         * enforceInterface in onTransact rejects a parcel that carries any other token.
         */
        public static final String DESCRIPTOR = "com.samsung.android.caltavia.ICaltaVia";
        public static final int TRANSACTION_getDeviceId = 1;
        /**
         * The codes do not follow the order in which the methods are declared: getSecondaryId is 2
         * and getDeviceIdForPackage is 3. Renumbering either one breaks any peer built against
         * these values.
         */
        public static final int TRANSACTION_getDeviceIdForPackage = 3;
        public static final int TRANSACTION_getSecondaryId = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives null for a null binder. If the binder lives in this process and is an ICaltaVia,
         * the same object comes back and calls skip parceling entirely; otherwise calls go through
         * a new Proxy.
         */
        public static ICaltaVia asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof ICaltaVia)) {
                return new Proxy(obj);
            }
            return (ICaltaVia) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case reads in the same order Proxy writes, token first and then the optional
            // string, so the two sides stay aligned on the parcel.
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getDeviceId();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    String _result2 = getSecondaryId(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result2);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    String _result3 = getDeviceIdForPackage(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result3);
                    return true;
                // This value is IBinder.INTERFACE_TRANSACTION, the framework's request for the
                // descriptor; it answers without any token check.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes this switch does not handle are passed to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements ICaltaVia {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                // Both parcels come from a shared pool and are recycled in the finally block, even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags of 0 make this a two-way call, so the caller blocks until the service
                    // writes its reply.
                    this.remote.transact(1, _data, _reply, 0);
                    // Rethrows an exception the service wrote into the reply; otherwise it
                    // consumes the no-exception header so that readString lands on the result.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getSecondaryId(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null packageName is written as a null string, and the service's readString
                    // gives it back as null.
                    _data.writeString(packageName);
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getDeviceIdForPackage(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(packageName);
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
