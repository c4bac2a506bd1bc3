/*
 * Passes a status outcome to a w5.k_2 task source. When status.F() is true, it reads a result from
 * client a with a zero-millisecond wait, converts it through c and hands it to b.c; otherwise it
 * hands b_2.a's value for the status to b.b.
 */
package T4;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

final class L_2 implements R4.g.a_2 {

  final R4.g a;
  final w5.k_2 b;
  final p_2.a_2 c;
  final N_2 d;

  L_2(
      R4.g client,
      w5.k_2 taskSource,
      p_2.a_2 converter,
      N_2 exception
  ) {
    this.a = client;
    this.b = taskSource;
    this.c = converter;
    this.d = exception;
  }

  @Override
  public final void a(Status status) {
    if (status.F()) {
      R4.k_2 value =
          a.c(0L, TimeUnit.MILLISECONDS);

      b.c(c.a(value));
      return;
    }

    b.b(b_2.a(status));
  }
}
