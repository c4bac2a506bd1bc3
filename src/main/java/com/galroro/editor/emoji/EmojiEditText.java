/*
 * An editable text field that reads an emoji size and alignment from its XML attributes and keeps
 * them with the current text size, then hands its own text and those settings to
 * EmojiHandler.addEmojis whenever applyEmojis runs. readAttributes is called from the constructor,
 * so every field is set before any caller can use the view. setEmojiconSize stores a new size and
 * reapplies at once, while setUseSystemDefault only stores a flag for the next applyEmojis call.
 */
package com.galroro.editor.emoji;

import widget.BaseEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import emoji.EmojiHandler;
import res.Styleable;

public class EmojiEditText extends BaseEditText implements TextWatcher {

    private int emojiSize;
    private int textSize;
    private int alignment;
    private boolean useSystemDefault = false;

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    /**
     * Reads the attributes and prepare the text view.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray arr = getContext().obtainStyledAttributes(attrs, Styleable.EmojiEditText);
        // Without the attribute the size falls back to the current text size in pixels, cut to an
        // int, so 42.5 becomes 42.
        emojiSize =
                (int) arr.getDimension(Styleable.EmojiEditText_emojiconSize, getTextSize());
        // Alignment is 1 when the attribute is not set.
        alignment =
                arr.getInt(Styleable.EmojiEditText_emojiconAlignment, 1);
        useSystemDefault =
                false;
        // Recycling hands the TypedArray back for reuse, so every attribute read has to happen
        // above this line.
        arr.recycle();
        // textSize is only assigned here, so later changes to the text size are not seen by
        // applyEmojis.
        textSize =
                (int) getTextSize();
        // The view registers itself as its own text watcher.
        addTextChangedListener(this);

        // The current text is set again after the watcher is registered, so this setText call
        // happens with the watcher in place.
        setText(getText());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Use this method to set size of emoticons.
     *
     * @param pixels size in pixel of the icon.
     */
    public void setEmojiconSize(int pixels) {
        this.emojiSize = pixels;
        applyEmojis();
    }

    public void applyEmojis() {
        // Uses the stored size, alignment and text size together with whatever useSystemDefault
        // holds at the time of the call.
        EmojiHandler.addEmojis(getContext(), getText(), emojiSize, alignment, textSize, useSystemDefault);
    }

    public void setUseSystemDefault(boolean b) {
        // Nothing is reapplied here; the flag only takes effect on the next applyEmojis call.
        this.useSystemDefault = b;
    }
}
