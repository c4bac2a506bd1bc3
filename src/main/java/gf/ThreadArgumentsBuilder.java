/*
 * Creates the starting bundle for a rich-content editor, sized for its own entries plus the extra
 * entries the caller will add. The action is 0 for new content, or 3 together with the content key
 * for editing.
 */
package gf;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelnono.richcontent.RichContentKey;

/**
 * Starts the arguments of a fragment that writes rich content: the action ("arg:action") and,
 * when editing, the key of the content. extra is the number of arguments the caller adds after.
 */
public final class ThreadArgumentsBuilder {

    private ThreadArgumentsBuilder() {
    }

    /** Arguments for writing new content (action 0). */
    public static Bundle empty(int extra) {
        Bundle arguments = new Bundle(extra + 1);
        arguments.putInt("arg:action", 0);
        return arguments;
    }

    /** Arguments for editing the content of the key (action 3). */
    public static Bundle withKey(int extra, RichContentKey key) {
        // The capacity counts the action and the key; for example, extra 3 gives 5.
        Bundle arguments = new Bundle(extra + 2);
        arguments.putInt("arg:action", 3);
        arguments.putParcelable("arg:rich_content_key", (Parcelable) key);
        return arguments;
    }
}
