/*
 * Declares just an empty nested OnShowListener interface and nothing else.
 */
package com.obriren.ui.dialog;

/**
 * 提交阿里账号
 */
public class CommitAlipayDialog {

    public interface OnShowListener{
    }
}
