/*
 * Gives the drawer's simple rows a hash taken only from their concrete class. Every instance of
 * one row class hashes alike, so a subclass's equals only has to hold within its own class.
 */
package flexible;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Base of the drawer's plain rows (divider, theme row); each row decides its own equality, and the
 * hash follows the class so that equal rows hash alike.
 */
public abstract class BaseFlexibleItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
