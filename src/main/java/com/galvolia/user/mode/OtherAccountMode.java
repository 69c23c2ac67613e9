package com.galvolia.user.mode;

/**
 * The account a pocket transfer goes to.
 */
public class OtherAccountMode {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
