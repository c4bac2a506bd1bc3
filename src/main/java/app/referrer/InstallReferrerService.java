package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import q4.b_2;
import q4.c_2;

/**
 * Binder interface for the install referrer service. A Bundle is sent and a Bundle comes back.
 */
public interface InstallReferrerService extends IInterface {

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;


    abstract class Stub extends b_2 implements InstallReferrerService {

        public static InstallReferrerService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A caller in the same process gets the local object directly. Otherwise calls go
            // through a Proxy over the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static class Proxy extends q4.a_2 implements InstallReferrerService {
            Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = g();
                c_2.b(data, bundle);
                Parcel reply = h(data);
                Bundle result = c_2.a(reply, Bundle.CREATOR);
                // The reply parcel is recycled once the Bundle has been read out of it. The
                // request parcel is not recycled in this method.
                reply.recycle();
                return result;
            }
        }

    }
}
