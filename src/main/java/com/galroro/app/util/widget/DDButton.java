/*
 * AppCompatButton subclass that adds nothing beyond the two-argument XML constructor.
 */
package com.galroro.app.util.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class DDButton extends AppCompatButton {

    public DDButton(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

}
