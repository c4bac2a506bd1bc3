/*
 * Factory for the module's e() accessor; since e() calls RemoteConfigManager.getInstance, each get
 * reads that instance anew rather than holding a reference.
 */
package p7;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class f_2 implements g9.a_2 {
  private final FirebasePerformanceModule module;

  public f_2(FirebasePerformanceModule module) {
    this.module = module;
  }

  public static f_2 create(FirebasePerformanceModule module) {
    return new f_2(module);
  }

  public static RemoteConfigManager c(FirebasePerformanceModule instance) {
    return p8.b_2.c(instance.e(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteConfigManager get() {
    return c(module);
  }
}
