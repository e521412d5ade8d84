/*
 * Checks whether a string is null, empty or only whitespace, using trim.
 */
package com.telvotor.medbasic.util;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
