/*
 * Declares an empty public final class with no fields or methods.
 */
package T4;

public final class A_2 {}
