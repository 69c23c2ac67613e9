/*
 * Holds today's sign-in summary as a flat object: the date split into year, month and day strings,
 * an active amount, a sign-in active count and whether today is signed. Unlike the deprecated
 * SigninInfoMode, it has no code and msg envelope, and it adds signInActiveNum.
 */
package com.galvolia.user.mode;

public class SignInfoMode {
    /**
     * activeAmount : 8.00
     * month : 04
     * day : 02
     * isSignToday : true
     * signInActiveNum : 5
     * year : 2023
     */

    private String activeAmount;
    private String signInActiveNum;
    private String day; // 当天月天数
    /**
     * A test must compare this with "true" using equals; a null field fails that test.
     */
    private String isSignToday; // "true"代表今天已签到
    /**
     * month and day keep their leading zeros as text, such as "04" and "02" in the sample, so
     * parse them before any numeric comparison.
     */
    private String month;
    private String year;

    public String getActiveAmount() {
        return activeAmount;
    }

    public String getDay() {
        return day;
    }

    public String getIsSignToday() {
        return isSignToday;
    }

    public String getMonth() {
        return month;
    }

    public String getSignInActiveNum() {
        return signInActiveNum;
    }

    public String getYear() {
        return year;
    }

    public void setActiveAmount(String activeAmount) {
        this.activeAmount = activeAmount;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setIsSignToday(String isSignToday) {
        this.isSignToday = isSignToday;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSignInActiveNum(String signInActiveNum) {
        this.signInActiveNum = signInActiveNum;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
