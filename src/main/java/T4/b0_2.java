/*
 * Declares an empty public final class with no members.
 */
package T4;

public final class b0_2 {}
