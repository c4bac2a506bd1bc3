package T4;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts an activity using the provided Intent and Activity. If the Intent is null, the activity
 * won't be started.
 */
final class D_2 extends F_2 {

  final Intent c;
  final Activity d;
  final int f;

  D_2(Intent intent, Activity activity, int requestCode) {
    this.c = intent;
    this.d = activity;
    this.f = requestCode;
  }

  /**
   * Does nothing for a null intent; otherwise the result comes back with the stored request code.
   */
  @Override
  public final void a() {
    Intent intent = this.c;
    if (intent != null) {
      d.startActivityForResult(intent, f);
    }
  }
}
