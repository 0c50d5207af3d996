package com.ixvera.network.noHttp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.network.noHttp.core.NetSetting;
import com.ixvera.network.noHttp.core.NetworkInterceptor;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The request queue: runs calls on a background pool (OkHttp, which follows the JVM's proxy
 * settings), hands every body to the {@link NetworkInterceptor}, parses it into the callback's
 * type and delivers on the main thread. Each call carries a sign; {@link #cancelBySign} drops them.
 */
public class CallServer {

    private static final String TAG = "CallServer";
    /** onFail code for connection and I/O failures. */
    public static final int CODE_NETWORK_ERROR = -1;
    /** onFail code for a body that does not parse into the callback's type. */
    public static final int CODE_PARSE_ERROR = -2;

    private static final CallServer INSTANCE = new CallServer();

    private final OkHttpClient mClient;
    private final Gson mGson = new Gson();
    /** In-flight calls and their signs. */
    private final Map<Call, Object> mSigns = new IdentityHashMap<>();

    private CallServer() {
        AtomicInteger n = new AtomicInteger();
        ExecutorService pool = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                new SynchronousQueue<>(), r -> {
                    Thread t = new Thread(r, "request-" + n.incrementAndGet());
                    t.setDaemon(true);
                    return t;
                });
        mClient = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(pool))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static CallServer getRequestInstance() {
        return INSTANCE;
    }

    /** Cancels every pending call made with this sign; their callbacks never run. */
    public void cancelBySign(Object sign) {
        List<Call> cancel = new ArrayList<>();
        synchronized (mSigns) {
            for (Map.Entry<Call, Object> e : mSigns.entrySet()) {
                if (e.getValue() == sign) {
                    cancel.add(e.getKey());
                }
            }
            for (Call call : cancel) {
                mSigns.remove(call);
            }
        }
        for (Call call : cancel) {
            call.cancel();
        }
    }

    /** Cancels every pending call. */
    public void cancelAll() {
        List<Call> cancel;
        synchronized (mSigns) {
            cancel = new ArrayList<>(mSigns.keySet());
            mSigns.clear();
        }
        for (Call call : cancel) {
            call.cancel();
        }
    }

    /** Queues the request; the result goes to callback on the main thread unless cancelled first. */
    public <T> void add(Object sign, Request request, final ICallback<T> callback) {
        final Call call = mClient.newCall(request);
        synchronized (mSigns) {
            mSigns.put(call, sign);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                Log.w(TAG, "request failed: " + c.request().url(), e);
                fail(call, callback, CODE_NETWORK_ERROR, "网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call c, Response response) {
                String body;
                try (ResponseBody rb = response.body()) {
                    body = rb == null ? "" : rb.string();
                } catch (IOException e) {
                    fail(call, callback, CODE_NETWORK_ERROR, "网络连接失败，请检查网络");
                    return;
                }
                if (call.isCanceled()) {
                    return;
                }
                NetworkInterceptor interceptor = NetSetting.getInstance().getInterceptor();
                if (interceptor != null) {
                    try {
                        interceptor.interceptor(body);
                    } catch (RuntimeException e) {
                        Log.w(TAG, "interceptor failed", e);
                    }
                }
                if (!response.isSuccessful()) {
                    fail(call, callback, response.code(), "服务器异常(" + response.code() + ")");
                    return;
                }
                Object data;
                try {
                    data = parse(body, callbackType(callback));
                } catch (RuntimeException e) {
                    Log.w(TAG, "unparsable body from " + c.request().url() + ": " + body, e);
                    data = null;
                }
                if (data == null) {
                    fail(call, callback, CODE_PARSE_ERROR, "数据解析失败");
                    return;
                }
                final Object result = data;
                deliver(call, () -> {
                    @SuppressWarnings("unchecked")
                    T t = (T) result;
                    callback.onSuccess(t);
                });
            }
        });
    }

    /** Delivers a failure for a request that could not even be sent (e.g. a bad URL). */
    public <T> void failNow(ICallback<T> callback, int code, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFail(code, msg));
    }

    private Object parse(String body, Type type) {
        if (type == null || type == Object.class || type == String.class) {
            return body;
        }
        return mGson.fromJson(body, type);
    }

    private <T> void fail(Call call, ICallback<T> callback, int code, String msg) {
        deliver(call, () -> callback.onFail(code, msg));
    }

    /** Runs r on the main thread unless the call has been cancelled by then. */
    private void deliver(Call call, Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (mSigns) {
                mSigns.remove(call);
            }
            if (!call.isCanceled()) {
                r.run();
            }
        });
    }

    /**
     * The T of the callback's class (e.g. {@code new ICallback<MyBaseResponse<List<X>>>() {}}),
     * or null for a raw ICallback.
     */
    static Type callbackType(ICallback<?> callback) {
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type it : c.getGenericInterfaces()) {
                if (it instanceof ParameterizedType
                        && ((ParameterizedType) it).getRawType() == ICallback.class) {
                    Type arg = ((ParameterizedType) it).getActualTypeArguments()[0];
                    return arg instanceof Class || arg instanceof ParameterizedType ? arg : null;
                }
                if (it == ICallback.class) {
                    return null;
                }
            }
        }
        return null;
    }
}
