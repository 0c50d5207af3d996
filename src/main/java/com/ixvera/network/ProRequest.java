package com.ixvera.network;

import android.content.Context;

import com.ixvera.network.noHttp.CallServer;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.network.noHttp.core.NetSetting;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * A form POST: {@code ProRequest.get(ctx).setUrl(url).addParam(k, v).build().postAsync(callback)}.
 * Sends NetSetting's headers; the context given to {@link #get} is the request's cancel sign
 * (see {@link CallServer#cancelBySign}).
 */
public class ProRequest {

    private final Object mSign;
    private final String mUrl;
    private final Map<String, Object> mParams;

    private ProRequest(Builder builder) {
        mSign = builder.mSign;
        mUrl = builder.mUrl;
        mParams = new LinkedHashMap<>(builder.mParams);
    }

    public static Builder get(Context ctx) {
        return new Builder(ctx);
    }

    public <T> void postAsync(ICallback<T> callback) {
        Request request;
        try {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : mParams.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    form.add(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            Request.Builder rb = new Request.Builder().url(mUrl).post(form.build());
            for (Map.Entry<String, Object> h : NetSetting.getInstance().getHeaders().entrySet()) {
                if (h.getKey() != null && h.getValue() != null) {
                    try {
                        rb.header(h.getKey(), String.valueOf(h.getValue()));
                    } catch (IllegalArgumentException ignored) {
                        // OkHttp rejects non-ASCII header text; such a header is not sent.
                    }
                }
            }
            request = rb.build();
        } catch (RuntimeException e) {
            CallServer.getRequestInstance().failNow(callback, CallServer.CODE_NETWORK_ERROR, "请求地址无效");
            return;
        }
        CallServer.getRequestInstance().add(mSign, request, callback);
    }

    /**
     * Same request; the flag is the callers' loading switch and does not change what the
     * callback receives.
     */
    public <T> void postAsync(boolean flag, ICallback<T> callback) {
        postAsync(callback);
    }

    /** Collects the URL and the form fields. */
    public static class Builder {
        private final Object mSign;
        private String mUrl;
        private final Map<String, Object> mParams = new LinkedHashMap<>();

        Builder(Object sign) {
            mSign = sign;
        }

        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }

        /** A form field; null values are left out. */
        public Builder addParam(String key, Object value) {
            mParams.put(key, value);
            return this;
        }

        public Builder addParams(Map<String, ?> params) {
            if (params != null) {
                mParams.putAll(params);
            }
            return this;
        }

        public ProRequest build() {
            return new ProRequest(this);
        }
    }
}
