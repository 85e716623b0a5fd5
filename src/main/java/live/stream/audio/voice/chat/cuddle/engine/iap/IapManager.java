package live.stream.audio.voice.chat.cuddle.engine.iap;

/**
 * The one PaymentHelper of the app. The injectors give it its store APIs each time they hand it
 * out.
 */
public final class IapManager {

    private static PaymentHelper instance;

    private IapManager() {
    }

    public static synchronized PaymentHelper getInstance() {
        if (instance == null) instance = new PaymentHelper();
        return instance;
    }
}
