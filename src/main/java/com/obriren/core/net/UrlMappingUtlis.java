/*
 * Resolves a request path to the name of the backend service that handles it, using one static
 * in-memory table of exact paths. initUrlToServiceMap fills the table and getServiceNameByUrl
 * reads it, so the table is state shared by every caller in the process. Until the init method has
 * run, the table is empty and every lookup returns an empty string. Matching is exact and
 * case-sensitive on the whole trimmed path: there is no prefix, wildcard, trailing-slash or
 * query-string handling. A path that is not listed, or that differs by a single character,
 * resolves to an empty string rather than a default service.
 */
package com.obriren.core.net;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state; both methods are static and work on the same shared map, so any caller
 * sees entries added by any other caller's init call.
 */
public class UrlMappingUtlis {

    /**
     * Keys are exact request paths and values are service names, compared with String equality. A
     * later put with the same path replaces the earlier value, so the last entry for a path wins.
     */
    private static Map<String,String> urlToServiceMap = new HashMap<>();

    /**
     * Trims the incoming path before the lookup, so " /logout " matches the stored "/logout" and
     * returns "hq11-auth". The trimming does not strip query strings: "/logout?x=1" misses and
     * yields "". A null url throws NullPointerException from trim() before the map is consulted.
     */
    public static String getServiceNameByUrl(String url){
        // Returns null both when the path was never registered and when initUrlToServiceMap has
        // not been called yet; the two cases are not told apart.
        String serviceName = urlToServiceMap.get(url.trim());
        // Trims the stored value too, so padding in a registered service name would never reach
        // the caller.
        if(serviceName!=null){
            return serviceName.trim();
        }
        // An empty string, not null, means "no mapping", so callers must test for emptiness rather
        // than null to detect an unknown path.
        return "";
    }


