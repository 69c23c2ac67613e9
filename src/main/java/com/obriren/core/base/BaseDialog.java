package com.obriren.core.base;

import android.app.Dialog;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 弹框基类
 * data carries values from a dialog to its listener, e.g. the text of an input under "edit".
 */
public class BaseDialog extends Dialog {
    public Map<String, Object> data = new HashMap<>();

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
