/*
 * Text input layout that clears its own error as soon as the user types into the field. setError
 * attaches a text watcher when an error first appears. After any edit that leaves the text
 * non-empty, that watcher calls setError(null), which hides the error through the same override.
 */
package com.pelnono.apps.android.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class ErrorAutoDismissalTextInputLayout extends TextInputLayout {
    public TextWatcher errorClearingWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher acts only while an error is shown. An edit that leaves the field empty
            // keeps the error.
            if (isErrorEnabled() && !TextUtils.isEmpty(getError())) {
                if (!TextUtils.isEmpty(s)) {
                    setError(null);
                }
            }
        }
    };

    public ErrorAutoDismissalTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setError(CharSequence error) {
        final EditText editText = getEditText();

        // This check runs before super.setError, so getError still returns the previous error. The
        // watcher is added only when the layout goes from no error to an error, so showing a
        // second error does not register it twice.
        if (editText != null && TextUtils.isEmpty(getError())) {
            if (!TextUtils.isEmpty(error)) {
                editText.addTextChangedListener(errorClearingWatcher);
            } else {
                editText.removeTextChangedListener(errorClearingWatcher);
            }
        }

        super.setError(error);
    }
}
