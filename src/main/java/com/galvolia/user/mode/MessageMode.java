package com.galvolia.user.mode;

import java.io.Serializable;

/**
 * One message of the message lists; passed to the detail screen as an intent extra.
 */
public class MessageMode implements Serializable {
    private String title;
    private String content;
    private String releaseTime;
    private String id;
    private String messageType;
    private String appType;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getId() {
        return id;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getAppType() {
        return appType;
    }
}
