/*
 * Declares two no-argument callbacks with no results, onPageSelected and refresh.
 */
package com.obriren.core.lnterface;

public interface OnFragmentPagerSelect {
    void onPageSelected();
    void refresh();
}
