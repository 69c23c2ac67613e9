package com.galvolia.user.mode;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * A banner item built from an image address, for the banner colour test page.
 */
public class BannerMode implements BaseBannerInfo {
    private String url;

    public BannerMode(String url) {
        this.url = url;
    }

    public String getXBannerUrl_2() {
        return url;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
