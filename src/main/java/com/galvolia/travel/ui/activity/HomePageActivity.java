/*
 * Hosts the main screen: a ViewPager of four fragments obtained by ARouter path, driven by a
 * bottom menu whose selection switches the page, sets the status bar font shade and refreshes the
 * chosen fragment. Other code can switch tabs by posting a string on a LiveEventBus channel, which
 * selectTab applies to both pager and menu. On each resume it asks the server for the newest
 * version unless the stored day of month equals today's, and shows an update dialog after a delay
 * when the server's version number is higher. Tab setup also starts a request for welcome images,
 * picks one by screen height and caches it in preferences as Base64.
 */
package com.galvolia.travel.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.travel.R;
import com.galvolia.travel.databinding.ActivityHomePageBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.mode.VersionModel;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.net.PageAccessHttpUtil;
import com.obriren.core.ui.adapter.SmartFragmentStatePagerAdapter;
import com.obriren.core.ui.custom.BottomMenuView;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.UpdateDialog;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.ImageCodeBase64;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.ImageLoadUtil;
import com.obriren.ui.camera.global.Constant;
import com.obriren.ui.mode.BannnerInfoMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registers this screen under the "/app/mainActivity" path, so other code opens it through ARouter
 * by that string rather than by class.
 */
@Route(path = "/app/mainActivity")
public class HomePageActivity extends BaseActivity {

    public ActivityHomePageBinding binding;     //数据绑定类
    /**
     * Points at this same instance and is used as the context inside anonymous callbacks; it is
     * assigned only after the content view has been set in onCreate.
     */
    public HomePageActivity activity;
    /**
     * Written by each successful version response and read later by the delayed dialog runnable,
     * so the dialog shows whichever response arrived last.
     */
    private VersionModel versionModel;          //app版本信息
    /**
     * Null until the delayed runnable in showUpdateDialog creates it; onActivityResult forwards
     * results to it only once it exists.
     */
    protected UpdateDialog updateDialog;

    // 声明底部菜单以及首页双击返回退出app所需参数
    private long lastBackPressTime;
    /**
     * Filled once in initTabs; the order there fixes the tab indexes (0 home, 1 shop, 2 discover,
     * 3 mine) that onResume, onSelect and selectTab rely on.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();     // 底部菜单栏标题
    /**
     * Pixel height read in onCreate before initTabs starts the welcome image request whose
     * callback compares against it.
     */
    private int screenHeight;
    /**
     * Read only by observeHomeTab, which runs once per onCreate, so the initial dark status bar
     * font is applied once per instance.
     */
    private boolean isFirstLaunch = true;                   // 首次进入时设置状态栏

    // 初始化ViewPager适配器
    private SmartFragmentStatePagerAdapter pagerAdapter = new SmartFragmentStatePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * 声明fragment的数量
         * @return 返回fragment的数量
         */
        @Override
        public int getCount() {
            // Reads the live list, so the count is zero until initTabs fills it; the adapter is
            // attached to the pager only after that. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            // only the visible page's fragment reaches RESUMED.
            return fragments.size();
        }

