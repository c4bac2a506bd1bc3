/*
 * Rebuilds an n object from a Parcel. It takes a bound from U4.b_2.z, then loops while
 * dataPosition is before that bound, reading one field header at a time and dispatching on the id
 * from U4.b_2.l. Ids 1 to 9 fill the nine constructor arguments; any other id goes to U4.b_2.y.
 * visibleActivities starts at -1, not 0, so it stays -1 when field 9 is absent. U4.b_2.k receives
 * the same bound once the loop ends.
 */
package T4;

import android.os.Parcel;
import android.os.Parcelable;

public final class J_2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int count = U4.b_2.z(in);
    int code = 0;

    int callingUid = 0;
    int apkVersion = 0;
    long startTime = 0L;
    long endTime = 0L;
    int logLevel = 0;
    int visibleActivities = -1;

    String clientId = null;
    String sSyncToken = null;
    while (in.dataPosition() < count) {
      int k = U4.b_2.q(in);
      switch (U4.b_2.l(k)) {
        case 1:
          code = U4.b_2.s(in, k);
          continue;
        case 2:
          callingUid = U4.b_2.s(in, k);
          continue;
        case 3:
          apkVersion = U4.b_2.s(in, k);
          continue;
        case 4:
          startTime = U4.b_2.u(in, k);
          continue;
        case 5:
          endTime = U4.b_2.u(in, k);
          continue;
        case 6:
          clientId = U4.b_2.f(in, k);
          continue;
        case 7:
          sSyncToken = U4.b_2.f(in, k);
          continue;
        case 8:
          logLevel = U4.b_2.s(in, k);
          continue;
        case 9:
          visibleActivities = U4.b_2.s(in, k);
          continue;
        default:
          U4.b_2.y(in, k);
          continue;
      }
    }
    U4.b_2.k(in, count);
    return new n(code, callingUid, apkVersion, startTime, endTime, clientId, sSyncToken,
        logLevel, visibleActivities);
  }

  @Override
  public final Object[] newArray(int size) {
    // Allocates an n array of the requested size, as Parcelable.Creator requires.
    return new n[size];
  }
}
