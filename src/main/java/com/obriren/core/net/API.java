/*
 * Builds the app's storage directory path and the server URLs from values held on the
 * BaseApplication instance, and logs each URL as it is returned.
 */
package com.obriren.core.net;

import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.LogUtils;

public class API {

    /**
     * This is evaluated when the class first loads. It is the first DCIM external files directory
     * plus "/" and app_id, so the application instance must already exist by then.
     */
    public static String appDir = ContextCompat.getExternalFilesDirs(BaseApplication.getInstance(), Environment.DIRECTORY_DCIM)[0].getAbsolutePath() +
            "/" +
            BaseApplication.getInstance().app_id;

    static {
        new StringBuilder().append(appDir).append("/APP/");
    }

    public static String getBaseUrl(){
        // The port is added only when it is non-empty. For example, ip "h" with port "8080" gives
        // "h:8080".
        String url=BaseApplication.getInstance().http_ip
                +(!"".equals(BaseApplication.getInstance().http_port) ? ":"+BaseApplication.getInstance().http_port : "");
        LogUtils.log("getBaseUrl:"+url);
        return url;
    }
    public static String getHostUrl(){
        String url =BaseApplication.getInstance().http_ip;
        LogUtils.log("getHostUrl:"+url);
        return url;
    }
    public static String getWebUrl(){
        String url =BaseApplication.getInstance().http_ip+"/hq_h5/";
        LogUtils.log("getWebUrl:"+url);
        return url;
    }
}
