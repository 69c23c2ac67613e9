/*
 * Banner listener that logs load failures, shows a third-party warning toast on click and forwards
 * a banner close to a BannerADCallback.
 */
package com.obriren.core.util;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

class AdUtilsBannerListener implements UnifiedBannerADListener {
    /**
     * Must be assigned before the banner is closed, since onADClosed calls it without a null
     * check.
     */
    AdUtils.BannerADCallback bannerCallback;

    @Override
    public void onADReceive() {
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onNoAD(AdError error) {
        FunctionUtil.logError("VideoAd", "loadUnionUnifiedBannerAD - onError：\n" + "code = " + error.getErrorCode() + " msg = " + error.getErrorMsg());
    }

    @Override
    public void onADClicked() {
        ToastUtils.showMessage("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
    }

    @Override
    public void onADClosed() {
        bannerCallback.onADClosed();
    }

    @Override
    public void onADLeftApplication() {

    }
}
