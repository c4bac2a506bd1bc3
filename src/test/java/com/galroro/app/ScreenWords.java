/*
 * Test helper that searches a view tree depth-first for the first shown view whose text or hint
 * equals a given word. It fails the test through assertNotNull when nothing matches.
 */
package com.galroro.app;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Finds what a user sees on a screen: a button or text by its word, a field by its hint, among
 * the views shown. Fails the test when the screen shows no such view.
 */
public final class ScreenWords {

    /**
     * Only static helpers; the private constructor keeps the class from being instantiated.
     */
    private ScreenWords() {
    }

    /** The shown view that reads [word], as its text or as its hint. */
    public static View word(View root, String word) {
        View found = find(root, word);
        assertNotNull("nothing on the screen reads \"" + word + "\"", found);
        return found;
    }

    public static View word(Activity activity, String word) {
        return word(activity.getWindow().getDecorView(), word);
    }

    /** The field a user types into, found by its hint. */
    public static EditText field(Activity activity, String hint) {
        View found = word(activity, hint);
        // A TextInputLayout matches on its own hint, so the field inside it is returned. Any other
        // match is cast to EditText, which throws ClassCastException for a plain TextView.
        return found instanceof TextInputLayout ? ((TextInputLayout) found).getEditText() : (EditText) found;
    }

    private static View find(View view, String word) {
        // An invisible view hides its whole subtree, so nothing below it is searched.
        if (!view.isShown()) {
            return null;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        // TextInputLayout is tested first because it, not its inner field, carries the hint.
        CharSequence hint = view instanceof TextInputLayout ? ((TextInputLayout) view).getHint()
                : view instanceof TextView ? ((TextView) view).getHint() : null;
        // contentEquals compares characters only, so spans in the text do not matter. A null text
        // or hint is compared as an empty one.
        if (word.contentEquals(text == null ? "" : text) || word.contentEquals(hint == null ? "" : hint)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
