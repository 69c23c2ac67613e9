// Stand-in for the Kuaishou ad SDK: a loaded native (feed) ad (never created here, the stand-in never fills).
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public interface KsNativeAd {

    String getAdDescription();

    String getAdSource();

    String getAdSourceLogoUrl(int style);

    String getActionDescription();

    String getAppName();

    String getAppPackageName();

    String getAppVersion();

    String getAppIconUrl();

    String getAppPrivacyUrl();

    String getAppDownloadCountDes();

    float getAppScore();

    long getAppPackageSize();

    String getCorporationName();

    String getPermissionInfo();

    String getPermissionInfoUrl();

    String getProductName();

    int getInteractionType();

    int getMaterialType();

    List<KsImage> getImageList();

    void setDownloadListener(KsApkDownloadListener listener);

    void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews,
                                    AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
