/*
 * Read-only holder for one city; getA returns the stored district list reference, null included.
 */
package com.project.pickerview.model;

import java.util.List;

/**
 * 市：n 名称，a 区县列表（可能为null）
 */
public class City {
    private String n;
    private List<District> a;

    public String getN() {
        return n;
    }

    public List<District> getA() {
        return a;
    }
}
