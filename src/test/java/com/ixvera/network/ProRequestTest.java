/*
 * Runs ProRequest end to end under Robolectric against the local Backend. The first test posts a
 * request whose body must be bound to the callback's generic bean, then posts a request without a
 * token and checks that the body text reaches the NetSetting interceptor. The second test posts
 * through a proxy port with no listener and expects onFail. Both tests change the NetSetting
 * singleton, so the interceptor is captured when the instance is built and put back after each
 * test. Callbacks write into a one-slot array that App.waitFor polls until it is filled.
 */
package com.ixvera.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.home.bean.HomeTabData;
import com.ixvera.askscience.testutil.App;
import com.ixvera.askscience.testutil.Backend;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.network.noHttp.core.NetSetting;
import com.ixvera.network.noHttp.core.NetworkInterceptor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** ProRequest against the backend stand-in, reached through the JVM proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class ProRequestTest {

    /**
     * Captured when the instance is built, before any test replaces it, so that restore() can
     * reinstate it.
     */
    private final NetworkInterceptor before = NetSetting.getInstance().getInterceptor();

    @After
    public void restore() {
        // Runs after every test, because closedPortEndsInOnFail points http.proxyPort at a closed
        // port and the next test needs the backend again.
        NetSetting.getInstance().setInterceptor(before);
        Backend.start();
    }

    @Test
    public void bodyIsParsedIntoTheCallbacksBeanAndSeenByTheInterceptor() {
        Backend.start();
        List<String> seen = new ArrayList<>();
        NetSetting.getInstance().setInterceptor(seen::add);
        // One slot holds whichever result arrives: the response bean, or the failure code boxed as
        // an Integer.
        Object[] got = new Object[1];
        post("/api/v1/61356a7e76534", new ICallback<MyBaseResponse<HomeTabData>>() {
            @Override
            public void onSuccess(MyBaseResponse<HomeTabData> response) {
                got[0] = response;
            }

            @Override
            public void onFail(int code, String msg) {
                got[0] = code;
            }
        });
        App.waitFor(() -> got[0] != null);
        // If onFail had run, this cast throws on the Integer and the test fails.
        MyBaseResponse<HomeTabData> tab = (MyBaseResponse<HomeTabData>) got[0];
        assertTrue(tab.isSucc());
        // A non-null live_open shows that data was filled as HomeTabData, the type given by the
        // callback.
        assertNotNull(tab.data.live_open);

        // a call that needs a login, without a token: the -201 body reaches the interceptor
        seen.clear();
        // An empty header map drops the login token, so the server answers -201.
        NetSetting.getInstance().setHeaders(new java.util.HashMap<>());
        got[0] = null;
        post("/api/v1/60cdb8d98dd9c", callback(got));
        App.waitFor(() -> got[0] != null);
        // Only the interceptor is checked here; the test does not assert whether the -201 body
        // ended in onSuccess or onFail.
        assertTrue(seen.get(0).contains("-201"));
    }

    @Test
    public void closedPortEndsInOnFail() throws Exception {
        Backend.start();
        int closed;
        // Port 0 makes the OS pick a free port; closing the socket at once leaves nothing
        // listening there.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closed));
        Object[] got = new Object[1];
        // another host, so that no pooled connection to the live proxy is reused
        post("http://www.closed.example/api/v1/61356a7e76534", callback(got));
        App.waitFor(() -> got[0] != null);
        // onFail stores the code as an Integer; a response object would mean the request got
        // through.
        assertTrue(got[0] instanceof Integer);
    }

    private static void post(String path, ICallback<?> callback) {
        // Builds a new request from the Robolectric application for each call and posts it
        // asynchronously, so the result arrives only through the callback.
        ProRequest.get(RuntimeEnvironment.getApplication()).setUrl(AppConfig.getUrl(path)).build().postAsync(callback);
    }

    /**
     * Typed with Object data, for calls where only whether a result arrived matters.
     */
    private static ICallback<MyBaseResponse<Object>> callback(Object[] got) {
        return new ICallback<MyBaseResponse<Object>>() {
            @Override
            public void onSuccess(MyBaseResponse<Object> response) {
                got[0] = response;
            }

            @Override
            public void onFail(int code, String msg) {
                got[0] = code;
            }
        };
    }
}
