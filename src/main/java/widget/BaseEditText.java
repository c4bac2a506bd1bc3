/*
 * An AppCompatEditText with only the constructor that takes XML attributes, which layout inflation
 * calls when the view is declared in a layout.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Base of the app's edit texts: an AppCompat edit text that subclasses extend with their own text
 * handling.
 */
public class BaseEditText extends AppCompatEditText {

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
