/*
 * Holds only an empty nested OnShowListener interface, with no dialog logic.
 */
package com.obriren.ui.dialog;

/**
 * 阿里充值说明
 */
public class AlipayNoticeDailog {

    public interface OnShowListener{
    }
}
