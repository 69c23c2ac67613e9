/*
 * On banner close, swaps the sign-in screen's ad container back to its default view through the
 * activity's binding.
 */
package com.galvolia.user.ui.activity;

import com.obriren.core.util.AdUtils;

class SignInBannerCallback implements AdUtils.BannerADCallback<String> {
    SignInActivity activity;
    @Override
    public void onADClosed() {
        activity.binding.adContainer.removeAllViews();
        activity.binding.adContainer.addView(activity.binding.adDefaultView);
    }
}
