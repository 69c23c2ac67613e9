/*
 * Response holder whose one field data has only a getter.
 */
package com.obriren.ui.mode;

/**
 * 支付宝支付：data 为下单串 orderInfo
 */
public class NewAlipayInfoModel {
    private String data;

    public String getData() {
        return data;
    }
}
