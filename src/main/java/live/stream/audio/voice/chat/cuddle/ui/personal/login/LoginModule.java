package live.stream.audio.voice.chat.cuddle.ui.personal.login;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;

import live.stream.audio.voice.chat.cuddle.signin.GoogleSignInStandIn;

/**
 * A screen's Google sign-in client (LiveSettingsActivity holds it as GoogleSignIn). signIn builds
 * the client once; a Google account signs out through it. Google's own client talks to Play
 * services, which can't run here, so the sign-in stand-in's client stands for it, as the login
 * page signs in through the stand-in. Until signIn, the client is null.
 */
public class LoginModule {
    private GoogleApiClient googleApiClient;

    public void signIn(FragmentActivity activity, GoogleApiClient.OnConnectionFailedListener listener) {
        if (googleApiClient != null) return;
        googleApiClient = new GoogleSignInStandIn(activity);
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }
}
