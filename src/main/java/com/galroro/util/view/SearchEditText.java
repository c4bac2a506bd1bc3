/*
 * An edit text that shows a clear icon in its right compound slot only while it is focused and
 * holds text; a tap on that icon empties the field. The view registers itself as its own touch,
 * focus and text listener. All three paths decide visibility through setClearIconVisible, which
 * swaps only the right drawable and keeps the other three as they are.
 */
package com.galroro.util.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import res.ColorIds;
import res.DrawableIds;

public class SearchEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    private Drawable clearDrawable;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearDrawable();
    }

    private void initClearDrawable() {
        // Index 2 of getCompoundDrawables is the right slot, so a right drawable set in the layout
        // becomes the clear icon; otherwise the default icon is loaded and tinted.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.clearIcon);
            if (clearDrawable != null) {
                clearDrawable = DrawableCompat.wrap(clearDrawable);
                // Mutating before tinting keeps the tint from reaching other users of the same
                // loaded icon.
                DrawableCompat.setTint(clearDrawable.mutate(),
                    ContextCompat.getColor(getContext(), ColorIds.clearIconTint));
            }
        }
        setClearDrawable(clearDrawable);
        setClearIconVisible(false);
        setOnTouchListener(this);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private boolean hasText(String string) {
        return string != null && ! string.isEmpty();
    }

    private void setClearIconVisible(boolean visible) {
        boolean wasVisible = (getCompoundDrawables()[2] != null);
        // Returning early when nothing changes avoids re-setting the compound drawables on every
        // keystroke.
        if (visible == wasVisible) return;
        Drawable x = (visible ? clearDrawable : null);

        setCompoundDrawables(
            getCompoundDrawables()[0],
            getCompoundDrawables()[1],
            x,
            getCompoundDrawables()[3]
        );
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isFocused()) setClearIconVisible(hasText(s.toString()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) setClearIconVisible(hasText(getText().toString()));
        else setClearIconVisible(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {
            // The hit zone is the icon's intrinsic width just inside the right padding, so a width
            // of 500, padding of 20 and a 48 px icon accept x above 432.
            if (event.getX() > getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                }
                // Every event in the zone is consumed, so the edit text's own touch handling never
                // sees it. Only ACTION_UP clears the text, which then hides the icon through
                // afterTextChanged.
                return true;
            }
        }
        // Touches outside the icon, or with the icon hidden, fall through to normal editing.
        return false;
    }

    public void setClearDrawable(Drawable clearDrawable) {
        this.clearDrawable = clearDrawable;
        // Bounds must be set here because setCompoundDrawables draws each drawable at its existing
        // bounds, not its intrinsic size.
        this.clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
    }
}
