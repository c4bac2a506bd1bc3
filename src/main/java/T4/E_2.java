package T4;

import android.content.Intent;

/**
 * Starts an activity using the provided Intent and host, always with request code 2. If the
 * Intent is null, the activity won't be started.
 */
final class E_2 extends F_2 {

  final Intent c;
  final S4.g d;

  /**
   * requestCode is ignored; the request code used is always 2.
   */
  E_2(Intent intent, S4.g host, int requestCode) {
    this.c = intent;
    this.d = host;
  }

  @Override
  public final void a() {
    Intent intent = this.c;
    if (intent != null) {
      d.startActivityForResult(intent, 2);
    }
  }
}
