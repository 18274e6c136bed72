/*
 * Defines a Binder interface with a single call that returns a device ID string. Stub.asInterface
 * turns a binder into a callable object, wrapping it in a Proxy when it is not local. The Proxy
 * marshals each call through Parcels.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {

    String getDeviceId() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdService {

        public static class Proxy implements IDeviceIdService {

            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getDeviceId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The interface token must equal the descriptor the receiving side expects.
                    // Code 1 selects getDeviceId, and flags 0 make a blocking two-way call.
                    _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    this.mRemote.transact(1, _data, _reply, 0);
                    // If the remote side wrote an exception into the reply, it is rethrown here
                    // before the string is read.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    // The finally block returns both parcels to the pool even when transact
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static IDeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                // A null binder yields null, not a Proxy.
                return null;
            }
            // When the binder lives in this process, this returns the implementation itself, so
            // calls skip marshalling. Otherwise a Proxy is built.
            IInterface iin = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (iin == null || !(iin instanceof IDeviceIdService)) {
                return new Proxy(obj);
            }
            return (IDeviceIdService) iin;
        }

    }

}
