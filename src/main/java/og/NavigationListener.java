/*
 * The contract a settings host implements to follow the back stack depth and to supply tracking
 * contexts.
 */
package og;

import com.pelnono.analytics.model.OcularContext;

/**
 * The host of the settings pages: told when the pages' back stack changes depth, and giving the
 * tracking context of its screen.
 */
public interface NavigationListener {

    /**
     * Called with the new entry count; 0 means the back stack is empty.
     */
    void onNavigationChanged(int backStackEntryCount);

    OcularContext config();

    OcularContext.Builder configBuilder();
}
