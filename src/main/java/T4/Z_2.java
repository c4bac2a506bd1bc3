/*
 * Declares the four remote calls that X_2 implements and Y_2.h returns.
 */
package T4;

import android.os.IInterface;
import android.os.RemoteException;

public interface Z_2 extends IInterface {

  boolean f() throws RemoteException;

  boolean r(Q4.I_2 request, b5.a_2 callback) throws RemoteException;

  Q4.G_2 x(Q4.E_2 callback)
      throws RemoteException;

  Q4.G_2 m(Q4.E_2 callback) throws RemoteException;
}
