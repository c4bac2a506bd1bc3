/*
 * A compound view that inflates its own layout and wires three buttons to two optional listeners.
 * The send button asks the InputListener and clears the field only when it answers true. The
 * attach and emoji buttons only forward the tap to the ActionListener. The emoji row is built once
 * in the constructor from EMOJI and is shown or hidden only by toggleEmojiPopup and dismissPopup,
 * which the owner calls. A tap on one of its items inserts that emoji at the cursor. Taps made
 * before a listener is set do nothing.
 */
package com.galroro.app.chat.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galroro.app.R;

import java.util.ArrayList;

/**
 * The chat's typing bar: the text field, a send button, an attach button and an emoji row that
 * the emoji button opens and closes.
 */
public class MessageInput extends LinearLayout {

    /** Asked whether the typed text (and the pictures' urls) was sent; true clears the field. */
    public interface InputListener {
        boolean shouldClearInput(CharSequence input, ArrayList<String> imageUrls);
    }

    /** Told of taps on the attach and emoji buttons. */
    public interface ActionListener {
        void onAttachClicked();

        void onEmojiClicked();
    }

    /** The emoji the emoji row offers. */
    private static final String[] EMOJI = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDC4D", "\uD83D\uDE4F", "\u2764\uFE0F"};

    private final EditText inputEditText;
    private final LinearLayout emojiRow;
    private InputListener inputListener;
    private ActionListener actionListener;
    private View rootView;

    /**
     * The layout must be inflated into this view before the findViewById calls below; each of them
     * looks up a child of view_message_input.
     */
    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_message_input, this, true);
        inputEditText = findViewById(R.id.message_input_text);
        emojiRow = findViewById(R.id.message_emoji_row);
        for (final String emoji : EMOJI) {
            TextView item = new TextView(context);
            item.setText(emoji);
            // getSelectionStart is -1 when the field has no cursor. Math.max turns that into 0, so
            // the emoji goes to the start instead of making insert fail on a negative index.
            item.setOnClickListener(v -> inputEditText.getText().insert(Math.max(0, inputEditText.getSelectionStart()), emoji));
            emojiRow.addView(item);
        }
        findViewById(R.id.message_send_button).setOnClickListener(v -> {
            // The listener gets the field's live Editable, not a snapshot, and always a null image
            // list from this button. It must read or copy the text before answering true, because
            // setText("") then empties it.
            if (inputListener != null && inputListener.shouldClearInput(inputEditText.getText(), null)) {
                inputEditText.setText("");
            }
        });
        findViewById(R.id.message_attach_button).setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onAttachClicked();
            }
        });
        findViewById(R.id.message_emoji_button).setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onEmojiClicked();
            }
        });
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /** The screen's root, whose keyboard the emoji row replaces. */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /** Opens the emoji row in place of the keyboard, or closes it. */
    public void toggleEmojiPopup() {
        if (emojiRow.getVisibility() == VISIBLE) {
            dismissPopup();
            return;
        }
        // Before the row is shown, the soft keyboard is hidden so the two don't stack on screen.
        InputMethodManager keyboard = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            // The window token comes from the root view given through setRootView, or from this
            // view when none was set; both sit in the same window.
            keyboard.hideSoftInputFromWindow((rootView != null ? rootView : this).getWindowToken(), 0);
        }
        emojiRow.setVisibility(VISIBLE);
    }

    /** Closes the emoji row. */
    public void dismissPopup() {
        // GONE rather than INVISIBLE, so the closed row takes no space in the vertical layout.
        emojiRow.setVisibility(GONE);
    }
}
