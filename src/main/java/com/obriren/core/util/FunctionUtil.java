/*
 * Static helpers for phone and clipboard intents, money and bank-card formatting, blank checks,
 * click throttling, debug logging, view visibility, custom fonts and date conversion. Many public
 * methods are aliases of one implementation: the log overloads delegate to logDebug, and
 * setTextFont and setTypeface delegate to applyCustomFont. lastClickTime is the only shared state,
 * and isFastClick and isClickWithin both read and write it. Blank checks treat the text "null"
 * like null or empty, and defaultZero builds on that for the number formatters.
 */
package com.obriren.core.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obriren.core.R;
import com.obriren.core.net.HttpUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FunctionUtil {

    /**
     * Time in milliseconds of the last click that was let through. One value serves every caller
     * of isFastClick and isClickWithin, so a click on one view can block a quick click on another.
     */
    public static long lastClickTime;

    /**
     * 调用拨打电话
     *
     * @param isCall true 直接拨打，false 打开拨号界面
     */
    public static void callPhone(Activity activity, String phoneNumber, Boolean isCall) {
        if (phoneNumber != null && phoneNumber.length() != 0) {
            // ACTION_CALL dials at once and needs the CALL_PHONE permission; ACTION_DIAL only
            // opens the dialer with the number filled in. isCall is unboxed, so it must not be
            // null.
            Intent phoneIntent = new Intent(isCall ? Intent.ACTION_CALL
                    : Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            activity.startActivity(phoneIntent);
        } else {
            ToastUtils.showMessageWithContext(activity, "您拨打的电话是空号");
        }
    }

    /**
     * 复制内容到剪切板
     */
    public static Boolean copyToClipboard(Activity activity, String content) {
        // Null or empty content is not copied: it shows a toast and still returns true. Only an
        // exception while setting the clip returns false.
        if (content != null && content.length() != 0) {
            try {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("text", content));
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            ToastUtils.showMessageWithContext(activity, "空空如也");
            return true;
        }
    }


    /**
     * 格式化金额
     */
    public static String formatMoney(String str) {

        // Blank input becomes 0, and the value is rounded half up to two places: "12.345" gives
        // "12.35", and "null" gives "0.00". Non-numeric text makes BigDecimal throw
        // NumberFormatException.
        BigDecimal money = new BigDecimal(FunctionUtil.defaultZero(str));
        return money.setScale(2, RoundingMode.HALF_UP).toString();

    }

    /**
     * 去除0
     */
    public static String stripTrailingZeros(@NonNull String s) {
        String orig = s;
        // The point test uses the defaulted value, but the stripping works on the original string.
        // A point at index 0 does not count, so ".50" is returned unchanged.
        if (FunctionUtil.defaultZero(s).indexOf(".") > 0) {
            // Removes the run of zeros at the end, then a bare trailing point: "1.500" gives
            // "1.5", and "2.00" gives "2".
            orig = orig.replaceAll("0+?$", "");
            orig = orig.replaceAll("[.]$", "");
        }
        return orig;
    }

    /**
     * 银行卡格式化
     */
    public static String formatBankCard(@NonNull String orig) {
        FunctionUtil.defaultZero(orig);
        // Only the listed lengths are grouped. Any other length, or text the word-character
        // patterns cannot match, comes back unchanged.
        switch (orig.length()) {
            case 16:
                // Example: the 16 characters "1234567812345678" become "1234 5678 1234 5678";
                // lengths 17 to 19 put the 1 to 3 leftover characters in a fifth group.
                orig = orig.replaceAll("(\\w{4})(\\w{4})(\\w{4})(\\w{4})", "$1 $2 $3 $4");
                break;
            case 17:
                orig = orig.replaceAll("(\\w{4})(\\w{4})(\\w{4})(\\w{4})(\\w)", "$1 $2 $3 $4 $5");
                break;
            case 18:
                orig = orig.replaceAll("(\\w{4})(\\w{4})(\\w{4})(\\w{4})(\\w{2})", "$1 $2 $3 $4 $5");
                break;
            case 19:
                orig = orig.replaceAll("(\\w{4})(\\w{4})(\\w{4})(\\w{4})(\\w{3})", "$1 $2 $3 $4 $5");
                break;
            case 11:
                // An 11-character value is split 3-4-4 only when it starts with 1, so
                // "12345678901" gives "123 4567 8901".
                orig = orig.replaceAll("(1\\w{2})(\\w{4})(\\w{4})", "$1 $2 $3");
                break;
            default:
                break;
        }
        return orig;
    }


    /**
     * 空字符处理，默认值为 "0"
     */
    public static String defaultZero(String s) {
        return orDefault(s, "0");
    }

    public static String orDefault(String s, String def) {
        if (isBlank(s)) {
            return def;
        }
        return s;
    }


    /**
     * 获取当前app的版本号
     */
    public static int getVersionCode(Context context) {
        // -1 means the package info could not be read.
        int versionCode = -1;
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pinfo != null) {
                versionCode = pinfo.versionCode;
            }
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取当前日期
     */
    public static String getCurrentDate() {
        String times = System.currentTimeMillis() + "";
        if (null == times || times.length() == 0)
            return "";
        // The current day is formatted in the device's default time zone and locale.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        return sdr.format(new Date(Long.parseLong(times)));
    }


    public static Boolean isBlank(String content) {
        // The literal text "null" counts as blank, alongside null and the empty string;
        // whitespace-only text is not blank.
        return content == null || "null".equals(content) || content.length() <= 0;
    }


    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        long b = currentClickTime - lastClickTime;
        // A click 1 to 799 ms after the last accepted one is reported as fast and does not move
        // lastClickTime. Clicks at 0, 500 and 900 ms give false, true, false, because 900 is
        // measured from 0. A zero or negative gap counts as a new click.
        if (0 < b && b < 800) {
            flag = true;
        } else {
            lastClickTime = currentClickTime;
            flag = false;
        }
        return flag;
    }

    public static boolean isClickWithin(long offset) {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        long b = currentClickTime - lastClickTime;
        // Same rule as isFastClick with a window the caller chooses; both methods share and update
        // the same lastClickTime.
        if (0 < b && b < offset) {
            flag = true;
        } else {
            lastClickTime = currentClickTime;
            flag = false;
        }
        return flag;
    }


    /**
     * 判断软件是否安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // Scans the full installed-package list on each call; the result covers only the packages
        // the system lets this app see.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否安装微信
     */
    public static boolean isWeChatInstalled(@NonNull Context context) {
        return isPackageInstalled(context, "com.tencent.mm");
    }

    public static void logInfo(String msg) {
        logInfo("com.obriren.core", msg);
    }

    /**
     * 日志输出
     */
    public static void logDebug(String msg) {
        logDebug("com.obriren.core", msg);
    }

    public static void logDebug(String tag, String msg) {
        // Every log helper in this class checks HttpUtil.debug first, either directly or through
        // logDebug, so nothing is logged while it is false.
        if (HttpUtil.debug) {
            String THIS_FILE = tag;
            Log.d(THIS_FILE, msg);
        }
    }

    public static void logError(String tag, String msg) {
        if (HttpUtil.debug) {
            String THIS_FILE = tag;
            Log.e(THIS_FILE, msg);
        }
    }

    public static void log(String msg) {
        logDebug(msg);
    }

    public static void log(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        if (HttpUtil.debug) {
            String THIS_FILE = tag;
            Log.i(THIS_FILE, msg);
        }
    }

    /**
     * @param gone true gone, false visible
     */
    public static void setViewGone(View v, boolean gone) {
        // Writes visibility only when it differs: true gives GONE, false gives VISIBLE.
        if (gone && v.getVisibility() != View.GONE)
            v.setVisibility(View.GONE);
        else if (!gone && v.getVisibility() != View.VISIBLE)
            v.setVisibility(View.VISIBLE);

    }



    /**
     * 自定义字体
     */
    public static void applyCustomFont(Context context, TextView textView) {

        String fontName = "fonts/jdzh_regular.ttf";

        // Creates a new Typeface from the asset on each call; the font file must exist in assets,
        // or creation throws.
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), fontName);

        textView.setTypeface(customFont);
    }

    public static void setGone(View v, boolean gone) {
        setViewGone(v, gone);
    }

    /**
     * @param hidden true invisible, false visible
     */
    public static void setHidden(View v, boolean hidden) {
        // setViewInvisible treats true as visible, so the flag is inverted here: setHidden(v,
        // true) makes v INVISIBLE, and false makes it VISIBLE. In both cases the view keeps its
        // layout space.
        setViewInvisible(v, !hidden);
    }

    public static void setHide(View v, boolean hidden) {
        setHidden(v, hidden);
    }

    /**
     * @param visible true visible, false gone
     */
    public static void setVisible(View v, boolean visible) {
        // setVisible(v, false) uses GONE, so the view gives up its layout space, unlike setHidden.
        setViewGone(v, !visible);
    }

    /**
     * @param white true white text, false the dark title colour
     */
    public static void setWhiteText(TextView textView, boolean white) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), white ? R.color.white : R.color.black_33));
    }

    /**
     * 进入页面时输入框不抢焦点（不弹键盘），点击后才可获得焦点
     */
    public static void initEditText(Activity activity, EditText editText) {
        // Starts unfocusable, so the field takes no focus and shows no keyboard when the screen
        // opens.
        editText.setFocusable(false);
        editText.setOnTouchListener((v, event) -> {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            // Returning false lets normal touch handling run, so the same tap that enables focus
            // also focuses the field.
            return false;
        });
    }

    public static void setTextFont(Context context, TextView textView) {
        applyCustomFont(context, textView);
    }

    public static void setTypeface(Context context, TextView textView) {
        applyCustomFont(context, textView);
    }

    /**
     * @param invisible true visible, false invisible
     */
    public static void setViewInvisible(View v, boolean invisible) {
        // Despite the name, true means VISIBLE and false means INVISIBLE.
        if (invisible && v.getVisibility() != View.VISIBLE)
            v.setVisibility(View.VISIBLE);
        else if (!invisible && v.getVisibility() != View.INVISIBLE)
            v.setVisibility(View.INVISIBLE);
    }

    /**
     * 时间格式转换
     */
    public static String formatDateTime(String dateStr, String toFormat) {
        return convertDateFormat(dateStr, "yyyy-MM-dd HH:mm:ss", toFormat);
    }

    public static String convertDateFormat(String dateStr, String fromFormat, String toFormat) {
        // dateStr must not be null. Empty input gives an empty string, and empty formats fall back
        // to yyyy-MM-dd for input and yyyy年MM月dd日 for output.
        if (dateStr.isEmpty()) {
            return "";
        }

        if (fromFormat.isEmpty()) {
            fromFormat = "yyyy-MM-dd";
        }
        if (toFormat.isEmpty()) {
            toFormat = "yyyy年MM月dd日";
        }
        // Locale.CHINA fixes month and weekday names, so the output does not depend on the device
        // language.
        SimpleDateFormat sdf = new SimpleDateFormat(fromFormat, Locale.CHINA);
        SimpleDateFormat sdf2 = new SimpleDateFormat(toFormat, Locale.CHINA);
        try {
            String str = sdf2.format(sdf.parse(dateStr));
            return str;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
