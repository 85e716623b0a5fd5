package live.stream.audio.voice.chat.cuddle;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the Android host starts a process: the content providers the manifest declares
 * (FirebaseInitProvider) are created before Application.onCreate. Robolectric leaves that step off
 * unless its test environment is told to take it.
 */
public class HostTestRunner extends RobolectricTestRunner {
    public HostTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
            throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class)
                .invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * As a process ends, so do its chat engine's calls: the app's end (onTerminate) disconnects its
     * engine on the state thread that LiveConfig holds, with the joined room, for every app of this
     * JVM. The next test's app starts once that thread has run what it was given, with no room.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        try {
            ClassLoader app = bootstrappedMethod.getDeclaringClass().getClassLoader();
            Class<?> config = app.loadClass("fm.castbox.live.model.config.LiveConfig");
            Object liveConfig = config.getField("INSTANCE").get(null);
            Object stateThread = config.getMethod("getStateConfig").invoke(liveConfig);
            Object looper = app.loadClass("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class)
                    .invoke(null, stateThread);
            looper.getClass().getMethod("idle").invoke(looper);
            config.getMethod("clearJoinedRoom").invoke(liveConfig);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
