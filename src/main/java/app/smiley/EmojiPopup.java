/*
 * A full-width popup that stacks two pickers in a vertical layout, recent above catalog. Both
 * pickers receive this popup, and the catalog also receives the recent picker so it can record
 * picks there. The listener field is package-visible and read when an emoji is tapped, so setting
 * it after construction still takes effect.
 */
package app.smiley;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.emoji.EmojiText;

/**
 * Popup with the emoji pickers: the recently used emojis above the full catalog. A pick goes to
 * the listener; picks from the catalog are also recorded among the recent ones.
 */
public class EmojiPopup extends PopupWindow {

    /** Told of each picked emoji; read at tap time by the pickers. */
    SmileyPicker.SelectionListener listener;

    public EmojiPopup(Context context) {
        super(context);
        // The recent page records the catalog's picks, so it is built first.
        RecentSmileyPicker recent = new RecentSmileyPicker(context, new EmojiText[0], null, this);
        SmileyPicker catalog = new SmileyPicker(context, null, recent, this);

        LinearLayout pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        pages.addView(recent.view);
        pages.addView(catalog.view);
        setContentView(pages);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnSmileySelectedListener(SmileyPicker.SelectionListener listener) {
        this.listener = listener;
    }
}
