/*
 * A single no-argument callback: the screen decides which page to load.
 */
package lists;

/**
 * Implemented by the screen that loads a list's pages: the list asks it for the current page.
 */
public interface ListChangeListener {
    void onLoadData();
}
