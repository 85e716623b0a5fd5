// Stand-in (sign-in) for Google sign-in's connection to Google Play services, which can't run here:
// there is no Play services app to bind to, so Google's own client never connects. This client
// connects at once. Google's sign-out (Auth.GoogleSignInApi.signOut) clears the account it keeps on
// the device itself, then sends the sign-out to Google's servers through the client: this one
// answers it as done, as AccountPickerActivity answers for Google's sign-in.
package live.stream.audio.voice.chat.cuddle.signin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class GoogleSignInStandIn extends GoogleApiClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<ConnectionCallbacks> callbacks = new LinkedHashSet<>();
    private boolean connected;

    public GoogleSignInStandIn(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Looper getLooper() {
        return Looper.getMainLooper();
    }

    /** Connects at once; the callbacks hear of it on the main thread, as from Google's client. */
    @Override
    public void connect() {
        connected = true;
        for (ConnectionCallbacks callback : callbacks) main.post(() -> callback.onConnected(null));
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /** A callback registered on a connected client hears of the connection too. */
    @Override
    public void registerConnectionCallbacks(ConnectionCallbacks callback) {
        if (callbacks.add(callback) && connected) main.post(() -> callback.onConnected(null));
    }

    @Override
    public void unregisterConnectionCallbacks(ConnectionCallbacks callback) {
        callbacks.remove(callback);
    }

    /** Nothing is managed by an activity's lifecycle. */
    @Override
    public void stopAutoManage(FragmentActivity activity) {
    }

    /** The sign-out Google's sign-in API sends to the servers: done. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T call) {
        if (!connected || call.getApi() != Auth.GOOGLE_SIGN_IN_API) throw new IllegalStateException("not connected to Google sign-in");
        ((BaseImplementation.ResultHolder) call).setResult(Status.RESULT_SUCCESS);
        return call;
    }

    // Not called by the app.
    @Override
    public boolean hasConnectedApi(Api<?> api) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ConnectionResult getConnectionResult(Api<?> api) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ConnectionResult blockingConnect() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reconnect() {
        throw new UnsupportedOperationException();
    }

    @Override
    public PendingResult<Status> clearDefaultAccountAndReconnect() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isConnecting() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        throw new UnsupportedOperationException();
    }
}
