/*
 * Immutable event value whose type code and untyped payload are fixed at construction; a receiver
 * checks getType before casting getData, since the payload's class depends on the type.
 */
package com.obriren.core.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 应用内事件（经 LiveEventBus 以本类为键发送）
 */
public class AppEvent implements LiveEvent {
    /**
     * 微信支付结果，data 为 errCode
     */
    public static final int ACTIVITY_WECHAT_PAY = 1;

    private final int type;
    private final Object data;

    public AppEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
