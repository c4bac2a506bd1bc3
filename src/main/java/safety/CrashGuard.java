/*
 * Keeps one process-wide, synchronized set of objects that have failed. handleThrowable adds an
 * object to the set and logs, and isCrashing is the check callers run before a guarded entry
 * point. Nothing in the class clears a mark; an instance leaves the set only when it is garbage
 * collected.
 */
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Switches a feature off once it has thrown: handleThrowable marks the object (a class or an
 * instance) and isCrashing answers true for it from then on, so its guarded entry points return
 * early instead of failing again.
 */
public final class CrashGuard {

    private static final String TAG = "CrashGuard";

    /**
     * Weak keys, so a marked instance can still be collected.
     */
    private static final Set<Object> crashing =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private CrashGuard() {
    }

    public static boolean isCrashing(Object o) {
        // Membership goes by equals and hashCode, because the set is backed by a WeakHashMap.
        return crashing.contains(o);
    }

    /**
     * Logs the throwable and marks the object, so later calls guarded by isCrashing are skipped.
     */
    public static void handleThrowable(Throwable t, Object o) {
        crashing.add(o);
        Log.w(TAG, "disabled after a failure in " + o, t);
    }
}
