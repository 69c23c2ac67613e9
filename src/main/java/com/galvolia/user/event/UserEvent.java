/*
 * Event object carried by LiveEventBus whose only state is an int type, meant to be one of the
 * three constants below; receivers branch on getType.
 */
package com.galvolia.user.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 用户模块事件（经 LiveEventBus 以本类为键发送）
 */
public class UserEvent implements LiveEvent {
    /**
     * 撤销了正在审批的身份认证
     */
    public static final int ACTIVITY_AUTH_ADVANCE_CANCEL_AUTH = 1;
    /**
     * 代理收益提现后刷新可提现金额
     */
    public static final int ACTIVITY_REFRESH_CAN_WITHDRAWAL_CASH = 2;
    /**
     * 推广收益提现后刷新可提现金额
     */
    public static final int ACTIVITY_REFRESH_PROMOTION_INCOME_CAN_WITHDRAWAL_CASH = 3;

    private final int type;

    /**
     * Any int is accepted; nothing ties it to the declared constants.
     */
    public UserEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
