/*
 * Static setters that give PaymentHelper its Google and Samsung store APIs by writing its fields
 * directly; each call replaces the API set before.
 */
package live.stream.audio.voice.chat.cuddle.engine.iap;

/**
 * Sets PaymentHelper's two store APIs.
 */
public final class PaymentHelperMembersInjector {

    private PaymentHelperMembersInjector() {
    }

    public static void injectApi(PaymentHelper instance, GoogleIapApi api) {
        instance.mGoogleIapHelper = api;
    }

    public static void injectSamsungApi(PaymentHelper instance, SamsungIapApi samsungApi) {
        instance.mSamsungIapApi = samsungApi;
    }
}
