package com.galvolia.traveling.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Events of the traveling screens (sent through LiveEventBus with this class as key).
 */
public class TravelEvent implements LiveEvent {
    /**
     * The plan-travel choice was committed: the detail page creates the order.
     */
    public static final int ACTIVITY_COMMIT_PLAN_TRAVEL_ORDER = 1;

    private final int type;

    public TravelEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
