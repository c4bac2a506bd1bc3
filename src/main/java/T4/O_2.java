/*
 * Holds a version, an Account, option flags and an optional GoogleSignInAccount, and writes them
 * to a Parcel as fields 1 to 4, which P_2 reads back. The public constructor fixes the version at
 * 2. The package-private one accepts any version, so a restored object keeps its parcelled value.
 */
package T4;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class O_2 extends U4.a_2 {

  public static final Parcelable.Creator<O_2> CREATOR = new P_2();

  final int c;
  private final Account d;
  private final int f;
  @Nullable
  private final GoogleSignInAccount g;

  O_2(int version,
      Account account, int optionFlags, @Nullable GoogleSignInAccount signInAccount) {
    this.c = version;
    this.d = account;
    this.f = optionFlags;
    this.g = signInAccount;
  }

  public O_2(Account account, int optionFlags,
      @Nullable GoogleSignInAccount signInAccount) {
    this(2, account, optionFlags, signInAccount);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The start value from U4.c_2.a goes to U4.c_2.b after the last field, enclosing the four
    // writes; the field numbers must match the ids P_2 switches on.
    int start = U4.c_2.a(dest);
    U4.c_2.k(dest, 1, c);
    U4.c_2.p(dest, 2, d, flags, false);
    U4.c_2.k(dest, 3, f);
    U4.c_2.p(dest, 4, g, flags, false);
    U4.c_2.b(dest, start);
  }
}
