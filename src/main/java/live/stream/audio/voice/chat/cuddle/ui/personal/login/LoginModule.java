package live.stream.audio.voice.chat.cuddle.ui.personal.login;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * A screen's Google sign-in client (LiveSettingsActivity holds it as GoogleSignIn). signIn builds
 * the GoogleApiClient once, managed by the activity's lifecycle; a Google account signs out
 * through it. Until signIn, the client is null.
 */
public class LoginModule {
    private GoogleApiClient googleApiClient;

    public void signIn(FragmentActivity activity, GoogleApiClient.OnConnectionFailedListener listener) {
        if (googleApiClient != null) return;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleApiClient = new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, listener)
                .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                .build();
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }
}
