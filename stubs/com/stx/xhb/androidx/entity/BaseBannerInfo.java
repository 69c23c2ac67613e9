// Stands in for XBanner androidx (com.stx.xhb.androidx): a banner item that tells its image and title.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
