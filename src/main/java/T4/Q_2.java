/*
 * Carries a version, an optional service IBinder, a Q4.b_2 result and two booleans, written to a
 * Parcel as fields 1 to 5 that S_2 reads back. o() returns null when there is no binder and
 * otherwise converts it to a k_2 through k_2.a_2.h. equals compares the results with equals and
 * the o() values through o_2.b, ignoring the version and both booleans.
 */
package T4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class Q_2 extends U4.a_2 {

  public static final Parcelable.Creator<Q_2> CREATOR = new S_2();
  final int c;
  @Nullable
  final IBinder d;
  private final Q4.b_2 f;
  private final boolean g;
  private final boolean i;

  Q_2(int version, @Nullable IBinder serviceBinder, Q4.b_2 result,
      boolean resolved, boolean fromCache) {
    this.c = version;
    this.d = serviceBinder;
    this.f = result;
    this.g = resolved;
    this.i = fromCache;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (other == null) {
      return false;
    }
    // The null test comes first, so a null argument returns false before the identity check.
    if (this == other) {
      return true;
    }
    if (!(other instanceof Q_2)) {
      return false;
    }

    Q_2 that = (Q_2) other;
    return f.equals(that.f)
        && o_2
        .b(o(), that.o());
  }

  public final Q4.b_2 n() {
    return this.f;
  }

  @Nullable
  public final k_2 o() {
    if (this.d == null) {
      return null;
    }
    return k_2.a_2.h(this.d);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Field ids must match S_2's switch: 1 is the version, 2 the binder, 3 the result, and 4 and 5
    // the two booleans.
    int start = U4.c_2.a(dest);
    U4.c_2.k(dest, 1, c);
    U4.c_2.j(dest, 2, d, false);
    U4.c_2.p(dest, 3, f, flags, false);
    U4.c_2.c(dest, 4, g);
    U4.c_2.c(dest, 5, i);
    U4.c_2.b(dest, start);
  }
}
