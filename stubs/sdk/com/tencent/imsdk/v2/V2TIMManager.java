// Stand-in for the Tencent IM SDK's V2TIMManager: the IM session of this process over an in-memory server.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM session of the app: who is logged in, the listeners, and the calls that go to
 * {@link ImServer}. Every callback and listener is called on the main looper. As with the real
 * service, the sender's own messages reach only the send callback, not the listeners.
 */
public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();

    private volatile String loginUser;
    private final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    private volatile V2TIMGroupListener groupListener;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    // ---- session ----

    /** Logs in; a user logged in before is logged out. The user signature is not checked here. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Only empty fields are checked here. The real SDK also fails a login made before initSDK,
        // but this stub logs in without any init step.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ImServer.ERR_INVALID_PARAMETERS, "invalid userID or userSig");
            return;
        }
        loginUser = userID;
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        succeed(callback);
    }

    /** The logged-in user, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        // This gives only two states because login takes effect at once. The real SDK also reports
        // a logging-in status (2) while a login is still under way, and this stub never returns
        // it.
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    // ---- groups ----

    /** Joins a group, which the server makes on its first join. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            fail(callback, ImServer.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        answer(callback, ImServer.join(user, groupID));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            fail(callback, ImServer.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        answer(callback, ImServer.quit(user, groupID));
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    // ---- messages ----

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleListeners.contains(listener)) {
            simpleListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(userID, null, text, null, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(userID, null, null, customData, callback);
    }

    /** Sends a text to a group the user is in. Priority has no effect here. */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(null, groupID, text, null, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                         V2TIMValueCallback<V2TIMMessage> callback) {
        return send(null, groupID, null, customData, callback);
    }

    /** Returns the new message's id, or null when it was not sent. */
    private String send(String userID, String groupID, String text, byte[] customData,
                        V2TIMValueCallback<V2TIMMessage> callback) {
        String user = loginUser;
        if (user == null) {
            fail(callback, ImServer.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (text == null && customData == null) {
            fail(callback, ImServer.ERR_INVALID_PARAMETERS, "empty message");
            return null;
        }
        V2TIMMessage msg = ImServer.newMessage(user, userID, groupID, text, customData);
        int code = ImServer.send(msg);
        if (code != 0) {
            fail(callback, code, ImServer.describe(code));
            return null;
        }
        succeed(callback, msg);
        return msg.msgID;
    }

    // ---- delivery from the server (called outside its lock) ----

    void deliver(V2TIMMessage msg) {
        post(() -> {
            if (msg.groupID != null) {
                V2TIMGroupMemberInfo sender = ImServer.memberInfo(msg.sender);
                for (V2TIMSimpleMsgListener l : simpleListeners) {
                    if (msg.getTextElem() != null) {
                        l.onRecvGroupTextMessage(msg.msgID, msg.groupID, sender, msg.getTextElem().getText());
                    } else {
                        l.onRecvGroupCustomMessage(msg.msgID, msg.groupID, sender, msg.getCustomElem().getData());
                    }
                }
            } else {
                V2TIMUserInfo sender = new V2TIMUserInfo(msg.sender, msg.nickName, msg.faceUrl);
                for (V2TIMSimpleMsgListener l : simpleListeners) {
                    if (msg.getTextElem() != null) {
                        l.onRecvC2CTextMessage(msg.msgID, sender, msg.getTextElem().getText());
                    } else {
                        l.onRecvC2CCustomMessage(msg.msgID, sender, msg.getCustomElem().getData());
                    }
                }
            }
            for (V2TIMAdvancedMsgListener l : messageManager.listeners) {
                l.onRecvNewMessage(msg);
            }
        });
    }

    void memberEntered(String groupID, V2TIMGroupMemberInfo member) {
        post(() -> {
            V2TIMGroupListener l = groupListener;
            if (l != null) {
                l.onMemberEnter(groupID, Collections.singletonList(member));
            }
        });
    }

    void memberLeft(String groupID, V2TIMGroupMemberInfo member) {
        post(() -> {
            V2TIMGroupListener l = groupListener;
            if (l != null) {
                l.onMemberLeave(groupID, member);
            }
        });
    }

    void groupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
        post(() -> {
            V2TIMGroupListener l = groupListener;
            if (l != null) {
                l.onGroupDismissed(groupID, opUser);
            }
        });
    }

    /** Logs out and drops every listener (ImServer.reset). */
    void resetSession() {
        loginUser = null;
        simpleListeners.clear();
        messageManager.listeners.clear();
        groupListener = null;
    }

    // ---- answering on the main looper ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    void answer(V2TIMCallback callback, int code) {
        if (code == 0) {
            succeed(callback);
        } else {
            fail(callback, code, ImServer.describe(code));
        }
    }

    void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    <T> void fail(V2TIMValueCallback<T> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}
