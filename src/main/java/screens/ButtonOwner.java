/*
 * Holds a screen's Button in a public final field and implements EmptyView's visibility-changed
 * listener interface, so an instance can be handed to an EmptyView.
 */
package screens;

import android.widget.Button;

import com.pelnono.apps.android.widget.EmptyView;

/**
 * Listens to an EmptyView's visibility for a screen's button: the EmptyView enables the button
 * while it is hidden and disables it while it is shown.
 */
public class ButtonOwner implements EmptyView.VisibilityChangedListener {

    public final Button button;

    public ButtonOwner(Button button) {
        this.button = button;
    }
}
