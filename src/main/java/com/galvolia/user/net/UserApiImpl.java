/*
 * Exposes server endpoints as static calls that report through CommonCallback. Each method builds
 * a new HttpUtil for the given activity, sets a path plus optional parameter arrays or a raw body,
 * and sends a GET or POST. The reply reaches a MyHttpCallBack: its success handler parses the text
 * with Gson, and its error handler forwards only the message. Every reply except the one in
 * getUserInfo is read through a BaseResultMode or BasePageResultMode wrapper, and only the
 * payload, or for paged replies its rows, reaches the caller. No method here needs another to run
 * first, and only getUserInfo also writes the raw reply to SpUtsil.
 */
package com.galvolia.user.net;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.user.mode.ActivityMode;
import com.galvolia.user.mode.AssetsDetailMode;
import com.galvolia.user.mode.ContributionPoolInfo;
import com.galvolia.user.mode.EffectiveRouteInfoMode;
import com.galvolia.user.mode.MessageMode;
import com.galvolia.user.mode.MyAssetMode;
import com.galvolia.user.mode.NodePeopleResultMode;
import com.galvolia.user.mode.OrderDetailInfoMode;
import com.galvolia.user.mode.OtherAccountMode;
import com.galvolia.user.mode.PocketDetailMode;
import com.galvolia.user.mode.PocketInfoMode;
import com.galvolia.user.mode.PocketMode;
import com.galvolia.user.mode.PromotionIncomeEffectiveRouteInfoMode;
import com.galvolia.user.mode.PromotionIncomeInfoMode;
import com.galvolia.user.mode.PromotionIncomeOrderDetailInfoMode;
import com.galvolia.user.mode.PromotionIncomeWithdrawalRecordInfoMode;
import com.galvolia.user.mode.ProxyIncomeMode;
import com.galvolia.user.mode.SignInfoMode;
import com.galvolia.user.mode.UserLevelMode;
import com.galvolia.user.mode.WithdrawalRecordInfoMode;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BasePageResultMode;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.ui.mode.MyHomeMode;
import com.obriren.ui.mode.UserMode;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Declares no fields or instance methods; every endpoint call is a static method that builds its
 * own request objects.
 */
public class UserApiImpl {


