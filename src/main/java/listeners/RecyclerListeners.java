package listeners;

/**
 * Listeners that list screens hand to their rows and adapters.
 */
public class RecyclerListeners {

    /** Implemented by screens that can send the user to the log-in screen. */
    public interface LoginRequestListener {
        void redirectToLogin();
    }
}
