// Stand-in for the Tencent IM service: the in-memory server behind the IM SDK stand-in (no class of the real SDK).
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The IM server of one JVM: users' profiles, groups and their members, and every user's
 * conversations (messages and unread counts). The app's session is {@link V2TIMManager}; what
 * reaches its logged-in user is handed to it. A test may act as another user through the public
 * methods, for example {@code ImServer.sendAs("u2", "u1", null, "hi", null)}.
 */
public final class ImServer {

    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;

    /** Profile fields as TIMFriendshipManager.modifySelfProfile names them. */
    private static final String NICK = "Tag_Profile_IM_Nick";
    private static final String IMAGE = "Tag_Profile_IM_Image";

    private static final Map<String, Map<String, Object>> profiles = new HashMap<>();
    /** Group id to its members, in joining order. */
    private static final Map<String, Set<String>> groups = new HashMap<>();
    /** User id to that user's conversations, by key (type and peer). */
    private static final Map<String, Map<String, Conv>> conversations = new HashMap<>();
    private static Runnable conversationListener;
    private static long seq;

    private ImServer() {
    }

    /** A conversation as read from the server: a copy of its state when read. */
    public static final class Conversation {
        private final int type;
        private final String peerId;
        private final String showName;
        private final String faceUrl;
        private final int unreadCount;
        private final boolean pinned;
        private final V2TIMMessage lastMessage;

        Conversation(Conv c) {
            type = c.type;
            peerId = c.peer;
            showName = c.type == V2TIMConversation.V2TIM_CONVERSATION_TYPE_GROUP ? c.peer : nick(c.peer);
            faceUrl = c.type == V2TIMConversation.V2TIM_CONVERSATION_TYPE_GROUP ? null : face(c.peer);
            unreadCount = c.unread;
            pinned = c.pinned;
            lastMessage = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        }

        /** V2TIMConversation.V2TIM_CONVERSATION_TYPE_C2C or _GROUP. */
        public int getType() {
            return type;
        }

        /** The other user, or the group. */
        public String getPeerId() {
            return peerId;
        }

        /** The other user's nickname (their id when they set none), or the group's name. */
        public String getShowName() {
            return showName;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public boolean isPinned() {
            return pinned;
        }

        public V2TIMMessage getLastMessage() {
            return lastMessage;
        }
    }

    private static final class Conv {
        final int type;
        final String peer;
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        boolean pinned;
        long order;

        Conv(int type, String peer) {
            this.type = type;
            this.peer = peer;
        }
    }

    // ---- profiles ----

    /** Stores the given profile fields of a user over the ones stored before. */
    public static synchronized void setProfile(String userId, Map<String, Object> fields) {
        Map<String, Object> profile = profiles.get(userId);
        if (profile == null) {
            profile = new HashMap<>();
            profiles.put(userId, profile);
        }
        profile.putAll(fields);
    }

    /** The user's nickname, or their id when they set none. */
    public static synchronized String nick(String userId) {
        Map<String, Object> profile = profiles.get(userId);
        Object nick = profile == null ? null : profile.get(NICK);
        return nick == null || TextUtils.isEmpty(nick.toString()) ? userId : nick.toString();
    }

    public static synchronized String face(String userId) {
        Map<String, Object> profile = profiles.get(userId);
        Object face = profile == null ? null : profile.get(IMAGE);
        return face == null ? null : face.toString();
    }

    static V2TIMGroupMemberInfo memberInfo(String userId) {
        return new V2TIMGroupMemberInfo(userId, nick(userId), face(userId));
    }

    // ---- groups ----

