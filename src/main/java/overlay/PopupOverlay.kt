package overlay

import android.view.View
import android.view.ViewGroup

/** A view added on top of [parent]; removing the overlay removes the view from it. */
class PopupOverlay(val parent: ViewGroup, val view: View) : Overlay
