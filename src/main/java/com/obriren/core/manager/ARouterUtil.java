/*
 * Opens app pages by route name through ARouter, after looking the name up in a local greenDAO
 * table. A matching row can send it to another route, to the web page route, or to a toast
 * instead. Every public navigation method takes the same path: isRepetition drops a repeat of the
 * same page within one second, getPostcard resolves the route, optional extras or flags are added,
 * and the postcard navigates with the up_in/up_out transition. The debounce state lives in two
 * static fields shared by all of these calls.
 */
package com.obriren.core.manager;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obriren.core.R;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.dao.ARouterModel;
import com.obriren.core.dao.ARouterModelDao;
import com.obriren.core.util.ToastUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 页面跳转工具类
 */
public class ARouterUtil {
    /**
     * Time in milliseconds of the last call that got past the repeat check; it starts at 0, so a
     * first call made with the current clock always passes.
     */
    private static long TIME;
    /**
     * Page name of the last call that got past the check; only a repeat of this exact name within
     * one second is blocked.
     */
    private static String PAGE = "";

    /**
     * 获取参数容器对象
     */
    public static Map<String, Object> getMap() {
        // Builds a new HashMap on each call, so each navigation fills its own container for the
        // map overloads.
        Map<String, Object> map = new HashMap<>();
        return map;
    }

    /**
     * 页面跳转判断重复
     * 只对页面跳转接口生效
     */
    public static boolean isRepetition(String pageName, long time) {
        // Blocks only when both hold: under 1000 ms since the last accepted call, and the same
        // page name. Example: "a" accepted at 5000 sets TIME to about 5000; "a" at 5600 gives 600
        // and is blocked, with TIME unchanged; "a" at 6100 gives 1100 and is accepted. A blocked
        // call never moves TIME, so repeated taps cannot stretch the window. pageName.equals runs
        // only inside the window, and a null name would throw there.
        if (((time - TIME) < 1000) && pageName.equals(PAGE)) {
            return true;
        } else {
            // Stores the current clock, not the time argument; the two agree because every caller
            // in this class passes System.currentTimeMillis().
            TIME = System.currentTimeMillis();
        }
        // A different page inside the window is accepted and becomes the new PAGE, so switching
        // pages restarts the check for the new name.
        PAGE = pageName;
        return false;
    }

    /**
     * Returns null only for a type 2 row, after showing its message as a toast; every caller then
     * stops without navigating.
     */
    private static Postcard getPostcard(String pageName) {
        Postcard postcard = null;
        // Looks up rows whose RouteName equals pageName; with no row, pageName itself is used as
        // the route path.
        List<ARouterModel> list = BaseApplication.getInstance().getDaoSession().getARouterModelDao().queryBuilder()
                .where(ARouterModelDao.Properties.RouteName.eq(pageName))
                .list();
        if (null == list || list.size() == 0) {
            postcard = ARouter.getInstance().build(pageName);
        } else {
            ARouterModel model = list.get(0);
            // The loop starts from the first row, and each row whose name equals pageName replaces
            // the choice, so the last matching row wins.
            for (ARouterModel m : list) {
                if (m.getRouteName().equals(pageName)) {
                    model = m;
                }
            }

            // Type 0 redirects to the route stored in routePurpose. Type 1 opens /core/webActivity
            // with msg as TITLE and routePurpose as URI_NEW. Any type outside 0 to 2 falls back to
            // pageName.
            if (model.getType() == 0) {
                postcard = ARouter.getInstance().build(model.getRoutePurpose());
            } else if (model.getType() == 1) {
                postcard = ARouter.getInstance().build("/core/webActivity")
                        .withString("TITLE", model.getMsg())
                        .withString("URI_NEW", model.getRoutePurpose());
            } else if (model.getType() == 2) {
                // No postcard is built on this branch, so the method returns null.
                ToastUtils.showToastWithContext(BaseApplication.getInstance(), model.getMsg());
            } else {
                postcard = ARouter.getInstance().build(pageName);
            }
        }
        return postcard;
    }

    /**
     * 页面跳转
     */
    public static void starActivity(String pageName) {
        // A blocked repeat returns before the DAO lookup, so a type 2 toast is not shown again
        // either.
        if (isRepetition(pageName, System.currentTimeMillis())) {
            return;
        }

        Postcard postcard = getPostcard(pageName);
        if (postcard != null) {
            // Only this branch attaches the transition and navigates from the current activity;
            // without one, navigation() runs with no activity and no transition.
            if (AppManager.getAppManager().currentActivity() != null) {
                postcard.withTransition(R.anim.up_in, R.anim.up_out)
                        .navigation(AppManager.getAppManager().currentActivity());
            } else {
                postcard.navigation();
            }
        }
    }

