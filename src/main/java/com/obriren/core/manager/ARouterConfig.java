/*
 * Declares the app's route paths as static string constants, each tagged with an ARouterDes
 * description and page type, and turns them into a route table written through the application's
 * DAO session. getARouterLocationSetting scans those constants by reflection into ARouterModel
 * rows. loadLocationSetting and getARouterSettingJson then patch the rows with any otherSetting
 * entries that share a route name, and either write the rows or serialize them into JSON. init
 * chooses between that local table and a JSON message of the same ARouterSettingModel shape, and
 * uses the message only when the caller's version is above AROUTER_SETTING_VERSIONCODE. No state
 * is kept between calls, since every method rebuilds its lists, but init needs BaseApplication to
 * already expose a DAO session.
 */
package com.obriren.core.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obriren.core.annotation.ARouterDes;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.dao.ARouterModel;
import com.obriren.core.dao.ARouterModelDao;
import com.obriren.core.mode.ARouterSettingModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 路由管理配置类
 * 所有地址都需要添加注解
 * 此类是为了管理所有中心化的路由 使方便管理
 */

public class ARouterConfig {

    /**
     * ARouterSettingModel 类版本号
     */
    public static final int AROUTER_SETTING_VERSIONCODE = 1;

    //主页-home Fragment
    @ARouterDes(aRouterDes = "主页-home Fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_HOME = "/app/homePageFragment";

    //主页-travel Fragment
    @ARouterDes(aRouterDes = "主页-travel Fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_TRAVEL = "/travel/travelFragment";

    //主页-发现 Fragment
    @ARouterDes(aRouterDes = "主页-discover Fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_DISCOVER = "/classroom/discoverFragment";

    //主页-周边 Fragment
    @ARouterDes(aRouterDes = "主页-周边 Fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_SHOP = "/shop/shopFragment";

    //主页-mine Fragment
    @ARouterDes(aRouterDes = "主页-mine Fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_MINE = "/app/mineFragment";

    //国内游或者国际游 activity
    @ARouterDes(aRouterDes = "国内游或者国际游 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_TRAVEL = "/travel/travelActivity";

    //带标题 网页通用
    @ARouterDes(aRouterDes = "网页通用 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WEBVIEW = "/core/webActivity";

    //带标题 网页通用
    @ARouterDes(aRouterDes = "网页通用 activity2", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WEBVIEW2 = "/core/webActivity2";

    //不带标题 网页通用
    @ARouterDes(aRouterDes = "网页通用 无标题 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WEBVIEW_NOTITLE = "/core/webNotitleActivity";
    //规则文本显示
    @ARouterDes(aRouterDes = "规则文本显示 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_TEXT_WEB_VIEW = "/core/textWebViewActivity";

    //启动页广告
    @ARouterDes(aRouterDes = "启动页广告 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SPLASH2 = "/app/splash2Activity";

    //启动页无广告
    @ARouterDes(aRouterDes = "启动页无广告 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WELCOME = "/app/welcomeActivity";

    //新手引导页
    @ARouterDes(aRouterDes = "新手引导页 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_GUIDE = "/app/guideActivity";

    //主页
    @ARouterDes(aRouterDes = "主页 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MAIN = "/app/mainActivity";

    //关于
    @ARouterDes(aRouterDes = "关于 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ABOUT = "/user/aboutActivity";

    //测试
    @ARouterDes(aRouterDes = "测试 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_TEST = "/user/testActivity";

    //高级认证
    @ARouterDes(aRouterDes = "高级认证 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ADVANCED_AUTH = "/user/authAdvanceActivity";

    //身份认证
    @ARouterDes(aRouterDes = "身份认证 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_IDCARD_AUTH = "/user/authRealnameActivity";

    //高级认证 身份证认证 上传
    @ARouterDes(aRouterDes = "高级认证 身份证认证 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_IDCARD_UPLOAD = "/user/authAdvanceIdcardActivity";

    //高级认证 人脸识别 上传
    @ARouterDes(aRouterDes = "高级认证 人脸识别 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_FACE_UPLOAD = "/user/authAdvanceFaceActivity";

    //高级认证 人脸识别 录视频
    @ARouterDes(aRouterDes = "高级认证 人脸识别 录视频activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_FACE_VERIFY = "/user/authAdvanceFaceVerifyActivity";

    //高级认证 人脸识别 录视频 old
    @ARouterDes(aRouterDes = "高级认证 人脸识别 录视频 old activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_FACE_VERIFY_OLD = "/user/authAdvanceFaceVerifyOldActivity";

    //支付宝认证
    @ARouterDes(aRouterDes = "支付宝认证 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ALIPAY_AUTH = "/user/authAlipayActivity";

    //登录
    @ARouterDes(aRouterDes = "登录 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_LOGIN = "/user/LoginActivity";

    //验证码登录
    @ARouterDes(aRouterDes = "验证码登录 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_LOGIN_BY_CODE = "/user/LoginByCodeActivity";

    //注册
    @ARouterDes(aRouterDes = "注册 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_REGISTER = "/user/registerActivity";

    //注销账号
    @ARouterDes(aRouterDes = "注销账号 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CANCEL_ACCOUNT = "/user/CancelAccountActivity";

    //设置服务器
    @ARouterDes(aRouterDes = "设置服务器 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SETSERVICE = "/user/setServiceActivity";

    //消息
    @ARouterDes(aRouterDes = "消息 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MESSAGE = "/user/messageActivity";

    //消息详情
    @ARouterDes(aRouterDes = "消息详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MESSAGE_DETAIL = "/user/messageDetailActivity";

    //我的背包
    @ARouterDes(aRouterDes = "我的背包 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_ASSET = "/user/myAssetActivity";

    //我的背包详情
    @ARouterDes(aRouterDes = "我的背包详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_ASSET_DETAIL = "/user/myAssetDetailActivity";

    //任务
    @ARouterDes(aRouterDes = "任务 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_TASK = "/task/taskActivity";

    //我的任务
    @ARouterDes(aRouterDes = "我的任务 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_TASK = "/task/myTaskActivity";

    //我的任务明细
    @ARouterDes(aRouterDes = "我的任务明细 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_TASK_DETAIL = "/task/myTaskDetailActivity";

    //领取初始任务
    @ARouterDes(aRouterDes = "领取初始任务 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_GET_BASE_TASK = "/user/getBaseTaskActivity";

    //会员等级|达人等级
    @ARouterDes(aRouterDes = "会员等级|达人等级 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_LEVEL = "/user/levelActivity";

    //设置
    @ARouterDes(aRouterDes = "设置 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SETTING = "/user/settingActivity";

    //贝壳明细
    @ARouterDes(aRouterDes = "贝壳明细 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CONCH_DETAIL = "/user/conchDetailActivity";

    //口袋明细
    @ARouterDes(aRouterDes = "口袋明细 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_POCKET_DETAIL = "/user/pocketDetailActivity";

    //转入口袋
    @ARouterDes(aRouterDes = "转入口袋 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_TRANSFER_TO_POCKET = "/user/transferToPocketActivity";
    //转入主账户
    @ARouterDes(aRouterDes = "转入主账户 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_TRANSFER_TO_MAIN_ACCOUNTS = "/user/transferToSwitchMainActivity";
    //转入转换账号
    @ARouterDes(aRouterDes = "转入转换账号 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_TRANSFER_TO_SWITCH_ACCOUNTS = "/user/transferToSwitchAccountsActivity";

    //划转至转换账户
    @ARouterDes(aRouterDes = "划转至转换账户 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_TRANSFER_TO_ACCOUNT = "/user/transferToAccountActivity";

    //活体检测
    @ARouterDes(aRouterDes = "活体检测 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_LIVE_AUTH = "/lib/liveAuthActivity";

    //活体检测首页
    @ARouterDes(aRouterDes = "活体检测首页 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_LIVE_AUTH_HOME = "/lib/liveAuthHomeActivity";

    //活体检测成功
    @ARouterDes(aRouterDes = "活体检测成功 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_LIVE_AUTH_SUCCESS = "/lib/liveAuthSuccessActivity";

    //修改安全密码
    @ARouterDes(aRouterDes = "更改安全密码 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CHANGE_SAFE_PWD = "/user/changeSafePwdActivity";

    //设置安全密码
    @ARouterDes(aRouterDes = "设置安全密码 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SET_SAFE_PWD = "/user/setSafePwdActivity";

    //修改登录密码
    @ARouterDes(aRouterDes = "更改登录密码 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CHANGE_LOGIN_PWD = "/user/changeLoginPwdActivity";

    //修改身份证地址
    @ARouterDes(aRouterDes = "更改身份证地址 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CHANGE_IDCARD_ADDRESS = "/user/changeIdcardAddressActivity";

    //签到
    @ARouterDes(aRouterDes = "签到 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SIGN = "/user/signActivity";

    //活跃度明细
    @ARouterDes(aRouterDes = "活跃度明细 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SIGN_DETAIL = "/user/signDetailActivity";

    //摄像头
    @ARouterDes(aRouterDes = "camera预览 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CAMERA2 = "/ui/camera2Activity";

    //图片浏览
    @ARouterDes(aRouterDes = "图片预览 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_BROWSE_IMAGE = "/ui/browseImageActivity";

    //地图选点
    @ARouterDes(aRouterDes = "地图选点 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MAP_ADDRESS = "/shop/mapAddressActivity";

    //搜索详细地址
    @ARouterDes(aRouterDes = "搜索详细地址 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SEARCH_ADDRESS_DETAIL = "/shop/searchAddressDetailActivity";

    //版本更新
    @ARouterDes(aRouterDes = "版本更新 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_UPDATE = "/user/updateActivity";

    //商家
    @ARouterDes(aRouterDes = "商家店铺 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SHOP = "/shop/shopActivity";

    //商家搜索
    @ARouterDes(aRouterDes = "商家搜索 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SHOP_SEARCH = "/shop/shopSearchActivity";

    //商家码
    @ARouterDes(aRouterDes = "商家码 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SHOP_CODE = "/shop/shopCodeActivity";

    //商家转出
    @ARouterDes(aRouterDes = "商家转出 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SHOP_TRANSFER = "/shop/shopTransferActivity";

    //商家服务
    @ARouterDes(aRouterDes = "商家服务 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SHOP_INFO = "/shop/shopInfoActivity";

    //商家今日收支明细
    @ARouterDes(aRouterDes = "商家今日收支明细 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SHOP_TODAY_DETAIL = "/shop/shopTodayDetailActivity";

    //商家扫码记录
    @ARouterDes(aRouterDes = "商家扫码记录 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SHOP_SCANNING_RECORDS = "/shop/shopScanningRecordsActivity";

    //申请店铺入驻
    @ARouterDes(aRouterDes = "申请入驻 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SHOP_APPLY = "/shop/shopApplyActivity";

    //申请店铺入驻状态
    @ARouterDes(aRouterDes = "申请入驻状态 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SHOP_APPLY_STATUS = "/shop/shopApplyStatusActivity";


    //提现记录
    @ARouterDes(aRouterDes = "提现记录 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_WITHDRAWAL_RECORD_LIST = "/user/withdrawalRecordListActivity";



    //星球攻略
    @ARouterDes(aRouterDes = "星球攻略 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_PLANET_RAIDERS = "/user/planetRaidersActivity";

    //节点详情
    @ARouterDes(aRouterDes = "节点详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_NODE_DETAILS = "/user/nodeDetailsActivity";

    //节点人
    @ARouterDes(aRouterDes = "节点人 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_NODE_PEOPLE = "/user/nodePeopleActivity";

    //节点礼包
    @ARouterDes(aRouterDes = "节点礼包 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_NODE_GIFT_BAG = "/user/nodeGiftBagActivity";

    //抽奖记录
    @ARouterDes(aRouterDes = "抽奖记录 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_LOTTERY_RECORD = "/user/lotteryRecordActivity";

    //节点礼包赠送详情
    @ARouterDes(aRouterDes = "礼包赠送详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_NODE_GIFT_BAG_DETAILS = "/user/nodeGiftBagDetailActivity";

    //行程详细
    @ARouterDes(aRouterDes = "我的旅行详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_EDIT_TRAVEL = "/travel/EditTravelActivity";


    //贡献分明细
    @ARouterDes(aRouterDes = "贡献分明细 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CONTRIBUTION_DETAIL = "/user/contributionDetailActivity";

    //贡献池
    @ARouterDes(aRouterDes = "贡献池 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CONTRIBUTION_POOL = "/user/contributionPoolActivity";

    //贡献池收支明细
    @ARouterDes(aRouterDes = "贡献池收支明细 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CONTRIBUTION_POOL_DETAIL = "/user/contributionPoolDetailActivity";

    //我的勋章
    @ARouterDes(aRouterDes = "我的勋章 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_MEDAL = "/user/myMedalActivity";

    //我的粉丝
    @ARouterDes(aRouterDes = "我的粉丝 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_FANS = "/user/myFansActivity";

    //我的关注
    @ARouterDes(aRouterDes = "我的关注 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_FOCUS = "/user/myFocusActivity";

    //我的旅友
    @ARouterDes(aRouterDes = "我的旅友 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_FRIENDS = "/user/myFriendsActivity";

    //代理收益
    @ARouterDes(aRouterDes = "代理收益 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_PROXY_INCOME_LIST = "/user/proxyIncomeListActivity";

    //提现
    @ARouterDes(aRouterDes = "提现 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_WITHDRAWAL = "/user/withdrawalActivity";


    //盲盒攻略
    @ARouterDes(aRouterDes = "盲盒攻略 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_BLIND_BOX_RAIDERS = "/user/blindBoxRaidersActivity";

    //水晶明细
    @ARouterDes(aRouterDes = "水晶明细 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_CRYSTAL_DETAILS = "/user/crystalDetailsActivity";

    //填写收货信息
    @ARouterDes(aRouterDes = "填写收货信息 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_DELIVERY_INFORMATION = "/user/deliveryInformationActivity";

    //订单详情
    @ARouterDes(aRouterDes = "下单详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ORDER_DETAIL_LIST = "/user/orderDetailListActivity";

    //个人推广收益 提现
    @ARouterDes(aRouterDes = "个人推广收益 提现 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_PROMOTION_INCOME_WITHDRAWAL = "/user/promotionIncomeWithdrawalActivity";

    //提现记录
    @ARouterDes(aRouterDes = "个人推广收益 提现记录 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_PROMOTION_INCOME_WITHDRAWAL_RECORD_LIST = "/user/promotionIncomeWithdrawalRecordListActivity";

    //个人推广收益 下单详情
    @ARouterDes(aRouterDes = "个人推广收益 下单详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_PROMOTION_INCOME_ORDER_DETAIL_LIST = "/user/promotionIncomeOrderDetailListActivity";

    //个人推广收益 有效路线
    @ARouterDes(aRouterDes = "个人推广收益 有效路线 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_PROMOTION_INCOME_EFFECTIVE_ROUTE_LIST = "/user/promotionIncomeEffectiveRouteListActivity";

    //分享
    @ARouterDes(aRouterDes = "分享 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SHARE_FRIENDS = "/user/shareFriendsActivity";

    //环球册子
    @ARouterDes(aRouterDes = "环球手册 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_UNIVERSAL_BROCHURE = "/user/universalBrochureActivity";

    //打卡
    @ARouterDes(aRouterDes = "打卡 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CHECK_IN = "/user/checkInActivity";

    //幸运盲盒
    @ARouterDes(aRouterDes = "幸运盲盒 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_BLIND_BOX = "/user/blindBoxActivity";

    //个人主页
    @ARouterDes(aRouterDes = "个人主页 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_USER_HOME_PAGE = "/user/userHomePageActivity";

    //环球圈
    @ARouterDes(aRouterDes = "环球圈 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_GLOBAL_CIRCLE = "/user/globalCircleActivity";

    //添加正文
    @ARouterDes(aRouterDes = "添加正文 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ADD_TEXT = "/travel/AddTextActivity";

    //新增我的游记行程
    @ARouterDes(aRouterDes = "新增我的游记行程 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ADD_TRAVEL_NOTE_TRIP = "/travel/AddTravelNoteTripActivity";

    //写游记
    @ARouterDes(aRouterDes = "写游记 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ADD_TRAVEL_NOTE = "/travel/AddTravelNoteActivity";

    //选择国家
    @ARouterDes(aRouterDes = "选择国家 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_CHOOSE_COUNTRY = "/travel/ChooseCountryActivity";

    //我的游记
    @ARouterDes(aRouterDes = "我的游记 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_MY_TRAVEL_NOTES = "/travel/MyTravelNotesActivity";

    //查询我的游记草稿列表
    @ARouterDes(aRouterDes = "查询我的游记草稿列表 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_MY_TRAVEL_NOTE_DRAFT = "/travel/MyTravelNoteDraftActivity";


    //我的攻略
    @ARouterDes(aRouterDes = "我的攻略 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_MY_TRAVEL_STRATEGY = "/travel/MyTravelStrategyActivity";

    //查询我的攻略草稿列表
    @ARouterDes(aRouterDes = "查询我的攻略草稿列表 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_MY_TRAVEL_STRATEGY_DRAFT = "/travel/MyTravelStrategyDraftActivity";

    //举报
    @ARouterDes(aRouterDes = "举报页面 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_REPORT = "/travel/ReportActivity";

    //新增攻略
    @ARouterDes(aRouterDes = "新增攻略 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ADD_TRAVEL_STRATEGY = "/travel/AddTravelStrategyActivity";

    //新增我的旅游行程
    @ARouterDes(aRouterDes = "新增我的旅游行程 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ADD_TRAVEL_TRIP = "/travel/AddTravelTripActivity";

    //新增路线 activity
    @ARouterDes(aRouterDes = "新增我的旅游路线 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ADD_TRAVEL_ROUTE = "/travel/AddTravelRouteActivity";

    //旅游列表Activty
    @ARouterDes(aRouterDes = "国内游或者国际游列表 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_TRAVEL_LIST = "/travel/TravelListActivity";

    //首页游记
    @ARouterDes(aRouterDes = "首页游记 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_TRAVEL_NOTES = "/travel/TravelNotesActivity";

    //我的旅行预览
    @ARouterDes(aRouterDes = "我的旅行预览 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_TRAVEL_PREVIEW = "/travel/TravelPreviewActivity";

    //旅游路线详情页面
    @ARouterDes(aRouterDes = "国内游或者国际游 路线详情页面 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_TRAVEL_DETAIL = "/travel/TravelDetailActivity";

    //他人游记
    @ARouterDes(aRouterDes = "他人游记 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_OTHER_TRAVEL_NOTES = "/travel/OtherTravelNotesActivity";

    //我的创作列表
    @ARouterDes(aRouterDes = "我的创作旅游列表 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_MY_TRAVEL_LIST = "/travel/TravelMyListActivity";

    //查询他人攻略
    @ARouterDes(aRouterDes = "查询他人攻略 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_OTHER_TRAVEL_STRATEGY = "/travel/OtherTravelStrategyActivity";

    //他人主页
    @ARouterDes(aRouterDes = "他人主页 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_OTHER_PEOPLE_TRAVEL_HOME = "/travel/OtherPeopleTravelHomeActivity";


    //我的收藏
    @ARouterDes(aRouterDes = "我的收藏 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_MY_COLLECTION = "/travel/MyCollectionActivity";

    //我的收藏的游记 Fragment
    @ARouterDes(aRouterDes = "我收藏的游记 Fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_MY_COLLECTION_TRAVEL_NOTES = "/travel/myCollectionTravelNotesFragment";

    //我收藏的攻略 Fragment
    @ARouterDes(aRouterDes = "我收藏的攻略 Fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_MY_COLLECTION_RAIDERS = "/travel/myCollectionRaidersFragment";

    //我的旅游订单
    @ARouterDes(aRouterDes = "我的旅游订单 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_MY_ORDER = "/travel/MyOrderActivity";

    //心愿页面
    @ARouterDes(aRouterDes = "心愿页面 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_WISH = "/travel/WishActivity";

    //课堂详情
    @ARouterDes(aRouterDes = "课堂详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_CLASS_ROOM_TRAVEL_STRATEGY = "/travel/ClassRoomTravelStrategyActivity";

    //平台发布课堂详情
    @ARouterDes(aRouterDes = "平台发布课堂详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_CLASS_ROOM_TRAVEL_PLATFORM_STRATEGY = "/travel/ClassRoomTravelStrategyPlatformActivity";

    //活动中心
    @ARouterDes(aRouterDes = "活动中心 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ACTIVITY_CENTER = "/user/activityCenterActivity";

    //支付记录
    @ARouterDes(aRouterDes = "支付记录 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_PLAN_TRAVEL_PAYMENT_RECORD_LIST = "/travel/planTravelPaymentRecordListActivity";

    //计划出行订单详情
    @ARouterDes(aRouterDes = "计划出行订单详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_PLAN_TRAVEL_ORDER_DETAIL = "/travel/planTravelOrderDetailActivity";

    //领券中心
    @ARouterDes(aRouterDes = "领券中心 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_COUPON_CENTER = "/user/couponCenterActivity";

    //我的券包
    @ARouterDes(aRouterDes = "我的券包 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_MY_COUPON_PACK = "/user/myCouponPackActivity";

    //即时出行订单详情
    @ARouterDes(aRouterDes = "即时出行订单详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_INSTANT_TRAVEL_ORDER_DETAIL = "/travel/instantTravelOrderDetailActivity";



    //我的奖品
    @ARouterDes(aRouterDes = "我的奖品 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_MY_PRIZE = "/user/myPrizeActivity";

    //我的奖品详情
    @ARouterDes(aRouterDes = "我的奖品详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_MY_PRIZE_DETAIL = "/user/myPrizeDetailActivity";

    //有效路线
    @ARouterDes(aRouterDes = "有效路线 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_EFFECTIVE_ROUTE_LIST = "/user/effectiveRouteListActivity";

    //星球水晶
    @ARouterDes(aRouterDes = "水晶星球 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_CRYSTAL_PLANET = "/user/crystalPlanetActivity";




    //获取路由表
    public static List<ARouterModel> getARouterLocationSetting() {
        // A new list is built on every call, so callers such as getARouterSettingJson and
        // loadLocationSetting can change the returned models in place without affecting later
        // scans.
        List<ARouterModel> list = new ArrayList<>();
        //读取带注解的静态字符串字段
        Field[] field = ARouterConfig.class.getDeclaredFields();
        // The try wraps the whole loop rather than each field, so an exception raised while
        // reading any one field ends the scan, and the method returns only the rows collected
        // before that field.
        try {
            // getDeclaredFields returns only the fields declared in this class, and Java
            // reflection makes no promise about their order, so the order of rows in the table
            // need not follow the order of the constants in the source.
            for (Field f : field) {
                // setAccessible lets get() read a field even if it is not public; every route
                // constant shown is public, so for them this changes nothing.
                f.setAccessible(true);
                // For a String field, Class.toString yields "class java.lang.String", which is why
                // the test uses endsWith and not equals. Together with the static check, this
                // keeps the route constants and skips AROUTER_SETTING_VERSIONCODE, whose type is
                // int.
                if (f.getType().toString().endsWith("java.lang.String") && Modifier.isStatic(f.getModifiers())) {
                    // Each kept field supplies its description text and page type from this
                    // annotation, so a new route constant needs the ARouterDes annotation as well
                    // as being a static String.
                    ARouterDes annotation = f.getAnnotation(ARouterDes.class);
                    // The constant's value is passed twice, as the first and fourth arguments,
                    // with the description and the type code between them; for example
                    // ACTIVITY_ROUTER_ABOUT becomes "/user/aboutActivity", "关于 activity", the
                    // ACTIVITY code, "/user/aboutActivity". Field.get ignores its argument for a
                    // static field, so passing the Class object reads the same value as passing
                    // null.
                    list.add(new ARouterModel(
                            f.get(ARouterConfig.class).toString(),
                            annotation.aRouterDes(),
                            annotation.aRouterType().getCode(),
                            f.get(ARouterConfig.class).toString()));
                }
            }
        } catch (Exception e) {
            // The failure is only printed. The caller still receives a list, possibly shorter than
            // the set of constants or empty, and cannot tell that the scan stopped early.
            e.printStackTrace();
        }
        // After a full scan, the list holds one row for each annotated static String constant,
        // with fragment and activity routes mixed and marked only by their type code.
        return list;
    }

    //获取json 文本
    public static String getARouterSettingJson() {
        // This uses the same reflective scan as the table written by loadLocationSetting, so the
        // JSON describes the routes compiled into this class.
        final List<ARouterModel> list = getARouterLocationSetting();
        // As shown, otherSetting returns an empty list, so the override loop below is skipped and
        // the JSON carries the annotation values unchanged.
        final List<ARouterModel> otherSettingList = otherSetting();
        // This variable is assigned only once, after the merge, when the final list is wrapped for
        // serialization.
        ARouterSettingModel orSettingModel;
        //有其他更改 则覆盖原有数据
        if (otherSettingList.size() != 0) {
            // Overrides are applied only to rows from the scan. An override whose route name
            // matches no local row is dropped rather than added, and every row's route name stays
            // as scanned. The cost is one comparison for each pair of local row and override.
            for (ARouterModel model : list) {
                // The inner loop does not stop at the first match, so when two overrides share a
                // route name, the one later in the list wins.
                for (ARouterModel otherModel : otherSettingList) {
                    // The match uses exact, case-sensitive String.equals, so an override must
                    // carry the same route name string as the local row it is meant to replace.
                    if (model.getRouteName().equals(otherModel.getRouteName())) {
                        // The message, purpose and type are copied as a group, including any null
                        // values in the override; all other fields of the local row keep the
                        // values from the scan.
                        model.setMsg(otherModel.getMsg());
                        model.setRoutePurpose(otherModel.getRoutePurpose());
                        // The override's type code replaces the one taken from the annotation, so
                        // an override can change a route from the fragment type to the activity
                        // type or the reverse.
                        model.setType(otherModel.getType());
                    }
                }
            }
        }
        // The JSON always carries AROUTER_SETTING_VERSIONCODE, which is 1, and a fixed note. init
        // reads neither of them: it takes the version as its own argument and uses only getList()
        // from the parsed model.
        orSettingModel = new ARouterSettingModel(AROUTER_SETTING_VERSIONCODE, list, "更新某些页面配置");
        // A new Gson instance is created for each call. The output has the same shape that init
        // parses back with fromJson(ARouterSettingModel.class), so this string can be passed to
        // init as its message.
        return new Gson().toJson(orSettingModel);
    }

    /**
     * 初始化路由表 根据版本和json 描述来更新表
     *
     * @param version 大于 AROUTER_SETTING_VERSIONCODE 且 message 不为空时 用 message 更新表 否则使用本地配置
     */
    public static void init(int version, String message) {
        // BaseApplication.getInstance() must return a live application whose DAO session is
        // already built; calling init before that fails here, before any branch runs.
        ARouterModelDao aRouterModelDao = BaseApplication.getInstance().getDaoSession().getARouterModelDao();
        //version > AROUTER_SETTING_VERSIONCODE 时使用 json 中的数据
        if (version > AROUTER_SETTING_VERSIONCODE && !TextUtils.isEmpty(message)) {
            // A worked case: with AROUTER_SETTING_VERSIONCODE at 1, init(2, json) parses the JSON,
            // while init(1, json) and init(2, "") skip parsing and load the local table. If the
            // message is malformed, Gson throws; this method does not catch it, so the exception
            // reaches the caller and nothing is written.
            ARouterSettingModel orSettingModel = new Gson().fromJson(message, ARouterSettingModel.class);
            // When parsing yields null, the method takes the same local path as an older version
            // or an empty message.
            if (orSettingModel != null) {
                // queryBuilder().list() loads every stored row only to test whether the table is
                // empty. The result picks saveInTx when the table already holds rows and
                // insertInTx when it is empty.
                if (aRouterModelDao.queryBuilder().list().size() != 0) {
                    //更新信息  根据 类型更新数据库
                    aRouterModelDao.saveInTx(orSettingModel.getList());
                } else {
                    // Only an empty table reaches this insert, and the message's rows are written
                    // as one batch inside a single transaction.
                    aRouterModelDao.insertInTx(orSettingModel.getList());
                }

            } else {
                // Parsing gave no model, so the table is rebuilt from the annotated constants
                // instead.
                loadLocationSetting(aRouterModelDao);
            }

        } else {
            // This path covers a version at or below AROUTER_SETTING_VERSIONCODE and a null or
            // empty message, since TextUtils.isEmpty is true for both.
            loadLocationSetting(aRouterModelDao);
        }
    }

    /**
     * Rebuilds the route table from the annotated constants, applies the otherSetting overrides
     * and writes the result. The merge repeats getARouterSettingJson step for step, so any change
     * to the override rules has to be made in both methods to keep the stored table and the
     * exported JSON the same.
     */
    private static void loadLocationSetting(ARouterModelDao aRouterModelDao) {
        // The reflective scan gives one row per annotated constant, with the route path as both
        // the first and the fourth value.
        final List<ARouterModel> list = getARouterLocationSetting();
        // Overrides are read again on every call rather than cached, so edits to otherSetting take
        // effect the next time this runs.
        final List<ARouterModel> otherSettingList = otherSetting();
        //有其他更改 则覆盖原有数据
        if (otherSettingList.size() != 0) {
            // Only local rows are visited, so an override that matches no scanned route never
            // reaches the database.
            for (ARouterModel model : list) {
                // As in the JSON builder, there is no break, so when overrides share a route name
                // the last one applies.
                for (ARouterModel otherModel : otherSettingList) {
                    // The route name is compared exactly, and a local row's name is never changed
                    // by a match.
                    if (model.getRouteName().equals(otherModel.getRouteName())) {
                        // Message, purpose and type are replaced together. The row is then written
                        // in its patched form, so the stored row no longer shows the annotation's
                        // values for these three fields.
                        model.setMsg(otherModel.getMsg());
                        model.setRoutePurpose(otherModel.getRoutePurpose());
                        model.setType(otherModel.getType());
                    }
                }
            }
        }
        // This test does not look at the database. An empty scan result, such as one from a scan
        // stopped at its first field, goes to insertInTx with nothing to write.
        if (list.size() == 0) {
            // Here the list is empty, so this batch call receives no rows.
            aRouterModelDao.insertInTx(list);
        } else {
            // Every non-empty scan result goes through saveInTx, whatever the table already holds,
            // inside one transaction.
            aRouterModelDao.saveInTx(list);
        }
    }

    /**
     * 自定义覆盖本地路由配置的数据 当前为空
     *
     * @return List<ARouterModel>
     */
    public static List<ARouterModel> otherSetting() {
        // Returns a new empty list on each call. Rows added here would replace the message,
        // purpose and type of local rows with the same route name, both in loadLocationSetting and
        // in getARouterSettingJson, but they have no effect on rows that init takes from a JSON
        // message.
        final List<ARouterModel> list = new ArrayList<>();
        // Because the list is empty, both callers skip their merge loops through the size check,
        // and the local table equals the annotation scan.
        return list;
    }
}
