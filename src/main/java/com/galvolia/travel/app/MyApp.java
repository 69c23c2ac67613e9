/*
 * Application subclass that sets up the process. When the class loads, a static block registers
 * SmartRefreshLayout header and footer defaults and a StrictMode VM policy. onCreate then resolves
 * the server settings through initInfo and installs crash handling unless the APK type is
 * "Online". It also sets Constant.DIR_ROOT, image loading and toast defaults, and watches the
 * process lifecycle so that a long stay in the background reopens the splash route. initInfo reads
 * the server address either from the local SetService table (APK type "inside") or from manifest
 * meta-data, and both paths use getAppMetaData.
 */
package com.galvolia.travel.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.hjq.toast.ToastUtils;
import com.galvolia.travel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.dao.SetService;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.UrlMappingUtlis;
import com.obriren.core.util.FunctionUtil;
import com.obriren.lib.custom.CustomRefreshHeader;
import com.obriren.lib.image.ImageLoadUtil;
import com.obriren.lib.util.CrashHandler;
import com.obriren.ui.camera.global.Constant;
import com.zy.devicelibrary.UtilsApp;
import com.zy.devicelibrary.utils.OtherUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 自定义的全局Application
 */
public class MyApp extends BaseApplication {
    /**
     * Milliseconds of the last move to the background. It starts at construction time, so the
     * first ON_START measures from app creation, and each ON_STOP refreshes it.
     */
    private long lastActiveTime = System.currentTimeMillis();

    @Override
    protected void initAppContext() {
        app = this;
    }


    /**
     * 静态方法获取metadata配置信息
     * Method Name：getAppMetaData
     * Description：获取applicaion中meta-data配置信息
     */
    public static String getAppMetaData(Context context, String key) {
        Log.e("BaseInfo","getAppMetaData");
        // TextUtils.isEmpty covers both null and "", so either gives null without touching the
        // package manager.
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = null;
                Log.e("BaseInfo","      BuildConfig.APPLICATION_ID:com.galvolia.travel.online");
                // Looks up the package named by the literal with GET_META_DATA, so that metaData
                // is filled in. If that package is not found, the exception below is caught,
                // logged and null is returned.
                applicationInfo = packageManager.getApplicationInfo("com.galvolia.travel.online", PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    Bundle bundle = applicationInfo.metaData;
                    if (bundle != null) {
                        // String.valueOf turns a missing key into the text "null" rather than a
                        // null reference, and turns non-string values such as numbers into their
                        // text.
                        resultData = String.valueOf(bundle.get(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }

    /**
     * Sets app_id, apk_type, http_ip and http_port, then logs them. The database is read only in
     * the "inside" branch.
     */
    @Override
    public void initInfo(){
        app_id = getAppMetaData(this,"APP_ID");
        apk_type = getAppMetaData(this,"APK_TYPE");
        // Exact, case-sensitive match, so values such as "Inside" or "Online" take the meta-data
        // branch.
        if(apk_type.equals("inside")){
            //内网版
            AbstractDao abstractDao = getDaoSession().getSetServiceDao();
            // An empty table is seeded with five rows and then re-queried. Later launches keep the
            // stored rows instead of seeding again.
            List<SetService> setServiceList = abstractDao.queryBuilder().list();
            if(setServiceList==null || setServiceList.size()==0){
                //需要初始化必要的数据
                abstractDao.insertOrReplace(new SetService("生产环境", false, true, "api.service.example",""));
                abstractDao.insertOrReplace(new SetService("开发环境", false, false, "dev.api.service.example", ""));
                abstractDao.insertOrReplace(new SetService("测试环境", true, false, "test.api.service.example", ""));
                abstractDao.insertOrReplace(new SetService("外网开发", false, false, "dev.gateway.example", "30000/app-dev"));
                abstractDao.insertOrReplace(new SetService("外网测试", false, false, "dev.gateway.example", "30000/app-test"));
                setServiceList = abstractDao.queryBuilder().list();
            }
            SetService defaultSetService = null;
            // If several rows are flagged default, the last one seen wins, because each match
            // overwrites defaultSetService.
            for (SetService setService:setServiceList) {
                if(setService.getIsDefault()==true){
                    //默认
                    defaultSetService = setService;
                }
            }
            // With no default row, the first queried row is marked default and written back, so
            // the next launch finds it in the loop above.
            if(defaultSetService==null){
                defaultSetService = setServiceList.get(0);
                //无默认则默认第一个
                defaultSetService.setIsDefault(true);
                abstractDao.insertOrReplace(defaultSetService);
            }
            http_ip = (defaultSetService.getIsHttps() ? "https" : "http") +  "://" + defaultSetService.getHost();
            http_port = TextUtils.isEmpty(defaultSetService.getPort()) ? "" : defaultSetService.getPort();
        }else {
            //非内网版
            http_ip = getAppMetaData(this,"HTTP_IP");
            http_port = getAppMetaData(this,"HTTP_PORT");
        }

        Log.e("BaseInfo","--------------------------------APK基本信息-------------------------------------");
        Log.e("BaseInfo","       app_id:"+app_id);
        Log.e("BaseInfo","     apk_type:"+apk_type);
        Log.e("BaseInfo","      http_ip:"+http_ip);
        Log.e("BaseInfo","    http_port:"+http_port);
        Log.e("BaseInfo","------------------------------------------------------------------------------");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UrlMappingUtlis.initUrlToServiceMap();
        initInfo();
        // initInfo has just assigned apk_type, so it must run before this check. Crash handling is
        // installed for every APK type except exactly "Online".
        if(!"Online".equals(apk_type)) {
            installCrashHandler();
            CrashHandler crashHandler = CrashHandler.getInstance();
            crashHandler.init(getApplicationContext());
        }
        File cacheDir = BaseApplication.getInstance().getExternalCacheDir();
        // Prefers the external cache directory and falls back to the internal cache directory when
        // getExternalCacheDir returns null, for example when external storage is not mounted.
        Constant.DIR_ROOT = (cacheDir != null ? cacheDir : getCacheDir()).getAbsolutePath();

        ImageLoadUtil.configureGlide(this);

        //吐司工具类初始化
        ToastUtils.init(this);
        // Toasts are centred, with x offset 0 and y offset 600.
        ToastUtils.setGravity(Gravity.CENTER, 0, 600);

        // ProcessLifecycleOwner reports the whole app's moves between foreground and background
        // rather than one activity's. Here ON_START means the app came to the front and ON_STOP
        // means it left. Every other event only logs its name.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                switch (event) {
                    case ON_CREATE: {
                        Log.d("event", "onCreate");
                        break;
                    }
                    case ON_START: {
                        long currentSystemTime = System.currentTimeMillis();
                        // Example: a stop at t followed by a start at t + 700000 ms gives times
                        // 700000, which is above 600000 (600 * 1000), so the splash route is
                        // started. A gap of 300000 ms would not trigger it.
                        long times = currentSystemTime - lastActiveTime;
                        // 回到前台时，若在后台超过 10 分钟则重新进入闪屏页
                        if (times > 600 * 1000) {
                            ARouterUtil.starActivity("/app/splash2Activity");
                        }
                        Log.d("event", "currentSystemTime=" + currentSystemTime + "\t" + "mLastSystemTime=" + lastActiveTime + "\ttimes=" + times);
                        Log.d("event", "onStart");
                        break;
                    }
                    case ON_RESUME: {
                        Log.d("event", "onResume");
                        break;
                    }
                    case ON_PAUSE: {
                        Log.d("event", "onPause");
                        break;
                    }
                    case ON_STOP: {
                        // The reference time for the next ON_START comparison.
                        lastActiveTime = System.currentTimeMillis();
                        Log.d("event", "onStop");
                        break;
                    }
                    case ON_DESTROY: {
                        Log.d("event", "onDestroy");
                        break;
                    }
                    case ON_ANY: {
                        Log.d("event", "onAny");
                        break;
                    }
                }
            }
        });
        logDeviceInfo();
    }

