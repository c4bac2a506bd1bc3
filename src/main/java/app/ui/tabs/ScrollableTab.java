package app.ui.tabs;

/**
 * A page of the home screen's bottom tabs. The home screen tells it when it is shown or hidden,
 * asks it to scroll back to the top when its tab is tapped again, and can ask it to select one of
 * its own inner tabs by name.
 */
public interface ScrollableTab {

    /** Scrolls the visible content back to its first item. */
    void scrollToTop();

    /** The tab became the visible one. */
    void onShown();

    /** The tab is no longer the visible one. */
    void onHide();

    /**
     * Selects an inner tab by name (for example "hot", "new" or "discussed"); tabs without inner
     * tabs ignore it.
     */
    default void selectTab(String tabName) {
    }
}
