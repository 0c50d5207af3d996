/*
 * Keeps one WebSocket connection to the game server alive and hands every text frame to a single
 * registered callback. connect builds the client once and blocks until the handshake ends. onOpen
 * binds the current user id and starts a heartbeat on mHandler that sends a JSON ping every two
 * seconds. When the heartbeat finds the socket closed it hands control to reconnectWs, which
 * retries on a background thread and gives up with onDisconnect after three attempts. closeConnect
 * stops the heartbeat and drops the client, so a later connect starts over.
 */
package com.ixvera.askscience.games.util;

import android.os.Handler;
import android.util.Log;

import com.ixvera.askscience.base.AccountManger;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketUtil {

    private static final String WEB_SOCKET_URL = "ws://203.0.113.10:8251";
    private WebSocketClient client;
    private static WebSocketUtil mInstance;
    /**
     * Built on the thread that first calls getInstance, so that thread needs a Looper; every
     * heartbeat run is posted to it.
     */
    private Handler mHandler = new Handler();
    private static final long HEART_BEAT_RATE = 2000; //每隔2秒进行一次对长连接的心跳检测
    private int reconnectNum = 0;
    /**
     * Set by onClose and cleared by onOpen; the heartbeat treats it the same as client.isClosed().
     */
    private boolean isClosed = false;

    private WebSocketUtil() {
    }

    public static WebSocketUtil getInstance() {
        if (mInstance == null) {
            synchronized (WebSocketUtil.class) {
                if (mInstance == null) {
                    mInstance = new WebSocketUtil();
                }
            }
        }
        return mInstance;
    }

    //初始化Socket配置
    public void connect() {
        if (client == null) {
            // When the system property "askscience.game.ws" is set, it replaces the built-in
            // server URI.
            URI uri = URI.create(System.getProperty("askscience.game.ws", WEB_SOCKET_URL));
            client = new WebSocketClient(uri) {
                @Override
                public void onOpen(ServerHandshake handshakeData) {
                    isClosed = false;
                    send("{\"type\":\"bind\",\"user_id\":" + AccountManger.getInstance().getUserId() + "}");
                    sendPing();
                    // Removing first means only one heartbeat chain runs when onOpen fires again
                    // after a reconnect.
                    mHandler.removeCallbacks(heartBeatRunnable);
                    mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                }

                @Override
                public void onMessage(String message) {
                    Log.e("api2", message);
                    if (mCallBack != null) {
                        mCallBack.callBack(message);
                    }
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    isClosed = true;
                    Log.e("api2", code + "  ---  " + reason);
                }

                @Override
                public void onError(Exception ex) {
                }
            };
        }
        try {
            // Blocks the caller until the handshake succeeds or fails; exceptions are printed and
            // swallowed.
            client.connectBlocking();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendMessage(String message) {
        if (client != null && client.isOpen()) {
            client.send(message);
        }
    }

    public void closeConnect() {
        try {
            if (client != null) {
                mHandler.removeCallbacks(heartBeatRunnable);
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when close throws, so the next connect always creates a new client.
            client = null;
        }
    }

    //断开后的重连
    private void reconnectWs() {
        // reconnectNum is reset only here. On the fourth call since the last reset it goes back to
        // 0, reports onDisconnect and returns without rescheduling, so the heartbeat stays
        // stopped.
        reconnectNum++;
        //重连次数大于3次
        if (reconnectNum > 3) {
            reconnectNum = 0;
            if (mCallBack != null) {
                mCallBack.onDisconnect();
            }
            return;
        }
        mHandler.removeCallbacks(heartBeatRunnable);
        // Captures the current client so the thread can tell afterwards whether closeConnect
        // replaced or cleared it.
        final WebSocketClient reconnecting = client;
        new Thread() {
            @Override
            public void run() {
                boolean reconnected = false;
                try {
                    //重连
                    reconnected = reconnecting.reconnectBlocking();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After closeConnect the client is gone and the heartbeat stays stopped.
                if (!reconnected && client == reconnecting) {
                    // A successful reconnect restarts the heartbeat from onOpen instead, so this
                    // branch only covers failures.
                    mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                }
            }
        }.start();
    }

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (client != null) {
                    // Returning here ends the chain; reconnectWs decides whether it is restarted.
                    if (client.isClosed() || isClosed) {
                        reconnectWs();
                        return;
                    } else {
                        client.send("{\"type\":\"ping\"}");
                    }
                } else {
                    //如果client已为空，重新初始化连接
                    connect();
                }
                //每隔2秒进行一次对长连接的心跳检测
                mHandler.postDelayed(this, HEART_BEAT_RATE);
            } catch (Exception e) {
                e.printStackTrace();
                // Reposting on an exception keeps the heartbeat alive after a failed send or
                // connect.
                mHandler.postDelayed(this, HEART_BEAT_RATE);
            }
        }
    };

    public boolean isDisConnect() {
        // True only between onClose and the next onOpen while a client exists; false once
        // closeConnect has set the client to null.
        if (client != null && isClosed) {
            return true;
        }
        return false;
    }

    public void setOnMessageCallBack(OnMessageCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Only one listener is kept, and a later setOnMessageCallBack replaces it; while it is null,
     * frames are only logged.
     */
    private OnMessageCallBack mCallBack;

    public interface OnMessageCallBack {

        void callBack(String msg);

        void onDisconnect();
    }

}
