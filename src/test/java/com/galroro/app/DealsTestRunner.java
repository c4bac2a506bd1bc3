/*
 * Extends Robolectric's runner only to switch on content-provider installation in each test's
 * sandbox before the usual per-test setup runs.
 */
package com.galroro.app;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs a test on the deals app as a device starts it: the content providers of its manifest (Firebase's
 * init provider) are installed before DDApplication.onCreate. Robolectric leaves that off unless its test
 * environment is told to, which this runner does before each test.
 */
public class DealsTestRunner extends RobolectricTestRunner {

    public DealsTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The environment lives in the sandbox's class loader, so it is reached by name.
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // The flag is set before super.beforeTest, so it is already in place during the base setup
        // that prepares the application.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
