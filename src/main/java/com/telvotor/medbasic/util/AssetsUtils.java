/*
 * Reads text assets and serves code lists from the dictionary asset. getFromAssets loads a whole
 * asset into a string. getXmlDatas reads the dictionary once into a static cache, then on every
 * call passes that text with a table and field name to XMLPullUtils for parsing.
 */
package com.telvotor.medbasic.util;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * assets 文件读取工具
 */
public class AssetsUtils {

    /**
     * 字典文件（各表各字段的代码值与显示文字）
     */
    private static final String DICTIONARY_FILE = "dictionary.xml";

    /**
     * 字典文本缓存，只读一次
     */
    private static String dictionary;

    /**
     * 读取 assets 中的整个 UTF-8 文本，文件不存在时返回 ""
     */
    public static String getFromAssets(Context context, String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            // Copies in 4096-byte chunks until read returns -1, so an asset of any size is read in
            // full before it is decoded as UTF-8.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            return outputStream.toString("UTF-8");
        } catch (IOException e) {
            // Any read failure, including a missing file, yields "" rather than an exception.
            return "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 从字典文件取某表某字段的代码列表
     */
    public static List<Item> getXmlDatas(Context context, String table, String field) {
        // The cache is filled on the first call only; a failed read stores "", which is not null,
        // so later calls do not try the file again.
        if (dictionary == null) {
            dictionary = getFromAssets(context, DICTIONARY_FILE);
        }
        return XMLPullUtils.getXmlDatas(dictionary, table, field);
    }
}
