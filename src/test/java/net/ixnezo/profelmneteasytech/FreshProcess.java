package net.ixnezo.profelmneteasytech;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/** Runs each test in a sandbox of its own: a new app process, with the app's statics unset. */
public class FreshProcess extends RobolectricTestRunner {
    public FreshProcess(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("process.of." + method.getName()).build();
    }
}