    /**
     * POSTs to the sign-in path with no parameters or body; the reply's data, read as a String, is
     * what onSuccess receives.
     */
    public static void signIn(AppCompatActivity activity, CommonCallback<String> commonCallback) {
        new HttpUtil(activity)
                .setPath("/active/sign_in")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        // The anonymous TypeToken subclass keeps BaseResultMode<String> at
                        // runtime; BaseResultMode.class alone would lose the String argument to
                        // erasure and leave data as a generic object.
                        BaseResultMode<String> entity = new Gson().fromJson(data, type);
                        // The wrapper is discarded here, and the caller sees only getData().
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        // errorCode is not passed on, so callers can only branch on the message
                        // text.
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * GET with no parameters; Gson maps the data object onto SignInfoMode.
     */
    public static void getSignInfo(AppCompatActivity activity, CommonCallback<SignInfoMode> commonCallback) {
        new HttpUtil(activity)
                .setPath("/active/clock_in_info")
                .getRequest(new MyHttpCallBack() {
                    // The msg argument is ignored on success; only the body text in data is
                    // parsed.
                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<SignInfoMode>>() {
                        }.getType();
                        // If data is not valid JSON for this type, Gson throws out of success, and
                        // this handler then calls neither onSuccess nor onError.
                        BaseResultMode<SignInfoMode> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * Unlike the other methods, this reads the whole body as a UserMode with no result wrapper,
     * and it first caches the raw text under the USER_INFO key.
     */
    public static void getUserInfo(AppCompatActivity activity, CommonCallback<UserMode> commonCallback) {
        new HttpUtil(activity)
                .setPath("/v1/user/findMyPersonalCenter")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        // The raw JSON is stored before parsing, so the cached value changes even
                        // when the next fromJson throws; the cache holds the text, not a UserMode.
                        SpUtsil.putString("USER_INFO", data);
                        // A class literal is enough because UserMode takes no type arguments, so
                        // no TypeToken is needed.
                        UserMode entity = new Gson().fromJson(data, UserMode.class);
                        commonCallback.onSuccess(entity);
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        // A failed request leaves the USER_INFO entry as it was, since only the
                        // success handler writes it.
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * GET with caller-supplied name and value arrays, passed to HttpUtil unchanged; the reply is
     * paged, and only its rows reach onSuccess.
     */
    public static void getUserMessages(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<MessageMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/v1/userMessage/findUserMessage")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BasePageResultMode<MessageMode>>() {
                        }.getType();
                        // BasePageResultMode puts a page object under data, so the list sits at
                        // getData().getRows() and everything else in the page is dropped.
                        BasePageResultMode<MessageMode> entity = new Gson().fromJson(data, type);
                        // Because only rows come back, a caller paging through messages has to
                        // work out the next page from the parameters it sent.
                        commonCallback.onSuccess(entity.getData().getRows());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * Uses the same parameter and paging shape as getUserMessages against another path; both hand
     * back a List of MessageMode.
     */
    public static void getMessages(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<MessageMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/v1/sysMessage/findMsg")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BasePageResultMode<MessageMode>>() {
                        }.getType();
                        // fromJson with a Type returns whatever the variable asks for, so the
                        // TypeToken and the declared type must be kept in step by hand; a mismatch
                        // compiles and fails only when an element is used.
                        BasePageResultMode<MessageMode> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData().getRows());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * GET with caller parameters; data decodes to a single OtherAccountMode rather than a list.
     */
    public static void getOtherAccountInfo(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<OtherAccountMode> commonCallback) {
        new HttpUtil(activity)
                .setPath("/user/gateway/giveAwayInfoByMobile")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<OtherAccountMode>>() {
                        }.getType();
                        BaseResultMode<OtherAccountMode> entity = new Gson().fromJson(data, type);
                        // The decoded object goes to the caller as is; this class keeps no copy of
                        // it.
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * POSTs the caller's rawBody string exactly as given; nothing here builds or checks it, so it
     * must already be in the form the endpoint expects.
     */
    public static void addRecommendWithdraw(AppCompatActivity activity, String rawBody, CommonCallback<String> commonCallback) {
        new HttpUtil(activity)
                .setPath("/recommend/addRecommendWithdraw")
                .setRawBody(rawBody)
                .postRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        // Because data is read as a String, a JSON object or array there makes
                        // fromJson throw rather than return text.
                        BaseResultMode<String> entity = new Gson().fromJson(data, type);
                        // The returned text is forwarded without any check of its content.
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }


    /**
     * 获取会员等级、达人等级信息
     */
    public static void getUserLevel(AppCompatActivity activity, CommonCallback<UserLevelMode> commonCallback) {
        // GET with no parameters; the whole reply is logged before parsing, so it shows up in the
        // log even when fromJson then throws.
        new HttpUtil(activity)
                .setPath("/v1/user/findMyGradeInfoRelevant").getRequest(new MyHttpCallBack() {

            @Override
            public void success(String data, String msg) {
                // Logs the full raw body, wrapper included, on every successful reply.
                LogUtils.log("获取 会员等级、达人等级信息=" + data);
                //反序列化模型结构
                Type type = new TypeToken<BaseResultMode<UserLevelMode>>() {
                }.getType();
                BaseResultMode<UserLevelMode> entity = new Gson().fromJson(data, type);
                // After the log line, parsing follows the same wrapper rules as the other
                // single-object calls.
                commonCallback.onSuccess(entity.getData());
            }

            @Override
            public void error(String msg, String errorCode) {
                commonCallback.onError(msg);
            }
        });
    }

    /**
     * Sends its parameter arrays with a POST instead of a raw body; the String data in the reply
     * is forwarded as is.
     */
    public static void giveAwaySubordinate(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<String> commonCallback) {
        new HttpUtil(activity)
                .setPath("/v1/pocket/giveAwaySubordinate")
                .setParamNames(paramName)
                .setParamValues(paramValue).postRequest(new MyHttpCallBack() {

            @Override
            public void success(String data, String msg) {
                //反序列化模型结构
                Type type = new TypeToken<BaseResultMode<String>>() {
                }.getType();
                BaseResultMode<String> entity = new Gson().fromJson(data, type);
                // A POST reply is parsed exactly like a GET reply; the request method does not
                // change the decoding.
                commonCallback.onSuccess(entity.getData());
            }

            @Override
            public void error(String msg, String errorCode) {
                commonCallback.onError(msg);
            }
        });
    }


    /**
     * Uses the same path as getPocketInfo but decodes data as PocketMode, so each of the two
     * models picks up only the JSON members it declares.
     */
    public static void getPocketSummary(AppCompatActivity activity, CommonCallback<PocketMode> commonCallback) {
        new HttpUtil(activity)
                .setPath("hq11-sweetstore/v1/pocket/info")
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<PocketMode>>() {
                        }.getType();
                        // Gson skips members that PocketMode does not declare, so a body richer
                        // than this model still parses.
                        BaseResultMode<PocketMode> entity = new Gson().fromJson(data, type);
                        // The caller gets a PocketMode, while getPocketInfo would turn the same
                        // reply into a PocketInfoMode.
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * GET with no parameters; the data object becomes a MyAssetMode.
     */
    public static void getMyAssets(AppCompatActivity activity, CommonCallback<MyAssetMode> commonCallback) {
        new HttpUtil(activity)
                .setPath("/v1/user/findMyAssets")
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<MyAssetMode>>() {
                        }.getType();
                        // JSON members missing from the reply leave the matching MyAssetMode
                        // fields unset by Gson.
                        BaseResultMode<MyAssetMode> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }


    /**
     * Paged GET with caller parameters; as with the message calls, only getData().getRows()
     * reaches the caller, as a List of AssetsDetailMode.
     */
    public static void getSweetStoreDetails(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<AssetsDetailMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/v1/sweetstoreDetail/findSweetStoreDetail")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BasePageResultMode<AssetsDetailMode>>() {
                        }.getType();
                        // The TypeToken names only the row type; the page layer comes from
                        // BasePageResultMode itself.
                        BasePageResultMode<AssetsDetailMode> entity = new Gson().fromJson(data, type);
                        // A caller paging through these details gets no page information back and
                        // must drive paging from its own parameters.
                        commonCallback.onSuccess(entity.getData().getRows());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * Paged GET on a path with no leading slash; the rows of PocketDetailMode are forwarded, and
     * the rest of the page is dropped.
     */
    public static void getPocketDetails(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<PocketDetailMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("hq11-sweetstore/v1/pocket/detail/page")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BasePageResultMode<PocketDetailMode>>() {
                        }.getType();
                        BasePageResultMode<PocketDetailMode> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData().getRows());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        // Errors on this paged call carry no page context, only the message.
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * Same path as getPocketSummary; here the data object is read as PocketInfoMode.
     */
    public static void getPocketInfo(AppCompatActivity activity, CommonCallback<PocketInfoMode> commonCallback) {
        new HttpUtil(activity)
                .setPath("hq11-sweetstore/v1/pocket/info")
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<PocketInfoMode>>() {
                        }.getType();
                        // Reads the same reply as getPocketSummary, so a change to that endpoint's
                        // JSON affects both models.
                        BaseResultMode<PocketInfoMode> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * GET with no parameters whose data becomes a PromotionIncomeInfoMode.
     */
    public static void getPromotionIncomeInfo(AppCompatActivity activity, CommonCallback<PromotionIncomeInfoMode> commonCallback) {
        new HttpUtil(activity)
                .setPath("/recommend/getRecommendAwardVO")
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<PromotionIncomeInfoMode>>() {
                        }.getType();
                        // No parameters are set, so the GET carries only the path.
                        BaseResultMode<PromotionIncomeInfoMode> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }


    /**
     * GET with caller parameters; unlike the paged calls, data is itself a JSON array, read
     * straight into a List of PromotionIncomeOrderDetailInfoMode.
     */
    public static void getPromotionIncomeDetails(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<PromotionIncomeOrderDetailInfoMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/recommend/getRecommendAwardDetailList")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<List<PromotionIncomeOrderDetailInfoMode>>>() {
                        }.getType();
                        // The element type sits two levels deep in the TypeToken; without it Gson
                        // would fill the list with generic maps instead of model objects.
                        BaseResultMode<List<PromotionIncomeOrderDetailInfoMode>> incomeList = new Gson().fromJson(data, type);
                        // The whole list is forwarded, so its size and order are those of the
                        // array in the reply.
                        commonCallback.onSuccess(incomeList.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * GET with caller parameters whose data array decodes to PromotionIncomeEffectiveRouteInfoMode
     * items.
     */
    public static void getPromotionIncomeRoutes(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<PromotionIncomeEffectiveRouteInfoMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/recommend/getRecommendRouteList")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<List<PromotionIncomeEffectiveRouteInfoMode>>>() {
                        }.getType();
                        // Uses the same nesting as getPromotionIncomeDetails: a list type inside
                        // the wrapper type.
                        BaseResultMode<List<PromotionIncomeEffectiveRouteInfoMode>> incomeList = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(incomeList.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * The promotion list calls use GET, but this list is fetched with a POST carrying the
     * parameter arrays.
     */
    public static void getProxyIncomeList(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<ProxyIncomeMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/agency/getAgencyAwardList")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<List<ProxyIncomeMode>>>() {
                        }.getType();
                        // The request method differs from the GET list calls, but the reply is
                        // decoded the same way.
                        BaseResultMode<List<ProxyIncomeMode>> incomeList = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(incomeList.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * POST with parameter arrays; the data array becomes a List of OrderDetailInfoMode.
     */
    public static void getAgencyAwardDetails(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<OrderDetailInfoMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/agency/getAgencyAwardDetailList")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<List<OrderDetailInfoMode>>>() {
                        }.getType();
                        // Decoded entries stay in the order of the JSON array.
                        BaseResultMode<List<OrderDetailInfoMode>> incomeList = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(incomeList.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * POST with parameter arrays whose data array becomes a List of EffectiveRouteInfoMode; its
     * counterpart getPromotionIncomeRoutes uses GET and another model.
     */
    public static void getEffectiveRouteList(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<EffectiveRouteInfoMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/agency/getAgencyRouteList")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<List<EffectiveRouteInfoMode>>>() {
                        }.getType();
                        BaseResultMode<List<EffectiveRouteInfoMode>> incomeList = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(incomeList.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * GET with no parameters that returns a single value as text.
     */
    public static void getPromotionWithdrawNum(AppCompatActivity activity, CommonCallback<String> commonCallback) {
        new HttpUtil(activity)
                .setPath("/recommend/getRecommendWithdrawNum")
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        // Gson's String reading also accepts JSON numbers and booleans, so a data
                        // of 12.5 reaches the caller as the text 12.5, while an object or array
                        // makes fromJson throw.
                        BaseResultMode<String> entity = new Gson().fromJson(data, type);
                        // The text is forwarded unchanged; converting it to a number is up to the
                        // caller.
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * GET with caller parameters; data is an array of PromotionIncomeWithdrawalRecordInfoMode,
     * forwarded whole with no paging layer.
     */
    public static void getPromotionWithdrawals(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<PromotionIncomeWithdrawalRecordInfoMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/recommend/getRecommendWithdrawList")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<List<PromotionIncomeWithdrawalRecordInfoMode>>>() {
                        }.getType();
                        // No page wrapper is involved, so the list is the entire data array.
                        BaseResultMode<List<PromotionIncomeWithdrawalRecordInfoMode>> incomeList = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(incomeList.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * Unlike getPromotionWithdrawNum, this GET takes parameter arrays; the value still comes back
     * as the String form of data.
     */
    public static void getCanWithdrawalCash(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<String> commonCallback) {
        new HttpUtil(activity)
                .setPath("/agency/getAgencyWithdrawNum")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        BaseResultMode<String> entity = new Gson().fromJson(data, type);
                        // The same Gson String rules apply as in getPromotionWithdrawNum: numbers
                        // become their text, and objects throw.
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * POST with parameter arrays; data is an array of WithdrawalRecordInfoMode.
     */
    public static void getWithdrawalRecordList(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<WithdrawalRecordInfoMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/agency/getAgencyWithdrawList")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<List<WithdrawalRecordInfoMode>>>() {
                        }.getType();
                        // The TypeToken and the variable's declared type are not checked against
                        // each other by the compiler, so both must name WithdrawalRecordInfoMode
                        // or elements fail only when used.
                        BaseResultMode<List<WithdrawalRecordInfoMode>> incomeList = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(incomeList.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * POSTs the caller's rawBody as given, like addRecommendWithdraw but on another path; the data
     * text of the reply is forwarded.
     */
    public static void addAgencyWithdraw(AppCompatActivity activity, String rawBody, CommonCallback<String> commonCallback) {
        new HttpUtil(activity)
                .setPath("/agency/addAgencyWithdraw")
                .setRawBody(rawBody)
                .postRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        BaseResultMode<String> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * GET with no parameters whose data is one NodePeopleResultMode object rather than a list.
     */
    public static void getCityNodes(AppCompatActivity activity, CommonCallback<NodePeopleResultMode> commonCallback) {
        new HttpUtil(activity)
                .setPath("/hqNode/listCityNodes")
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<NodePeopleResultMode>>() {
                        }.getType();
                        BaseResultMode<NodePeopleResultMode> incomeList = new Gson().fromJson(data, type);
                        // Only the single decoded object is forwarded.
                        commonCallback.onSuccess(incomeList.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * GET with caller parameters whose data is read as a single String.
     */
    public static void getGrowthBenefitsAddress(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<String> commonCallback) {
        new HttpUtil(activity)
                .setPath("/growthBenefits/getGrowthBenefitsAddress")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        // Data is forwarded as text; any further reading of it is left to the
                        // caller.
                        BaseResultMode<String> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * GET with no parameters; data decodes to MyHomeMode, which comes from the UI model package
     * rather than this module's own mode package.
     */
    public static void getMyHome(AppCompatActivity activity, CommonCallback<MyHomeMode> commonCallback) {
        new HttpUtil(activity)
                .setPath("/my/getMyHome")
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<MyHomeMode>>() {
                        }.getType();
                        // MyHomeMode is parsed with the same wrapper pattern even though the model
                        // lives in another package.
                        BaseResultMode<MyHomeMode> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }


    /**
     * GET on a path with no leading slash; data must be a JSON string, number or boolean, since it
     * is read as a String.
     */
    public static void getMenuAvailable(AppCompatActivity activity, CommonCallback<String> commonCallback) {
        new HttpUtil(activity)
                .setPath("hq11-config/rule/menuAvailable")
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        BaseResultMode<String> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * GET with no parameters; data decodes to ContributionPoolInfo.
     */
    public static void getSweetStoreReleaseInfo(AppCompatActivity activity, CommonCallback<ContributionPoolInfo> commonCallback) {
        new HttpUtil(activity)
                .setPath("hq11-sweetstore/v1/sweetstore/sweetStoreReleaseInfo")
                .getRequest(new MyHttpCallBack() {


                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<ContributionPoolInfo>>() {
                        }.getType();
                        // Gson skips JSON members that ContributionPoolInfo does not declare.
                        BaseResultMode<ContributionPoolInfo> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }


    /**
     * POST carrying only the path, with no parameters or body; the data text of the reply is
     * forwarded.
     */
    public static void takeReleaseToSweetStore(AppCompatActivity activity, CommonCallback<String> commonCallback) {
        new HttpUtil(activity)
                .setPath("hq11-sweetstore/v1/sweetstore/takeReleaseToSweetStoreType3")
                .postRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        BaseResultMode<String> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        // A failed request reports only its message; nothing here retries.
                        commonCallback.onError(msg);
                    }
                });
    }


    /**
     * GET with no parameters whose data array decodes to a List of ActivityMode.
     */
    public static void getActivityList(AppCompatActivity activity, CommonCallback<List<ActivityMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/activityNewUser/activityList")
                .getRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String data, String msg) {
                        //反序列化模型结构
                        Type type = new TypeToken<BaseResultMode<List<ActivityMode>>>() {
                        }.getType();
                        // A List of ActivityMode needs the TypeToken; a raw List would give
                        // generic maps.
                        BaseResultMode<List<ActivityMode>> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        // The caller is told only the message, as in every other method here.
                        commonCallback.onError(msg);
                    }
                });
    }


    /**
     * Each handler in this class calls exactly one of these methods per reply, unless parsing
     * throws first, in which case that handler calls neither.
     */
    public interface CommonCallback<T> {
        /**
         * T is fixed by the method that takes the callback: a model, a List of models or a String.
         */
        void onSuccess(T data);

        /**
         * Receives only the message text; the error code from MyHttpCallBack never reaches this
         * interface.
         */
        void onError(String msg);
    }
}
