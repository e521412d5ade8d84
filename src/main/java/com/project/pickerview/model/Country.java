/*
 * Holds a list of Province entries in the field citylist, with a plain getter and setter.
 */
package com.project.pickerview.model;

import java.util.List;

/**
 * description： 省份列表
 */

public class Country {
    private List<Province> citylist;

    public List<Province> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<Province> citylist) {
        this.citylist = citylist;
    }
}
