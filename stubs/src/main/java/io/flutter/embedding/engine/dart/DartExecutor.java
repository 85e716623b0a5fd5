// Stand-in for the Flutter embedding (host: no Dart code runs here). The host takes the Dart side's
// place: it calls the platform's channel handlers with dispatchFromDart and receives the platform's
// calls through setDartHandler. All engines of the process share this one Dart side.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private static final DartExecutor SHARED = new DartExecutor();

    private final Map<String, MethodChannel.MethodCallHandler> platformHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();

    private DartExecutor() {
    }

    public static DartExecutor shared() {
        return SHARED;
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result callback) {
        deliver(handler(dartHandlers, channel), call, callback);
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        put(platformHandlers, channel, handler);
    }

    /** A call made by the Dart side: it reaches the platform's handler of the channel, if any. */
    public void dispatchFromDart(String channel, MethodCall call, MethodChannel.Result callback) {
        deliver(handler(platformHandlers, channel), call, callback);
    }

    /** Where the platform's calls on the channel go (none with null). */
    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        put(dartHandlers, channel, handler);
    }

    private synchronized MethodChannel.MethodCallHandler handler(Map<String, MethodChannel.MethodCallHandler> handlers, String channel) {
        return handlers.get(channel);
    }

    private synchronized void put(Map<String, MethodChannel.MethodCallHandler> handlers, String channel,
                                  MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** On the main thread; a channel nobody listens to answers notImplemented. */
    private static void deliver(final MethodChannel.MethodCallHandler handler, final MethodCall call,
                                final MethodChannel.Result callback) {
        final MethodChannel.Result result = callback != null ? callback : new MethodChannel.Result() {
            @Override
            public void success(Object ignored) {
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void notImplemented() {
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> {
            if (handler == null) {
                result.notImplemented();
            } else {
                handler.onMethodCall(call, result);
            }
        });
    }
}
