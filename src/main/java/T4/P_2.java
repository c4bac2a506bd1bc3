/*
 * Restores an O_2 from a Parcel, looping over field headers until dataPosition reaches the bound
 * from U4.b_2.z. Id 1 is the version, 2 the Account, 3 the option flags and 4 the
 * GoogleSignInAccount; other ids go to U4.b_2.y. Absent fields keep their defaults: 0 for the
 * version and flags, null for both accounts.
 */
package T4;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class P_2 implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    int count = U4.b_2.z(in);
    int version = 0;
    Account account = null;
    int optionFlags = 0;
    GoogleSignInAccount signInAccount = null;
    while (in.dataPosition() < count) {
      int i = U4.b_2.q(in);
      switch (U4.b_2.l(i)) {
        case 1:
          version = U4.b_2.s(in, i);
          break;
        case 2:
          account = U4.b_2.e(in, i, Account.CREATOR);
          break;
        case 3:
          optionFlags = U4.b_2.s(in, i);
          break;
        case 4:
          signInAccount =
              U4.b_2.e(in, i, GoogleSignInAccount.CREATOR);
          break;
        default:
          U4.b_2.y(in, i);
      }
    }
    U4.b_2.k(in, count);
    // Calls the package-private constructor so the parcelled version is kept rather than reset to
    // 2.
    return new O_2(version,
        account, optionFlags, signInAccount);
  }

  @Override
  public final Object[] newArray(int size) {
    return new O_2[size];
  }
}
