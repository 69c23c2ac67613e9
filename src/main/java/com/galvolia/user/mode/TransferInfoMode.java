/*
 * Holds transfer settings and limits as text and adds read-time handling for some of them. Two
 * getters and one setter pass values through FunctionUtil.defaultZero. getTransferLimit turns
 * sureTransferDayNumUpperLimit into a display string through DataUtil.toPlainString2, falling back
 * to the text "无限制" when the value cannot be parsed. The other getters return the raw fields.
 */
package com.galvolia.user.mode;

import com.obriren.core.util.DataUtil;
import com.obriren.core.util.FunctionUtil;

public class TransferInfoMode {
    /**
     * availableAmount : 85.33 可转让数量
     * limitTransformationHqbNum : 100.00  限制大于此数量才可以转让
     * serveFeeRatio : 5.00 转让转化华球币安服务费
     * sureTransferDayNumUpperLimit : 0  每天最大转让限制
     * transferDayNumUpperLimit : 50.00  每天华球币转华球币限制
     * sureTransferTotalNumUpperLimit : 0 华球币转华球币总限制
     * transferServiceFeeRatio : 25.00  转让业务转化华球币服务费用
     * transferTotalNumUpperLimit : 500.00  转让业务单笔转化限制华球币总数量
     */

    private String availableAmount;
    private String limitTransformationHqbNum;
    private String serveFeeRatio;
    private String sureTransferDayNumUpperLimit;
    private String sureTransferTotalNumUpperLimit;
    private String transferDayNumUpperLimit;
    private String transferServiceFeeRatio;
    private String transferTotalNumUpperLimit;

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getLimitTransformationHqbNum() {
        // defaultZero runs only here, on read, so the stored field keeps whatever the setter
        // received.
        return FunctionUtil.defaultZero(limitTransformationHqbNum);
    }

    public String getServeFeeRatio() {
        // serveFeeRatio passes through defaultZero both in its setter and here on read.
        return FunctionUtil.defaultZero(serveFeeRatio);
    }

    public String getTransferDayNumUpperLimit() {
        return transferDayNumUpperLimit;
    }

    /**
     * 每天最大转让限制
     *
     * @return 无法解析时返回 "无限制"
     */
    public String getTransferLimit() {
        // The exact text "0" yields 0 without parsing; any other value goes to Double.parseDouble,
        // so "12.5" becomes 12.5 and is then passed to toPlainString2.
        double d;
        try {
            d = "0".equals(sureTransferDayNumUpperLimit) ? 0 : Double.parseDouble(sureTransferDayNumUpperLimit);
        } catch (Exception e) {
            // A null field makes parseDouble throw NullPointerException, and text such as "abc"
            // throws NumberFormatException; both land here and return "无限制".
            e.printStackTrace();
            return "无限制";
        }
        // d is formatted only when parsing succeeds, so the fallback text never reaches DataUtil.
        return DataUtil.toPlainString2(d);
    }

    public String getTransferServiceFeeRatio() {
        return transferServiceFeeRatio;
    }

    public String getTransferTotalNumUpperLimit() {
        return transferTotalNumUpperLimit;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setLimitTransformationHqbNum(String limitTransformationHqbNum) {
        this.limitTransformationHqbNum = limitTransformationHqbNum;
    }

    public void setServeFeeRatio(String serveFeeRatio) {
        this.serveFeeRatio = FunctionUtil.defaultZero(serveFeeRatio);
    }

    public void setTransferDayNumUpperLimit(String transferDayNumUpperLimit) {
        this.transferDayNumUpperLimit = transferDayNumUpperLimit;
    }

    public void setTransferServiceFeeRatio(String transferServiceFeeRatio) {
        this.transferServiceFeeRatio = transferServiceFeeRatio;
    }

    public void setTransferTotalNumUpperLimit(String transferTotalNumUpperLimit) {
        this.transferTotalNumUpperLimit = transferTotalNumUpperLimit;
    }
}
