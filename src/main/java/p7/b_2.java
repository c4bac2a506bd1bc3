/*
 * Provides the module's a() result on each get by passing it through p8.b_2.c with an error
 * message; it keeps no value, so repeated gets call a() again unless wrapped by
 * DoubleCheck.provider.
 */
package p7;

public final class b_2 implements g9.a_2 {
  private final FirebasePerformanceModule module;

  public b_2(FirebasePerformanceModule module) {
    this.module = module;
  }

  public static b_2 create(FirebasePerformanceModule module) {
    return new b_2(module);
  }

  public static com.google.firebase.perf.config.a_2 c(FirebasePerformanceModule instance) {
    return p8.b_2.c(instance.a(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.google.firebase.perf.config.a_2 get() {
    return c(module);
  }
}
