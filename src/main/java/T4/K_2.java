/*
 * Implements the empty interface N_2 and adds no members of its own.
 */
package T4;

final class K_2 implements N_2 {}
