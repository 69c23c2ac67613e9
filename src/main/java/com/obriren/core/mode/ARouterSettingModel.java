/*
 * Holds a routing table together with its version number and description. The constructor stores
 * the list reference as given, and only the list has a getter.
 */
package com.obriren.core.mode;

import com.obriren.core.dao.ARouterModel;

import java.util.List;

/**
 * 路由配置（版本、路由表、说明），以 JSON 下发或导出
 */
public class ARouterSettingModel {
    private int version;
    private List<ARouterModel> list;
    private String desc;

    public ARouterSettingModel(int version, List<ARouterModel> list, String desc) {
        this.version = version;
        this.list = list;
        this.desc = desc;
    }

    public List<ARouterModel> getList() {
        return list;
    }
}
