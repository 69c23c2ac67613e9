/*
 * Response holder for the address list: data holds DataDTO entries, each carrying a code, a name
 * and province, city and district names, all exposed through getters only with no setters.
 */
package com.obriren.ui.mode;

import java.util.List;

/**
 * 省市区列表（/district/cacheGroupByCode）
 */
public class GetAddressMode {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String code;
        private String name;
        private String provinceName;
        private String cityName;
        private String districtName;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }
    }
}
