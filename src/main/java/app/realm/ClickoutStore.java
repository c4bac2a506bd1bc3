/*
 * Writes each clickout to Realm and mirrors it in a static map, so every instance sees the same
 * times. load copies the stored rows into the map; recordClickout updates both, the database
 * first. Each method opens its own default Realm. In finally it always passes that Realm to
 * DealRepository.closeRealm, as null when opening failed.
 */
package app.realm;

import androidx.annotation.NonNull;

import com.galroro.network.model.ClickoutData;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers the deals the user clicked out to, one ClickoutData row per permalink in the default
 * Realm, with an in-memory copy that load fills at startup.
 */
public class ClickoutStore {

    /**
     * Permalink to the time of its latest clickout, shared by every instance.
     */
    private static final Map<String, Long> clickouts = new ConcurrentHashMap<>();

    /**
     * Reads every stored clickout into memory. Failures are reported, not thrown.
     */
    public void load() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // Reads every row on the calling thread.
            for (ClickoutData data : realm.where(ClickoutData.class).findAll()) {
                // Rows without a permalink are skipped, because a ConcurrentHashMap rejects null
                // keys.
                if (data.getPermalink() != null) {
                    clickouts.put(data.getPermalink(), data.getTimestamp());
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            DealRepository.closeRealm(realm);
        }
    }

    /**
     * Saves a clickout for the permalink now. A later clickout on the same permalink replaces the
     * earlier time. A null permalink is ignored.
     */
    public void recordClickout(final String permalink) {
        if (permalink == null) {
            return;
        }
        // Read once, so the stored row and the map hold the same time.
        final long now = System.currentTimeMillis();
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // executeTransaction runs on this thread and commits, or cancels the transaction and
            // rethrows if execute throws.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    ClickoutData data = new ClickoutData();
                    data.setPermalink(permalink);
                    data.setTimestamp(now);
                    // Replaces an existing row with the same primary key instead of adding a
                    // second one.
                    realm.insertOrUpdate(data);
                }
            });
            // Reached only after the commit succeeded, so a failed write leaves the map unchanged.
            clickouts.put(permalink, now);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            DealRepository.closeRealm(realm);
        }
    }
}
