/*
 * Restores a Q_2 from a Parcel, looping over field headers until dataPosition reaches the bound
 * from U4.b_2.z. Id 1 is read as an int, 2 as a binder through r, 3 as a Q4.b_2 through its
 * CREATOR, and 4 and 5 as booleans through m. Other ids go to y, and missing fields stay null, 0
 * or false.
 */
package T4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class S_2 implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    int count = U4.b_2.z(in);

    IBinder serviceBinder = null;
    Q4.b_2 result = null;
    int version = 0;
    boolean resolved = false;
    boolean fromCache = false;

    while (in.dataPosition() < count) {
      int i = U4.b_2.q(in);

      switch (U4.b_2.l(i)) {
        case 1:
          version = U4.b_2.s(in, i);
          break;
        case 2:
          serviceBinder = U4.b_2.r(in, i);
          break;
        case 3:
          result = U4.b_2.e(in, i, Q4.b_2.CREATOR);
          break;
        case 4:
          resolved = U4.b_2.m(in, i);
          break;
        case 5:
          fromCache = U4.b_2.m(in, i);
          break;
        default:
          U4.b_2.y(in, i);
          break;
      }
    }

    U4.b_2.k(in, count);

    // Passes the parcelled version on instead of a fixed value.
    return new Q_2(version, serviceBinder, result, resolved, fromCache);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Q_2[size];
  }
}
