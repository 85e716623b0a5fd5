// Stand-in for the Flutter embedding (host: no Dart code runs here): carries method calls between
// the platform and the Dart side by channel name. Calls are passed as objects; no codec is needed
// in one process.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sends a call from the platform to the Dart side of the channel; the answer comes to callback. */
    void send(String channel, MethodCall call, MethodChannel.Result callback);

    /** Sets (or, with null, clears) the platform's handler for calls from the Dart side. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
