/*
 * Proxy for the IGoogleCertificatesApi descriptor. Each method builds a parcel with h(), writes
 * its arguments through l5.c_2, passes the parcel to g with a fixed code and decodes the parcel g
 * returns. f uses code 7, m uses 6, x uses 8 and r uses 5. f and r read a boolean, while m and x
 * read a parcelled Q4.G_2. Each returned parcel is recycled after decoding.
 */
package T4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class X_2 extends l5.a_2 implements
    Z_2 {

  X_2(IBinder remote) {
    super(remote, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
  }

  @Override
  public final boolean f() throws RemoteException {
    Parcel out = g(7, h());
    boolean isValid = l5.c_2.e(out);
    out.recycle();
    return isValid;
  }

  @Override
  public final Q4.G_2 m(Q4.E_2 callback) throws RemoteException {
    Parcel in = h();
    l5.c_2.c(in, callback);
    Parcel out = g(6, in);
    Q4.G_2 result = (Q4.G_2) l5.c_2
        .a(out, Q4.G_2.CREATOR);
    out.recycle();
    return result;
  }

  @Override
  public final Q4.G_2 x(Q4.E_2 callback)
      throws RemoteException {
    Parcel in = h();
    l5.c_2.c(in, callback);
    Parcel out = g(8, in);
    Q4.G_2 result = (Q4.G_2) l5.c_2
        .a(out, Q4.G_2.CREATOR);
    out.recycle();
    return result;
  }

  @Override
  public final boolean r(Q4.I_2 request, b5.a_2 callback) throws RemoteException {
    Parcel in = h();
    // The request is written through c and the callback through d, in that order, so the receiver
    // must read them the same way.
    l5.c_2.c(in, request);
    l5.c_2.d(in, callback);
    Parcel out = g(5, in);
    boolean isValid = l5.c_2.e(out);
    out.recycle();
    return isValid;
  }
}
