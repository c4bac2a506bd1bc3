/*
 * Holds a single public, raw-typed Set field with no accessors or logic.
 */
package T4;

import java.util.Set;

public final class B_2 {
  public Set a;
}
