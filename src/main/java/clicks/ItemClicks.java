/*
 * A holder, never instantiated, for the interface through which a deal list's rows report taps by
 * adapter position.
 */
package clicks;

/**
 * Taps on the parts of a deal row, which the list's adapter passes on to the screen holding the
 * list by the row's position.
 */
public final class ItemClicks {

    /**
     * Private, so the class only serves as the interface's namespace.
     */
    private ItemClicks() {
    }

    /** Implemented by deal lists. */
    public interface ItemClickListener {

        /** The row itself (its deal type label or comment count): opens the deal's comments. */
        void onItemClick(int position);

        /** The poster's avatar or name. */
        void onUserClick(int position);

        /** The store name. */
        void onStoreClick(int position);

        /** The deal image: opens the deal's link. */
        void onDealClick(int position);
    }
}
