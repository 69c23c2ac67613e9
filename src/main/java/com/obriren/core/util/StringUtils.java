/*
 * Joins string lists with commas and makes shallow copies of file lists.
 */
package com.obriren.core.util;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 字符串与列表工具
 */
public class StringUtils {

    /**
     * 以英文逗号连接，如 [a, b] 得 "a,b"，空列表得 ""
     */
    public static String listToString(List<String> list) {
        // A null list gives "" just like an empty list.
        return list == null ? "" : TextUtils.join(",", list);
    }

    /**
     * 以下三者均返回文件列表的新副本，顺序不变
     */
    public static List<File> toFileList(List<File> files) {
        // Copies references only, not the files. A null list throws NullPointerException.
        return new ArrayList<>(files);
    }

    public static List<File> convertList(List<File> files) {
        return toFileList(files);
    }

    public static List<File> copyList(List<File> files) {
        return toFileList(files);
    }
}
