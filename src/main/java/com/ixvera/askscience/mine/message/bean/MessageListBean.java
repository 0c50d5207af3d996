package com.ixvera.askscience.mine.message.bean;

/**
 * One message type in the message centre with its newest message.
 */
public class MessageListBean {
    /** 1 system, 4 notice, 5 new fans, 6 likes. */
    private int msg_type;
    private String title;
    /** Unread count. */
    private int num;
    private NewMsgBean new_msg;

    public int getMsg_type() {
        return msg_type;
    }

    public String getTitle() {
        return title;
    }

    public int getNum() {
        return num;
    }

    public NewMsgBean getNew_msg() {
        return new_msg;
    }

    /**
     * The newest message of the type.
     */
    public static class NewMsgBean {
        private int id;
        private String content;
        private String add_time;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
