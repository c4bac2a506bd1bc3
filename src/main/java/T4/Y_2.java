/*
 * Turns an IBinder into a Z_2. A null binder gives null, and a local object that implements Z_2
 * under the IGoogleCertificatesApi descriptor is returned as it is. Any other binder is wrapped in
 * an X_2 proxy.
 */
package T4;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base stub implementation of IGoogleCertificatesApi.
 */
public abstract class Y_2 extends l5.b_2 implements
    Z_2 {

  public static Z_2 h(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iinterface = binder
        .queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
    if (iinterface instanceof Z_2) {
      return (Z_2) iinterface;
    }
    return new X_2(binder);
  }

  protected Y_2() {
    super(null);
  }
}
