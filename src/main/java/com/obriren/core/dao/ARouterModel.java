package com.obriren.core.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * 路由表的一行：routeName 页面路径，msg 说明，type 跳转方式（见 ARouterUtil），routePurpose 跳转目标
 */
@Entity
public class ARouterModel {
    @Id(autoincrement = true)
    private Long id;
    private String routeName;
    private String msg;
    private int type;
    private String routePurpose;

    @Keep
    public ARouterModel(String routeName, String msg, int type, String routePurpose) {
        this.routeName = routeName;
        this.msg = msg;
        this.type = type;
        this.routePurpose = routePurpose;
    }

    @Generated
    public ARouterModel(Long id, String routeName, String msg, int type, String routePurpose) {
        this.id = id;
        this.routeName = routeName;
        this.msg = msg;
        this.type = type;
        this.routePurpose = routePurpose;
    }

    @Generated
    public ARouterModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRouteName() {
        return this.routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRoutePurpose() {
        return this.routePurpose;
    }

    public void setRoutePurpose(String routePurpose) {
        this.routePurpose = routePurpose;
    }
}
