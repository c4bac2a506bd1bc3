/*
 * Declares a final class with no members in package api.
 */
package api;

public final class Constants {
}
