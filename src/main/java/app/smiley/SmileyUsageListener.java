/*
 * Receives each picked emoji so it can be recorded as used.
 */
package app.smiley;

import android.content.Context;

import app.emoji.EmojiText;

public interface SmileyUsageListener {
    void recordUsage(Context context, EmojiText item);
}
