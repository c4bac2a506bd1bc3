/*
 * Exposes the two styleable arrays so views read their attributes through one holder.
 */
package styleables;

import ru.pepper.R;

/**
 * The attribute sets of the call-to-action views (values/attrs_calltoactions.xml); their names
 * sort in the index order the views read them by.
 */
public final class CallToActionStyleable {

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private CallToActionStyleable() {
    }

    /** Read by PepperCallToActionsButton. */
    public static final int[] BUTTON = R.styleable.PepperCallToActionsButton;

    /** Read by PepperCallToActionsLayout: 0 orientation, 1 space between the buttons. */
    public static final int[] LAYOUT = R.styleable.PepperCallToActionsLayout;
}
