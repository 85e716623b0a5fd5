// Stand-in for Agora RTM (not served): the outcome of a call, given on the main thread.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo errorInfo);
}