    /**
     * 捕获未经处理的全局异常
     */
    private void installCrashHandler() {
        // The previous default handler is captured before the replacement, so each uncaught
        // exception is still passed on to it after the local handling.
        final Thread.UncaughtExceptionHandler defaultHandler =
                Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) ->{
                long time = System.currentTimeMillis();
                StringBuilder exceptionInfo = new StringBuilder(
                        new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(time)));
                String message = e.getMessage();
                StringWriter stringWriter = new StringWriter();
                e.printStackTrace(new PrintWriter(stringWriter));
                String stackTrace = stringWriter.toString();
                defaultHandler.uncaughtException(t, e);
        });
    }

    /**
     * Logs the value from the device utility call and a one-line device summary built from
     * android.os.Build fields.
     */
    private void logDeviceInfo() {

        UtilsApp.init(this);

        String bindDeviceID = OtherUtils.k();

        // Fields are joined as KEY:value pairs separated by "##", for example
        // "PRODUCT:p##CPU_ABI:a##...". VERSION_CODES_BASE is always 1.
        String deviceMessage = "PRODUCT:"+ Build.PRODUCT +
                "##CPU_ABI:" + Build.CPU_ABI +
                "##TAGS:" + Build.TAGS +
                "##VERSION_CODES_BASE:1" +
                "##MODEL:" + Build.MODEL +
                "##VERSION_SDK:" + Build.VERSION.SDK +
                "##VERSION_RELEASE:" + Build.VERSION.RELEASE +
                "##DEVICE:" + Build.DEVICE+
                "##DISPLAY:" + Build.DISPLAY+
                "##BRAND:" + Build.BRAND+
                "##BOARD:" + Build.BOARD+
                "##FINGERPRINT:" + Build.FINGERPRINT+
                "##ID:" + Build.ID;

        FunctionUtil.logInfo("deviceInfo", "deviceID = " + bindDeviceID);
        FunctionUtil.logInfo("deviceInfo", "deviceMessage = " + deviceMessage);
    }

    static {
        // Runs once when the class loads, before onCreate, so these defaults are in place for
        // every SmartRefreshLayout built afterwards. Each header is a CustomRefreshHeader
        // inflating custom_refresh_header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //设置 Header 主题颜色
                layout.setPrimaryColorsId(R.color.white, R.color.base_yellow);
                layout.setPrimaryColorsId(R.color.white,R.color.white);
                return new CustomRefreshHeader(context,R.layout.custom_refresh_header);
            }
        });
       //设置默认的Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // The default footer is the library's classic footer with its drawable size set to 20.
            return new ClassicsFooter(context).setDrawableSize(20);
        });
        //使用不含检测项的 VmPolicy，关闭 file:// Uri 暴露检查
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

    }
}
