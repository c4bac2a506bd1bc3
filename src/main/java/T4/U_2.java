/*
 * Declares a binder interface with two remote calls, c and d.
 */
package T4;

import android.os.IInterface;
import android.os.RemoteException;

public interface U_2 extends IInterface {
  int c() throws RemoteException;

  b5.a_2 d() throws RemoteException;
}