    /** Adds a user to a group, making the group if needed. Returns 0 or an error code. */
    public static int join(String userId, String groupId) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(groupId)) {
            return ERR_INVALID_PARAMETERS;
        }
        boolean tell;
        synchronized (ImServer.class) {
            Set<String> members = groups.get(groupId);
            if (members == null) {
                members = new LinkedHashSet<>();
                groups.put(groupId, members);
            }
            if (!members.add(userId)) {
                return 0;
            }
            tell = isOtherMemberOnline(members, userId);
        }
        if (tell) {
            V2TIMManager.getInstance().memberEntered(groupId, memberInfo(userId));
        }
        return 0;
    }

    public static int quit(String userId, String groupId) {
        boolean tell;
        synchronized (ImServer.class) {
            Set<String> members = groups.get(groupId);
            if (members == null) {
                return ERR_GROUP_NOT_FOUND;
            }
            if (!members.remove(userId)) {
                return ERR_NOT_GROUP_MEMBER;
            }
            tell = isOtherMemberOnline(members, userId);
        }
        if (tell) {
            V2TIMManager.getInstance().memberLeft(groupId, memberInfo(userId));
        }
        return 0;
    }

    /** Removes a group; its members online are told that opUser dismissed it. */
    public static int dismissGroup(String groupId, String opUser) {
        boolean tell;
        synchronized (ImServer.class) {
            Set<String> members = groups.remove(groupId);
            if (members == null) {
                return ERR_GROUP_NOT_FOUND;
            }
            tell = members.contains(V2TIMManager.getInstance().getLoginUser());
        }
        if (tell) {
            V2TIMManager.getInstance().groupDismissed(groupId, memberInfo(opUser));
        }
        return 0;
    }

    /** The group's members, or null when there is no such group. */
    static synchronized List<V2TIMGroupMemberFullInfo> members(String groupId) {
        Set<String> members = groups.get(groupId);
        if (members == null) {
            return null;
        }
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        for (String m : members) {
            list.add(new V2TIMGroupMemberFullInfo(m, nick(m), face(m)));
        }
        return list;
    }

    /** The group's name (its id, as groups here are made by joining), or null when there is none. */
    public static synchronized String groupName(String groupId) {
        return groups.containsKey(groupId) ? groupId : null;
    }

    private static boolean isOtherMemberOnline(Set<String> members, String userId) {
        String online = V2TIMManager.getInstance().getLoginUser();
        return online != null && !online.equals(userId) && members.contains(online);
    }

    // ---- messages ----

    static synchronized V2TIMMessage newMessage(String from, String toUser, String groupId, String text, byte[] data) {
        return new V2TIMMessage("msg-" + (++seq), from, nick(from), face(from), groupId == null ? toUser : null,
                groupId, text, data);
    }

    /**
     * Sends a text or custom message (the other one null) as any user, to a user or (when groupId
     * is set) to a group. Returns 0 or an error code.
     */
    public static int sendAs(String from, String toUser, String groupId, String text, byte[] customData) {
        if (TextUtils.isEmpty(from) || (text == null) == (customData == null)) {
            return ERR_INVALID_PARAMETERS;
        }
        return send(newMessage(from, toUser, groupId, text, customData));
    }

    /** Stores a message in the conversations of its sender and receivers, then delivers it. */
    static int send(V2TIMMessage msg) {
        String online = V2TIMManager.getInstance().getLoginUser();
        boolean forOnline;
        boolean touchesOnline;
        synchronized (ImServer.class) {
            if (msg.groupID != null) {
                Set<String> members = groups.get(msg.groupID);
                if (members == null) {
                    return ERR_GROUP_NOT_FOUND;
                }
                if (!members.contains(msg.sender)) {
                    return ERR_NOT_GROUP_MEMBER;
                }
                for (String m : members) {
                    record(m, V2TIMConversation.V2TIM_CONVERSATION_TYPE_GROUP, msg.groupID, msg, !m.equals(msg.sender));
                }
                touchesOnline = members.contains(online);
            } else {
                if (TextUtils.isEmpty(msg.receiver)) {
                    return ERR_INVALID_PARAMETERS;
                }
                record(msg.sender, V2TIMConversation.V2TIM_CONVERSATION_TYPE_C2C, msg.receiver, msg, false);
                if (!msg.receiver.equals(msg.sender)) {
                    record(msg.receiver, V2TIMConversation.V2TIM_CONVERSATION_TYPE_C2C, msg.sender, msg, true);
                }
                touchesOnline = msg.receiver.equals(online) || msg.sender.equals(online);
            }
            forOnline = touchesOnline && online != null && !online.equals(msg.sender);
        }
        if (forOnline) {
            V2TIMManager.getInstance().deliver(msg);
        }
        if (touchesOnline) {
            conversationsChanged();
        }
        return 0;
    }

    private static void record(String user, int type, String peer, V2TIMMessage msg, boolean unread) {
        Conv c = conv(user, type, peer, true);
        c.messages.add(msg);
        c.order = ++seq;
        if (unread) {
            c.unread++;
        }
    }

    private static Conv conv(String user, int type, String peer, boolean create) {
        Map<String, Conv> map = conversations.get(user);
        if (map == null) {
            if (!create) {
                return null;
            }
            map = new LinkedHashMap<>();
            conversations.put(user, map);
        }
        String key = type + ":" + peer;
        Conv c = map.get(key);
        if (c == null && create) {
            c = new Conv(type, peer);
            map.put(key, c);
        }
        return c;
    }

    static String describe(int code) {
        switch (code) {
            case ERR_NOT_LOGGED_IN:
                return "not logged in";
            case ERR_INVALID_PARAMETERS:
                return "invalid parameters";
            case ERR_NOT_GROUP_MEMBER:
                return "not a group member";
            case ERR_GROUP_NOT_FOUND:
                return "group not found";
            default:
                return "error " + code;
        }
    }

    // ---- conversations ----

    /** A user's conversations, pinned ones first, then the latest first. */
    public static synchronized List<Conversation> conversations(String user) {
        List<Conv> list = new ArrayList<>();
        Map<String, Conv> map = conversations.get(user);
        if (map != null) {
            list.addAll(map.values());
        }
        Collections.sort(list, (a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.order, a.order));
        List<Conversation> out = new ArrayList<>();
        for (Conv c : list) {
            out.add(new Conversation(c));
        }
        return out;
    }

    /** The messages of one of a user's conversations, oldest first. */
    public static synchronized List<V2TIMMessage> messages(String user, int type, String peer) {
        Conv c = conv(user, type, peer, false);
        return c == null ? new ArrayList<>() : new ArrayList<>(c.messages);
    }

    /** Sets a conversation's unread count to 0. */
    public static void markRead(String user, int type, String peer) {
        synchronized (ImServer.class) {
            Conv c = conv(user, type, peer, false);
            if (c == null || c.unread == 0) {
                return;
            }
            c.unread = 0;
        }
        if (user.equals(V2TIMManager.getInstance().getLoginUser())) {
            conversationsChanged();
        }
    }

    /** Pins or unpins one of a user's conversations. */
    public static void setPinned(String user, int type, String peer, boolean pinned) {
        synchronized (ImServer.class) {
            Conv c = conv(user, type, peer, false);
            if (c == null || c.pinned == pinned) {
                return;
            }
            c.pinned = pinned;
        }
        if (user.equals(V2TIMManager.getInstance().getLoginUser())) {
            conversationsChanged();
        }
    }

    /** Called on the main looper whenever the logged-in user's conversations change. */
    public static synchronized void setConversationListener(Runnable listener) {
        conversationListener = listener;
    }

    private static void conversationsChanged() {
        V2TIMManager.post(() -> {
            Runnable l;
            synchronized (ImServer.class) {
                l = conversationListener;
            }
            if (l != null) {
                l.run();
            }
        });
    }

    /** Empties the server and ends the session (logout, no listeners). For tests. */
    public static void reset() {
        synchronized (ImServer.class) {
            profiles.clear();
            groups.clear();
            conversations.clear();
        }
        V2TIMManager.getInstance().resetSession();
    }
}
