/*
 * In-memory stand-in for Realm's API (io.realm.RealmConfiguration): Realm's native core does not
 * load on a desktop JVM.
 */
package io.realm;

import java.io.File;

/**
 * Which Realm to open: the file name picks the store, so configurations with different names hold
 * different data and those with the same name share it.
 */
public class RealmConfiguration {

    /** The Realm file, in the directory Realm.init found; it keys the in-memory store. */
    final String path;
    private final boolean allowWritesOnUiThread;

    private RealmConfiguration(Builder builder) {
        this.path = new File(builder.directory, builder.name).getPath();
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    public boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public static class Builder {

        private final File directory;
        private String name = "default.realm";
        private boolean allowWritesOnUiThread;

        /** Realm.init must have run first: it gives the directory of the Realm files. */
        public Builder() {
            if (Realm.directory == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = Realm.directory;
        }

        public Builder name(String filename) {
            // A null or empty name is kept, unlike Realm, which throws IllegalArgumentException.
            this.name = filename;
            return this;
        }

        /**
         * The modules name the model classes of this Realm; the in-memory store takes any model
         * class, so they are not kept.
         */
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        /** Nothing is kept between runs, so there is never anything to migrate. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /** The schema version only matters to stored files, which this stand-in does not write. */
        public Builder schemaVersion(long schemaVersion) {
            // A negative version is accepted, unlike Realm, which throws IllegalArgumentException.
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
