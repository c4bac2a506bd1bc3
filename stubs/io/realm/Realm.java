/*
 * In-memory stand-in for Realm's API (io.realm.Realm): Realm's native core does not load on a
 * desktop JVM. Data lives in memory for the life of the process, one store per Realm file.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * An open Realm: queries read its store, and writes go through a write transaction, which either
 * commits everything it wrote or, when it throws, leaves the store as it was. Each
 * getDefaultInstance/getInstance call opens a new instance that the caller closes.
 */
public class Realm implements Closeable {

    /** The directory of the Realm files, from the Context given to init. */
    static File directory;
    private static RealmConfiguration defaultConfiguration;
    /** What getDefaultModule gives: the app's own model classes. */
    private static final Object DEFAULT_MODULE = new Object();

    final MemoryStore store;
    private final RealmConfiguration configuration;
    private boolean closed;
    /** Store state when the open write transaction began; null outside a transaction. */
    private Object transactionStart;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = MemoryStore.forPath(configuration.path);
    }

    /** Realm files go in the app's files directory; the default configuration is default.realm. */
    public static synchronized void init(Context context) {
        directory = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // A new, separate instance per call, unlike Realm, which returns the calling thread's
        // cached instance and counts references so that only the last close ends it.
        return new Realm(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public static Object getDefaultModule() {
        return DEFAULT_MODULE;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Closing ends this instance only; the data stays in the store for the next one. */
    @Override
    public void close() {
        if (transactionStart != null) {
            cancelTransaction();
        }
        closed = true;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction in a write transaction; if it throws, nothing it wrote is kept. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        // allowWritesOnUiThread is never checked here; Realm throws when a transaction runs on the
        // UI thread without it.
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /**
     * Runs the transaction at once, on the calling thread, in a Realm instance of its own, then
     * calls onSuccess, or onError with what it threw (thrown on when there is no onError).
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        // Realm would return at once, run the transaction on a background thread and call back
        // later on the caller's looper thread.
        checkOpen();
        Realm realm = new Realm(configuration);
        try {
            realm.executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (onError == null) {
                throw e;
            }
            onError.onError(e);
            return;
        } finally {
            realm.close();
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    /** Stores the object and what it links to, replacing rows with the same primary key. */
    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        store.upsert(object, new IdentityHashMap<Object, Object>());
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmObject object : objects) {
            store.upsert(object, done);
        }
    }

    /** An unmanaged deep copy, which stays usable after this Realm closes. */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        // No open check here, unlike Realm, which throws IllegalStateException when this instance
        // is closed.
        return MemoryStore.detach(realmObject, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(MemoryStore.detach(object, done));
        }
        return copies;
    }

    /** Deletes every row of every class in this Realm. */
    public void deleteAll() {
        checkInTransaction();
        store.clear();
    }

    private void beginTransaction() {
        checkOpen();
        if (transactionStart != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        transactionStart = store.snapshot();
    }

    private void commitTransaction() {
        transactionStart = null;
        store.writeLock.unlock();
    }

    private void cancelTransaction() {
        store.restore(transactionStart);
        transactionStart = null;
        store.writeLock.unlock();
    }

    /**
     * Only closing is checked; Realm also throws IllegalStateException when an instance is used
     * from a thread other than the one that opened it.
     */
    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (transactionStart == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Work done inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
