// Stand-in for the OPPO/HeyTap push service interface (com.mcs.aidl), not served: push is not supported here.
package com.mcs.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface PushAidl extends IInterface {
    void sendBundle(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements PushAidl {
        public static PushAidl asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(PushAidl.class.getName());
            return local instanceof PushAidl ? (PushAidl) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
