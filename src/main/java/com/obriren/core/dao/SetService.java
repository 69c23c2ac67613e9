package com.obriren.core.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 内网版可切换的服务器：name 名称（唯一），isHttps 协议，isDefault 是否当前使用，host 主机，port 端口（可含路径）
 */
@Entity
public class SetService {
    @Unique
    private String name;
    private boolean isHttps;
    private boolean isDefault;
    private String host;
    private String port;

    @Generated
    public SetService(String name, boolean isHttps, boolean isDefault, String host, String port) {
        this.name = name;
        this.isHttps = isHttps;
        this.isDefault = isDefault;
        this.host = host;
        this.port = port;
    }

    @Generated
    public SetService() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsHttps() {
        return this.isHttps;
    }

    public void setIsHttps(boolean isHttps) {
        this.isHttps = isHttps;
    }

    public boolean getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getHost() {
        return this.host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return this.port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