    /**
     * Fills the shared table with fixed path-to-service pairs and must run before any lookup can
     * succeed. Calling it again re-puts the same keys with the same values, so the table's
     * contents after a repeat call are unchanged. The Chinese heading comments group the entries
     * loosely; only the value string decides which service a path goes to.
     */
    public static void initUrlToServiceMap(){
        //用户服务
        urlToServiceMap.put("/v1/user/checkUserByMobileOrInviteCode","hq11-user");
        // Login verification image, SMS code and password update all resolve to the user service.
        urlToServiceMap.put("/v1/user/getLoginVerifyImg","hq11-user");
        urlToServiceMap.put("/v1/user/getLoginSmsCode","hq11-user");
        urlToServiceMap.put("/v1/user/updateLoginPwd","hq11-user");

        //认证服务
        urlToServiceMap.put("/v2/register","hq11-auth");
        // Under the auth heading, only register, login and logout map to hq11-auth. The identity
        // and account-binding paths here resolve to hq11-user.
        urlToServiceMap.put("/identity","hq11-user");
        urlToServiceMap.put("/authAliAccountBind","hq11-user");
        urlToServiceMap.put("/alipay","hq11-user");
        // "/authHighForSdk" is its own key; exact matching keeps it apart from "/authHigh", which
        // is registered further down.
        urlToServiceMap.put("/authHighForSdk","hq11-user");
        urlToServiceMap.put("/loginByVerifyCode","hq11-auth");
        urlToServiceMap.put("/loginbycode","hq11-auth");
        urlToServiceMap.put("/logout","hq11-auth");
        urlToServiceMap.put("/v1/user/findMyPersonalCenter","hq11-user");

        // The one image path in this area goes to the marketing service, not to the user or auth
        // service.
        urlToServiceMap.put("/v2/find_image","hq11-marketing");

        //消息服务
        urlToServiceMap.put("/v1/sysMessage/findNewestMsg","hq11-message");
        // The system and user message paths all resolve to hq11-message.
        urlToServiceMap.put("/v1/sysMessage/findMsg","hq11-message");
        urlToServiceMap.put("/v1/userMessage/findUserMessage","hq11-message");
        urlToServiceMap.put("/v1/userMessage/setAsRead","hq11-message");

        //任务服务
        urlToServiceMap.put("/v1/task/getTask_P","hq11-task");
        // The task-exchange path sits under /v1/userTask but still resolves to hq11-task, the same
        // service as the /v1/task paths.
        urlToServiceMap.put("/v1/userTask/exchange_task","hq11-task");

        //认证高级服务
        urlToServiceMap.put("/queryAuthHighTimes","hq11-user");
        //用户金库留存收益
        urlToServiceMap.put("/v1/sweetstoreDetail/findSweetStoreDetail","hq11-sweetstore");
        // After the sweetstore entries, the same block continues with task, user and config paths;
        // the value on each line, not the heading above, sets the target.
        urlToServiceMap.put("/v1/sweetstoreDetail/findSweetStoreLockOutDetail","hq11-sweetstore");
        // Task query paths all resolve to hq11-task.
        urlToServiceMap.put("/v1/task/findByType","hq11-task");
        urlToServiceMap.put("/v1/task/findUserTaskStatistics","hq11-task");
        urlToServiceMap.put("/v1/task/findUserTask","hq11-task");
        urlToServiceMap.put("/v1/task/getTaskInfos","hq11-task");
        urlToServiceMap.put("/v1/task/findUserTaskDetail","hq11-task");
        // Asset, contribution, friend-list, invite and password paths resolve to the user service.
        urlToServiceMap.put("/v1/user/findMyAssets","hq11-user");
        urlToServiceMap.put("/v1/contributeDetail/findContributeDetail","hq11-user");
        urlToServiceMap.put("/v1/user/findSweetFriendStatistics","hq11-user");
        urlToServiceMap.put("/v1/user/findSweetFriendList","hq11-user");
        urlToServiceMap.put("/v1/user/updateSweetFriendRemarks","hq11-user");
        urlToServiceMap.put("/v1/user/getInviteUrl","hq11-user");
        urlToServiceMap.put("/v1/user/updateUserPwd","hq11-user");
        urlToServiceMap.put("/v1/userTask/getClockInfo","hq11-task");
        urlToServiceMap.put("/v1/userTask/clockIn","hq11-task");
        urlToServiceMap.put("/v1/user/updateUserProvinceRecord","hq11-user");
        urlToServiceMap.put("/v1/pageAccessStatistics/savePageAccessStatisticsRecord","hq11-user");
        // All upload endpoints, both single and batch, resolve to the config service, as do the
        // two cache paths that follow.
        urlToServiceMap.put("/common/upload/image","hq11-config");
        urlToServiceMap.put("/common/upload/uploadFiles","hq11-config");
        urlToServiceMap.put("/common/upload/file","hq11-config");
        urlToServiceMap.put("/common/upload/video","hq11-config");
        urlToServiceMap.put("/app/version/cache/new","hq11-config");
        urlToServiceMap.put("/config/cacheReVal","hq11-config");
        //活动服务
        urlToServiceMap.put("/active/clock_in_info","hq11-active");
        // Activity sign-in and detail paths resolve to hq11-active; the clock-in paths under
        // /v1/userTask above still go to hq11-task.
        urlToServiceMap.put("/active/sign_in","hq11-active");
        urlToServiceMap.put("/active_detail","hq11-active");

        // Medal paths resolve to marketing.
        urlToServiceMap.put("/userMedalDetail/checkIn","hq11-marketing");
        urlToServiceMap.put("/userMedal/queryMedalInfo","hq11-marketing");
        urlToServiceMap.put("/medalConfig/queryMedalImageInfo","hq11-marketing");
        //地区服务
        urlToServiceMap.put("/district/cacheGroupByCode","hq11-config");
        // Under the district heading, only the district cache path goes to config. The entries
        // after it go to the user and marketing services.
        urlToServiceMap.put("/v1/user/selectUserProvinceRecord","hq11-user");
        urlToServiceMap.put("/authHigh","hq11-user");
        urlToServiceMap.put("/updateAuthStatus","hq11-user");
        urlToServiceMap.put("/classRoom/queryClassRoomInfo","hq11-marketing");
        urlToServiceMap.put("/classRoomNew/queryClassRoomNew","hq11-marketing");
        urlToServiceMap.put("/classRoomNew/queryClassRoomNewInfoByType","hq11-marketing");
        urlToServiceMap.put("/classRoomDetail/queryClassRoomDetailInfo","hq11-marketing");
        // Account cancellation resolves to the user service.
        urlToServiceMap.put("/v1/user/cancelAccount","hq11-user");
        // Tourist-route management paths resolve to marketing.
        urlToServiceMap.put("/goodsTouristRoute/addMyTourist","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/myTourist","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/queryMyTourist","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/findMyTouristFlag","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/addMyTouristFlag","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/addMyTouristTrip","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/queryTouristRouteTrip","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/delMyTourist","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/delMyTouristTrip","hq11-marketing");
        // "/travels/queryTravelsList" and the later "/travels/queryTravelsListBySelf" and
        // "/travels/queryTravelsListByOther" are separate keys. A lookup must give the full path
        // to reach the right one.
        urlToServiceMap.put("/travels/queryTravelsList","hq11-marketing");

        urlToServiceMap.put("/classRoomNew/queryClassRoomNewByPopular","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/queryTouristByPopular","hq11-marketing");
        // The tourist order paths, including the Alipay order payment, resolve to marketing rather
        // than to the sweetstore service.
        urlToServiceMap.put("/touristOrder/myOrderNew","hq11-marketing");
        urlToServiceMap.put("/touristOrder/myOrderDetailsNew","hq11-marketing");
        urlToServiceMap.put("/touristOrder/myPeriodizationDetails","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/queryGoodsTouristRoute","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/queryTouristInfoByOrder","hq11-marketing");
        urlToServiceMap.put("/touristOrder/orderAlipay","hq11-marketing");
        urlToServiceMap.put("/touristOrder/saveTouristOrder","hq11-marketing");
        urlToServiceMap.put("/touristOrder/cancelOrder","hq11-marketing");
        urlToServiceMap.put("/touristOrder/enroll","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/queryTouristRouteAttr","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/queryStageTouristRouteAttr","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/queryPurchaseNotesByTouristId","hq11-marketing");
        urlToServiceMap.put("/goodsTouristRoute/queryTouristInfoByTouristId","hq11-marketing");
        urlToServiceMap.put("/touristOrder/getCustomerServiceTelephone","hq11-marketing");
        urlToServiceMap.put("/my/getMyHome","hq11-marketing");
        // These two user-info paths sit among marketing entries but resolve to hq11-user.
        urlToServiceMap.put("/v1/user/findMyGradeInfoRelevant","hq11-user");
        urlToServiceMap.put("/v1/user/getLowerUserInfoByMobileAndUserId","hq11-user");
        // Travels and strategy create, query, update, delete and cancel paths resolve to
        // marketing.
        urlToServiceMap.put("/travels/addTravels","hq11-marketing");
        urlToServiceMap.put("/strategy/addStrategy","hq11-marketing");
        urlToServiceMap.put("/travels/addTripForTravels","hq11-marketing");
        urlToServiceMap.put("/travels/queryTravelsInfo","hq11-marketing");
        urlToServiceMap.put("/travels/updateTripForTravels","hq11-marketing");
        urlToServiceMap.put("/travels/delTravelsTrip","hq11-marketing");
        urlToServiceMap.put("/travels/queryTravels","hq11-marketing");
        urlToServiceMap.put("/travels/updateTravels","hq11-marketing");
        urlToServiceMap.put("/travels/delTravels","hq11-marketing");
        urlToServiceMap.put("/travels/cancelTravels","hq11-marketing");
        urlToServiceMap.put("/strategy/queryStrategy","hq11-marketing");
        urlToServiceMap.put("/travels/queryTravelsListBySelf","hq11-marketing");
        urlToServiceMap.put("/strategy/queryStrategyList","hq11-marketing");
        urlToServiceMap.put("/strategy/updateStrategy","hq11-marketing");
        urlToServiceMap.put("/strategy/delStrategy","hq11-marketing");
        urlToServiceMap.put("/strategy/cancelStrategy","hq11-marketing");
        urlToServiceMap.put("/travels/queryStatisticsInfo","hq11-marketing");
        urlToServiceMap.put("/travels/queryDraft","hq11-marketing");
        // Social paths for likes, views, follows, fans and collections resolve to marketing. The
        // stored spellings must match the request exactly, since keys are compared character for
        // character.
        urlToServiceMap.put("/my/thumbsUp","hq11-marketing");
        urlToServiceMap.put("/my/browse","hq11-marketing");
        urlToServiceMap.put("/my/checkIsAttention","hq11-marketing");
        urlToServiceMap.put("/others/attertionOthers","hq11-marketing");
        urlToServiceMap.put("/my/myInfo","hq11-marketing");
        urlToServiceMap.put("/my/alterMyMessage","hq11-marketing");
        urlToServiceMap.put("/my/pageCollecTravels","hq11-marketing");
        urlToServiceMap.put("/my/pageCollecStrategy","hq11-marketing");
        urlToServiceMap.put("/my/addCollecStrategy","hq11-marketing");
        urlToServiceMap.put("/my/addCollecTravels","hq11-marketing");
        urlToServiceMap.put("/my/pageAttentionList","hq11-marketing");
        urlToServiceMap.put("/my/attentionAction","hq11-marketing");
        urlToServiceMap.put("/my/pageFansList","hq11-marketing");
        urlToServiceMap.put("/my/alterMyFansStatus","hq11-marketing");
        urlToServiceMap.put("/decoration/queryDecoration","hq11-marketing");
        urlToServiceMap.put("/my/pageCollecCount","hq11-marketing");
        urlToServiceMap.put("/others/othersHome","hq11-marketing");
        urlToServiceMap.put("/strategy/queryStrategyListOther","hq11-marketing");
        urlToServiceMap.put("/others/listDecoration","hq11-marketing");
        urlToServiceMap.put("/classRoomNew/queryClassRoomNewContext","hq11-marketing");
        urlToServiceMap.put("/travels/queryTravelsListByOther","hq11-marketing");
        urlToServiceMap.put("/report/insertUserReport","hq11-marketing");
        // Node earnings and statistics paths resolve to marketing.
        urlToServiceMap.put("/hqNode/listCityNodes","hq11-marketing");
        urlToServiceMap.put("/hqNode/earningsSynopsis","hq11-marketing");
        urlToServiceMap.put("/hqNode/nodeBonusStatistic","hq11-marketing");
        urlToServiceMap.put("/hqNode/listNodeDataStatistics","hq11-marketing");
        urlToServiceMap.put("/hqNode/getUserCityNodeDataInfo","hq11-marketing");
        urlToServiceMap.put("/hqNode/listUserNodeBonusDetailByThirtyDay","hq11-marketing");
        urlToServiceMap.put("/hqNode/listUserNodeRewardDetailByThirtyDay","hq11-marketing");
        // Blind-box, lucky-draw and advertisement-config paths resolve to marketing.
        urlToServiceMap.put("/blindBoxActivity/queryBoxAndPrizeStatusInfo","hq11-marketing");
        urlToServiceMap.put("/blindBoxActivity/queryReceivePrizeStatus","hq11-marketing");
        urlToServiceMap.put("/myLuckyDraw/luckyDrawRecord","hq11-marketing");
        urlToServiceMap.put("/advertisementConfig/getAdvertisementConfig","hq11-marketing");
        urlToServiceMap.put("/advertisementConfig/saveOrUpdateAdverReadRecord","hq11-marketing");
        urlToServiceMap.put("/myLuckyDraw/myPrize","hq11-marketing");
        urlToServiceMap.put("/myLuckyDraw/receiveAward","hq11-marketing");
        urlToServiceMap.put("/blindBoxActivity/openBlindBoxByOne","hq11-marketing");
        urlToServiceMap.put("/blindBoxActivity/openBlindBoxByTen","hq11-marketing");
        // Crystal asset details resolve to hq11-sweetstore, while the crystal task path on the
        // next line resolves to hq11-task. Both share the "crystal" naming, so the service cannot
        // be inferred from the name.
        urlToServiceMap.put("/v1/userCrystalAsset/findUserCrystalAssetDetail","hq11-sweetstore");
        urlToServiceMap.put("/v1/userCrystalTaskController/crystalHomePageByType","hq11-task");

        // Article configuration resolves to marketing.
        urlToServiceMap.put("/articleConfig/findArticleConfig","hq11-marketing");

        // Coupon center, exchange, listing and lock paths resolve to the sweetstore service.
        urlToServiceMap.put("/v1/coupon/listCouponCenter","hq11-sweetstore");
        urlToServiceMap.put("/v1/coupon/userExchangeCoupon","hq11-sweetstore");
        urlToServiceMap.put("/v1/coupon/listMyCoupon","hq11-sweetstore");
        urlToServiceMap.put("/v1/coupon/useLockCoupon","hq11-sweetstore");
        urlToServiceMap.put("/v1/coupon/useLockCouponDistribute","hq11-sweetstore");

        urlToServiceMap.put("/v1/coupon/exchangeDistributeCoupon","hq11-sweetstore");
        // Node appointment pack paths resolve to sweetstore.
        urlToServiceMap.put("/v1/nodeAppoint/getNodeAppointPackPages","hq11-sweetstore");
        urlToServiceMap.put("/v1/nodeAppoint/sendAppointToLowerUser","hq11-sweetstore");
        urlToServiceMap.put("/v1/nodeAppoint/isExistNodeAppointPackCount","hq11-sweetstore");
        urlToServiceMap.put("/v1/nodeAppoint/getAppointPackGiveInfoPages","hq11-sweetstore");

        // The remaining crystal task operations resolve to hq11-task, matching the crystal
        // home-page path above.
        urlToServiceMap.put("/v1/userCrystalTaskController/insterCrystalDailyTask","hq11-task");
        urlToServiceMap.put("/v1/userCrystalTaskController/receiveCrystalTask","hq11-task");
        urlToServiceMap.put("/v1/userCrystalTaskController/updateReadNum","hq11-task");



        // New-user activity and public-benefit article paths resolve to marketing.
        urlToServiceMap.put("/activityNewUser/activityList","hq11-marketing");
        urlToServiceMap.put("/publicBenefitActivityArticle/listPublicBenefitActivityArticle","hq11-marketing");
        urlToServiceMap.put("/publicBenefitActivityArticle/getPublicBenefitActivityArticleById","hq11-marketing");
        urlToServiceMap.put("/publicBenefitActivityArticle/myActivityArticle","hq11-marketing");
        urlToServiceMap.put("/publicBenefitActivityArticle/operateActivityArticle","hq11-marketing");

        // Public-benefit activity listing, detail, application and cancellation resolve to
        // marketing.
        urlToServiceMap.put("/publicBenefitActivity/getPublicBenefitActivityList","hq11-marketing");
        urlToServiceMap.put("/publicBenefitActivity/publicBenefitActivityDetail","hq11-marketing");
        urlToServiceMap.put("/publicBenefitActivity/getMypublicBenefitActivityList","hq11-marketing");
        urlToServiceMap.put("/publicBenefitActivity/getMyPublicBenefitActivityDetail","hq11-marketing");
        urlToServiceMap.put("/publicBenefitActivity/applyPublicBenefitActivity","hq11-marketing");
        urlToServiceMap.put("/publicBenefitActivity/selectPublicBenefitUserApplyList","hq11-marketing");
        urlToServiceMap.put("/publicBenefitActivity/cancelApply","hq11-marketing");

        // Agency award, withdrawal and route paths resolve to marketing.
        urlToServiceMap.put("/agency/getAgencyAwardList","hq11-marketing");

        urlToServiceMap.put("/agency/getAgencyWithdrawNum","hq11-marketing");
        urlToServiceMap.put("/agency/addAgencyWithdraw","hq11-marketing");
        urlToServiceMap.put("/agency/getAgencyWithdrawList","hq11-marketing");
        urlToServiceMap.put("/agency/getAgencyAwardDetailList","hq11-marketing");
        urlToServiceMap.put("/agency/getAgencyRouteList","hq11-marketing");
        // Red-packet paths resolve to marketing.
        urlToServiceMap.put("/packet/addRedPacketTime","hq11-marketing");

        urlToServiceMap.put("/packet/openRedPacketNum","hq11-marketing");
        // The growth-benefits address path resolves to the user service.
        urlToServiceMap.put("/growthBenefits/getGrowthBenefitsAddress","hq11-user");
        //活动商家
        urlToServiceMap.put("/merchant/index/list","hq11-marketing-activity");
        urlToServiceMap.put("/merchant/addMerchantInfo","hq11-marketing-activity");
        urlToServiceMap.put("/merchant/getMerchantInfo","hq11-marketing-activity");
        urlToServiceMap.put("/merchant/listMerchantIndustry","hq11-marketing-activity");
        // Merchant payment listings, wallet information and transfer-out go to sweetstore, while
        // the pay-info and pay-to-store paths go to marketing-activity.
        urlToServiceMap.put("/merchant/getScanQRCodeDetailPayList","hq11-sweetstore");
        urlToServiceMap.put("/merchant/getMerchantDetailTransactionList","hq11-sweetstore");//获取商家交易详情
        urlToServiceMap.put("/merchant/getMerchantSweetStoreInfo","hq11-sweetstore");//甜蜜钱包首页信息
        urlToServiceMap.put("/merchant/index/payInfo","hq11-marketing-activity");//商家支付信息
        urlToServiceMap.put("/merchant/payToStore","hq11-marketing-activity");//商家支付到用户金库
        urlToServiceMap.put("/merchant/merchantTransferOut","hq11-sweetstore");//商家转出

        // The user-area path resolves to the user service.
        urlToServiceMap.put("/userArea","hq11-user");

        // Gateway login-info lookup by mobile number resolves to the user service.
        urlToServiceMap.put("/user/gateway/loginInfoByMobile","hq11-user");

        urlToServiceMap.put("/user/gateway/giveAwayInfoByMobile","hq11-user");//手机号赠送

        // Giving away to a subordinate through the pocket path resolves to sweetstore.
        urlToServiceMap.put("/v1/pocket/giveAwaySubordinate","hq11-sweetstore");


        // The menu-availability rule path resolves to config.
        urlToServiceMap.put("/rule/menuAvailable","hq11-config");//获取模块是否可显示


        // Recommendation withdrawal and award paths resolve to marketing.
        urlToServiceMap.put("/recommend/addRecommendWithdraw","hq11-marketing");

        urlToServiceMap.put("/recommend/getRecommendAwardDetailList","hq11-marketing");
        urlToServiceMap.put("/recommend/getRecommendAwardVO","hq11-marketing");
        urlToServiceMap.put("/recommend/getRecommendRouteList","hq11-marketing");
        urlToServiceMap.put("/recommend/getRecommendWithdrawList","hq11-marketing");
        // Last entry; a path added to the table belongs inside this method, before its closing
        // brace, so that it exists once init has run.
        urlToServiceMap.put("/recommend/getRecommendWithdrawNum","hq11-marketing");
    }

}
