/*
 * Stand-in for the Getui push service's notification message (com.igexin.sdk.message), written
 * for this project: the SDK can't be had here. The stand-in sends none.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {

    private final String title;
    private final String content;

    public GTNotificationMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
