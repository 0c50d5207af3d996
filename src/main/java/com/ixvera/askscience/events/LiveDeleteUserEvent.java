/*
 * Event object carrying one public string, content, set by its constructor.
 */
package com.ixvera.askscience.events;

public class LiveDeleteUserEvent {
    public String content;

    public LiveDeleteUserEvent(String content) {
        this.content = content;
    }
}
