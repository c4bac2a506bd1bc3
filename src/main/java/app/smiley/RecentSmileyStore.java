/*
 * A lazily created, process-wide list; getInstance is synchronized, so two threads cannot create
 * two lists. Only add is changed: it reorders so the newest pick sits at index 0.
 */
package app.smiley;

import android.content.Context;

import java.util.ArrayList;

import app.emoji.EmojiText;

/**
 * The emojis picked lately, most recent first, shared by all pickers of the process.
 */
public class RecentSmileyStore extends ArrayList<EmojiText> {

    private static RecentSmileyStore instance;

    private RecentSmileyStore() {
    }

    public static synchronized RecentSmileyStore getInstance(Context context) {
        if (instance == null) {
            instance = new RecentSmileyStore();
        }
        return instance;
    }

    /** Puts the emoji first; an emoji picked again moves up instead of standing twice. */
    @Override
    public boolean add(EmojiText item) {
        // remove relies on EmojiText.equals, so that method decides which emojis count as the
        // same; only the first match is removed.
        remove(item);
        super.add(0, item);
        return true;
    }
}
