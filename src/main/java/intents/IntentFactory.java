/*
 * Builds an explicit intent for a target activity class, carrying one long extra under the
 * caller's name; the class cannot be instantiated.
 */
package intents;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens a screen for one item, named by a long extra (thread id, user id,
 * ...).
 */
public final class IntentFactory {

    private IntentFactory() {
    }

    public static Intent create(Context context, Class<?> target, String extraName, long value) {
        return new Intent(context, target).putExtra(extraName, value);
    }
}
