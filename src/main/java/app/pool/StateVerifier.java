package app.pool;

import androidx.annotation.NonNull;

/**
 * Verifies that an object is in a particular state and throws an exception if the class is in
 * an invalid state.
 *
 *
 */
public abstract class StateVerifier {

  /**
   * Creates a new {@link StateVerifier} that can be used to keep track of whether or not an
   * object is currently in a valid state.
   */
  @NonNull
  public static StateVerifier create() {
    // The private constructor keeps StateVerifierImpl as the only subclass, so callers always get
    // this implementation.
    return new StateVerifierImpl();
  }

  private StateVerifier() { }

  /**
   * Throws an {@link java.lang.IllegalStateException} if the object was last marked as
   * released through {@link #setReleased(boolean)}.
   */
  public abstract void throwIfReleased();

  /**
   * Sets the current state of the object this {@link StateVerifier} is being used to
   * validate.
   */
   abstract void setReleased(boolean isReleased);

  private static class StateVerifierImpl extends StateVerifier {
    /**
     * volatile makes a flag set on one thread in release visible to a check on another thread.
     */
    private volatile boolean isReleased;

    StateVerifierImpl() { }

    @Override
    public void setReleased(boolean isReleased) {
      this.isReleased = isReleased;
    }


    @Override
    public void throwIfReleased() {
      // Only the last setReleased call counts. The flag is set to true on release and back to
      // false on the next acquire.
      if (isReleased) {
        throw new IllegalStateException("Already released");
      }
    }
  }
}
