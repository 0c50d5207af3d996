package com.ixvera.network.noHttp.core;

/**
 * Result of a {@link com.ixvera.network.ProRequest}, delivered on the main thread. The body is parsed
 * into this interface's type argument as given by the (anonymous) implementing class.
 */
public interface ICallback<T> {

    /** The response body, parsed; called for every parsed body whatever its own code. */
    void onSuccess(T data);

    /** Transport, HTTP or parse failure: code is the network layer's, not the server's. */
    void onFail(int code, String msg);
}
