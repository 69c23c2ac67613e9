package com.galvolia.traveling.mode;

/**
 * How many travel notes and strategies the user has collected.
 */
public class CollectionCountMode {

    private String travels;
    private String strategy;

    public String getTravels() {
        return travels;
    }

    public String getStrategy() {
        return strategy;
    }
}
