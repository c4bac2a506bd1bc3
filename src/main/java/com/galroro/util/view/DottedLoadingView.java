/*
 * A ProgressBar with only the two standard constructors; its look and mode come from ProgressBar's
 * defaults and its layout attributes.
 */
package com.galroro.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

/**
 * The small indeterminate loading indicator shown in cards while their content loads.
 */
public class DottedLoadingView extends ProgressBar {

    public DottedLoadingView(Context context) {
        super(context);
    }

    public DottedLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
