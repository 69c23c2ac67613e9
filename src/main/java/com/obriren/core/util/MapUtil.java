/*
 * Builds a route-planning URI for one map app, restricts a VIEW intent to that app's package, and
 * starts it, showing a toast if starting fails. The Navigation methods and isInstalled are aliases
 * of the Map methods and isAppInstalled.
 */
package com.obriren.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 调起第三方地图（高德、百度、腾讯）导航到指定位置。坐标为高德（GCJ-02）经纬度。
 */
public class MapUtil {
    public static final String PACKAGE_GAODE = "com.autonavi.minimap";
    public static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";
    public static final String PACKAGE_TENCENT = "com.tencent.map";

    public static boolean isAppInstalled(Context context, String packageName) {
        return FunctionUtil.isPackageInstalled(context, packageName);
    }

    public static boolean isInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    public static void openGaoDeMap(Activity activity, double lat, double lon, String address) {
        // The address goes through Uri.encode so spaces, & or non-ASCII text can't break the
        // query; lat and lon are appended as plain decimals.
        open(activity, PACKAGE_GAODE, "amapuri://route/plan/?sourceApplication=" + activity.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(address) + "&dev=0&t=0");
    }

    public static void openBaiduMap(Activity activity, double lat, double lon, String address) {
        // The destination takes name and latlng joined by a pipe, and coord_type=gcj02 states the
        // coordinate system; for example, latlng:39.9,116.4.
        open(activity, PACKAGE_BAIDU, "baidumap://map/direction?destination=name:" + Uri.encode(address)
                + "|latlng:" + lat + "," + lon + "&coord_type=gcj02&mode=driving&src=" + activity.getPackageName());
    }

    public static void openTencentMap(Activity activity, double lat, double lon, String address) {
        // The target goes in tocoord as lat,lon, for example tocoord=39.9,116.4, with the encoded
        // address in to.
        open(activity, PACKAGE_TENCENT, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address)
                + "&tocoord=" + lat + "," + lon + "&referer=" + activity.getPackageName());
    }

    public static void openGaodeNavigation(Activity activity, double lat, double lon, String address) {
        openGaoDeMap(activity, lat, lon, address);
    }

    public static void openBaiduNavigation(Activity activity, double lat, double lon, String address) {
        openBaiduMap(activity, lat, lon, address);
    }

    public static void openTencentNavigation(Activity activity, double lat, double lon, String address) {
        openTencentMap(activity, lat, lon, address);
    }

    private static void open(Activity activity, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage stops any other app from handling the intent, so when the package is absent
        // startActivity throws and the catch below runs.
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any exception, not only a missing activity, ends in this same toast.
            ToastUtils.showMessageWithContext(activity, "未安装地图应用");
        }
    }
}
