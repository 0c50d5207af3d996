package com.ixvera.lib.tiktok.bean;

/**
 * Event posted on the app's EventBus: a type, plus a count ({@code page}) or a payload
 * ({@code data}) depending on the type.
 */
public class EventMessage {

    private final int type;
    private int page;
    private Object data;

    public EventMessage(int type) {
        this.type = type;
    }

    public EventMessage(int type, int page) {
        this.type = type;
        this.page = page;
    }

    public EventMessage(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public int getPage() {
        return page;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EventMessage{type=" + type + ", page=" + page + ", data=" + data + '}';
    }
}
