/*
 * Every call builds a new HttpUtil tied to the calling activity, POSTs the caller's name and value
 * arrays to one fixed path, and hands the reply to an anonymous MyHttpCallBack. On success a fresh
 * Gson parses the raw reply with a TypeToken that describes its envelope, and only the unwrapped
 * payload goes to the CommonCallback. On failure only the message is forwarded. No state is kept
 * between calls and nothing here orders them, so any order between requests, for example querying
 * stages before creating an order, is up to the caller.
 */
package com.galvolia.traveling.net;

import androidx.appcompat.app.AppCompatActivity;

import com.galvolia.traveling.mode.CollectionCountMode;
import com.galvolia.traveling.mode.MyTravelNotesMode;
import com.galvolia.traveling.mode.OrderDetail;
import com.galvolia.traveling.mode.TouristRouteAttrMode;
import com.galvolia.traveling.mode.TravelNotesMode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BasePageResultMode;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.mode.TouristRouteData;
import com.obriren.core.net.HttpUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Static wrappers over HttpUtil for the traveling module's routes, orders and travel notes.
 * Paged lists come back as data.rows, the other replies as data.
 */
public class TravelApiImpl {

    /**
     * Result sink for every call here: onSuccess receives the payload already unwrapped from its
     * envelope, and onError receives only the message text.
     */
    public interface CommonCallback<T> {
        void onSuccess(T data);

        /**
         * Gets the msg of MyHttpCallBack.error. The errorCode is never passed on, so callers can
         * tell failures apart only by their text.
         */
        void onError(String error);
    }