    /**
     * 页面跳转
     *
     * @param flags    {@link android.content.Intent#FLAG_ACTIVITY_NEW_TASK}
     *                 {@link android.content.Intent#FLAG_ACTIVITY_SINGLE_TOP}
     *                 {@link android.content.Intent#FLAG_ACTIVITY_CLEAR_TOP}
     */
    public static void starActivity(String pageName, int flags) {
        // Same path as starActivity(String), with addFlags applied on both branches.
        if (isRepetition(pageName, System.currentTimeMillis())) {
            return;
        }

        Postcard postcard = getPostcard(pageName);
        if (postcard != null) {
            if (AppManager.getAppManager().currentActivity() != null) {
                postcard.addFlags(flags)
                        .withTransition(R.anim.up_in, R.anim.up_out)
                        .navigation(AppManager.getAppManager().currentActivity());
            } else {
                postcard.addFlags(flags)
                        .navigation();
            }
        }
    }

    /**
     * 页面跳转
     */
    public static void starActivity(String pageName, Map<String, Object> map) {
        if (isRepetition(pageName, System.currentTimeMillis())) {
            return;
        }

        Postcard postcard = getPostcard(pageName);
        if (postcard == null) {
            return;
        }

        // The order of checks matters: String, Integer, Boolean, Long, Float and Double are all
        // Serializable, so they must come before that check to get typed extras. Example: 5L goes
        // to withLong, and an ArrayList goes to withSerializable. A null value matches no
        // instanceof and goes to withObject. The map itself must not be null, since entrySet is
        // called on it.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof String) {
                postcard.withString(entry.getKey(), String.valueOf(entry.getValue()));
            } else if (entry.getValue() instanceof Integer) {
                postcard.withInt(entry.getKey(), (Integer) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                postcard.withBoolean(entry.getKey(), (Boolean) entry.getValue());
            } else if (entry.getValue() instanceof Long) {
                postcard.withLong(entry.getKey(), (Long) entry.getValue());
            } else if (entry.getValue() instanceof Float) {
                postcard.withFloat(entry.getKey(), (Float) entry.getValue());
            } else if (entry.getValue() instanceof Double) {
                postcard.withDouble(entry.getKey(), (Double) entry.getValue());
            } else if (entry.getValue() instanceof Serializable) {
                postcard.withSerializable(entry.getKey(), (Serializable) entry.getValue());
            } else {
                postcard.withObject(entry.getKey(), entry.getValue());
            }
        }

        if (AppManager.getAppManager().currentActivity() != null) {
            postcard.withTransition(R.anim.up_in, R.anim.up_out)
                    .navigation(AppManager.getAppManager().currentActivity());
        } else {
            postcard.navigation();
        }
    }

    /**
     * 页面跳转 for Result
     */
    public static void starActivityForResult(Activity activity, String pageName, int requestCode) {
        // Unlike starActivity, this always navigates from the given activity with the request code
        // and attaches the transition, with no fallback branch.
        if (isRepetition(pageName, System.currentTimeMillis())) {
            return;
        }

        Postcard postcard = getPostcard(pageName);
        if (postcard != null) {
            postcard.withTransition(R.anim.up_in, R.anim.up_out).navigation(activity, requestCode);
        }
    }

    /**
     * 页面跳转 for Result
     */
    public static void starActivityForResult(Activity activity, String pageName, Map<String, Object> map, int requestCode) {
        if (isRepetition(pageName, System.currentTimeMillis())) {
            return;
        }

        Postcard postcard = getPostcard(pageName);
        // When the route resolves to a type 2 row, the method returns here before any map entries
        // are read.
        if (postcard == null) {
            return;
        }

        // Values become typed extras by their runtime type, as in the map overload of starActivity.
        // Other values go through withObject.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof String) {
                postcard.withString(entry.getKey(), String.valueOf(entry.getValue()));
            } else if (entry.getValue() instanceof Integer) {
                postcard.withInt(entry.getKey(), (Integer) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                postcard.withBoolean(entry.getKey(), (Boolean) entry.getValue());
            } else if (entry.getValue() instanceof Long) {
                postcard.withLong(entry.getKey(), (Long) entry.getValue());
            } else if (entry.getValue() instanceof Float) {
                postcard.withFloat(entry.getKey(), (Float) entry.getValue());
            } else if (entry.getValue() instanceof Double) {
                postcard.withDouble(entry.getKey(), (Double) entry.getValue());
            } else if (entry.getValue() instanceof Serializable) {
                postcard.withSerializable(entry.getKey(), (Serializable) entry.getValue());
            } else {
                postcard.withObject(entry.getKey(), entry.getValue());
            }
        }

        postcard.withTransition(R.anim.up_in, R.anim.up_out).navigation(activity, requestCode);
    }
}
