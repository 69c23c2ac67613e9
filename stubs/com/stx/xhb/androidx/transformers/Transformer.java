// Stands in for XBanner androidx (com.stx.xhb.androidx): the page-change effects of a banner.
package com.stx.xhb.androidx.transformers;

import androidx.viewpager.widget.ViewPager;

public enum Transformer {

    /** Pages fade as they move away from the middle. */
    Alpha((page, position) -> page.setAlpha(Math.max(0f, 1f - Math.abs(position))));

    private final ViewPager.PageTransformer pageTransformer;

    Transformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    public ViewPager.PageTransformer getPageTransformer() {
        return pageTransformer;
    }
}