    /**
     * Routes of one filter (continent, domestic/international, instant/plan), paged.
     */
    public static void getTouristRouteList(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<TouristRouteData>> commonCallback) {
        // A new HttpUtil is made for each request and bound to the activity passed in. The name
        // and value arrays go to it unchanged.
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/queryGoodsTouristRoute")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        // The anonymous TypeToken subclass keeps the full generic type. Gson needs
                        // that type to build TouristRouteData rows rather than generic maps, since
                        // generics are erased at runtime.
                        Type type = new TypeToken<BasePageResultMode<TouristRouteData>>() {
                        }.getType();
                        // The success string is parsed as the whole reply, envelope included. A
                        // reply Gson cannot parse throws out of success, and onError is not
                        // reached.
                        BasePageResultMode<TouristRouteData> entity = new Gson().fromJson(data, type);
                        // Only data.rows is passed on, so whatever else the page envelope holds is
                        // dropped. An absent rows field reaches onSuccess as null.
                        commonCallback.onSuccess(entity.getData().getRows());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * Popular routes of one travel type, for the home page.
     */
    public static void getTravelList(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<TouristRouteData>> commonCallback) {
        // Same request flow as getTouristRouteList; only the path and the envelope type differ.
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/queryTouristByPopular")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        // This path returns a flat list in data, not a page, so the plain
                        // BaseResultMode with a List type is used and no rows step follows.
                        Type type = new TypeToken<BaseResultMode<List<TouristRouteData>>>() {
                        }.getType();
                        BaseResultMode<List<TouristRouteData>> entity = new Gson().fromJson(data, type);
                        // Hands on data as parsed: an empty JSON array gives an empty list, and an
                        // absent field gives null.
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * Packages of a route (id, travelType, loadFirstStageAttr).
     */
    public static void queryTouristRouteAttrs(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<TouristRouteAttrMode>> commonCallback) {
        // Same request shape and result type as queryRouteAttrs below. Only the path differs, and
        // it decides whether the packages of a route or the stages of one package come back.
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/queryTouristRouteAttr")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        Type type = new TypeToken<BaseResultMode<List<TouristRouteAttrMode>>>() {
                        }.getType();
                        BaseResultMode<List<TouristRouteAttrMode>> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * Stages of one plan package (routeAttrId).
     */
    public static void queryRouteAttrs(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<TouristRouteAttrMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/queryStageTouristRouteAttr")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        Type type = new TypeToken<BaseResultMode<List<TouristRouteAttrMode>>>() {
                        }.getType();
                        // Stages come back as the same TouristRouteAttrMode type used for
                        // packages, so both calls share one callback type.
                        BaseResultMode<List<TouristRouteAttrMode>> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * Creates an order (touristRouteAttrId, touristRouteId, payType); data is the new order id.
     */
    public static void createTravelOrder(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<String> commonCallback) {
        // Unlike the query calls, this one creates an order on the server, so each call sends its
        // own create request.
        new HttpUtil(activity)
                .setPath("/touristOrder/saveTouristOrder")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        // The order id arrives as a String in data and is passed on unchanged, or
                        // as null when the reply has no data.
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
     * One order (id, travelType).
     */
    public static void getOrderDetail(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<OrderDetail> commonCallback) {
        new HttpUtil(activity)
                .setPath("/touristOrder/myOrderDetailsNew")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        Type type = new TypeToken<BaseResultMode<OrderDetail>>() {
                        }.getType();
                        // Here data is a single object, not a list, so the envelope is typed with
                        // OrderDetail directly.
                        BaseResultMode<OrderDetail> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * The stage payments of a plan order (id).
     */
    public static void getPaymentRecordList(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<OrderDetail>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/touristOrder/myPeriodizationDetails")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        // Each stage payment is parsed into the same OrderDetail type as a whole
                        // order. Only the fields the reply fills are set, and the rest keep their
                        // Java defaults (null, 0 or false).
                        Type type = new TypeToken<BaseResultMode<List<OrderDetail>>>() {
                        }.getType();
                        BaseResultMode<List<OrderDetail>> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * One system setting (keysname), e.g. pay_type or advance_unpaid_day.
     */
    public static void getConfigValue(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<String> commonCallback) {
        new HttpUtil(activity)
                .setPath("/config/cacheReVal")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        // The setting arrives as a String whatever it means, so any conversion,
                        // such as to a number, is left to the caller.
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
     * Published travel notes of everybody, paged.
     */
    public static void getTravelNotesList(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<TravelNotesMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/travels/queryTravelsList")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        // Everybody's notes use TravelNotesMode, while the own and other lists
                        // below use MyTravelNotesMode. The row type must match the path, or fields
                        // the reply names differently stay null.
                        Type type = new TypeToken<BasePageResultMode<TravelNotesMode>>() {
                        }.getType();
                        BasePageResultMode<TravelNotesMode> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData().getRows());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * The user's own travel notes (isPass 3 = drafts), paged.
     */
    public static void getMyTravelNotes(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<MyTravelNotesMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/travels/queryTravelsListBySelf")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        // Same page shape as queryOtherTravelNotesList; the two differ only in
                        // path and in the parameters the caller sends.
                        Type type = new TypeToken<BasePageResultMode<MyTravelNotesMode>>() {
                        }.getType();
                        BasePageResultMode<MyTravelNotesMode> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData().getRows());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * Another user's published travel notes (userId), paged.
     */
    public static void queryOtherTravelNotesList(AppCompatActivity activity, String[] paramName, String[] paramValue, CommonCallback<List<MyTravelNotesMode>> commonCallback) {
        new HttpUtil(activity)
                .setPath("/travels/queryTravelsListByOther")
                .setParamNames(paramName)
                .setParamValues(paramValue)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        // Same envelope and row type as getMyTravelNotes, so both deliver
                        // MyTravelNotesMode rows taken from data.rows.
                        Type type = new TypeToken<BasePageResultMode<MyTravelNotesMode>>() {
                        }.getType();
                        BasePageResultMode<MyTravelNotesMode> entity = new Gson().fromJson(data, type);
                        commonCallback.onSuccess(entity.getData().getRows());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }

    /**
     * How many notes and strategies the user has collected.
     */
    public static void getCollectionCount(AppCompatActivity activity, CommonCallback<CollectionCountMode> commonCallback) {
        // The only call here that sets no parameter names or values; the path alone selects the
        // reply.
        new HttpUtil(activity)
                .setPath("/my/pageCollecCount")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        Type type = new TypeToken<BaseResultMode<CollectionCountMode>>() {
                        }.getType();
                        BaseResultMode<CollectionCountMode> entity = new Gson().fromJson(data, type);
                        // CollectionCountMode holds both counts as Strings, which are handed on
                        // unparsed.
                        commonCallback.onSuccess(entity.getData());
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        commonCallback.onError(msg);
                    }
                });
    }
}
