package live.stream.audio.voice.chat.cuddle.engine.tracking;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

import timber.log.Timber;

/**
 * Starts ARouter with the route tables registered by name, as ARouter's register Gradle plugin
 * would do at build time: without the plugin ARouter looks for the tables by scanning the APK's dex
 * files, which finds nothing where there are none (a JVM host).
 */
public final class RouteTables {
    /** ARouter's own tables (its interceptor and autowired services) and the app's root table. */
    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    private static boolean started;

    private RouteTables() {
    }

    /** Registers the tables, then starts ARouter, which finds its interceptor service in them. */
    public static void init(Application application) {
        try {
            // The method the plugin's generated code calls; it loads one table class by name.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            Timber.e(e, "ARouter route tables not registered");
        }
        if (started) {
            // A second Application in one process (a test host starts one per test): ARouter
            // starts again with it, so that routes open in the new one.
            ARouter.getInstance().destroy();
        }
        ARouter.init(application);
        started = true;
    }
}
