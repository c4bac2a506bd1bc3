/*
 * Factory for the module's f() accessor; each get goes through static c to
 * SessionManager.getInstance, and create and the constructor are interchangeable ways to build it.
 */
package p7;

import com.google.firebase.perf.session.SessionManager;

public final class g implements g9.a_2 {
  private final FirebasePerformanceModule module;

  public g(FirebasePerformanceModule module) {
    this.module = module;
  }

  public static g create(FirebasePerformanceModule module) {
    return new g(module);
  }

  public static SessionManager c(FirebasePerformanceModule instance) {
    return p8.b_2.c(instance.f(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionManager get() {
    return c(module);
  }
}
