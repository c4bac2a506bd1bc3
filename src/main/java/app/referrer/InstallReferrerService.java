/*
 * Binder interface for asking the install referrer service for a referrer Bundle, with the usual
 * Stub and Proxy pair for local and remote callers.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.a.a;
import com.google.android.a.b;
import com.google.android.a.c;

public interface InstallReferrerService extends IInterface {

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;


    abstract class Stub extends b implements InstallReferrerService {

        /**
         * Returns null for a null binder. If queryLocalInterface finds an implementation under the
         * service descriptor string, that local object is returned directly. Otherwise the binder
         * is wrapped in a Proxy that forwards calls across it.
         */
        public static InstallReferrerService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static class Proxy extends a implements InstallReferrerService {
            Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = a();
                c.b(data, bundle);
                Parcel reply = b(data);
                Bundle result = c.a(reply, Bundle.CREATOR);
                // The reply parcel is recycled only after result has been taken from it, and
                // result is returned after that.
                reply.recycle();
                return result;
            }
        }

    }
}
