/*
 * Page envelope whose data holds rows of the shared TouristRouteData type.
 * TravelApiImpl.getTouristRouteList reads the same path through the generic BasePageResultMode
 * instead, so both unwrap to the same kind of row list.
 */
package com.galvolia.traveling.mode;

import com.obriren.core.mode.TouristRouteData;

import java.util.List;

/**
 * A page of tourist routes (/goodsTouristRoute/queryGoodsTouristRoute): data.rows.
 */
public class GoodsTouristRouteMode {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<TouristRouteData> rows;

        public List<TouristRouteData> getRows() {
            return rows;
        }
    }
}