        /**
         * 初始化每一个fragment
         * @param position 当前下标
         * @return 添加的fragment
         */
        @Override
        @NonNull
        public Fragment getItem(int position) {
            // Returns the prebuilt instance from initTabs instead of creating one, so position
            // must fall within 0..3.
            return fragments.get(position);
        }
    };


    /**
     * Activity执行onCreate方法时的回调函数
     *
     * @param savedInstanceState 参数
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If the base setup or the layout inflation throws, the trace is printed and onCreate
        // returns before the tabs and the tab observer are set up.
        try {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_home_page);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        activity = HomePageActivity.this;
        // 获取当前屏幕的高度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;

        // 初始化各个fragment以及底部菜单栏
        initTabs();

        // 观察首页Tab
        observeHomeTab();
    }

    /**
     * Activity重新执行onResume方法时的回调函数
     */
    @Override
    public void onResume() {
        // Index 3 is the fragment built from "/app/mineFragment"; calling initView again refreshes
        // it whenever the activity comes back to the front while that tab is shown.
        super.onResume();
        // 当前停留在个人中心时刷新其数据
        if (binding.viewPager.getCurrentItem() == 3) {
            fragments.get(3).initView();
        }

        // 检查升级
        if (SpUtsil.getInt2("key_UpDataApp") != Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
            checkVersion();
        }
    }

    /**
     * 检测版本
     */
    protected void checkVersion() {
        // GET request with appType=2 and clientType=1; success parses the body, failure offers a
        // retry dialog.
        new HttpUtil(this)
                .setPath("/app/version/cache/new")
                .setParamNames("appType", "clientType")
                .setParamValues("2", "1")
                .getRequest(new MyHttpCallBack() {

                    /**
                     * 事务处理成功时的回调方法
                     * @param msg 处理成功时所需要传递的结果信息
                     */
                    @Override
                    public void onSuccess(String msg, String what) {
                        LogUtils.log("获取版本：" + msg);
                        Gson gson = new Gson();
                        // Gson returns null for an empty body, which falls into the else branch
                        // below.
                        versionModel = gson.fromJson(msg, VersionModel.class);
                        if (versionModel != null && versionModel.getData() != null) {
                            // 保存App下载地址
                            SpUtsil.putString2("DOWNLOAD_APK_URL", versionModel.getData().getDownloadUrl());
                            // The server's clientVersion string is parsed as an integer and
                            // compared with the installed versionCode, e.g. "105" against 104
                            // shows the dialog, while "104" stores today's day so later resumes
                            // skip the check.
                            if (Integer.parseInt(versionModel.getData().getClientVersion()) > BaseApplication.getPackageInfo().versionCode) {
                                showUpdateDialog();
                            } else {
                                SpUtsil.putInt2("key_UpDataApp", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                            }
                        } else {
                            // Nothing is stored here, so the next resume checks again.
                            ToastUtils.showMessageWithContext(activity, "后端数据异常！");
                        }
                    }

                    /**
                     * 事务处理失败时的回调方法
                     * @param msg 处理失败时所需要传递的错误信息
                     */
                    @Override
                    public void error(String msg, String what) {
                        LogUtils.log("获取版本error：" + msg);
                        // The apk_type value picks the failure dialog: "inside" offers retry or
                        // the server settings screen, any other value offers retry or quitting
                        // this screen.
                        if (BaseApplication.getInstance().apk_type.equals("inside")) {
                            new CommitBaseDialog().showSimple(activity, "网络加载失败...", "", "设置服务器", "重试", false, 0, new CommitBaseDialog.OnShowListener() {
                                /**
                                 * 重新获取版本
                                 * @param baseDialog 当前dialog的对象
                                 */
                                @Override
                                public void onPrimaryAction(BaseDialog baseDialog) {
                                    baseDialog.dismiss();
                                    // Retry re-enters checkVersion, so a persistent failure brings
                                    // this dialog back after each attempt.
                                    checkVersion();
                                }

                                /**
                                 * 跳转到设置页面
                                 * @param baseDialog  当前dialog的对象
                                 */
                                @Override
                                public void onSecondaryAction(BaseDialog baseDialog) {
                                    baseDialog.dismiss();
                                    ARouterUtil.starActivity("/user/setServiceActivity");
                                    // The settings screen is opened first and then this activity
                                    // finishes, leaving the settings screen on top.
                                    finish();
                                }
                            });
                        } else {
                            new CommitBaseDialog().showSimple(activity, "网络加载失败...", "", "退出", "重试", false, 0, new CommitBaseDialog.OnShowListener() {
                                /**
                                 * 重试按钮的点击事件
                                 * @param baseDialog 当前dialog的对象
                                 */
                                @Override
                                public void onPrimaryAction(BaseDialog baseDialog) {
                                    baseDialog.dismiss();
                                    checkVersion();
                                }

                                /**
                                 * 退出按钮的点击事件
                                 * @param baseDialog 当前dialog的对象
                                 */
                                @Override
                                public void onSecondaryAction(BaseDialog baseDialog) {
                                    baseDialog.dismiss();
                                    finish();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 显示更新对话框
     */
    protected void showUpdateDialog() {
        ToastUtils.showMessageWithContext(activity, "发现新的版本！");
        // 延迟两秒后弹出更新对话框
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateDialog = new UpdateDialog().show(activity, versionModel);
            }
        }, 2000);
    }

    /**
     * 将结果分发给各个Fragment以及更新对话框
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        传入的参数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to all four fragments whatever its requestCode, so each fragment has
        // to ignore codes it did not issue.
        for (BaseFragment f : fragments) {
            f.onActivityResult(requestCode, resultCode, data);
        }
        if (updateDialog != null) {
            // The dialog receives only the request and result codes, not the returned Intent.
            updateDialog.onActivityResult(requestCode, resultCode);
        }
    }

    /**
     * 双击返回键退出程序
     */
    @Override
    public void onBackPressed() {
        // The time starts at 0, so the first press always shows the toast. E.g. a press at 10000
        // ms stores that time; a second at 11500 (gap 1500) exits, one at 12500 (gap 2500) shows
        // the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showMessageWithContext(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Exits through AppManager instead of calling super.onBackPressed, so the default back
            // handling never runs here.
            AppManager.getAppManager().AppExit(activity);
        }
    }

    /**
     * 实现首页Fragment的跳转
     */
    private void observeHomeTab() {
        // Tab 0 is selected first, and onSelect also gives tabs 0 and 1 a dark font, so the
        // initial status bar matches.
        if (isFirstLaunch) {
            isFirstLaunch = false;
            activity.getStatusBarConfig().statusBarDarkFont(true);
            activity.getStatusBarConfig().init();
        }
        // Observed with this activity as lifecycle owner, so events are delivered while it is
        // active and the observer goes away with it. An empty string selects tab 3, a numeric
        // string selects that index, and any other text is ignored.
        LiveEventBus
                .get(Constant.UPDATE_GET_HOME, String.class)
                .observe(HomePageActivity.this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if (TextUtils.isEmpty(s)) {
                            // binding is checked because onCreate can return before inflating the
                            // layout.
                            if (binding != null)
                                selectTab(3);
                        } else {
                            if (binding != null) {
                                try {
                                    selectTab(Integer.parseInt(s));
                                } catch (NumberFormatException e) {
                                    // 非数字内容忽略
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 初始化底部菜单栏
     */
    private void initTabs() {
        // 通过ARoute实例化各个Fragment
        BaseFragment fragment1 = (BaseFragment) ARouter.getInstance().build("/app/homePageFragment").navigation();
        // ARouter's navigation() builds the fragment registered under each path, and the result is
        // cast to BaseFragment.
        BaseFragment fragment2 = (BaseFragment) ARouter.getInstance().build("/shop/shopFragment").navigation();
        BaseFragment fragment3 = (BaseFragment) ARouter.getInstance().build("/classroom/discoverFragment").navigation();
        BaseFragment fragment4 = (BaseFragment) ARouter.getInstance().build("/app/mineFragment").navigation();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        tabTitles.add("首页");
        tabTitles.add("周边");
        tabTitles.add("发现");
        tabTitles.add("我的");

        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of four keeps every other page alive (three neighbours would already cover all),
        // so switching tabs does not destroy fragments.
        binding.viewPager.setOffscreenPageLimit(tabTitles.size());

        // 预加载欢迎图片
        loadStartupImages();

        // 初始化底部菜单
        List<Integer> imageList = new ArrayList<>();
        // The unselected icons, selected icons, Lottie files, Lottie image folders and titles are
        // parallel lists indexed by tab, each holding four entries to match the count passed to
        // setData.
        imageList.add(R.mipmap.unclick_main_icon);
        imageList.add(R.mipmap.icon_main_travel_unclick);
        imageList.add(R.mipmap.icon_main_discover_unclick);
        imageList.add(R.mipmap.unclick_mine_icon);

        List<Integer> imageListSelect = new ArrayList<>();
        imageListSelect.add(R.mipmap.clicked_main_icon);
        imageListSelect.add(R.mipmap.clicked_task_icon);
        imageListSelect.add(R.mipmap.icon_main_discover_click);
        imageListSelect.add(R.mipmap.clicked_mine_icon);

        List<String> lottieList = new ArrayList<>();
        lottieList.add("data.json");
        lottieList.add("data2.json");
        lottieList.add("data3.json");
        lottieList.add("data4.json");

        // 底部动画的图片文件夹路径
        List<String> lottieFileList = new ArrayList<>();
        // Every Lottie animation reads its images from the same "images/" folder.
        lottieFileList.add("images/");
        lottieFileList.add("images/");
        lottieFileList.add("images/");
        lottieFileList.add("images/");

        binding.bottomMenuView.setTextColor(R.color.black_66);
        binding.bottomMenuView.setTextOnSelectColor(R.color.black_33);
        // Sizes and margins are given in dp and converted to pixels before being passed to the
        // menu.
        binding.bottomMenuView.setItemTextSize(DpiUtils.dpToPx(10), 0);
        binding.bottomMenuView.setImageWidthAndHeight(DpiUtils.dpToPx(50), DpiUtils.dpToPx(50));
        binding.bottomMenuView.setImageMargin(0, DpiUtils.dpToPx(10), 0, 0);
        binding.bottomMenuView.setTextMargin(0, 0, 0, DpiUtils.dpToPx(6));
        binding.bottomMenuView.setImageList(imageList); // 设置图片数据
        binding.bottomMenuView.setImageOnSelectList(imageListSelect); // 设置点击状态的图片数据
        binding.bottomMenuView.setLottieList(lottieList);
        binding.bottomMenuView.setLottieFileList(lottieFileList); // 设置lottie动画文件数据
        // Four items share the full screen width in pixels.
        binding.bottomMenuView.setData(4, tabTitles, activity.getResources().getDisplayMetrics().widthPixels);
        // Starts on item 0, matching the pager's default first page.
        binding.bottomMenuView.setSelectItem(0); // 设置初始化默认选择
        binding.bottomMenuView.setListener(new BottomMenuView.OnSelectListener() {
                    @Override
                    public void onSelect(int target) {
                        // 切换 Fragment
                        binding.viewPager.setCurrentItem(target);
                        // The size check keeps the fixed indexes below within range.
                        if (fragments != null && fragments.size() == 4) {
                            // Tabs 2 and 3 switch to a light status bar font and tabs 0 and 1 to a
                            // dark one; init() applies the change.
                            if (target == 2 || target == 3) {
                                activity.getStatusBarConfig().statusBarDarkFont(false);
                                activity.getStatusBarConfig().init();
                            } else {
                                activity.getStatusBarConfig().statusBarDarkFont(true);
                                activity.getStatusBarConfig().init();
                            }
                            // Per-tab refresh: tab 0 only calls reback, tabs 1 and 2 call initView
                            // then reback, tab 3 only calls initView.
                            switch (target) {
                                case 0:
                                    fragments.get(0).reback();
                                    break;
                                case 1:
                                    fragments.get(1).initView();
                                    fragments.get(1).reback();
                                    break;
                                case 2:
                                    fragments.get(2).initView();
                                    fragments.get(2).reback();
                                    break;
                                case 3:
                                    fragments.get(3).initView();
                                    break;
                            }
                        }
                    }

                    // Records a page access with code 3, then opens the travel note editor route;
                    // the tab selection is left unchanged.
                    @Override
                    public void onRelease() {
                        // 统计采集
                        PageAccessHttpUtil.recordPageAccess(HomePageActivity.this, 3);
                        // 跳转去发布游记
                        ARouterUtil.starActivity("/travel/AddTravelNoteActivity");
                    }
                });

    }

    /**
     * 加载首页面欢迎界面
     */
    private void loadStartupImages() {
        // GET request with type=2; the reply must hold exactly two entries, index 0 for screens up
        // to 1920 px tall and index 1 for taller ones.
        new HttpUtil(activity)
                .setPath("/v2/find_image")
                .setParamNames("type")
                .setParamValues("2")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String msg, String what) {
                        LogUtils.log("获取启动页图片信息:" + msg);
                        BannnerInfoMode welcomeImages = GsonUtil.parseJson(msg, BannnerInfoMode.class);
                        if (welcomeImages != null) {
                            List<BannnerInfoMode.ResultBean> list = welcomeImages.getData();
                            if (list != null && list.size() == 2) {
                                // E.g. heightPixels 2340 takes index 1 under "IMAGE_19_9", 1920
                                // takes index 0 under "IMAGE_16_9". A download starts only when
                                // the URL differs from the one stored under that key.
                                if (screenHeight <= 1920) {
                                    if (!list.get(0).getImageUrl().equals(SpUtsil.getString2("IMAGE_16_9"))) {
                                        requestWelcomeImage(activity, list.get(0).getImageUrl(), "IMAGE_16_9");
                                    }
                                } else {
                                    if (!list.get(1).getImageUrl().equals(SpUtsil.getString2("IMAGE_19_9"))) {
                                        // This branch stores the URL under its key before the
                                        // download starts, while the other branch leaves that to
                                        // loadWelcomeImage once the bitmap arrives.
                                        SpUtsil.putString2("IMAGE_19_9", list.get(1).getImageUrl());
                                        requestWelcomeImage(activity, list.get(1).getImageUrl(), "IMAGE_19_9");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void error(String msg, String what) {
                        // The failure message is shown to the user as-is and also logged.
                        ToastUtils.showMessageWithContext(activity, msg);
                        LogUtils.log("获取启动页图片信息error：" + msg);
                    }
                });
    }

    /**
     * 加载欢迎页图片并缓存
     *
     * @param imageUrl 要请求的图片地址
     * @param key      保存图片地址所用的键
     */
    private void loadWelcomeImage(String imageUrl, String key) {
        ImageLoadUtil.loadBitmap(activity, imageUrl, true, new ImageLoadUtil.OnLoadCompleteListener() {
            /**
             *  图片加载成功后的回调函数
             * @param bitmap 请求成功后的位图文件
             * @param width 图片的宽度
             * @param height 图片的高度
             */
            @Override
            public void onLoadComplete(Bitmap bitmap, int width, int height) {
                // The bitmap is encoded to Base64 at quality 100 and kept in the single
                // "WELCOME_IMAGE" slot, so whichever image loads last replaces the one before it.
                String welcomImageBitmap = ImageCodeBase64.bitmapToBase64(bitmap, 100);
                SpUtsil.putString2("WELCOME_IMAGE", welcomImageBitmap);
                // Storing the URL afterwards lets later launches skip downloading an image already
                // cached.
                SpUtsil.putString2(key, imageUrl);
            }
        });
    }

    /**
     * 转调 loadWelcomeImage 加载欢迎页图片
     */
    static void requestWelcomeImage(HomePageActivity activity, String objectName, String key) {
        // Static entry point that only forwards to the given activity's loadWelcomeImage.
        activity.loadWelcomeImage(objectName, key);
    }

    /**
     * 底部菜单栏中fragment的跳转
     *
     * @param position 要跳转到的index
     */
    public void selectTab(int position) {
        // Moves the pager and the menu highlight together so the shown page and the selected item
        // stay in step.
        binding.viewPager.setCurrentItem(position);
        binding.bottomMenuView.setSelectItem(position);
    }

}
