/*
 * Caches integer answers per key in a SparseIntArray, where -1 marks a missing entry. b returns 0
 * when the client's l() is false; otherwise it keys on client.q(), and on a miss either reuses 0
 * or calls the Q4.h provider's h before caching the answer. c empties the cache, so later b calls
 * query again.
 */
package T4;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

public final class I_2 {

  private final SparseIntArray a = new SparseIntArray();
  private Q4.h b;

  public I_2(@NonNull Q4.h resourceProvider) {
    q.l(resourceProvider);
    b = resourceProvider;
  }

  public final int a(Context context, int key) {
    return a.get(key, -1);
  }

  public final int b(@NonNull Context context, @NonNull R4.a_2.f_2 client) {
    q.l(context);
    q.l(client);
    if (!client.l()) {
      return 0;
    }
    int androidApiVersion = client.q();
    int result = a(context, androidApiVersion);
    if (result == -1) {
      // A larger key already cached with 0 lets this key be answered with 0 as well.
      int largerKeyWithSmallerValueIndex = -1;
      // Example: cache {30→0} and key 28 misses; the scan finds 30 > 28 holding 0, so 28 gets 0
      // without calling the provider.
      for (int i = 0; i < a.size(); i++) {
        int key = a.keyAt(i);
        if (key > androidApiVersion && a.get(key) == 0) {
          largerKeyWithSmallerValueIndex = i;
          break;
        }
      }
      if (largerKeyWithSmallerValueIndex != -1) {
        result = 0;
      } else {
        result = b.h(context, androidApiVersion);
      }
      // The answer is stored whichever branch produced it, so the next call for this key returns
      // from the cache without scanning.
      a.put(androidApiVersion, result);
    }
    return result;
  }

  public final void c() {
    a.clear();
  }
}
