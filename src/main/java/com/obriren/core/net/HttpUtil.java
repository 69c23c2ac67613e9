/*
 * Sends one HTTP call per instance through a shared OkHttp client and hands the result back to a
 * callback on the handler's thread. Callers chain setters for path, parameter names and values,
 * files or a target file, then call getRequest, postRequest, uploadRequest or download. Each of
 * these stores the callback and request type, then calls buildRequest, which adds the common and
 * login headers, builds the body for that type and passes it to executeRequest. The OkHttp
 * callback writes responseText and errorMessage into fields and posts a numeric message, and the
 * handler routes that number to the callback, to the login screens or to a dialog. A socket
 * timeout moves to the next base URL in the stored line list and sends the same request again.
 */
package com.obriren.core.net;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obriren.core.R;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyHttpCallBackInDownLoad;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.mode.PublicMode;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.CommitLogoutDialog;
import com.obriren.core.ui.dialog.NoInternetDialog;
import com.obriren.core.util.CodingUtil;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.tencent.smtt.utils.Md5Utils;
import com.zy.devicelibrary.utils.OtherUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil {

    /**
     * Shared by every instance. When true, JSON request bodies and POST responses go through
     * CodingUtil, except for URLs ending in /authHigh or /authHighForSdk, which are sent and read
     * as plain text.
     */
    private static boolean encryptEnabled = true;
    public static boolean testMode = false;
    /**
     * Replaced by switchLine with the comma-separated LINE_URL list each time a timeout switches
     * lines.
     */
    public String[] baseUrls = {"https://api.mall.example"};
    public static boolean debug = false;
    /**
     * Whether login may open the guide screen.
     */
    public static boolean guideEnabled = false;
    /**
     * Parallel to paramValues and matched by index. Every builder reads paramValues[i] for each
     * name index, so paramValues needs at least as many entries as paramNames.
     */
    private String[] paramNames;
    /**
     * The builders write into this array in place, replacing null or empty entries with "" before
     * use.
     */
    private String[] paramValues;
    // 上传的文件
    private File[] files;

    private final int TIMEOUT = 20;

    /**
     * 网络请求客户端
     */
    private OkHttpClient httpClient;
    /**
     * 请求
     */
    private Request request;
    /**
     * 返回码
     */
    final int FAILED = 500;
    /**
     * Full request URL: either API.getBaseUrl() plus path, or the raw text given to setPathAndTag.
     */
    private String url;
    /**
     * 请求路径
     */
    private String path;
    /**
     * 请求回调
     */
    private MyHttpCallBack callBack;

    /**
     * 下载回调
     */
    private MyHttpCallBackInDownLoad downloadCallBack;
    /**
     * 请求开始时间
     */
    private long startTime;

    /**
     * The call most recently enqueued by executeRequest.
     */
    private Call call;
    /**
     * 返回内容
     */
    private String responseText = "请求失败，请稍后再试";

    /**
     * 错误信息
     */
    private String errorMessage;
    // 下载文件路径
    private File downloadFile;
    // 标记
    private String tag;
    // 下载进度
    private long progress = 0;
    /**
     * Set by executeRequest so the handler can tell a download result from a normal response.
     */
    private int currentType;
    /**
     * Index in baseUrls of the line the next timeout will switch to. It advances after each switch
     * and returns to 0 once every line has been tried.
     */
    private int lineIndex = 0;

    /**
     * When true, error callbacks get the raw responseText instead of the extracted message, and
     * the handler leaves responseText as received.
     */
    private boolean useRawError = false;
    /**
     * Used only by the JSON branch of buildJsonBody, where a non-empty value replaces the whole
     * generated JSON, timestamp included.
     */
    private String rawBody = null;

    /**
     * Source of the context for dialogs, toasts and network checks. Each step stops early once it
     * is null or destroyed.
     */
    private Activity activity;

    /**
     * 1 sends POST, PUT and DELETE parameters as a form body, and any other value uses
     * buildJsonBody. postRequest sets it to 2.
     */
    private int formMode = 1;

    /**
     * Request kinds passed to buildRequest and executeRequest. They are also stored in requestType
     * and currentType.
     */
    public interface HttpType {
        final int GET = 0;
        final int POST = 1;
        final int PUT = 2;
        final int UPLOAD = 3;
        final int DOWNLOAD = 4;
        int DELETE = 6;
    }

    /**
     * 请求模式
     */
    private int requestType = HttpType.GET;
    /**
     * 请求标头Content-Type
     */
    private String contentType = "application/json";
    // 网络是否可用
    private boolean networkAvailable = false;

    /**
     * The network is checked once, here. The request methods only send when that check set
     * networkAvailable, unless the offline dialog's retry succeeds later.
     */
    public HttpUtil(Activity activity) {
        this.activity = activity;
        LogUtils.debug("当前网络是否可用：" + NetWorkUtils.isNetworkAvailable(activity));
        checkNetwork();
    }

    /**
     * Called from onFailure on an OkHttp thread after a socket timeout. Example with LINE_URL
     * "a,b": the first timeout uses a and sets lineIndex to 1, the second uses b and sets it to 2,
     * and the third finds 2 == length, resets to 0 and reports message 66.
     */
    private void switchLine() {
        // The list is read again on each call, so a change to LINE_URL takes effect at the next
        // timeout.
        baseUrls = SpUtsil.getString2("LINE_URL").split(",");
        if (lineIndex == baseUrls.length) {
            lineIndex = 0;
            errorMessage = "网络开了下小差！请重试";
            handler.sendEmptyMessage(66);
            return;
        }
        // After the global address is set, resolveUrl rebuilds url from API.getBaseUrl() and the
        // stored path, and buildRequest sends the same request type again.
        BaseApplication.getInstance().http_ip = baseUrls[lineIndex];
        ToastUtils.showMessage("已为您切换线路：" + BaseApplication.getInstance().http_ip);
        resolveUrl();
        buildRequest(requestType);
        // Incremented only after the retry has been enqueued, so the line just used is not chosen
        // again in this round.
        lineIndex += 1;
    }

    /**
     * The default 99999999 is the marker for "no value". Otherwise the stored number is added to
     * the local clock as an offset. Example: clock 1000000 and stored 5000 give "1005000". When
     * the read value equals the marker, the plain local time is returned.
     */
    private String getTimestamp() {
        long timestamp = SpUtsil.getLongOrDefault("SERVICE_TIME", 99999999L);
        return timestamp != 99999999L ? (System.currentTimeMillis() + SpUtsil.getLong2("SERVICE_TIME")) + "" :
                System.currentTimeMillis() + "";
    }

    /**
     * 检查是否可以连接网络
     */
    private void checkNetwork() {
        // When the network is up, the shared client is fetched and the start time is recorded.
        // Otherwise the user gets a dialog that can retry or cancel.
        if (NetWorkUtils.isNetworkAvailable(activity)) {
            networkAvailable = true;

            initClient(TIMEOUT);

        } else {
            networkAvailable = false;

            // The request methods store their callback and type before they check
            // networkAvailable, so a retry from this dialog sends the request that was skipped
            // while offline.
            NoInternetDialog dialog = new NoInternetDialog();
            dialog.show(activity, new NoInternetDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    // Calls itself again, so a retry while still offline shows a new dialog.
                    checkNetwork();
                    if (networkAvailable) {
                        try {
                            buildRequest(requestType);
                        } catch (Exception e) {
                            LogUtils.error(e.toString());
                        }
                    }
                }

                @Override
                public void onClose() {
                    // Cancelling ends the request as an error. responseText is set to a JSON body
                    // so callers that ask for the raw text also get JSON.
                    ToastUtils.showMessageWithContext(activity, "请检查网络状态再试");

                    // 直接返回完整的JSON错误格式
                    responseText = "{\"code\":500,\"msg\":\"请检查网络状态再试\"}";
                    errorMessage = "请检查网络状态再试";
                    // Message 66 makes the handler pass the stored text to callBack.error without
                    // parsing it.
                    handler.sendEmptyMessage(66);
                }

            });
        }
    }

    /**
     * 是否启用加密系统
     */
    public static boolean isEncryptEnabled() {
        return encryptEnabled;
    }

    /**
     * 构建表单请求体
     */
    private RequestBody buildFormBody(String[] paramNames, String[] paramValues) {
        // 用FormBody.Builder逐个添加参数，空值按空字符串提交
        FormBody.Builder formBuilder = new FormBody.Builder();
        // With null names the body is empty. An entry with an empty name is skipped and its value
        // is ignored.
        if (paramNames != null) {
            for (int i = 0; i < paramNames.length; i++) {
                if (!TextUtils.isEmpty(paramNames[i])) {
                    // Writes "" back into the caller's array, because FormBody needs a non-null
                    // value.
                    if (TextUtils.isEmpty(paramValues[i])) {
                        paramValues[i] = "";
                    }
                    formBuilder.add(paramNames[i], paramValues[i]);
                }
            }
        }
        FormBody body = formBuilder.build();

        return body;
    }

    /**
     * 构建POST请求
     */
    private RequestBody buildJsonBody(String[] paramNames, String[] paramValues) {
        // Example: names {"id","q"} and values {"7",null} give
        // {"id":"7","q":"","timestamp":"<ms>"}.
        String requestString;
        // 2.1创建json串
        if (contentType == "application/x-www-form-urlencoded") {
            requestString = buildQueryString(paramNames, paramValues);
        } else {
            JsonObject jsonObject = new JsonObject();
            if (paramNames != null) {
                for (int i = 0; i < paramNames.length; i++) {
                    if (!TextUtils.isEmpty(paramNames[i])) {
                        if (TextUtils.isEmpty(paramValues[i])) {
                            paramValues[i] = "";
                        }
                        jsonObject.addProperty(paramNames[i], paramValues[i]);
                    }
                }
            }
            // Added after the parameters. Gson's addProperty replaces an existing key, so a
            // parameter named timestamp is overwritten.
            jsonObject.addProperty("timestamp", getTimestamp());
            requestString = jsonObject.toString();

            // 如果设置了rawBody，优先使用rawBody
            if (!TextUtils.isEmpty(rawBody)) {
                requestString = rawBody;
            }
        }
        FunctionUtil.logDebug(url + " 接口请求提交参数：\n" + requestString + "\n");

        // 如果启用了加密，则对请求体进行加密
        if (encryptEnabled && !url.endsWith("/authHigh") && !url.endsWith("/authHighForSdk")) {
            try {
                String encryptedBody = CodingUtil.encrypt(requestString);
                FunctionUtil.logDebug(url + " 接口请求提交参数（已加密）：\n" + encryptedBody + "\n");
                // 2.2创建requestBody
                RequestBody body = RequestBody.create(MediaType.parse(contentType + "; charset=utf-8"),
                        encryptedBody);
                return body;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The body is written into a Buffer only so its text can be logged, using the media type's
        // charset or UTF-8. The RequestBody itself is returned unchanged.
        RequestBody requestBody = RequestBody.create(MediaType.parse(contentType + "; charset=utf-8"),
                requestString);
        final Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = requestBody.contentType();
        String requestReallyString = buffer.readString(contentType != null ? contentType.charset(Charset.forName("UTF-8")) : charset);
        LogUtils.debug("requestString" + requestReallyString);
        return requestBody;
    }

    /**
     * 初始化OKHTTPCLIENT
     */
    private void initClient(int seconds) {
        // Every instance uses the client from OkHttpUtil. startTime only feeds the elapsed-time
        // logs.
        httpClient = OkHttpUtil.getClient();
        startTime = System.currentTimeMillis();
    }
/**
 * 处理Handler返回过来的消息
 */
private Handler handler = new Handler(new Handler.Callback() {
    // Runs on the looper of the thread that created this instance. msg.what is either the server
    // code parsed in onResponse or a local value: 500 for failures, 66 for line exhaustion or a
    // cancelled offline dialog, and 6 for an offline download.
    @Override
    public boolean handleMessage(@NotNull Message msg) {
        // Returning early here means no callback, dialog or navigation happens once the screen is
        // gone.
        if (activity == null || activity.isDestroyed()) return false;
        try {
            // For downloads only message 200 reaches onSuccess, with responseText, which holds
            // the saved file path on success.
            if (currentType == HttpType.DOWNLOAD) {
                // Messages 6 and 500 posted for downloads fall through here without a callback.
                if (msg.what == 200) {
                    downloadCallBack.onSuccess(responseText, tag);
                }
            } else {
                PublicMode publicMode;
                try {
                    // responseText is parsed again so every branch can read the server's msg and
                    // code.
                    publicMode = new Gson().fromJson(responseText, PublicMode.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // 解析失败时使用默认的错误信息
                    publicMode = new PublicMode("500", errorMessage);
                }
                switch (msg.what) {
                    // 0 also counts as success. onResponse sends 0 when the body has no code or a
                    // code that is not a number.
                    case 0:
                    case 200:
                        callBack.onSuccess(responseText, tag);
                        break;
                    // When the body has both a non-empty msg and code, msg becomes the error text.
                    // Otherwise parseErrorMessage builds one from responseText.
                    case 500:
                        if (publicMode.getMsg() != null && !"".equals(publicMode.getMsg()) && publicMode.getCode() != null && !"".equals(publicMode.getCode())) {
                            if (!useRawError) {
                                responseText = publicMode.getMsg();
                            }
                            errorMessage = publicMode.getMsg();
                        } else {
                            errorMessage = parseErrorMessage(responseText);
                        }
                        if (useRawError) {
                            callBack.error(responseText, tag);
                        } else {
                            callBack.error(errorMessage, tag);
                        }
                        break;
                    // No parsing here. The text comes from switchLine or from the offline dialog's
                    // cancel path.
                    case 66:
                        if (useRawError) {
                            callBack.error(responseText, tag);
                        } else {
                            callBack.error(errorMessage, tag);
                        }
                        break;
                    // On the two login endpoints the server message goes to the caller as an
                    // error. Anywhere else the user is sent to the login screen and stored login
                    // info is removed.
                    case 4:
                        if (url.contains("/loginByVerifyCode") || url.contains("/loginbycode")) {
                            callBack.error(publicMode.getMsg(), tag);
                        } else {
                            ARouterUtil.starActivity("/user/LoginActivity");
                            ToastUtils.showToastWithContext(activity, "您的账号已封号！");
                            SpUtsil.removeLoginInfo();
                        }
                        break;
                    // Only navigates. The caller's callback is never called for this code.
                    case 12:
                        ARouterUtil.starActivity("/user/updateActivity");
                        break;
                    // On the login endpoints this code is passed on as success. Elsewhere it ends
                    // the session: home screen finished, login screen opened, login info removed.
                    case 10:
                        if (url.contains("/loginByVerifyCode") || url.contains("/loginbycode")) {
                            callBack.onSuccess(responseText, tag);
                        } else {
                            ToastUtils.showToastWithContext(activity, "登录状态已过期！");
                            AppManager.getAppManager().finishActivity("HomePageActivity");
                            ARouterUtil.starActivity("/user/LoginActivity");
                            SpUtsil.removeLoginInfo();
                        }
                        break;
                    // The primary button only closes the dialog. The secondary button also
                    // finishes the current activity.
                    case 401: // 商城打烊
                        String msgAc = publicMode.getMsg();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new CommitBaseDialog().showWithIcon(activity,
                                        R.mipmap.system_close_top_bg,
                                        "商城打烊啦！",
                                        msgAc,
                                        "我知道了",
                                        "",
                                        false,
                                        0,
                                        new CommitBaseDialog.OnShowListener() {
                                            @Override
                                            public void onPrimaryAction(BaseDialog dialog) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onSecondaryAction(BaseDialog dialog) {
                                                dialog.dismiss();
                                                AppManager.getAppManager().finishActivity();
                                            }
                                        });
                            }
                        });
                        break;
                    // Same dialog pattern as 401, except that the secondary button exits the whole
                    // app.
                    case 10150: // 防沉迷系统
                        String msgAc150 = publicMode.getMsg();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new CommitBaseDialog().showWithIcon(activity,
                                        R.mipmap.system_close_top_bg,
                                        "注意休息喔",
                                        msgAc150,
                                        "我知道了",
                                        "",
                                        false,
                                        0,
                                        new CommitBaseDialog.OnShowListener() {
                                            @Override
                                            public void onPrimaryAction(BaseDialog dialog) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onSecondaryAction(BaseDialog dialog) {
                                                dialog.dismiss();
                                                AppManager.getAppManager().AppExit(activity);
                                            }
                                        });
                            }
                        });
                        break;
                    // After showing the toast, stores a true flag under an MD5 key built from the
                    // user id, the text NO_RED_ENVELOP and today's date, so the flag holds for
                    // that user on that day only. No callback is called.
                    case 10154:
                        ToastUtils.showToast(publicMode.getMsg());
                        SpUtsil.putBoolean2(Md5Utils.getMD5(SpUtsil.getString2("USER_ID")
                                + "NO_RED_ENVELOP" + FunctionUtil.getCurrentDate()), true);
                        break;
                    // On the login endpoints this is passed on as success. Elsewhere nothing
                    // changes until the user confirms the dialog, which clears the session and
                    // starts the login screen in a new task.
                    case 11: // 账号在别处登录
                        if (url.contains("/loginByVerifyCode") || url.contains("/loginbycode")) {
                            callBack.onSuccess(responseText, tag);
                        } else {
                            new CommitLogoutDialog().show(activity, "您的账号已在另一台手机登录，如非本人操作，建议重新登录修改密码。", new CommitLogoutDialog.OnShowListener() {

                                @Override
                                public void onConfirm(BaseDialog commitDialog) {

                                    // 标记未登录
                                    BaseApplication.getInstance().setLogin(false);
                                    // 清除用户数据
                                    BaseApplication.getInstance().setLoginMode(null);
                                    // 清除持久化数据
                                    SpUtsil.removeLoginInfo();
                                    AppManager.getAppManager().finishActivity("HomePageActivity");
                                    // 切换登录页
                                    ARouterUtil.starActivity("/user/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.finish();
                                }
                            });
                        }
                        break;
                    // Unlike code 11, the session is cleared at once with no dialog, and the
                    // code-login screen replaces the task.
                    case 40214: // 账号强制下线
                        String _msg = publicMode.getMsg();
                        ToastUtils.showToastWithContext(activity, _msg);
                        // 标记未登录
                        BaseApplication.getInstance().setLogin(false);
                        // 清除用户数据
                        BaseApplication.getInstance().setLoginMode(null);
                        // 清除持久化数据
                        SpUtsil.removeLoginInfo();
                        AppManager.getAppManager().finishActivity("HomePageActivity");
                        // 切换登录页
                        ARouterUtil.starActivity("/user/LoginByCodeActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.finish();
                        break;
                    // A notice dialog with the server message. The secondary button finishes the
                    // current activity.
                    case 500308:
                        String _msg308 = publicMode.getMsg();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new CommitBaseDialog().showSimple(activity, "温馨提示", _msg308, "我知道了", "",
                                        false,
                                        0,
                                        new CommitBaseDialog.OnShowListener() {
                                            @Override
                                            public void onPrimaryAction(BaseDialog dialog) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onSecondaryAction(BaseDialog dialog) {
                                                dialog.dismiss();
                                                AppManager.getAppManager().finishActivity();
                                            }
                                        });
                            }
                        });
                        break;
                    // Any code not listed is an error and takes the same path as 500.
                    default:
                        if (publicMode.getMsg() != null && !"".equals(publicMode.getMsg()) && publicMode.getCode() != null && !"".equals(publicMode.getCode())) {
                            if (!useRawError) {
                                responseText = publicMode.getMsg();
                            }
                            errorMessage = publicMode.getMsg();
                        } else {
                            errorMessage = parseErrorMessage(responseText);
                        }
                        if (useRawError) {
                            callBack.error(responseText, tag);
                        } else {
                            callBack.error(errorMessage, tag);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
});
    /**
     * 构建连接的抽取方案
     */
    private void buildRequest(int requestType) {

        // Needs path and url to be set first by setPath or setPathAndTag. A null path throws at
        // path.contains below, which the public callers catch and log.
        if (activity == null || activity.isDestroyed()) return;
        // 创建请求
        Request.Builder builder = new Request.Builder();

        // Every request except downloads carries these version, platform and app-type headers.
        builder.addHeader("appversion", BaseApplication.getPackageInfo().versionCode + "");

        builder.addHeader("Platform", "Android");

        builder.addHeader("appType", "2");

        builder.addHeader("Version", BaseApplication.getPackageInfo().versionName);

        String deviceID = OtherUtils.k();
        // Build fields joined with "##" separators.
        String deviceMessage = "PRODUCT:" + Build.PRODUCT +
                "##CPU_ABI:" + Build.CPU_ABI +
                "##TAGS:" + Build.TAGS + "##VERSION_CODES_BASE:" + "1" +
                "##MODEL:" + Build.MODEL +
                "##VERSION_SDK:" + Build.VERSION.SDK +
                "##VERSION_RELEASE:" + Build.VERSION.RELEASE +
                "##DEVICE:" + Build.DEVICE +
                "##DISPLAY:" + Build.DISPLAY +
                "##BRAND:" + Build.BRAND +
                "##BOARD:" + Build.BOARD +
                "##FINGERPRINT:" + Build.FINGERPRINT +
                "##ID:" + Build.ID;

        builder.addHeader("deviceID", deviceID);
        // The check is case-sensitive, so "/loginByVerifyCode" matches but "/loginbycode" does
        // not.
        if (path.contains("Login")) {
            builder.addHeader("deviceMessage", deviceMessage);
        }


        // These endpoints are sent with no authorization or userId headers, even when a token is
        // stored.
        if (url.contains("/loginByVerifyCode")
                || url.contains("/loginbycode")
                || url.contains("/app/version/cache/new")) {
            // 登录和版本检查接口不携带登录信息
        } else {
            // A stored token is used as-is, together with the stored user id.
            if (!TextUtils.isEmpty(SpUtsil.getString2("authorization"))) {
                builder.addHeader("authorization", SpUtsil.getString2("authorization"));
                builder.addHeader("userId", SpUtsil.getString2("USER_ID"));
            } else {
                // Falls back to the saved login JSON and writes its token to "authorization", so
                // later requests take the branch above. If parsing fails, the request goes out
                // without auth headers.
                if (!TextUtils.isEmpty(SpUtsil.getString2("LOGIN_MODE"))) {
                    try {
                        Gson gson = new Gson();
                        LoginMode loginMode = gson.fromJson(SpUtsil.getString2("LOGIN_MODE"),
                                LoginMode.class);
                        SpUtsil.putString2("authorization", loginMode.getData().getJwtToken());
                        builder.addHeader("authorization", loginMode.getData().getJwtToken());
                        builder.addHeader("userId", loginMode.getData().getUserId() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        switch (requestType) {
            // GET模式
            case HttpType.GET:
                // Values are percent-encoded; names are appended as given.
                builder.url(this.url + buildQueryString(paramNames, paramValues));
                FunctionUtil.logDebug("接口的GET提交参数：\n" + url + buildQueryString(paramNames, paramValues) + "\n");
                break;
            // postRequest always sets formMode to 2, so requests started through it get a JSON
            // body.
            case HttpType.POST:
                builder.url(this.url);
                if (formMode == 1) {
                    builder.post(buildFormBody(paramNames, paramValues));
                } else {
                    builder.post(buildJsonBody(paramNames, paramValues));
                }
                break;
            case HttpType.PUT:
                builder.url(this.url);
                if (formMode == 1) {
                    builder.put(buildFormBody(paramNames, paramValues));
                } else {
                    builder.put(buildJsonBody(paramNames, paramValues));
                }
                break;
            // The form field name depends on the URL: "file" for the image endpoint, "files" for
            // uploadFiles, and the file's own name for anything else.
            case HttpType.UPLOAD:

                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                multipartBuilder.setType(MultipartBody.FORM);
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        if (this.url.contains("/common/upload/image")) {
                            multipartBuilder.addFormDataPart("file", file.getName(),
                                    RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file));
                        } else if (this.url.contains("/common/upload/uploadFiles")) {
                            multipartBuilder.addFormDataPart("files", file.getName(),
                                    RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file));
                        } else {
                            multipartBuilder.addFormDataPart(file.getName(), file.getName(),
                                    RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file));
                        }
                    }
                }
                // Unlike the form and JSON builders, empty names are not skipped here; null values
                // are sent as empty text.
                if (paramNames != null && paramNames.length != 0) {
                    for (int index = 0; index < paramNames.length; index++) {
                        multipartBuilder.addFormDataPart(paramNames[index],
                                paramValues[index] == null ? "" : paramValues[index]);
                    }
                }
                RequestBody requestBody = multipartBuilder.build();
                // Uploads are always sent as POST, whatever the parameters hold.
                builder.url(this.url).post(requestBody);
                break;
            // Parameters are not sent with downloads. Only the URL is used.
            case HttpType.DOWNLOAD:
                // 下载文件，不携带公共header
                builder = new Request.Builder();
                builder.url(this.url);
                break;
            case HttpType.DELETE:
                builder.url(this.url);
                if (formMode == 1) {
                    builder.delete(buildFormBody(paramNames, paramValues));
                } else {
                    builder.delete(buildJsonBody(paramNames, paramValues));
                }
                break;
            // No URL is set for an unknown type, so OkHttp's build() throws below. The public
            // callers catch and log that.
            default:
                break;
        }
        request = builder.build();
        // The call is enqueued before the header log below, and the response arrives later on an
        // OkHttp thread.
        executeRequest(requestType);
        // 日志中隐藏token
        Headers loggedHeaders = request.headers();
        if (loggedHeaders.get("authorization") != null) {
            loggedHeaders = loggedHeaders.newBuilder().set("authorization", "******").build();
        }
        FunctionUtil.logDebug(url + " 接口请求header提交参数：\n" + loggedHeaders + "\n");
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    /**
     * 构建拼接
     */
    private String buildQueryString(String[] paramNames, String[] paramValues) {
        // Example: names {"a","","b"} and values {"x y","z",null} give "?a=x%20y&b=". The empty
        // name is skipped along with its value. Null or empty names give "", which leaves the URL
        // unchanged.
        StringBuilder builderStr = new StringBuilder();

        if (paramNames == null || paramNames.length == 0) {
            return builderStr.toString();
        }

        for (int i = 0; i < paramNames.length; i++) {
            if (!TextUtils.isEmpty(paramNames[i])) {
                // Only null is replaced here. An empty string is encoded as it is.
                if (paramValues[i] == null) {
                    paramValues[i] = "";
                }
                if (builderStr.length() == 0) {
                    builderStr.append("?");
                    builderStr.append(paramNames[i]);
                    builderStr.append("=");
                    builderStr.append(Uri.encode(paramValues[i]));
                } else {
                    builderStr.append("&");
                    builderStr.append(paramNames[i]);
                    builderStr.append("=");
                    builderStr.append(Uri.encode(paramValues[i]));
                }
            }
        }
        return builderStr.toString();
    }

    /**
     * 调用请求系统
     */
    private void executeRequest(int type) {
        // The network is checked again at send time. A loss after construction fails the request
        // without enqueuing it.
        if (activity == null || activity.isDestroyed()) return;
        currentType = type;
        if (!NetWorkUtils.isNetworkAvailable(activity)) {
            responseText = "网络未连接";
            errorMessage = "网络未连接";
            if (callBack != null) {
                // Callback requests get FAILED (500), downloads get 6. If neither callback is set,
                // nothing is posted.
                handler.sendEmptyMessage(FAILED);
            } else if (downloadCallBack != null) {
                handler.sendEmptyMessage(6);
            }
            return;
        }
        // 添加请求到请求队列中
        call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (activity == null || activity.isDestroyed()) return;
                FunctionUtil.logError("onFailure", url + " 耗时 = " + (System.currentTimeMillis() - startTime));
                FunctionUtil.logError("onFailure", url + " onFailure = " + e.getMessage());
                // Only timeouts switch lines and retry. Other IO errors post FAILED with
                // responseText and errorMessage as they stand.
                if (e instanceof SocketTimeoutException) {
                    switchLine();
                } else {
                    if (callBack != null) {
                        handler.sendEmptyMessage(FAILED);
                    } else if (downloadCallBack != null) {
                        handler.sendEmptyMessage(FAILED);
                    }
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                // Closing the response frees the connection when the result will not be used.
                if (activity == null || activity.isDestroyed()) {
                    response.close();
                    return;
                }
                InputStream is = null;
                FileOutputStream fos = null;
                LogUtils.debug("耗时=" + (System.currentTimeMillis() - startTime));
                // Stays 0 when the body has no usable code, and the handler treats 0 as success.
                int code = 0;

                try {
                    // string() reads and closes the body. Downloads skip it so the stream can be
                    // copied to the file below.
                    if (type != HttpType.DOWNLOAD) {
                        responseText = response.body().string();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    switch (type) {
                        case HttpType.GET:
                        case HttpType.POST:
                        case HttpType.PUT:
                        case HttpType.DELETE:
                            // Only POST responses are decrypted. GET, PUT and DELETE responses are
                            // logged and parsed as received. If decryption fails, the text is
                            // logged and kept undecrypted.
                            if (type == HttpType.POST) {
                                FunctionUtil.logDebug(url + " 接口返回的POST数据： " + responseText);
                                if (encryptEnabled && !url.endsWith("/authHigh") && !url.endsWith("/authHighForSdk")) {
                                    try {
                                        responseText = CodingUtil.decrypt(responseText);
                                    } catch (Exception e) {
                                        LogUtils.debug(e.getMessage() + "373L");
                                    }
                                    FunctionUtil.logDebug(url + " 接口返回的POST数据（已解密）：\n" + responseText + "\n");
                                }
                            } else {
                                FunctionUtil.logDebug(url + " 接口返回的GET数据：\n " + responseText + "\n");
                            }
                            // 网络请求成功
                            PublicMode publicMode = null;
                            try {
                                publicMode = new Gson().fromJson(responseText, PublicMode.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // 根据设置决定使用原始响应文本还是解析后的错误消息
                                if (useRawError) {
                                    errorMessage = responseText;
                                } else {
                                    errorMessage = parseErrorMessage(responseText);
                                }
                                handler.sendEmptyMessage(FAILED);
                                // A body that is not JSON is reported once, as an error.
                                break;
                            }
                            // Example: code "200" posts 200. "abc" throws NumberFormatException,
                            // which is printed, and 0 is posted. An empty body gives a null
                            // publicMode and also posts 0.
                            try {
                                if (publicMode != null && publicMode.getCode() != null) {
                                    code = Integer.parseInt(publicMode.getCode());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The handler picks the callback, navigation or dialog from this
                            // number.
                            handler.sendEmptyMessage(code);
                            LogUtils.debug(" errorString " + errorMessage);
                            break;

                        // Only the exact code string "200" counts as success. Any other code sends
                        // its msg as the error. If parsing throws, including on a null result, the
                        // exception message is sent instead.
                        case HttpType.UPLOAD:
                            FunctionUtil.logDebug(url + " 接口返回的数据：\n" + responseText + "\n");
                            try {
                                PublicMode publicMode1 = new Gson().fromJson(responseText, PublicMode.class);
                                if (publicMode1 != null && "200".equals(publicMode1.getCode())) {
                                    handler.sendEmptyMessage(200);
                                } else {
                                    if (!useRawError) {
                                        responseText = publicMode1.getMsg();
                                    }
                                    errorMessage = publicMode1.getMsg();
                                    handler.sendEmptyMessage(FAILED);
                                }
                            } catch (Exception e) {
                                try {
                                    errorMessage = e.getMessage();
                                    handler.sendEmptyMessage(FAILED);
                                    e.printStackTrace();
                                } catch (Exception ex) {
                                    LogUtils.debug(ex.getMessage());
                                }
                            }
                            break;

                        // Example: contentLength 1,000,000 gives times 10,000, so after 250,000
                        // bytes progress is 25. When the length is below 100 or unknown (-1),
                        // times is 0 and progress stays unchanged.
                        case HttpType.DOWNLOAD:
                            try {
                                byte[] buf = new byte[2048];
                                int len = 0;
                                long total = response.body().contentLength();
                                long current = 0;

                                is = response.body().byteStream();
                                // downloadFile must be set with setDownloadFile before download().
                                // The file is opened fresh, replacing any earlier contents.
                                fos = new FileOutputStream(downloadFile);
                                long oldProgress = 0;
                                int times = (int) (total / 100);
                                while ((len = is.read(buf)) != -1) {
                                    current += len;
                                    fos.write(buf, 0, len);
                                    if (times != 0) {
                                        progress = current / times;
                                    }

                                    // Each change in percent is saved under "app_progress".
                                    // onProgress runs here on the OkHttp thread, not through the
                                    // handler. At 100 the media scanner broadcast is sent in place
                                    // of onProgress.
                                    if (oldProgress != progress) {
                                        LogUtils.error("" + progress);
                                        SpUtsil.putInt2("app_progress", (int) progress);
                                        if (progress != 100) {
                                            downloadCallBack.onProgress(progress, tag);
                                        } else {
                                            Uri uri = Uri.fromFile(downloadFile);
                                            activity.sendBroadcast(new Intent
                                                    (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                                        }
                                        oldProgress = progress;
                                    }
                                }
                                // 返回下载文件完整路径
                                responseText = downloadFile.getPath();
                                handler.sendEmptyMessage(200);
                                LogUtils.error("" + responseText);
                                fos.close();
                                is.close();
                            } catch (IOException e) {
                                LogUtils.error(e.getMessage());
                            } finally {
                                if (is != null) {
                                    try {
                                        is.close();
                                        if (fos != null) {
                                            fos.close();
                                        }
                                    } catch (IOException e) {
                                        LogUtils.error(e.getMessage());
                                        e.fillInStackTrace();
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    LogUtils.debug(e.getMessage());
                }
            }
        });
    }

    /**
     * 解析错误消息
     */
    private String parseErrorMessage(String responseText) {
        // Reads the responseText field and checks keys in order: code, status, msg, message.
        // Example: {"code":403,"msg":"x"} gives "错误码：403", because code is checked first and
        // getString turns the number into text. Valid JSON with none of these keys returns the raw
        // text. Text that is not JSON gives "数据解析异常".
        String errorData;

        try {
            // 尝试解析JSON响应体
            JSONObject json = new JSONObject(this.responseText);

            // 检查不同的错误信息格式
            if (json.has("code")) {
                errorData = "错误码：" + json.getString("code");
            } else if (json.has("status")) {
                errorData = "错误码：" + json.getString("status");
            } else if (json.has("msg")) {
                errorData = json.getString("msg");
            } else if (json.has("message")) {
                errorData = json.getString("message");
            } else {
                errorData = this.responseText;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // JSON解析失败
            errorData = "数据解析异常";
        }

        return errorData;
    }

    /**
     * The target file for download(). Only logs and stores it, and returns this for chaining.
     */
    public HttpUtil setDownloadFile(File downloadFile) {
        LogUtils.debug("File为空？:" + (downloadFile == null));
        this.downloadFile = downloadFile;
        if (downloadFile != null) {
            LogUtils.debug("File路径:" + downloadFile.getAbsolutePath());
        }
        return this;
    }

    /**
     * 设置上传的文件数据
     */
    public HttpUtil setFiles(File... files) {
        // Read only by the UPLOAD branch of buildRequest, where each file becomes one multipart
        // part.
        this.files = files;
        return this;
    }

    /**
     * 请求下载方案
     */
    public void download(MyHttpCallBackInDownLoad callBack, String tag) {
        // The callback, tag and type are stored before the network check, so the offline dialog's
        // retry can send this download. This tag replaces the one set by setPath.
        this.downloadCallBack = callBack;
        this.tag = tag;
        requestType = HttpType.DOWNLOAD;
        if (!networkAvailable) {
            return;
        }
        try {
            buildRequest(requestType);
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
    }

    /**
     * 请求GET方案
     */
    public void getRequest(MyHttpCallBack callBack) {
        // Leaves formMode as it is. Parameters go into the query string whatever its value.
        this.callBack = callBack;
        requestType = HttpType.GET;
        if (!networkAvailable) {
            return;
        }
        try {
            buildRequest(requestType);
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
    }

    /**
     * 请求POST方案
     */
    public HttpUtil postRequest(MyHttpCallBack callBack) {
        // Sets JSON body mode and returns this whether or not the request was sent.
        this.callBack = callBack;
        requestType = HttpType.POST;
        formMode = 2;
        if (!networkAvailable) {
            return this;
        }
        try {
            buildRequest(requestType);
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
        return this;
    }

    /**
     * 解析URL
     */
    public HttpUtil resolveUrl() {
        // Rebuilds url from the current base URL and the stored path. switchLine calls it after
        // changing the line.
        this.url = API.getBaseUrl() + path;
        return this;
    }

    /**
     * 设置路径
     */
    public HttpUtil setPath(String path) {
        // The service name from UrlMappingUtlis is put in front of the trimmed path. Example:
        // "/goods/list" with service name s gives path "/s/goods/list" and url API.getBaseUrl() +
        // "/s/goods/list". The tag stays "/goods/list".
        String serviceName = UrlMappingUtlis.getServiceNameByUrl(path);
        this.path = "/" + serviceName + path.trim();
        this.url = API.getBaseUrl() + this.path;
        this.tag = path.trim();
        return this;
    }

    public HttpUtil setPathAndTag(String path, String tag) {
        this.url = this.path = path.trim() + tag.trim();
        this.tag = tag.trim();
        return this;
    }

    /**
     * 设置原始请求体（用于直接发送JSON字符串）
     */
    public HttpUtil setRawBody(String rawBody) {
        // Takes effect only when the JSON branch of buildJsonBody is used.
        this.rawBody = rawBody;
        return this;
    }

    /**
     * 设置参数名文本
     */
    public HttpUtil setParamNames(String... paramNames) {
        // The varargs array is kept by reference, so the builders' in-place edits to the matching
        // values array can be seen by a caller that passed an array.
        this.paramNames = paramNames;
        return this;
    }

    /**
     * 设置参数值文本
     */
    public HttpUtil setParamValues(String... paramValues) {
        // Must line up by index with paramNames.
        this.paramValues = paramValues;
        return this;
    }

    // Other names the callers use for the same steps.
    public HttpUtil setUrl(String path) { return setPath(path); }

    public HttpUtil url(String path) { return setPath(path); }

    public HttpUtil setKeys(String... paramNames) { return setParamNames(paramNames); }

    public HttpUtil keys(String... paramNames) { return setParamNames(paramNames); }

    public HttpUtil setValues(String... paramValues) { return setParamValues(paramValues); }

    public HttpUtil values(String... paramValues) { return setParamValues(paramValues); }

    /**
     * Both post and request go through postRequest, so they always send a JSON body.
     */
    public HttpUtil post(MyHttpCallBack callBack) { return postRequest(callBack); }

    public HttpUtil request(MyHttpCallBack callBack) { return postRequest(callBack); }

    /**
     * 上传文件方案
     */
    public HttpUtil uploadRequest(MyHttpCallBack callBack) {
        // Sends the files from setFiles and every parameter pair as multipart parts, as POST.
        this.callBack = callBack;
        requestType = HttpType.UPLOAD;
        if (!networkAvailable) {
            return this;
        }
        try {
            buildRequest(requestType);
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
        return this;
    }

    /**
     * 发起 https 请求时可以跳过证书验证（未使用）
     */
    private class HostnameVerifiers implements HostnameVerifier {
        @Override
        @SuppressLint("BadHostnameVerifier")
        public boolean verify(String s, SSLSession sslsession) {
            return true;
        }
    }

    private class X509TrustManagers implements X509TrustManager {
        @Override
        @SuppressLint("TrustAllX509TrustManager")
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        @SuppressLint("TrustAllX509TrustManager")
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
