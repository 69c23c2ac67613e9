/*
 * Carries the touched category's index and label, and each series' value at that index keyed by
 * series name.
 */
package com.obriren.core.ui.custom.aachartcorelib.aachartcreator;

import java.util.Map;

/**
 * 手指移过图表时所在的分类与各序列的数值
 */
public class AAMoveOverEventMessageModel {
    public String category;
    public int index;
    public Map<String, Object> values;
}
