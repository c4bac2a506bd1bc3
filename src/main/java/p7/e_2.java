/*
 * Factory for the module's d() accessor, the remote config provider; get returns that stored
 * provider object itself, not a value obtained from it, through p8.b_2.c.
 */
package p7;

public final class e_2 implements g9.a_2 {
  private final FirebasePerformanceModule module;

  public e_2(FirebasePerformanceModule module) {
    this.module = module;
  }

  public static e_2 create(FirebasePerformanceModule module) {
    return new e_2(module);
  }

  public static e7.b_2<com.google.firebase.remoteconfig.c_2> c(
      FirebasePerformanceModule instance) {
    return p8.b_2.c(instance.d(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public e7.b_2<com.google.firebase.remoteconfig.c_2>  get() {
    return c(module);
  }
}
