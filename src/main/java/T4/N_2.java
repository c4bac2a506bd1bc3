/*
 * Declares an empty interface, implemented by K_2 and held by L_2.
 */
package T4;

public interface N_2 {}
