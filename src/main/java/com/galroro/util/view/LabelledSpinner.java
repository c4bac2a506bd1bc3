/*
 * An AppCompatSpinner that adds only the two standard constructors; its choices come from whatever
 * adapter the caller sets.
 */
package com.galroro.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The drop-down the forms use to pick one of a list of labelled choices.
 */
public class LabelledSpinner extends AppCompatSpinner {

    public LabelledSpinner(Context context) {
        super(context);
    }

    public LabelledSpinner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
