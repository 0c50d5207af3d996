package com.ixvera.network.noHttp.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Global request settings: the headers sent on every request and the response interceptor.
 */
public class NetSetting {

    private static final NetSetting INSTANCE = new NetSetting();

    private final Map<String, Object> mHeaders = new LinkedHashMap<>();
    private volatile NetworkInterceptor mInterceptor;

    private NetSetting() {
    }

    public static NetSetting getInstance() {
        return INSTANCE;
    }

    /** Replaces the previous headers; later requests send these. */
    public synchronized void setHeaders(Map<String, Object> headers) {
        mHeaders.clear();
        if (headers != null) {
            mHeaders.putAll(headers);
        }
    }

    /** A copy of the current headers. */
    public synchronized Map<String, Object> getHeaders() {
        return new LinkedHashMap<>(mHeaders);
    }

    public void setInterceptor(NetworkInterceptor interceptor) {
        mInterceptor = interceptor;
    }

    public NetworkInterceptor getInterceptor() {
        return mInterceptor;
    }
}
