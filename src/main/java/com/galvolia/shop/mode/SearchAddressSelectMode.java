/*
 * Pairs one AMap search result with a flag marking whether it is the chosen entry, and both can be
 * changed after construction.
 */
package com.galvolia.shop.mode;

import com.amap.api.services.core.PoiItemV2;

public class SearchAddressSelectMode {

    private PoiItemV2 poiItem;//地址搜索结果
    private boolean isSelected;//是否被选中

    public SearchAddressSelectMode(PoiItemV2 poiItem, boolean isSelected) {
        this.poiItem = poiItem;
        this.isSelected = isSelected;
    }

    public PoiItemV2 getPoiItem() {
        return poiItem;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setPoiItem(PoiItemV2 poiItem) {
        this.poiItem = poiItem;
    }

    /**
     * Flips only this object's flag; keeping a single selected item across a list is left to the
     * caller.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
