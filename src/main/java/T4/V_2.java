/*
 * Dispatches incoming binder transactions for the IGmsCallbacks descriptor given to l5.b_2. Codes
 * 1 to 3 each read an int, then a strong binder, a parcelled object or both, call l5.c_2.b on the
 * data, and forward to z, U or E. Handled codes write no exception and return true.
 */
package T4;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class V_2 extends l5.b_2 implements
    l_2 {

  public V_2() {
    super("com.google.android.gms.common.internal.IGmsCallbacks");
  }

  @Override
  protected final boolean g(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case 1:
        int resultCode = data.readInt();
        IBinder toReadDelegatedBroker = data.readStrongBinder();
        // The read order must mirror the sender's write order: int, then binder, then Bundle.
        Bundle bundle = (Bundle) l5.c_2.a(data, Bundle.CREATOR);
        l5.c_2.b(data);
        z(resultCode, toReadDelegatedBroker, bundle);
        break;
      case 2:
        int resultCode1 = data.readInt();
        Bundle bundle1 = (Bundle) l5.c_2.a(data, Bundle.CREATOR);
        l5.c_2.b(data);
        U(resultCode1, bundle1);
        break;
      case 3:
        int resultCode2 = data.readInt();
        IBinder toReadServiceBinder = data.readStrongBinder();
        // Code 3 reads a j0_2 through its CREATOR in place of the Bundle used by codes 1 and 2.
        j0_2 toReadResult = (j0_2) l5.c_2
            .a(data, j0_2.CREATOR);
        l5.c_2.b(data);
        E(resultCode2, toReadServiceBinder, toReadResult);
        break;

      default:
        // Returning false skips writeNoException, so nothing is written to the reply for unknown
        // codes.
        return false;
    }
    reply.writeNoException();
    return true;
  }
}
