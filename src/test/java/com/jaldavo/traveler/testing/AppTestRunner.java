package com.jaldavo.traveler.testing;

import com.jaldavo.gateway.GatewayServer;
import com.jaldavo.traveler.TravelerApplication;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs the gateway stand-in on a free localhost port, points the app at it and resets its state
 * before each test's Application is created. The gateway lives outside Robolectric's sandbox, so
 * a test and the runner see the same server; one server serves all tests, as the app's API
 * objects keep the base URL they were made with.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static GatewayServer gateway;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    public static GatewayServer gateway() {
        return gateway;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.jaldavo.gateway")
                .doNotAcquireClass(AppTestRunner.class)
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        if (gateway == null) {
            gateway = GatewayServer.start(0);
            System.setProperty(TravelerApplication.GATEWAY_PROPERTY, gateway.url());
        }
        gateway.reset();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
