/*
 * A Robolectric runner whose build-system properties come from the threads/test_config.properties
 * resource, so tests run with the threads app's manifest and resources; a read failure stops the
 * run with IllegalStateException.
 */
package com.pelnono.apps.android;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test on the threads app: its manifest and resource table instead of the deals app's
 * (threads/test_config.properties, filled in by the build).
 */
public class ThreadsTestRunner extends RobolectricTestRunner {

    public ThreadsTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Properties getBuildSystemApiProperties() {
        // A new Properties is filled on every call and handed back to Robolectric.
        Properties properties = new Properties();
        try (InputStream in = ThreadsTestRunner.class.getClassLoader()
                .getResourceAsStream("threads/test_config.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("No threads/test_config.properties on the class path", e);
        }
        return properties;
    }
}
