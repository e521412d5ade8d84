/*
 * Extracts the text/value Item entries of one named Field inside one named Table from an XML
 * string, using a pull parser. The scan keeps two flags. Entering a Table element sets isTable by
 * its name attribute, a Field inside a matching table sets isField, and each Item seen while both
 * hold is appended. Table and field names are matched ignoring case.
 */
package com.telvotor.medbasic.util;

import android.util.Xml;

import com.telvotor.medbasic.model.xml.Item;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Xml解析工具类
 */
public class XMLPullUtils {

    public static List<Item> getXmlDatas(String xml, String tableName, String fieldName) {

        // Blank or null input returns null rather than an empty list; the list itself is created
        // only at the start-document event.
        if (xml == null || xml.trim().equals("")) {
            return null;
        }
        // Line breaks and tabs are removed before parsing, including any inside attribute values.
        xml = xml.replace("\r", "").replace("\n", "").replace("\t", "");
        boolean isTable = false, isField = false;
        List<Item> list = null;
        ByteArrayInputStream tInputStringStream = null;
        if (xml != null && !xml.trim().equals("")) {
            tInputStringStream = new ByteArrayInputStream(xml.getBytes());
        }

        //获取XmlPullParser的实例
        XmlPullParser parser = Xml.newPullParser();
        try {
            //设置输入流
            //根据设置的编码格式，解析xml文档
            parser.setInput(tInputStringStream, "UTF-8");
            //产生第一个事件
            int eventType = parser.getEventType();
            //只要不是文档结束事件，就一直处理
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    //如果是文档开始事件
                    case XmlPullParser.START_DOCUMENT:
                        //实例化列表
                        list = new LinkedList<Item>();
                        break;
                    //如果是标签开始事件

                    case XmlPullParser.START_TAG:

                        //得到，开始标签的名字
                        String tagName = parser.getName();

                        //所有的标签实际上来说 只有两种 一种是 以table开始的整个的表的数据
                        //field中包含的具体项

                        //首先判断是不是 table
                        if (tagName.equalsIgnoreCase("Table")) {
                            String table = parser.getAttributeValue(null, "name");
                            // The flag is replaced on every Table tag, so a later table with
                            // another name turns item collection off again.
                            if (table.equalsIgnoreCase(tableName)) {
                                isTable = true;
                            } else {
                                isTable = false;
                            }
                        }
                        //再判断是不是 是不是在指定的table标签中
                        if (isTable) {
                            if (tagName.equalsIgnoreCase("Field")) {
                                String field = parser.getAttributeValue(null, "name");
                                if (field.equalsIgnoreCase(fieldName)) {
                                    isField = true;
                                } else {
                                    isField = false;
                                }
                            }
                        } else {
                            // Outside the wanted table the tag is skipped before any Field or Item
                            // check, though isField keeps its last value until another Field tag
                            // in a matching table sets it.
                            break;
                        }

                        //最后判断是不是在 指定的 field标签中提取item

                        if (isField) {
                            // Only attributes are read; an Item with no text or value attribute
                            // gets null for it.
                            if (tagName.equalsIgnoreCase("Item")) {
                                Item item = new Item();
                                item.setText(parser.getAttributeValue(null, "text"));
                                item.setValue(parser.getAttributeValue(null, "value"));
                                list.add(item);
                            }
                        }


                        break;
                    //如果是标签结束事件
                    case XmlPullParser.END_TAG:
                        break;
                }
                //进入下一个元素并触发相应事件
                eventType = parser.next();
            }

            tInputStringStream.close();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On a parse or read error the exception is printed and whatever list exists at that point
        // is returned, holding only the items read before the error.
        return list;
    }
}
