package com.ixvera.network.noHttp.core;

/**
 * Sees every raw response body before it is parsed. May be called off the main thread.
 */
public interface NetworkInterceptor {

    void interceptor(String responseBody);
}
