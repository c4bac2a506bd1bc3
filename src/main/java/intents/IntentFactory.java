package intents;

import android.content.Context;
import android.content.Intent;

/**
 * Builds explicit intents with their first extra.
 */
public final class IntentFactory {

    private IntentFactory() {
    }

    public static Intent create(Context context, Class<?> target, String key, long value) {
        return new Intent(context, target).putExtra(key, value);
    }
}
