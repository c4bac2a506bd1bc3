/*
 * A converter whose a method ignores its argument and always returns null.
 */
package T4;

final class M_2 implements p_2.a_2 {

  @Override
  public final Object a(R4.k_2 result) {
    return null;
  }
}
