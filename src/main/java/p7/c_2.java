/*
 * Same factory shape as the other p7 classes, but for the module's b() accessor, the app object;
 * get calls it anew each time through the static c.
 */
package p7;

public final class c_2 implements g9.a_2 {
  private final FirebasePerformanceModule module;

  public c_2(FirebasePerformanceModule module) {
    this.module = module;
  }

  public static c_2 create(FirebasePerformanceModule module) {
    return new c_2(module);
  }

  public static D5.g c(FirebasePerformanceModule instance) {
    return p8.b_2.c(instance.b(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public D5.g get() {
    return c(module);
  }
}
