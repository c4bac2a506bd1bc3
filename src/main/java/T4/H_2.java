/*
 * Adapts an S4.j listener to d_2.b_2 by handing each h call's Q4.b_2 argument straight to it.
 */
package T4;

import androidx.annotation.NonNull;

final class H_2 implements d_2.b_2 {

  final S4.j a;

  H_2(S4.j connectionFailedListener) {
    this.a = connectionFailedListener;
  }

  @Override
  public final void h(@NonNull Q4.b_2 connectionResult) {
    a.h(connectionResult);
  }
}
