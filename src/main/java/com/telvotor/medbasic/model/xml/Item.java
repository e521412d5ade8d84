/*
 * Pairs display text with a code value; both can be read and set.
 */
package com.telvotor.medbasic.model.xml;

/**
 * 字典项：显示文字和代码值
 */
public class Item {
    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
