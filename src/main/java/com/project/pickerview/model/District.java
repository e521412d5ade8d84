/*
 * Read-only holder; the field has a getter but no setter.
 */
package com.project.pickerview.model;

/**
 * 区县：s 名称
 */
public class District {
    private String s;

    public String getS() {
        return s;
    }
}
