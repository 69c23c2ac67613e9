/*
 * Base application that subclasses complete through initAppContext and initInfo. onCreate runs in
 * a fixed order: font-scale exclusion, the subclass's initAppContext, third-party SDKs, the
 * GreenDao session and then ARouter, so values a subclass sets in initAppContext, such as
 * apk_type, are in place when ARouter reads them. getInstance returns the static app field. Login
 * state is kept in shared preferences, and showLog forwards text over the binder Message interface
 * once setMessage has supplied one.
 */
package com.obriren.core.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.obriren.core.aidl.Message;
import com.obriren.core.dao.DaoMaster;
import com.obriren.core.dao.DaoSession;
import com.obriren.core.manager.TTAdManagerHolder;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.SpUtsil;
import com.tencent.bugly.crashreport.CrashReport;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * 描述 : Application基类封装
 */
public abstract class BaseApplication extends MultiDexApplication {
    public static BaseApplication getInstance() {
        return app;
    }

    protected static BaseApplication app;
    public String app_id = "";
    public String apk_type = "";
    public String http_ip = "";
    public String http_port = "";
    private boolean isLogin = false;
    private LoginMode loginMode;
    private DaoSession mDaoSession;
    public static final String DB_NAME = "round11.db";
    private Message message;//进程间通讯
    protected abstract void initAppContext();
    public abstract void initInfo();
    private SQLiteDatabase db;
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static final String BUGLY_APP_TEST_ID = "YOUR_BUGLY_TEST_APP_ID";
    //内部应用
    public static final String APK_TYPE_INSIDE = "inside";
    //正式应用
    public static final String APK_TYPE_ONLINE = "Online";
    //是否第三方sdk已初始化
    public boolean thirdSdkInit = false;

    /**
     * These flags follow the HttpUtil debug switch and are fixed when the class loads.
     */
    public static final boolean isShowSettingService = HttpUtil.debug;
    public static final boolean isShowSettingLog = HttpUtil.debug;
    //是否开启登录历史记录
    public static final boolean isShowLoginHistory = HttpUtil.debug;

    /*
     * 设置需要灰色显示的的日期
     * 例如：日期：["2019-09-18","2019-09-19"]
     */
    public static String[] greyViewDates = {};

    /**
     * 获取app版本信息
     */
    public static PackageInfo getPackageInfo() {
        PackageInfo info = null;
        try {
            // A failure is printed and null is returned, so callers must handle a null
            // PackageInfo.
            info = getInstance().getPackageManager().getPackageInfo(getInstance().getPackageName(), 16384);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //屏蔽系统字体缩放
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        // Runs before the other steps, because initARouter reads apk_type and initThirdSdk goes
        // through getInstance, so both must be set by this point.
        initAppContext();
        initThirdSdk();
        initGreenDao();
        initARouter();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * 初始化GreenDao数据库
     */
    private void initGreenDao() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, DB_NAME);
        // Opens or creates round11.db for writing; the same database backs both the DaoSession and
        // getDb.
        db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mDaoSession = daoMaster.newSession();
    }

    /**
     * ARouter初始化
     */
    protected void initARouter() {
        // Any apk_type other than "Online" (APK_TYPE_ONLINE), including the empty default, turns
        // on ARouter logging and debug mode.
        if (!"Online".equals(apk_type)) {
            // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this); //尽可能早，推荐在Application中初始化
    }

    /**
     * 第三方sdk初始化
     */
    private void initThirdSdk() {
        /**
         * 同意隐私协议后才初始化sdk
         */
        boolean result = SpUtsil.getBoolean2("AGREE_PRIVACY_AGREEMENT");
        // Without the stored privacy consent flag, no SDK is initialized and thirdSdkInit stays
        // false.
        if (!result) return;
        // The flag guards against a second start, and it is set only after every SDK below has
        // been initialized.
        if (!BaseApplication.getInstance().thirdSdkInit) {
            // When debug is on, crashes are reported under the test id with debug output enabled.
            CrashReport.initCrashReport(this, HttpUtil.debug ? BUGLY_APP_TEST_ID : BUGLY_APP_ID, HttpUtil.debug);//检测异常
            TTAdManagerHolder.init(this);//穿山甲
            initKSSDK(this);//快手
            GDTAdSdk.init(this, "YOUR_GDT_APP_ID");//广点通
            BaseApplication.getInstance().thirdSdkInit = true;
            FunctionUtil.logInfo("BaseApplication：第三方SDK初始化完毕");
        }
    }

    /**
     * 快手
     */
    public static void initKSSDK(Context context) {
        // Public and static so it can be called with any context; the debug flag follows
        // HttpUtil.debug.
        KsAdSDK.init(context,
                new SdkConfig.Builder()
                        .appId("YOUR_KS_APP_ID")
                        .appName("示例应用") // App 名称
                        .showNotification(true) // 是否展示下载通知栏
                        .debug(HttpUtil.debug) //是否开始联调
                        .build());
    }

    /**
     * Is login boolean.
     *
     * @return the boolean
     */
    public boolean isLogin() {
        // Reads the stored value on each call, so the field only holds the last value read.
        isLogin = SpUtsil.getBoolean2("is_login");
        return isLogin;
    }

    /**
     * Sets login.
     *
     * @param login the login
     */
    public void setLogin(boolean login) {
        // The value is stored first and then cached, so isLogin sees the same value.
        SpUtsil.putBoolean2("is_login", login);
        isLogin = login;
    }

    /**
     * Sets login mode.
     *
     * @param loginMode the login mode
     */
    public void setLoginMode(LoginMode loginMode) {
        this.loginMode = loginMode;
    }

    /**
     * 获取数据库
     *
     * @return the dao session
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * Gets login mode.
     *
     * @return the login mode
     */
    public LoginMode getLoginMode() {
        // Parsed from the stored LOGIN_MODE JSON only on first access; setLoginMode does not write
        // back to storage, so after a restart the stored JSON is used again.
        if (loginMode == null) {
            String json = SpUtsil.getString2("LOGIN_MODE");
            loginMode = new Gson().fromJson(json, LoginMode.class);
        }
        return loginMode;
    }

    /**
     * 进程间通讯
     */
    public void setMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public void showLog(String str) {
        // Without a registered Message nothing is sent; a RemoteException from the other process
        // is printed and dropped.
        if (message != null) {
            try {
                message.sendLog(str);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
