/*
 * Maps a Status to an R4.b_2: an R4.j when status.B() is true, otherwise a plain R4.b_2.
 */
package T4;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public class b_2 {

  @NonNull
  public static R4.b_2 a(@NonNull Status status) {
    if (status.B()) {
      return new R4.j(status);
    }

    return new R4.b_2(status);
  }
}
