/*
 * Factory for the module's g() accessor, returning the transport factory provider given to the
 * module's constructor, passed through p8.b_2.c on every get.
 */
package p7;

import r4.i_2;

public final class h implements g9.a_2 {
  private final FirebasePerformanceModule module;

  public h(FirebasePerformanceModule module) {
    this.module = module;
  }

  public static h create(FirebasePerformanceModule module) {
    return new h(module);
  }

  public static e7.b_2<i_2> c(
      FirebasePerformanceModule instance) {
    return p8.b_2.c(instance.g(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public e7.b_2<i_2> get() {
    return c(module);
  }
}
