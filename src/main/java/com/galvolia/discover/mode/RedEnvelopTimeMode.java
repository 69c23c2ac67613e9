/*
 * Carries two durations as strings, with getters only; a caller must parse them, e.g. "30" to 30
 * seconds, before using them as timer lengths.
 */
package com.galvolia.discover.mode;

/**
 * 红包计时时长 (seconds, as text)
 */
public class RedEnvelopTimeMode {
    private String browseNum;
    private String redPacketReceiveNum;

    /**
     * 浏览时长（秒）
     */
    public String getBrowseNum() {
        return browseNum;
    }

    /**
     * 领取红包的时长（秒）
     */
    public String getRedPacketReceiveNum() {
        return redPacketReceiveNum;
    }
}
