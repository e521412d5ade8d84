/*
 * Converts between dictionary codes and their display texts in lists of Item, both for single
 * values and for comma-separated sets. Single lookups scan the list and take the first match. The
 * multi-value methods split on commas, trim each part, look it up and join the hits through
 * appendPart, so unknown or empty parts drop out. getStringList supplies the texts in list order
 * for picker controls and for position lookups.
 */
package com.telvotor.medbasic.util;

import com.telvotor.medbasic.model.xml.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 字典列表工具：代码值与显示文字互查。
 * 多选值/文字以英文逗号分隔，如 "1,3" ↔ "散步,球类"。
 * 空列表、空值或查不到时返回 "" 或 0。
 */
public class ListUtils {

    private static final String SEPARATOR = ",";

    /**
     * 根据代码值取文字
     */
    public static String getTextByValue(List<Item> list, String value) {
        if (list == null || value == null) {
            return "";
        }
        // This is a linear scan; when values repeat, the first matching item wins.
        for (Item item : list) {
            if (value.equals(item.getValue())) {
                return item.getText();
            }
        }
        return "";
    }

    /**
     * 根据文字取代码值
     */
    public static String getValueByText(List<Item> list, String text) {
        if (list == null || text == null) {
            return "";
        }
        for (Item item : list) {
            if (text.equals(item.getText())) {
                return item.getValue();
            }
        }
        return "";
    }

    /**
     * 多个文字（逗号分隔）取多个代码值，结果以逗号分隔
     */
    public static String getValuesByTexts(List<Item> list, String texts) {
        if (list == null || texts == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // For example, texts "散步, 球类" against items 1=散步 and 3=球类 give "1,3", because trim removes
        // the space.
        for (String text : texts.split(SEPARATOR)) {
            appendPart(builder, getValueByText(list, text.trim()), SEPARATOR);
        }
        return builder.toString();
    }

    /**
     * 多个代码值（逗号分隔）取多个文字，结果以逗号分隔（可再交给 getPositionsByTexts / getValuesByTexts）
     */
    public static String getTextsByValuesWithComma(List<Item> list, String values) {
        return joinTexts(list, values, SEPARATOR);
    }

    /**
     * 多个代码值（逗号分隔）取多个文字，仅用于显示，以顿号分隔
     */
    public static String getTextsByValues(List<Item> list, String values) {
        return joinTexts(list, values, "、");
    }

    private static String joinTexts(List<Item> list, String values, String separator) {
        if (list == null || values == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Values "1,2,3" where 2 is not in the list give "散步、球类" through getTextsByValues, since
        // the empty text for 2 is skipped.
        for (String value : values.split(SEPARATOR)) {
            appendPart(builder, getTextByValue(list, value.trim()), separator);
        }
        return builder.toString();
    }

    /**
     * 非空的部分接在后面，与前面的部分以 separator 分隔
     */
    private static void appendPart(StringBuilder builder, String part, String separator) {
        // The separator is added only between two non-empty parts, so the result never starts or
        // ends with one.
        if (!part.equals("")) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(part);
        }
    }

    /**
     * 取全部文字，供选择控件显示
     */
    public static ArrayList<String> getStringList(List<Item> list) {
        ArrayList<String> strings = new ArrayList<String>();
        if (list == null) {
            return strings;
        }
        for (Item item : list) {
            strings.add(item.getText());
        }
        return strings;
    }

    /**
     * 文字在列表中的位置，查不到为 0
     */
    public static int getPositionByText(List<Item> list, String text) {
        return getPositionByTextFromString(getStringList(list), text);
    }

    /**
     * 文字在字符串列表中的位置，查不到为 0
     */
    public static int getPositionByTextFromString(ArrayList<String> list, String text) {
        if (list == null || text == null) {
            return 0;
        }
        int position = list.indexOf(text);
        // A missing text also returns 0, so 0 means either the first item or not found.
        return position < 0 ? 0 : position;
    }

    /**
     * 多个文字（逗号分隔）在列表中的位置，结果如 "0,2"；查不到的文字略过
     */
    public static String getPositionsByTexts(List<Item> list, String texts) {
        if (list == null || texts == null) {
            return "";
        }
        ArrayList<String> strings = getStringList(list);
        StringBuilder builder = new StringBuilder();
        for (String text : texts.split(SEPARATOR)) {
            // Positions follow getStringList order, so "球类,游泳" against the texts [散步, 球类] gives
            // "1".
            int position = strings.indexOf(text.trim());
            if (position >= 0) {
                appendPart(builder, String.valueOf(position), SEPARATOR);
            }
        }
        return builder.toString();
    }
}
