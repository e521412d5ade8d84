/*
 * Read-only holder for one province; getC returns the stored city list reference, null included.
 */
package com.project.pickerview.model;

import java.util.List;

/**
 * 省：p 名称，c 城市列表（可能为null）
 */
public class Province {
    private String p;
    private List<City> c;

    public String getP() {
        return p;
    }

    public List<City> getC() {
        return c;
    }
}
