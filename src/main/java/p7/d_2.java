/*
 * Factory for the module's c() accessor, which returns the config resolver; static c lets callers
 * get the value from a module without creating a factory.
 */
package p7;

public final class d_2 implements g9.a_2 {
  private final FirebasePerformanceModule module;

  public d_2(FirebasePerformanceModule module) {
    this.module = module;
  }

  public static d_2 create(FirebasePerformanceModule module) {
    return new d_2(module);
  }

  public static f7.e_2 c(FirebasePerformanceModule instance) {
    return p8.b_2.c(instance.c(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f7.e_2 get() {
    return c(module);
  }
}
