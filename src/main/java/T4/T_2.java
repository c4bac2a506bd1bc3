/*
 * Abstract base built with a d_2 client, a status code and optional extras, constructed on a
 * binder thread. Its a method treats code 0 as success and asks the subclass through g(). When g()
 * returns false, or the code is nonzero, it calls d_2.b0(f, 1, null) and then reports a Q4.b_2 to
 * the subclass's f.
 */
package T4;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

abstract class T_2 extends e0_2 {

  final d_2 f;
  public final int d;
  @Nullable
  public final Bundle e;

  @BinderThread
  protected T_2(d_2 connectClient, int mStatusCode, Bundle mExtras) {
    super(connectClient, Boolean.TRUE);
    this.f = connectClient;
    this.d = mStatusCode;
    this.e = mExtras;
  }

  @Override
  protected final void a(Object listener) {
    if (d == 0) {
      if (g() == false) {
        d_2.b0(f, 1, null);
        f(new Q4.b_2(8, null));
      }
    } else {
      d_2.b0(f, 1, null);
      // For a nonzero code, the extras' "pendingIntent" entry travels with the code; missing
      // extras give a null intent.
      PendingIntent pendingIntent = null;
      if (e != null) {
        pendingIntent = e.getParcelable("pendingIntent");
      }
      f(new Q4.b_2(d, pendingIntent));
    }
  }

  protected abstract boolean g();

  @Override
  protected final void b() {}

  protected abstract void f(Q4.b_2 connectionResult);
}
