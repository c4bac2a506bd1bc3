/*
 * Holds three DDTextView references and stores whatever its subclass passes to the constructor. It
 * adds no variables, bind methods or binding logic, so instances come only from a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;

public abstract class ThreeTextBinding extends ViewDataBinding {

    @NonNull
    public final DDTextView firstText;

    @NonNull
    public final DDTextView secondText;

    @NonNull
    public final DDTextView thirdText;

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DDTextView firstText, DDTextView secondText, DDTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
