/*
 * Proxy that writes an IGmsServiceBroker call into a Parcel and sends it as transaction 46 over
 * the held IBinder.
 */
package T4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

final class W_2 implements m_2 {

  private final IBinder a;

  W_2(IBinder delegate) {
    this.a = delegate;
  }

  @Override
  public final void C(l_2 callback,
      @Nullable g getServiceRequest) throws RemoteException {
    Parcel in = Parcel.obtain();
    Parcel out = Parcel.obtain();
    try {
      in.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
      // A null callback is sent as a null binder rather than causing a failure.
      in.writeStrongBinder(callback == null ? null : callback.asBinder());
      // Writes 1 before a present request and 0 for a null one, so the receiver can tell whether
      // request data follows.
      if (getServiceRequest != null) {
        in.writeInt(1);
        m0_2.a(getServiceRequest, in, 0);
      } else {
        in.writeInt(0);
      }
      a.transact(46, in, out, 0);
      // readException rethrows any exception the remote side recorded; the finally block recycles
      // both parcels even if transact or readException throws.
      out.readException();
    } finally {
      out.recycle();
      in.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return a;
  }
}
