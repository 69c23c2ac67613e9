package com.obriren.core.mode;

/**
 * 上传文件返回的一项文件信息（目前无调用方读取其字段）
 */
public class FileMode {
}
