package live.stream.audio.voice.chat.cuddle.flutter.method

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.flutter.handler.FlutterCallHandler
import live.stream.audio.voice.chat.cuddle.flutter.navigator.PlatformNavigator

/**
 * The app's Flutter method channel. Flutter's calls on it reach the native side: a route path goes
 * to PlatformNavigator (which ignores any other name) and a command to FlutterCallHandler (which
 * ignores any other name). Native calls Flutter's side through invokeFlutterMethod.
 */
class MethodChannelsManager @Inject constructor(
    private val flutterCallHandler: FlutterCallHandler,
    private val platformNavigator: PlatformNavigator
) {
    companion object {
        const val NAVIGATOR_CHANNEL = "cuddle/channel/method/flutter_navigator"
    }

    private val messenger: BinaryMessenger = FlutterEngine(platformNavigator.context).dartExecutor

    init {
        MethodChannel(messenger, NAVIGATOR_CHANNEL).setMethodCallHandler { call, result ->
            platformNavigator.navigate(call.method, call.arguments)
            flutterCallHandler.handleCall(call)
            result.success(null)
        }
    }

    fun invokeFlutterMethod(channel: String, method: String, args: HashMap<String, String>? = null) {
        MethodChannel(messenger, channel).invokeMethod(method, args)
    }
}
