/*
 * Sets up the process-wide state at launch. onCreate records the instance, starts logging, opens
 * the main, preferences and analytics databases, and builds the AppComponent from the main and
 * analytics ones. Code without a context then reaches these through the static fields, get() and
 * StaticAccessors, while injection and onboardingRepository go through the component.
 * WorkManager's configuration reads the analytics database field that onCreate sets. At the end
 * two background jobs are queued: a preferences migration only when the stored version is behind,
 * and the analytics user properties every time.
 */
package com.pelnono.apps.android.app;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.room.Room;
import androidx.work.Configuration;

import com.pelnono.analytics.database.AnalyticsDatabase;
import com.pelnono.apps.android.app.service.FirebaseAnalyticsUserPropertiesService;
import com.pelnono.apps.android.app.service.PreferencesMigrationService;
import com.pelnono.backroundjobs.worker.BackgroundWorkerFactory;

import com.pelnono.database.PepperDatabase;
import com.pelnono.sharedpreferences.database.PreferencesDatabase;
import com.pelnono.sharedpreferences.database.migration.MigrationFrom2To3;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import injection.AppComponent;

import logging.Logger;

import onboarding.OnboardingRepository;

import ru.pepper.BuildConfig;

/**
 * The threads app. On start it opens the app's databases and builds the dependency graph that
 * injects the screens; both stay for the life of the process and are reached through the static
 * members below. It also starts the preferences migration and the analytics user properties.
 */
public class PepperApplication extends Application implements HasAndroidInjector, Configuration.Provider {

    /** Name of the database file of the analytics events waiting to be sent. */
    public static final String ANALYTICS_DATABASE_NAME = "analytics.db";

    /** Name of the preferences database file. */
    public static final String PREFERENCES_DATABASE_NAME = "preferences.db";

    /** The dependency graph; set in onCreate. */
    public static AppComponent appComponent;

    /** The app's local store of threads, comments, notifications, ...; set in onCreate. */
    public static PepperDatabase database;

    /**
     * Set at the start of onCreate, so get() returns null before onCreate has run.
     */
    private static PepperApplication instance;
    private static PreferencesDatabase preferencesDatabase;
    /**
     * This is an instance field, unlike its static neighbours; getWorkManagerConfiguration reads
     * it to build the worker factory.
     */
    private AnalyticsDatabase analyticsDatabase;

    /** The running application. */
    public static PepperApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the databases are opened, so get() already returns this instance while the
        // rest of onCreate runs.
        instance = this;
        Logger.init(BuildConfig.DEBUG, "Pepper");
        database = PepperDatabase.createDatabase(this);
        // Room is given MigrationFrom2To3, so a preferences store still at version 2 is upgraded
        // to 3 when Room first opens it.
        preferencesDatabase = Room.databaseBuilder(this, PreferencesDatabase.class, PREFERENCES_DATABASE_NAME)
                .addMigrations(new MigrationFrom2To3())
                .build();
        analyticsDatabase = Room.databaseBuilder(this, AnalyticsDatabase.class, ANALYTICS_DATABASE_NAME).build();
        // The component receives the same database instances the static fields hold, so injected
        // code and static accessors work on one instance per database.
        appComponent = new AppComponent(this, database, analyticsDatabase);

        // Preferences stored by an older version are migrated; the settings are handed to
        // analytics as user properties on each start.
        if (getSharedPreferences("pepper_preferences", MODE_PRIVATE).getInt("preferences_version", 0)
                < PreferencesMigrationService.LATEST_VERSION) {
            // A missing preferences_version reads as 0, so a fresh install queues the migration
            // whenever LATEST_VERSION is above 0. The job id 14 belongs to this service and must
            // stay the same from one enqueue to the next.
            JobIntentService.enqueueWork(this, PreferencesMigrationService.class, 14, new Intent());
        }
        // Job id 15 is kept apart from the migration's 14, because JobIntentService expects one
        // stable id per service class.
        JobIntentService.enqueueWork(this, FirebaseAnalyticsUserPropertiesService.class, 15, new Intent());
    }

    /**
     * WorkManager's setup, read when WorkManager is first used: the app's workers that take use
     * cases are built by BackgroundWorkerFactory.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Each call builds a new factory around the analytics DAO. That DAO comes from
        // analyticsDatabase, so onCreate must already have run.
        return new Configuration.Builder()
                .setWorkerFactory(new BackgroundWorkerFactory(analyticsDatabase.analyticsDao()))
                .build();
    }

    /** Where the app keeps which onboarding hints were seen. */
    public OnboardingRepository onboardingRepository() {
        return appComponent.onboardingRepository();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return appComponent.androidInjector();
    }

    /**
     * The app-wide instances for code that runs without a context of its own.
     */
    public static final class StaticAccessors {

        private StaticAccessors() {
        }

        /** The preferences database, where the logged-in user's account fields are kept. */
        public static PreferencesDatabase getPreferencesDatabaseInstance() {
            // Null until PepperApplication.onCreate has opened the preferences database.
            return preferencesDatabase;
        }

        /** The app's local store, for code that reads its tables with plain SQL. */
        public static PepperDatabase getPepperDatabaseInstance() {
            return database;
        }
    }
}
