// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the layout as its listeners and headers see it.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

public interface RefreshLayout {

    /** Colour resources handed to the header and footer (setPrimaryColors). */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorIds);
}
