/*
 * Adapts an S4.d_2 callback to the d_2.a_2 interface, passing g's connection hint and i's integer
 * cause unchanged to the wrapped object.
 */
package T4;

import android.os.Bundle;

import androidx.annotation.Nullable;

final class G_2 implements
    d_2.a_2 {

  final S4.d_2 a;

  G_2(S4.d_2 connectionCallbacks) {
    this.a = connectionCallbacks;
  }

  @Override
  public final void g(@Nullable Bundle connectionHint) {
    a.g(connectionHint);
  }

  @Override
  public final void i(int cause) {
    a.i(cause);
  }
}
